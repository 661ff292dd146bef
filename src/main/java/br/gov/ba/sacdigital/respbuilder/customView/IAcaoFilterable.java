/*
 * Lets a component narrow its options using a text and a URL.
 */
package br.gov.ba.sacdigital.respbuilder.customView;

public interface IAcaoFilterable {
    void filtrate(String text, String valor);
}
