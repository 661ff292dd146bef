/*
 * Callback that receives a selected item as a key string and a value string.
 */
package br.gov.ba.sacdigital.respbuilder.customListener;

public interface OnSelectAcaoItem {
    void onSelectItem(String key, String value);
}
