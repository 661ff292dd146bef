/*
 * Holds a user's preferences: the code of a favourite service post and four flags for email, SMS,
 * WhatsApp and push delivery. It is a plain holder with no parcel support and no logic.
 */
package br.gov.ba.sacdigital.Models;

/*********************
 * String codigoPostoFavorito;
 * boolean envioEmail;
 * boolean envioSMS;
 * boolean envioWhatsApp;
 * boolean envioPush;
 *********************/

public class PrefUsuario {
    private String codigoPostoFavorito;
    /**
     * Primitive flags start false, so a channel counts as off until it is set; the favourite code
     * starts null.
     */
    private boolean envioEmail;
    private boolean envioSMS;
    private boolean envioWhatsApp;
    private boolean envioPush;

    public String getCodigoPostoFavorito() {
        return codigoPostoFavorito;
    }

    public void setCodigoPostoFavorito(String codigoPostoFavorito) {
        this.codigoPostoFavorito = codigoPostoFavorito;
    }

    public boolean isEnvioEmail() {
        return envioEmail;
    }

    public void setEnvioEmail(boolean envioEmail) {
        this.envioEmail = envioEmail;
    }

    public boolean isEnvioSMS() {
        return envioSMS;
    }

    public void setEnvioSMS(boolean envioSMS) {
        this.envioSMS = envioSMS;
    }

    public boolean isEnvioWhatsApp() {
        return envioWhatsApp;
    }

    public void setEnvioWhatsApp(boolean envioWhatsApp) {
        this.envioWhatsApp = envioWhatsApp;
    }

    public boolean isEnvioPush() {
        return envioPush;
    }

    public void setEnvioPush(boolean envioPush) {
        this.envioPush = envioPush;
    }
}
