package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName as JsonName

/**
 * address and position may each be missing; check both before use.
 */
data class FuzzyResultDTO(
    @JsonName("address")
    val address: FuzzyAddressDTO?,
    @JsonName("position")
    val position: FuzzyPositionDTO?
)
