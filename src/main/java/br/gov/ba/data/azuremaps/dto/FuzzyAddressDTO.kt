package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Either field may be null, so callers must handle a result lacking either.
 */
data class FuzzyAddressDTO(
    @JsonName("freeformAddress")
    val freeformAddress: String?,
    @JsonName("municipality")
    val municipality: String?
)
