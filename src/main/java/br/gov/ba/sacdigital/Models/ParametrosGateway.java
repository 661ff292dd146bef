/*
 * Holds two settings values as strings plus a list of TipoEnvio entries, and has no parcel
 * support.
 */
package br.gov.ba.sacdigital.Models;

import java.util.List;

public class ParametrosGateway {
    /**
     * Starts as the string "30", so it stays "30" when never set; callers have to parse it before
     * using it as a number.
     */
    private String refreshFila = "30";
    private String raioCheckin;
    private List<TipoEnvio> tipoEnvio;

    public String getRaioCheckin() {
        return raioCheckin;
    }

    public void setRaioCheckin(String raioCheckin) {
        this.raioCheckin = raioCheckin;
    }

    public String getRefreshFila() {
        return refreshFila;
    }

    public void setRefreshFila(String refreshFila) {
        this.refreshFila = refreshFila;
    }

    public List<TipoEnvio> getTipoEnvio() {
        return tipoEnvio;
    }

    public void setTipoEnvio(List<TipoEnvio> tipoEnvio) {
        this.tipoEnvio = tipoEnvio;
    }
}
