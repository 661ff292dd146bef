/*
 * A serializable data object with no fields, so every reference is the same instance.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data object OcorrenciasDestino
