/*
 * Read-only option model, shown in the type spinner of UPLOADFILESUESB among other places. The
 * getters expose the JSON fields, and toString gives the text a view shows.
 */
package br.gov.ba.sacdigital.respbuilder.model;

/**
 * Opção de um parâmetro de ação: chave enviada, valor mostrado, id_pai para filtrar e selecionado.
 */
public class RBValoresAcao {

    private String chave;
    private String valor;
    private String id_pai;
    /**
     * 1 marks the option chosen by default.
     */
    private int selecionado;

    /**
     * UPLOADFILESUESB parses this as an int for docType, so it must hold digits; the prompt option
     * holds "-1".
     */
    public String getChave() {
        return chave;
    }

    public String getValor() {
        return valor;
    }

    public String getId_pai() {
        return id_pai;
    }

    public int getSelecionado() {
        return selecionado;
    }

    /**
     * The text an AutoCompleteTextView writes into the field when this option is picked.
     */
    @Override
    public String toString() {
        return valor;
    }
}
