/*
 * Code and description pair with getters only, so both stay null unless filled by reflection.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Grau de parentesco que se pode escolher para um dependente.
 */
public class Parentesco {

    private String codigo;
    private String descricao;

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }
}
