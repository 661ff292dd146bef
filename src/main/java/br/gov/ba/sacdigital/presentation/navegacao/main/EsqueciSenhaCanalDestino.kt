/*
 * Argument-free serializable route; the object itself identifies the destination.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
object EsqueciSenhaCanalDestino
