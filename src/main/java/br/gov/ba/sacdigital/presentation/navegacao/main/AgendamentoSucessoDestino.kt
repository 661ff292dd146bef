/*
 * Holds the same four fields as AgendamentoSelecaoPostoDestino but serializes as its own distinct
 * destination type.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data class AgendamentoSucessoDestino(
    val codigoServico: Long?,
    val codigoEtapa: Long?,
    val reagendamento: Boolean,
    val codigoAgendamento: String?
)
