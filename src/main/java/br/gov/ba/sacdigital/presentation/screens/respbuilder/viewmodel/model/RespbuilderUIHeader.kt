/*
 * Holds five strings and six Boolean flags as one immutable header value that
 * kotlinx.serialization can encode and decode.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present in the input.
 */
@Serializable
data class RespbuilderUIHeader(
    val nomeServico: String,
    val nomeServicoEtapaExibicao: String,
    val nomeCategoria: String,
    val corCategoria: String,
    val iconeCategoria: String,
    val assistenciaMobile: Boolean,
    val assistenciaWeb: Boolean,
    val assistenciaPresencial: Boolean,
    val assistenciaTelefone: Boolean,
    val assistenciaEmail: Boolean,
    val assistenciaVideo: Boolean
)
