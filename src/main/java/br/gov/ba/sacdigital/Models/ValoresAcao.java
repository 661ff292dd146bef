/*
 * Key/value option exposed through getters only; no constructor or setter here assigns chave or
 * valor.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Par chave/valor de uma lista de opções (tipos de logradouro, motivos, opções de um parâmetro).
 */
public class ValoresAcao {

    private String chave;
    private String valor;

    public String getChave() {
        return chave;
    }

    public String getValor() {
        return valor;
    }
}
