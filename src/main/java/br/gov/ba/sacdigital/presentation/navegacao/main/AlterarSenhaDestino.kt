/*
 * Data-free serializable singleton whose type alone identifies this destination.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
object AlterarSenhaDestino
