/*
 * A serializable singleton with no fields; as a plain object it keeps the default toString.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
object PreferenciasDestino
