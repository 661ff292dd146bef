/*
 * Data class of two nullable strings, compared by value.
 */
package br.gov.ba.data.usuario.remote.dto.govbr

data class NivelGovBrDto(
    val id: String?,

    val dataAtualizacao: String?
)
