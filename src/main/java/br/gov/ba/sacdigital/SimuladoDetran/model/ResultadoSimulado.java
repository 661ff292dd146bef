/*
 * Plain holder for a simulado result. Every figure (question count, hits, percentage, duration) is
 * kept as an already formatted String, not a number. No field is computed here; callers supply
 * each value.
 */
package br.gov.ba.sacdigital.SimuladoDetran.model;

/**
 * Class ResultadoSimulado
 * Objeto que representa o resultado  do simulado.
 */
public class ResultadoSimulado {
    /**
     * These start as null until set.
     */
    private String msg_resultado, duracao, qtd_questoes, qtd_acertos, porcentagem_acertos;
    /**
     * The start and end times start as empty strings, so reading them before they are set gives ""
     * and not null.
     */
    private String tempo_inicio = "";
    private String tempo_fim = "";

    public String getTempo_inicio() {
        return tempo_inicio;
    }

    public void setTempo_inicio(String tempo_inicio) {
        this.tempo_inicio = tempo_inicio;
    }

    public String getTempo_fim() {
        return tempo_fim;
    }

    public void setTempo_fim(String tempo_fim) {
        this.tempo_fim = tempo_fim;
    }

    public String getMsg_resultado() {
        return msg_resultado;
    }

    public void setMsg_resultado(String msg_resultado) {
        this.msg_resultado = msg_resultado;
    }

    public String getDuracao() {
        return duracao;
    }

    public void setDuracao(String duracao) {
        this.duracao = duracao;
    }

    public String getQtd_questoes() {
        return qtd_questoes;
    }

    public void setQtd_questoes(String qtd_questoes) {
        this.qtd_questoes = qtd_questoes;
    }

    public String getQtd_acertos() {
        return qtd_acertos;
    }

    public void setQtd_acertos(String qtd_acertos) {
        this.qtd_acertos = qtd_acertos;
    }

    public String getPorcentagem_acertos() {
        return porcentagem_acertos;
    }

    public void setPorcentagem_acertos(String porcentagem_acertos) {
        this.porcentagem_acertos = porcentagem_acertos;
    }
}
