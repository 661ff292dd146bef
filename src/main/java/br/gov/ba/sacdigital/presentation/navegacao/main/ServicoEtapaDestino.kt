/*
 * Has the same four fields as ServicoDestino but is a separate serializable type, so the two are
 * never interchangeable.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

@Serializable
data class ServicoEtapaDestino(
    val codigoServico: Long,
    val categoriaServico: String,
    val urlIconeCategoria: String,
    val corCategoria: Long,
)
