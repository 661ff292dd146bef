/*
 * Serializable destination carrying nullable codigoServico, codigoEtapa and codigoAgendamento
 * values plus a required reagendamento flag.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data class AgendamentoSelecaoPostoDestino(
    val codigoServico: Long?,
    val codigoEtapa: Long?,
    val reagendamento: Boolean,
    val codigoAgendamento: String?
)
