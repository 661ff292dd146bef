/*
 * With no setters or constructor arguments, both fields stay null unless filled by reflection,
 * such as a JSON parser.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Ação oferecida por um posto de atendimento no mapa: o rótulo do botão e a URI que ele devolve.
 */
public class AcoesPosto {

    private String label;
    private String uri;

    public String getLabel() {
        return label;
    }

    public String getUri() {
        return uri;
    }
}
