/*
 * Adds one flag to the text field. The field never checks the flag itself, so the dialog builder
 * sets it with setNeeded and reads it with isNeeded when it validates.
 */
package br.gov.ba.sacdigital.util;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the dynamic action dialogs (Funcoes.generateDialogAcao) that also records whether
 * the field is required, so the dialog can refuse an empty required field.
 */
public class CustomEditText extends AppCompatEditText {

    /**
     * False unless setNeeded(true) is called.
     */
    private boolean needed;

    public CustomEditText(Context context) {
        super(context);
    }

    public void setNeeded(boolean needed) {
        this.needed = needed;
    }

    public boolean isNeeded() {
        return needed;
    }
}
