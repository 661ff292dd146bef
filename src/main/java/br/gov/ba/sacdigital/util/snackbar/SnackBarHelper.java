/*
 * Builds a Snackbar that displays a custom card layout in place of the standard text. It inflates
 * LayoutSnackBarDefaultBinding, fills in the message and the two card colours, and inserts the
 * card into the Snackbar's own layout.
 */
package br.gov.ba.sacdigital.util.snackbar;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import br.gov.ba.sacdigital.databinding.LayoutSnackBarDefaultBinding;

import com.google.android.material.snackbar.Snackbar;

public class SnackBarHelper {

    public static Snackbar buildSnackBar(View view, String message, int backgroundColor, int iconBackgroundColor) {
        LayoutSnackBarDefaultBinding binding = LayoutSnackBarDefaultBinding.inflate(LayoutInflater.from(view.getContext()));

        // Empty text, because the message is shown by the inflated card and not by the built-in
        // text view.
        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        binding.textViewMessage.setText(message);
        binding.cardView.setCardBackgroundColor(backgroundColor);
        binding.iconCardView.setCardBackgroundColor(iconBackgroundColor);

        // Transparent so that only the card's background shows. Index 0 places the card before the
        // layout's built-in children.
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
        snackbarLayout.addView(binding.getRoot(), 0);

        return snackbar;
    }
}
