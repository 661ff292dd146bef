/*
 * Serializable value pairing a url string with an Int titulo.
 */
package br.gov.ba.sacdigital.presentation.navegacao.main

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer covering both constructor properties.
 */
@Serializable
data class WebViewDestino(val url: String, val titulo: Int)
