/*
 * Contract for select views: remote URL, selectable values, request parameters and the
 * item-selection callback.
 */
package br.gov.ba.sacdigital.respbuilder.customView;

import br.gov.ba.sacdigital.respbuilder.model.RBValoresAcao;

import java.util.List;
import java.util.Map;

public interface IAcaoSelectView {
    String getURL();
    List<RBValoresAcao> getParameterValues();
    Map<String, String> getRequestParam();
    void onItemSelected(String chave, String value);
}
