/*
 * Keeps all of UPLOADFILESUESB, including the type spinner and the docType stored in each item,
 * and changes two steps. enviar goes to the multipart send, and nomeParte packs the item's type
 * key, type name and file name into the name of each part.
 */
package br.gov.ba.sacdigital.respbuilder.elementControllers;

import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.model.ItemUpload;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * Componente UPLOADFILESDDBIN: como o UPLOADFILESUESB, mas envia todos os arquivos de uma vez num
 * pedido multipart; o nome de cada parte junta docType, nome do tipo e nome do arquivo separados
 * por "Lg==". O servidor responde com a próxima tela.
 */
public class UPLOADFILESDDBIN extends UPLOADFILESUESB {

    private static final String DELIMITADOR = "Lg==";

    public UPLOADFILESDDBIN(JsonElement valor, RespBuilderCore respBuilderCore) {
        super(valor, respBuilderCore);
    }

    @Override
    protected void enviar(List<ItemUpload> arquivos) {
        enviarMultipart(arquivos);
    }

    @Override
    protected String nomeParte(ItemUpload item) {
        // Example: docType 3, type name "RG" and file "a.pdf" give 3, DELIMITADOR, RG,
        // DELIMITADOR, a.pdf joined with no spaces. The name splits back into three values only if
        // none of them contains DELIMITADOR.
        return item.getDocType() + DELIMITADOR + item.getDocTypeString() + DELIMITADOR + item.getAuxNome();
    }
}
