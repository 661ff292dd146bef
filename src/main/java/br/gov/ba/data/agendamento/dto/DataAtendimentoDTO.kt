package br.gov.ba.data.agendamento.dto

/**
 * Holds the date as "dd-MM-yyyy" text; the mapper parses it into a Date.
 */
data class DataAtendimentoDTO(
    val quantidade: String?,
    val data: String?
)
