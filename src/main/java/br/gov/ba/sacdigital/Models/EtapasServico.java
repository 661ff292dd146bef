/*
 * Holds one step of a service's progress: its name, description, date text, and whether it is the
 * final step.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Etapas do servico do usuário
 */

public class EtapasServico {

    private String nomeEtapa;
    private String descricaoEtapa;
    /**
     * The date is kept as text; no parsing or format is applied here.
     */
    private String dataEtapa;
    /**
     * Defaults to false, so only a step explicitly marked as last reports true from isUltimaEtapa.
     */
    private boolean ultimaEtapa;

    public String getNomeEtapa() {
        return nomeEtapa;
    }

    public void setNomeEtapa(String nomeEtapa) {
        this.nomeEtapa = nomeEtapa;
    }

    public String getDescricaoEtapa() {
        return descricaoEtapa;
    }

    public void setDescricaoEtapa(String descricaoEtapa) {
        this.descricaoEtapa = descricaoEtapa;
    }

    public String getDataEtapa() {
        return dataEtapa;
    }

    public void setDataEtapa(String dataEtapa) {
        this.dataEtapa = dataEtapa;
    }

    public boolean isUltimaEtapa() {
        return ultimaEtapa;
    }

    public void setUltimaEtapa(boolean ultimaEtapa) {
        this.ultimaEtapa = ultimaEtapa;
    }
}
