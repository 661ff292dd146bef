/*
 * Maps a style record to AcaoEstilo, where only an explicit true sets borda.
 */
package br.gov.ba.data.respbuilder.model.acao

import unnamed.AcaoEstilo

data class EstiloDTO(
    val borda: Boolean?
) {
    fun toDomain(): AcaoEstilo {
        return AcaoEstilo(
            borda = borda == true
        )
    }
}
