package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Reverse lookup response; addresses defaults to an empty list rather than null.
 */
data class AzureMapsReverseResponseDTO(
    @JsonName("addresses")
    val addresses: List<ReverseAddressItemDTO> = emptyList()
)
