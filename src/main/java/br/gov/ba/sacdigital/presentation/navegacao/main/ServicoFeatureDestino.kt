/*
 * A single field-less serializable object; being a data object gives it readable toString and
 * equality.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data object ServicoFeatureDestino
