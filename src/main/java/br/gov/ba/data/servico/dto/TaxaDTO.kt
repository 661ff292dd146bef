/*
 * Holds a fee's name and value as nullable text.
 */
package br.gov.ba.data.servico.dto

data class TaxaDTO(
    val nomeTaxa: String?,
    val valorTaxa: String?
)
