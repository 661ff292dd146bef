package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Wraps one reverse match; the item can exist while its address is null.
 */
data class ReverseAddressItemDTO(
    @JsonName("address")
    val address: ReverseAddressDTO?
)
