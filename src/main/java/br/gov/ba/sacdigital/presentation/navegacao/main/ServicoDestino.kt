/*
 * Holds a service code, category name, icon URL and colour as one kotlinx-serializable value.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data class ServicoDestino(
    val codigoServico: Long,
    val categoriaServico: String,
    val urlIconeCategoria: String,
    val corCategoria: Long,
)
