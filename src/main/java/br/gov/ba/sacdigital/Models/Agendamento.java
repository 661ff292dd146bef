/*
 * Mutable holder of plain strings with a getter and setter per field and no checks, so each step
 * sets its own fields and later steps read them back.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Escolhas feitas ao longo das etapas do agendamento: serviço, posto, data, hora, dia e turno.
 */
public class Agendamento {

    /**
     * Every field starts null until its setter runs, so readers must handle a partly filled
     * instance.
     */
    private String codServicos;
    private String nomeServico;
    private String codPosto;
    private String nomePosto;
    /**
     * data, hora, dia and turno are kept as given; nothing here checks their format or that they
     * agree with each other.
     */
    private String data;
    private String hora;
    private String dia;
    private String turno;

    public String getCodServicos() {
        return codServicos;
    }

    public void setCodServicos(String codServicos) {
        this.codServicos = codServicos;
    }

    public String getNomeServico() {
        return nomeServico;
    }

    public void setNomeServico(String nomeServico) {
        this.nomeServico = nomeServico;
    }

    public String getCodPosto() {
        return codPosto;
    }

    public void setCodPosto(String codPosto) {
        this.codPosto = codPosto;
    }

    public String getNomePosto() {
        return nomePosto;
    }

    public void setNomePosto(String nomePosto) {
        this.nomePosto = nomePosto;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public String getTurno() {
        return turno;
    }

    public void setTurno(String turno) {
        this.turno = turno;
    }
}
