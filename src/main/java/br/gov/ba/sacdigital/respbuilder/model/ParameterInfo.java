/*
 * Data holder with getters only, read by whatever handles a parameter change; nothing in the class
 * sets the fields.
 */
package br.gov.ba.sacdigital.respbuilder.model;

/**
 * Parâmetro relacionado: o que fazer (acao) com outro parâmetro quando este muda.
 */
public class ParameterInfo {

    /**
     * Name of the other parameter that acao acts on.
     */
    private String parametro;
    /**
     * FILTRAR, CARREGAR_REMOTO, VISUALIZAR...
     */
    private String acao;
    private String url;

    public String getParametro() {
        return parametro;
    }

    public String getAcao() {
        return acao;
    }

    public String getUrl() {
        return url;
    }
}
