/*
 * Tallies one question type: both counters start at zero and only grow through the two increment
 * methods, so the number of correct answers is counted apart from the total.
 */
package br.gov.ba.sacdigital.SimuladoDetran.model;

/**
 * Desempenho no simulado por tipo de questão: quantas questões e quantos acertos.
 */
public class TipoQuestaoDesempenho {

    private String tipo;
    private int qtd;
    private int qtd_acerto;

    public TipoQuestaoDesempenho() {
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public int getQtd() {
        return qtd;
    }

    public int getQtd_acerto() {
        return qtd_acerto;
    }

    public void incrementarQtd() {
        qtd++;
    }

    public void incrementarQtd_acertos() {
        qtd_acerto++;
    }
}
