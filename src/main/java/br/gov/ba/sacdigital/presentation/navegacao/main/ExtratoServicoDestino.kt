/*
 * Serializable data holding one string, codigoOcorrencia, which has a default when not passed.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data class ExtratoServicoDestino(val codigoOcorrencia: String = "")
