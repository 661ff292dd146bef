/*
 * Read-only description of an upload component, read by UPLOADFILES and its subclasses. uri is
 * where chamadaBase64 posts each file, extensoes goes to the list adapter, and tipos fills the
 * type spinner.
 */
package br.gov.ba.sacdigital.respbuilder.model;

import java.util.List;

/**
 * Componente de envio de arquivos: para onde enviar (uri), títulos, extensões aceitas, quantos
 * arquivos aceita e os tipos de documento com o título da escolha de tipo.
 */
public class UploadFiles {

    private String uri;
    private String title;
    private String label;
    /**
     * Passed as is to RecyclerViewFilesCustomAdapter.
     */
    private List<String> extensoes;
    private int numberFiles;
    /**
     * Text of the label above the type spinner.
     */
    private String tituloTipos;
    /**
     * Tipos de documento (chave enviada como docType, valor mostrado); o primeiro, de chave "-1",
     * é o aviso de escolha.
     */
    private List<RBValoresAcao> tipos;

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getExtensoes() {
        return extensoes;
    }

    public int getNumberFiles() {
        return numberFiles;
    }

    public String getTituloTipos() {
        return tituloTipos;
    }

    public List<RBValoresAcao> getTipos() {
        return tipos;
    }
}
