/*
 * Holds one latitude and longitude pair, both kept as strings.
 */
package br.gov.ba.data.posto.dto

data class GeolocalizacaoDTO(
    val latitude: String,
    val longitude: String
)
