/*
 * Four string fields for a carousel banner, read through getters only.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Banner do carrossel da tela inicial. Abre o link, ou, sem link, o serviço de código cod.
 */
public class Destaque {

    /**
     * url_img and titulo have no default, so a banner lacking them returns null from these
     * getters.
     */
    private String url_img;
    private String titulo;
    /**
     * link and cod start empty, so a banner without them is not clickable.
     */
    private String link = "";
    private String cod = "";

    public String getUrl_img() {
        return url_img;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getLink() {
        return link;
    }

    public String getCod() {
        return cod;
    }
}
