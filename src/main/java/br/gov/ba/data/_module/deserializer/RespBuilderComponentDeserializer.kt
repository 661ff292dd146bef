/*
 * Turns one JSON component object into the matching RespBuilderComponentDTO subtype. It reads the
 * object's tipo string and hands the whole object to ig2 together with the chosen DTO class. The
 * four upload variants all map to UploadFilesDTO, so the concrete class alone does not tell them
 * apart. A tipo that is absent, null or not listed makes deserialize return null instead of
 * throwing.
 */
package br.gov.ba.data._module.deserializer

import br.gov.ba.data.respbuilder.model.RespBuilderComponentDTO
import br.gov.ba.data.respbuilder.model.acao.AcaoDTO
import br.gov.ba.data.respbuilder.model.accordion.AccordionDTO
import br.gov.ba.data.respbuilder.model.carrossel.CarrosselDTO
import br.gov.ba.data.respbuilder.model.gridview.GridViewDTO
import br.gov.ba.data.respbuilder.model.servicosrelacionados.ServicosRelacionadosDTO
import br.gov.ba.data.respbuilder.model.textview.TextViewDTO
import br.gov.ba.data.respbuilder.model.uploadfiles.UploadFilesDTO
import java.lang.reflect.Type
import unnamed.ig2
import unnamed.jg2
import unnamed.xs2
import unnamed.ys2
import unnamed.zs2

class RespBuilderComponentDeserializer : ys2<RespBuilderComponentDTO> {
    override fun deserialize(
        json: zs2?,
        typeOfT: Type?,
        context: xs2?
    ): RespBuilderComponentDTO? {
        // A null json leaves both jsonObject and tipo null, which falls through to the final
        // return null.
        val jsonObject = json?.f()

        // Matching is exact and case-sensitive, so "gridview" or "GridView" also end up as null.
        val tipo = jsonObject?.k(CHAVE_TIPO_COMPONENTE)?.j()

        // Picks the concrete component DTO from the "tipo" field; unknown types yield null
        when (tipo) {
            "GRIDVIEW" -> return ig2(jg2()).a(
                jsonObject,
                GridViewDTO::class.java
            )
            "TEXTVIEW" -> return ig2(jg2()).a(
                jsonObject,
                TextViewDTO::class.java
            )
            "ACAO" -> return ig2(jg2()).a(
                jsonObject,
                AcaoDTO::class.java
            )
            "UPLOADFILES" -> return ig2(jg2()).a(
                jsonObject,
                UploadFilesDTO::class.java
            )
            "UPLOADFILESUESB" -> return ig2(jg2()).a(
                jsonObject,
                UploadFilesDTO::class.java
            )
            "UPLOADFILESBIN" -> return ig2(jg2()).a(
                jsonObject,
                UploadFilesDTO::class.java
            )
            "UPLOADFILESDDBIN" -> return ig2(jg2()).a(
                jsonObject,
                UploadFilesDTO::class.java
            )
            "CARROSSEL" -> return ig2(jg2()).a(
                jsonObject,
                CarrosselDTO::class.java
            )
            "SERVICOS_RELACIONADOS" -> return ig2(jg2()).a(
                jsonObject,
                ServicosRelacionadosDTO::class.java
            )
            "ACCORDION" -> return ig2(jg2()).a(
                jsonObject,
                AccordionDTO::class.java
            )
        }
        return null
    }

    companion object {
        /**
         * This is public, so other code can use the same discriminator key that deserialize looks
         * up.
         */
        const val CHAVE_TIPO_COMPONENTE = "tipo"
    }
}
