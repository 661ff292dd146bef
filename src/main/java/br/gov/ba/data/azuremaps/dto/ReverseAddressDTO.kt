/*
 * Holds a reverse lookup's address text and municipality, each of which may be null.
 */
package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName

data class ReverseAddressDTO(
    @SerializedName("freeformAddress")
    val freeformAddress: String?,
    @SerializedName("municipality")
    val municipality: String?
)
