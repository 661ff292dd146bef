/*
 * Serializable route whose arguments are a category's code, name, icon URL and color held as a
 * Long.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data
class CategoriaDestino(
    val codigoCategoria: Long,
    val nomeCategoria: String,
    val urlIconeCategoria: String,
    val corCategoria: Long

)
