/*
 * A serializable value that carries a service code and a stage code; equality compares both
 * fields.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data class PostosDestino(val codigoServico: Long, val codigoEtapa: Long)
