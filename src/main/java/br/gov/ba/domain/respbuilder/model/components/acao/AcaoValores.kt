/*
 * Serializable entry tying a key to a parent id, a selection number and a value.
 */
package br.gov.ba.domain.respbuilder.model.components.acao

import kotlinx.serialization.Serializable

@Serializable
data class AcaoValores(
        val chave: String,
        val idPai: String,
        val selecionado: Int,
        val valor: String
)
