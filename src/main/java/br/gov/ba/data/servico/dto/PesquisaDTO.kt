/*
 * Search result holding the matching services and an optional total.
 */
package br.gov.ba.data.servico.dto

data class PesquisaDTO(
    val itens:List<ServicoDTO>,
    val total: Int?,
)
