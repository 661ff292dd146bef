/*
 * Serializable component that pairs a type string with an AcaoValor payload, overriding
 * ComponentBase's tipo and valor.
 */
package br.gov.ba.domain.respbuilder.model.components

import br.gov.ba.domain.respbuilder.model.components.acao.AcaoValor
import kotlinx.serialization.Serializable

@Serializable
data class Acao(
    override val tipo: String,
    override val valor: AcaoValor
) : ComponentBase()
