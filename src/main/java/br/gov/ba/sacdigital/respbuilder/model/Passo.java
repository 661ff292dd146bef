/*
 * Mutable bean with a no-argument constructor and a setter, so it can be built empty and named
 * afterwards.
 */
package br.gov.ba.sacdigital.respbuilder.model;

/**
 * Passo de um assistente (wizard), mostrado pelo nome na barra de passos.
 */
public class Passo {

    private String nome;

    public Passo() {
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
