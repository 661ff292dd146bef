/*
 * Converts a help DTO to AcaoHelp, defaulting a null exibirPadrao to false and a null texto to an
 * empty string.
 */
package br.gov.ba.data.respbuilder.model.acao

import unnamed.AcaoHelp

data class AcaoHelpDTO(
    val exibirPadrao: Boolean?,
    val texto: String?
) {
    fun toDomain(): AcaoHelp {
        return AcaoHelp(
            exibirPadrao = exibirPadrao ?: false,
            texto = texto.orEmpty()
        )
    }
}
