/*
 * Carries a posto's code and name as two non-nullable string fields.
 */
package br.gov.ba.data.posto.dto

data class PostoDTO(
    val codigoPosto: String,
    val nomePosto: String
)
