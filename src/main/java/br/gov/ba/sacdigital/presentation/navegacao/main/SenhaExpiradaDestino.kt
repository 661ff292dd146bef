/*
 * Serializable navigation destination whose only argument is the previous password.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data class SenhaExpiradaDestino(val senhaAntiga: String)
