/*
 * Builds a plain Material snackbar with long duration and a primary-colour background tint,
 * without the custom card layout that SnackBarHelper inflates.
 */
package br.gov.ba.sacdigital.util.snackbar;

import android.view.View;

import androidx.core.content.ContextCompat;

import br.gov.ba.sacdigital.R;

import com.google.android.material.snackbar.Snackbar;

public class DefaultSnackBarStrategy implements SnackBarStrategy {

    @Override
    public Snackbar build(View view, SnackBarOptions option) {
        return Snackbar
                .make(view, option.getMessage(), Snackbar.LENGTH_LONG)
                .setBackgroundTint(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
    }
}
