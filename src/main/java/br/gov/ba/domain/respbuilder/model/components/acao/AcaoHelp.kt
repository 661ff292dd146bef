/*
 * Serializable help setting that pairs a show-by-default flag with the help text.
 */
package br.gov.ba.domain.respbuilder.model.components.acao

import kotlinx.serialization.Serializable
import util.empty

@Serializable
data class AcaoHelp(
    val exibirPadrao: Boolean,
    val texto: String,
) {
    companion object {
        /**
         * Builds an instance with exibirPadrao turned off and texto taken from String.empty().
         */
        fun createDefault(): AcaoHelp = AcaoHelp(
            exibirPadrao = false,
            texto = String.empty(),
        )
    }
}
