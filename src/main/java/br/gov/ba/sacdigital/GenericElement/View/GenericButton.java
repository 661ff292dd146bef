/*
 * Builds an Android button from a GenericButtonInfo. Each constructor stores the info before
 * calling setupView, because setupView reads the title and colours from its style. It sets custom
 * fill, text and optional border colours when the style provides them, and otherwise falls back to
 * a default drawable and white text.
 */
package br.gov.ba.sacdigital.GenericElement.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import br.gov.ba.sacdigital.GenericElement.Model.GenericButtonInfo;
import br.gov.ba.sacdigital.R;

public class GenericButton extends AppCompatButton {

    /**
     * This field must be assigned before setupView runs; setupView dereferences it and the result
     * of getStyle() without null checks.
     */
    GenericButtonInfo genericButtonInfo;

    public GenericButton(Context context, GenericButtonInfo _genericButtonInfo) {
        super(context);
        genericButtonInfo = _genericButtonInfo;
        setupView();
    }

    public GenericButton(Context context, AttributeSet attrs, GenericButtonInfo _genericButtonInfo) {
        super(context, attrs);
        genericButtonInfo = _genericButtonInfo;
        setupView();
    }

    public GenericButton(Context context, AttributeSet attrs, int defStyleAttr, GenericButtonInfo _genericButtonInfo) {
        super(context, attrs, defStyleAttr);
        genericButtonInfo = _genericButtonInfo;
        setupView();
    }

    private void setupView() {
        setText(genericButtonInfo.getStyle().getTitle());

        // Custom colours are applied only when both the background and title colours are
        // non-empty; if either one is missing, the else branch sets the defaults and ignores any
        // border colour. Color.parseColor throws IllegalArgumentException on text it cannot parse.
        if (!genericButtonInfo.getStyle().getBackgroundColor().isEmpty() &&
                !genericButtonInfo.getStyle().getTitleColor().isEmpty()) {
            this.setBackgroundColor(Color.parseColor(genericButtonInfo.getStyle().getBackgroundColor()));
            this.setTextColor(Color.parseColor(genericButtonInfo.getStyle().getTitleColor()));

            if (!genericButtonInfo.getStyle().getBorderColor().isEmpty()) {
                // mutate() gives this button its own drawable state, so changing the fill and
                // stroke does not affect other views using the same resource; the cast requires
                // that resource to be a GradientDrawable.
                GradientDrawable draw = (GradientDrawable) getResources().getDrawable(R.drawable.bg_bt_branco1).mutate();
                draw.setColor(Color.parseColor(genericButtonInfo.getStyle().getBackgroundColor()));
                draw.setStroke(1, Color.parseColor(genericButtonInfo.getStyle().getBorderColor()));

                setBackgroundDrawable(draw);
            }
        } else {
            this.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_azul));
            this.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
