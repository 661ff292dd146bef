/*
 * Maps a button action DTO to a domain AcaoBotao, replacing each missing field with a default
 * instead of passing null on.
 */
package br.gov.ba.data.respbuilder.model.acao

import unnamed.AcaoBotao
import unnamed.AcaoBotaoDialogFactory
import unnamed.TipoBotao

data class AcaoBotaoDTO(
    val titulo: String?,
    val tipo: String?,
    val uri: String?,
    val parametros: Boolean?,
    val dialog: AcaoBotaoDialogDTO?,
    val acaoRastreadaGPS: Boolean?
) {
    /**
     * A null or unknown tipo falls back to TipoBotao.PRIMARIO; for example, a tipo that matches no
     * codigo yields PRIMARIO. A null dialog becomes AcaoBotaoDialogFactory.createEmpty(), and null
     * flags become false.
     */
    fun toDomain(): AcaoBotao {
        return AcaoBotao(
            titulo = titulo.orEmpty(),
            tipo = TipoBotao.entries.find { it.codigo == tipo } ?: TipoBotao.PRIMARIO,
            uri = uri.orEmpty(),
            parametros = parametros ?: false,
            dialog = dialog?.toDomain() ?: AcaoBotaoDialogFactory.createEmpty(),
            acaoRastreadaGPS = acaoRastreadaGPS ?: false,
        )
    }
}
