/*
 * Immutable record of one picked file: the constructor sets every field and only getters follow,
 * so a file keeps the type it had when it was added.
 */
package br.gov.ba.sacdigital.respbuilder.model;

/**
 * Arquivo escolhido para envio, mostrado na lista de arquivos.
 */
public class ItemUpload {

    /**
     * Base64 image shown in the list.
     */
    private String thumbnail;
    /**
     * Conteúdo do arquivo em base64, como é enviado.
     */
    private String arquivo;
    /**
     * UPLOADFILESUESB sends this as the request's docType; UPLOADFILESDDBIN puts it first in the
     * part name.
     */
    private int docType;
    /**
     * Shown name of the type, second in UPLOADFILESDDBIN's part name.
     */
    private String docTypeString;
    /**
     * Nome do arquivo: é o nome enviado e o que acusa um arquivo repetido.
     */
    private String auxNome;

    /**
     * The parameter order differs from the field order: auxNome comes before docType.
     */
    public ItemUpload(String thumbnail, String arquivo, String auxNome, int docType, String docTypeString) {
        this.thumbnail = thumbnail;
        this.arquivo = arquivo;
        this.auxNome = auxNome;
        this.docType = docType;
        this.docTypeString = docTypeString;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getArquivo() {
        return arquivo;
    }

    public int getDocType() {
        return docType;
    }

    public String getDocTypeString() {
        return docTypeString;
    }

    public String getAuxNome() {
        return auxNome;
    }
}
