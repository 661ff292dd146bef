/*
 * Serializable component whose valor is a list of chave/valor string pairs, filling the tipo and
 * valor properties it overrides from ComponentBase.
 */
package br.gov.ba.domain.respbuilder.model.components

import kotlinx.serialization.Serializable

@Serializable
data class GridView(
    override val tipo: String,
    override val valor: List<ValorGridView>
) : ComponentBase() {
    @Serializable
    data class ValorGridView(
        val chave: String,
        val valor: String
    ) {
        companion object {
            fun empty() = ValorGridView("", "")
        }
    }
}
