/*
 * Argument-free serializable singleton, usable as a type-safe route key carrying no data.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
object CadastroSenhaDestino
