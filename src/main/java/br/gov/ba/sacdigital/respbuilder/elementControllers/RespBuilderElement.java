/*
 * Base for form elements that share one RespBuilderCore and each build their own Android view
 * through generateView.
 */
package br.gov.ba.sacdigital.respbuilder.elementControllers;

import android.view.View;

import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;

public abstract class RespBuilderElement {
    protected RespBuilderCore respBuilderCore;

    public RespBuilderElement(RespBuilderCore respBuilderCore) {
        this.respBuilderCore = respBuilderCore;
    }

    public abstract View generateView();
}
