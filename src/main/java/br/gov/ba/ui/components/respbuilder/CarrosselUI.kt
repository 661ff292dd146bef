/*
 * Wraps carousel data as a UI component whose display only renders CarrosselContent from this
 * instance.
 */
package br.gov.ba.ui.components.respbuilder

import androidx.compose.runtime.Composable
import br.gov.ba.domain.respbuilder.model.components.Carrossel
import carrosselview.CarrosselContent
import kotlinx.serialization.Serializable

@Serializable
data class CarrosselUI(
    val data: Carrossel,
): BaseComponentUI() {
    /**
     * All seven callbacks are discarded, so the carousel reports no changes, submissions or events
     * back to its caller.
     */
    override val exibir: @Composable (
        (BaseComponentUI, BaseComponentUI) -> Unit,
        (BaseComponentUI, BaseComponentUI) -> Unit,
        (BaseComponentUI) -> Unit,
        () -> Unit,
        (BaseComponentUI) -> Unit,
        () -> Unit,
        (BaseComponentUI, BaseComponentUI) -> Unit
    ) -> Unit
        get() = { _, _, _, _, _, _, _ ->
            CarrosselContent(this)
        }
}
