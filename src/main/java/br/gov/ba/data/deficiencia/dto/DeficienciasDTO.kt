/*
 * Outer response wrapper whose nullable data holds the Deficiencia list.
 */
package br.gov.ba.data.deficiencia.dto

data class DeficienciasDTO(
    val data: DeficienciasDataDTO?
)
