/*
 * A serializable singleton with no fields, declared as a plain object rather than a data object.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
object PoliticaPrivacidadeDestino
