/*
 * Holds each notification channel's enabled flag as a nullable string.
 */
package br.gov.ba.data.preferencias.dto

data class PreferenciaDTO(
    val envioEmail: String?,
    val envioPush: String?,
    val envioSMS: String?,
    val envioWhatsApp: String?,
)
