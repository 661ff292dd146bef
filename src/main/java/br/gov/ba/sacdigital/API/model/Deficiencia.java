/*
 * Holds an integer code and a description, readable only, since there are no setters.
 */
package br.gov.ba.sacdigital.API.model;

public class Deficiencia {
    private int codigo;
    private String descricao;

    public int getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }
}
