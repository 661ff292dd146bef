/*
 * Type and number pair where only numero can be changed after creation, through setNumero.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Documento salvo no perfil do cidadão: o tipo e o número.
 */
public class Documento {

    private String tipo;
    private String numero;

    public String getTipo() {
        return tipo;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }
}
