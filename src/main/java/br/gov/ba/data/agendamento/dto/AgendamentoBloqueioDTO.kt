/*
 * Carries a block status string, a message and the cancelled appointments, all nullable.
 */
package br.gov.ba.data.agendamento.dto

data class AgendamentoBloqueioDTO(
    val bloqueado: String?,
    val mensagem: String?,
    val agendamentosCancelados: List<AgendamentoCanceladoDTO>?
)
