/*
 * Wraps one reverse lookup entry's nested "address" object, which may be null.
 */
package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName

data class ReverseAddressItemDTO(
    @SerializedName("address")
    val address: ReverseAddressDTO?
)
