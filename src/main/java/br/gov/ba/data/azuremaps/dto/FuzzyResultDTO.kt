/*
 * Pairs one fuzzy result's address with its position; either object may be null.
 */
package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName

data class FuzzyResultDTO(
    @SerializedName("address")
    val address: FuzzyAddressDTO?,
    @SerializedName("position")
    val position: FuzzyPositionDTO?
)
