/*
 * The strategy that SnackBarFacade instantiates whenever a snackbar of type WARNING is requested.
 */
package br.gov.ba.sacdigital.util.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class WarningSnackBarStrategy implements SnackBarStrategy {

    @Override
    public Snackbar build(View view, SnackBarOptions options) {
        return null;
    }
}
