package br.gov.ba.data.azuremaps.dto

import unnamed.JsonName

/**
 * lat and lon are nullable independently; a usable point needs both present.
 */
data class FuzzyPositionDTO(
    @JsonName("lat")
    val lat: Double?,
    @JsonName("lon")
    val lon: Double?
)
