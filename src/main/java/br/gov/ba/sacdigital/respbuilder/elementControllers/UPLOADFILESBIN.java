/*
 * Subclass of UPLOADFILES that changes only the send step: the parent builds the screen and the
 * send button and hands the chosen files to enviar, which here goes to the inherited
 * enviarMultipart rather than the parent's own enviar.
 */
package br.gov.ba.sacdigital.respbuilder.elementControllers;

import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.model.ItemUpload;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * Componente UPLOADFILESBIN: como o UPLOADFILES, mas envia todos os arquivos de uma vez num pedido
 * multipart (uma parte por arquivo, com o nome do arquivo); o servidor responde com a próxima
 * tela.
 */
public class UPLOADFILESBIN extends UPLOADFILES {

    public UPLOADFILESBIN(JsonElement valor, RespBuilderCore respBuilderCore) {
        super(valor, respBuilderCore);
    }

    @Override
    protected void enviar(List<ItemUpload> arquivos) {
        // One request carries every file, and each part is named by the inherited nomeParte.
        enviarMultipart(arquivos);
    }
}
