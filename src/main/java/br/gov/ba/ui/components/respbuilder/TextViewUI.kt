/*
 * Wraps a TextView for serialization and renders it by handing this instance to TextViewComponent.
 */
package br.gov.ba.ui.components.respbuilder

import androidx.compose.runtime.Composable

import br.gov.ba.domain.respbuilder.model.components.TextView

import textview.TextViewComponent

import kotlinx.serialization.Serializable

@Serializable
data class TextViewUI(
    val data: TextView
) : BaseComponentUI() {

    /**
     * All seven callbacks passed to the lambda are discarded; none is called or handed to
     * TextViewComponent.
     */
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
            TextViewComponent(this)
        }
}
