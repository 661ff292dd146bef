/*
 * Declares two Retrofit GET calls to Azure Maps search, one for fuzzy address search and one for
 * reverse geocoding. The paths are relative, so they resolve against the Retrofit base URL.
 */
package br.gov.ba.data.azuremaps

import br.gov.ba.data.azuremaps.dto.AzureMapsFuzzyResponseDTO
import br.gov.ba.data.azuremaps.dto.AzureMapsReverseResponseDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface AzureMapsApi {
    /**
     * lat and lon are nullable. Retrofit leaves a null query value out of the URL, so each
     * coordinate is sent only when given.
     */
    @GET("search/fuzzy/json")
    suspend fun buscarEnderecos(
        @Query("api-version") apiVersion: String,
        @Query("query") query: String,
        @Query("countrySet") countrySet: String,
        @Query("language") language: String,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?
    ): AzureMapsFuzzyResponseDTO

    /**
     * query carries the position as "lat,lon" text, built by the data source.
     */
    @GET("search/address/reverse/json")
    suspend fun geocodificarReverso(
        @Query("api-version") apiVersion: String,
        @Query("query") query: String
    ): AzureMapsReverseResponseDTO
}
