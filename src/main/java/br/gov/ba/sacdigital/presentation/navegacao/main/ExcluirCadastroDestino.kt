/*
 * Serializable object with no fields, so this route carries no arguments.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
object ExcluirCadastroDestino
