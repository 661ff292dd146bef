/*
 * Serializable singleton route with no fields and therefore no arguments.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
object EsqueciSenhaInformarCodigoDestino
