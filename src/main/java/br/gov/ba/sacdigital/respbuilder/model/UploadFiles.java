package br.gov.ba.sacdigital.respbuilder.model;

/**
 * Componente de envio de arquivos: quantos arquivos aceita e o título da escolha de tipo.
 */
public class UploadFiles {

    private int numberFiles;
    private String tituloTipos;

    public int getNumberFiles() {
        return numberFiles;
    }

    public String getTituloTipos() {
        return tituloTipos;
    }
}
