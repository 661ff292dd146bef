/*
 * Hands SnackBarHelper the faded pink card colour and the caution red icon colour, so error
 * messages use the custom card layout with long duration.
 */
package br.gov.ba.sacdigital.util.snackbar;

import android.view.View;

import br.gov.ba.sacdigital.R;

import com.google.android.material.snackbar.Snackbar;

public class ErrorSnackBarStrategy implements SnackBarStrategy {

    @Override
    public Snackbar build(View view, SnackBarOptions option) {
        int backgroundColor = view.getContext().getResources().getColor(R.color.faded_pink);
        int iconBackgroundColor = view.getContext().getResources().getColor(R.color.caution_red_color);

        return SnackBarHelper.buildSnackBar(view, option.getMessage(), backgroundColor, iconBackgroundColor);
    }
}
