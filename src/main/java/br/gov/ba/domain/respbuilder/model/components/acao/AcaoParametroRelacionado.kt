/*
 * Serializable value that ties an AcaoTipoRelacionamento action to a parametro string and a URL.
 */
package br.gov.ba.domain.respbuilder.model.components.acao

import kotlinx.serialization.Serializable

@Serializable
data class AcaoParametroRelacionado(
    val acao: AcaoTipoRelacionamento,
    val parametro: String,
    val url: String,
)
