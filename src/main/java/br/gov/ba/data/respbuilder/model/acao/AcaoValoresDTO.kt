/*
 * Maps a nullable keyed option record into Domain, defaulting missing strings to empty and a
 * missing selecionado to zero.
 */
package br.gov.ba.data.respbuilder.model.acao

import unnamed.Domain
import unnamed.aa5

data class AcaoValoresDTO(
    val chave: String?,
    @aa5("id_pai")
    val idPai: String?,
    val selecionado: Int?,
    val valor: String?
) {
    fun toDomain(): Domain {
        return Domain(
            chave = chave.orEmpty(),
            idPai = idPai.orEmpty(),
            selecionado = selecionado ?: 0,
            valor = valor.orEmpty()
        )
    }
}
