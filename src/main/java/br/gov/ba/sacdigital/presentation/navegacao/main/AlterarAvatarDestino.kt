/*
 * Serializable destination with no arguments; as an object, one shared instance identifies it.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
object AlterarAvatarDestino
