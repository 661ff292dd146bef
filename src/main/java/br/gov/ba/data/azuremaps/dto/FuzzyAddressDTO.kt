/*
 * Carries one fuzzy result's whole address text and municipality, either of which may be null.
 */
package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName

data class FuzzyAddressDTO(
    @SerializedName("freeformAddress")
    val freeformAddress: String?,
    @SerializedName("municipality")
    val municipality: String?
)
