/*
 * Serializable destination with three nullable values and a required reagendamento flag; with no
 * defaults, all four are always encoded.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data class AgendamentoLeituraDocumentosDestino(
    val codigoServico: Long?,
    val codigoEtapa: Long?,
    val reagendamento: Boolean,
    val codigoAgendamento: String?
)
