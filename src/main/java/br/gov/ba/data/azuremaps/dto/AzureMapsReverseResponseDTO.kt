/*
 * Holds the parsed "addresses" array of a reverse lookup reply, defaulting to an empty list.
 */
package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName

data class AzureMapsReverseResponseDTO(
    @SerializedName("addresses")
    val addresses: List<ReverseAddressItemDTO> = emptyList()
)
