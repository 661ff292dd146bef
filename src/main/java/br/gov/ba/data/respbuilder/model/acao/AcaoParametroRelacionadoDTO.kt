/*
 * Converts a nullable related-parameter record into the domain ParametroRelacionado, turning each
 * null string into an empty one.
 */
package br.gov.ba.data.respbuilder.model.acao

import unnamed.AcaoTipo
import unnamed.ParametroRelacionado

data class AcaoParametroRelacionadoDTO(
    val acao: String?,
    val parametro: String?,
    val url: String?,
    val valor: String?
) {
    fun toDomain(): ParametroRelacionado {
        // Matches acao against every AcaoTipo codigo; a null or unknown code falls back to
        // INDEFINIDO.
        val acaoTipoValue = AcaoTipo.entries
            .firstOrNull { it.codigo == acao } ?: AcaoTipo.INDEFINIDO
        return ParametroRelacionado(
            tipoAcao = acaoTipoValue,
            parametro = parametro.orEmpty(),
            url = url.orEmpty(),
            valor = valor.orEmpty()
        )
    }
}
