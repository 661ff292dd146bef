/*
 * Common contract that lets related-parameter logic find any form component by tag and then show,
 * enable, reset or cascade it.
 */
package br.gov.ba.sacdigital.respbuilder.customView;

import android.view.View;

import br.gov.ba.sacdigital.respbuilder.model.ParametroAcao;

public interface IAcaoComponentsBehavior {
    ParametroAcao getParametroAcao();
    void restoreDefaultState();
    void updateRelatedParameters();
    View getViewContainer();
    View getView();
}
