/*
 * Package-private contract that each style implements to turn options into a Snackbar.
 */
package br.gov.ba.sacdigital.util.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

interface SnackBarStrategy {

    Snackbar build(View view, SnackBarOptions options);
}
