package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName as JsonName

/**
 * lat and lon are nullable independently; a usable point needs both present.
 */
data class FuzzyPositionDTO(
    @JsonName("lat")
    val lat: Double?,
    @JsonName("lon")
    val lon: Double?
)
