/*
 * Abstract base that takes the AcoesPosto in its constructor and keeps it in a private final
 * field; subclasses supply onClick.
 */
package br.gov.ba.sacdigital.util;

import android.view.View;

import br.gov.ba.sacdigital.Models.AcoesPosto;

/**
 * Click listener made for one service-post action. The subclass writes onClick.
 */
public abstract class SACOnClickListener implements View.OnClickListener {

    private final AcoesPosto acoesPosto;

    public SACOnClickListener(AcoesPosto acoesPosto) {
        this.acoesPosto = acoesPosto;
    }
}
