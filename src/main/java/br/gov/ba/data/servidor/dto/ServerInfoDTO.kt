/*
 * Server-info payload whose every field is nullable, so readers must handle missing values.
 */
package br.gov.ba.data.servidor.dto

data class ServerInfoDTO(
    val androidVersion: String?,
    val isServerAvailableAndroid: Boolean?,
    val messageAndroid: String?
)
