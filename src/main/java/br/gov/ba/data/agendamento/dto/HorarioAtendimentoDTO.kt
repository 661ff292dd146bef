package br.gov.ba.data.agendamento.dto

/**
 * Both fields may be null; the mapper stores null as an empty string.
 */
data class HorarioAtendimentoDTO(
    val quantidade: String?,
    val horario: String?
)
