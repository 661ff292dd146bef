/*
 * Carries a user-block response: the values bloqueado, diasBloqueado and maximoBloqueio, all as
 * strings, and the Extrato records listed as cancelled. Because the three values are strings, any
 * numeric or yes/no meaning has to be parsed by the caller.
 */
package br.gov.ba.sacdigital.Models;

/*********************
 * String bloqueado;
 * String diasBloqueado;
 * String maximoBloqueio;
 * Extrato[] agendamentosCancelados;
 *********************/

public class RespBloqueioUsuario {
    private String bloqueado;
    private String diasBloqueado;
    private String maximoBloqueio;
    /**
     * An array rather than a list; it is null, not empty, when never set.
     */
    private Extrato[] agendamentosCancelados;

    public String getBloqueado() {
        return bloqueado;
    }

    public void setBloqueado(String bloqueado) {
        this.bloqueado = bloqueado;
    }

    public String getDiasBloqueado() {
        return diasBloqueado;
    }

    public void setDiasBloqueado(String diasBloqueado) {
        this.diasBloqueado = diasBloqueado;
    }

    public String getMaximoBloqueio() {
        return maximoBloqueio;
    }

    public void setMaximoBloqueio(String maximoBloqueio) {
        this.maximoBloqueio = maximoBloqueio;
    }

    public Extrato[] getAgendamentosCancelados() {
        return agendamentosCancelados;
    }

    public void setAgendamentosCancelados(Extrato[] agendamentosCancelados) {
        this.agendamentosCancelados = agendamentosCancelados;
    }
}
