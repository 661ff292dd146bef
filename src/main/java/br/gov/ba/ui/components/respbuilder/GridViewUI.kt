/*
 * Wraps grid rows for serialization and renders them through GridViewComponent, ignoring all seven
 * callbacks that exibir receives.
 */
package br.gov.ba.ui.components.respbuilder

import androidx.compose.runtime.Composable

import br.gov.ba.domain.respbuilder.model.components.GridView

import gridview.GridViewComponent

import kotlinx.serialization.Serializable

@Serializable
data class GridViewUI(
    val tipo: String,
    val valor: List<List<GridView.ValorGridView>>
) : BaseComponentUI() {

    override val exibir: @Composable (
        (Any?, Any?) -> Unit,
        (Any?, Any?) -> Unit,
        (Any?) -> Unit,
        () -> Unit,
        (Any?) -> Unit,
        () -> Unit,
        (Any?, Any?) -> Unit
    ) -> Unit
        get() = { _, _, _, _, _, _, _ ->
            GridViewComponent(this)
        }

    /**
     * With three rows, index 1 gives true and index 2 false; with one row, every index gives
     * false.
     */
    fun isNotLastIndex(index: Int): Boolean {
        return this.valor.size > 1 && index != this.valor.lastIndex
    }
}
