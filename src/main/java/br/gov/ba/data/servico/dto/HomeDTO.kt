/*
 * Response of the home endpoint; maisUsados is null when absent.
 */
package br.gov.ba.data.servico.dto

data class HomeDTO(
    val maisUsados: List<ServicoDTO>?
)
