package br.gov.ba.sacdigital.respbuilder.model;

/**
 * Arquivo escolhido para envio, mostrado na lista de arquivos.
 */
public class ItemUpload {

    /**
     * Base64 image shown in the list.
     */
    private String thumbnail;
    private int docType;
    private String auxNome;

    public String getThumbnail() {
        return thumbnail;
    }

    public int getDocType() {
        return docType;
    }

    public String getAuxNome() {
        return auxNome;
    }
}
