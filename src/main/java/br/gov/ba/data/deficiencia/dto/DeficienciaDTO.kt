/*
 * Wire shape of one Deficiencia entry; code and description may be null.
 */
package br.gov.ba.data.deficiencia.dto

data class DeficienciaDTO(
    val codigo: Int?,
    val descricao: String?
)
