/*
 * Hands SnackBarHelper the accent card colour and the strong blue icon colour, so success messages
 * use the custom card layout with long duration.
 */
package br.gov.ba.sacdigital.util.snackbar;

import android.view.View;

import br.gov.ba.sacdigital.R;

import com.google.android.material.snackbar.Snackbar;

public class SuccessSnackBarStrategy implements SnackBarStrategy {

    @Override
    public Snackbar build(View view, SnackBarOptions option) {
        int backgroundColor = view.getContext().getResources().getColor(R.color.colorAccent);
        int iconBackgroundColor = view.getContext().getResources().getColor(R.color.strong_blue);

        return SnackBarHelper.buildSnackBar(view, option.getMessage(), backgroundColor, iconBackgroundColor);
    }
}
