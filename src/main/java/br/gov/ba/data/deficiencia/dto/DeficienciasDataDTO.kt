/*
 * Payload holding a total count and the item list, both nullable.
 */
package br.gov.ba.data.deficiencia.dto

data class DeficienciasDataDTO(
    val total: Int?,
    val items: List<DeficienciaDTO>?
)
