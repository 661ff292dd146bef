/*
 * Plain holder with getters only. Nothing in the class sets its fields, so their values come from
 * outside, such as a JSON mapper.
 */
package br.gov.ba.sacdigital.respbuilder.model;

import com.google.gson.JsonElement;

/**
 * Componente de uma seção: tipo é o nome da classe que o desenha, valor o JSON que ela recebe.
 */
public class Componente {

    private String tipo;
    /**
     * Kept as a raw JsonElement so each component class parses its own shape.
     */
    private JsonElement valor;
    /**
     * Position of the component inside its section, lowest first.
     */
    private int ordem;

    public String getTipo() {
        return tipo;
    }

    public JsonElement getValor() {
        return valor;
    }

    public int getOrdem() {
        return ordem;
    }
}
