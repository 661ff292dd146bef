package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Has the same fields as FuzzyAddressDTO; both may be null and need a fallback.
 */
data class ReverseAddressDTO(
    @JsonName("freeformAddress")
    val freeformAddress: String?,
    @JsonName("municipality")
    val municipality: String?
)
