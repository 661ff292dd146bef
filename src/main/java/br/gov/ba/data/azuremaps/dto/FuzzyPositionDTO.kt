/*
 * Holds the latitude and longitude of one fuzzy result; either may be null.
 */
package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName

data class FuzzyPositionDTO(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lon")
    val lon: Double?
)
