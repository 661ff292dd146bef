/*
 * Serializable component whose valor is one ValorTextView object, holding a title, text, and
 * display and copy settings.
 */
package br.gov.ba.domain.respbuilder.model.components

import kotlinx.serialization.Serializable

@Serializable
data class TextView(
    override val tipo: String,
    override val valor: ValorTextView,
) : ComponentBase() {

    /**
     * No field has a default, so kotlinx.serialization rejects input that omits any of them.
     */
    @Serializable
    data class ValorTextView(
        val titulo: String,
        val texto: String,
        val expandir: Boolean,
        val exibicaoPadrao: Boolean,
        val exibirCopiar: Boolean,
        val textoCopiar: String,
        val mensagemCopiar : String,
    )
}
