/*
 * Serializable value that carries a button's title, its action type, a URI and a flag for
 * parameters.
 */
package br.gov.ba.domain.respbuilder.model.components.acao

import kotlinx.serialization.Serializable

@Serializable
data class AcaoBotao(
    val titulo: String,
    val tipo: AcaoBotaoTipo,
    val uri: String,
    val parametros: Boolean,
)
