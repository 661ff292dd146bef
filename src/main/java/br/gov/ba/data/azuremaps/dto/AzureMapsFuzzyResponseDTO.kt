/*
 * Holds the parsed "results" array of a fuzzy search reply, defaulting to an empty list.
 */
package br.gov.ba.data.azuremaps.dto

import com.google.gson.annotations.SerializedName

data class AzureMapsFuzzyResponseDTO(
    @SerializedName("results")
    val results: List<FuzzyResultDTO> = emptyList()
)
