/*
 * Serializable route whose only argument is a flag defaulting to false.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data class EditarCadastroDestino(
    val completarCadastro: Boolean = false
)
