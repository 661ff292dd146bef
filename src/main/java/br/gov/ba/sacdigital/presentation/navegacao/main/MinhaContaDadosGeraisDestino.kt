/*
 * Serializable singleton with no properties, so it encodes as an empty structure.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
object MinhaContaDadosGeraisDestino
