package br.gov.ba.data.agendamento.dto

/**
 * Every field may be null here; the mapper turns each null into an empty string.
 */
data class AgendamentoResponseDTO(
    val codigoAgendamento: String?,
    val permiteDAE: String?
)
