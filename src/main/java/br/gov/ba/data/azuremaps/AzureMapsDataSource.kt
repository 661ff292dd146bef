/*
 * Wraps the AzureMapsApi calls and fills in the fixed API version, and for the search also the
 * country and language. Each request runs inside runCatching. On failure, the throwable is logged
 * through AppLogger under a tag made from the class and method pair derived from the caller stack
 * trace. getOrThrow then rethrows it, so callers still see the exception. On success, the decoded
 * response is returned unchanged.
 */
package br.gov.ba.data.azuremaps

import unnamed.AppLogger
import unnamed.callerStackTrace
import unnamed.classAndMethodOf

class AzureMapsDataSource(private val azureMapsApi: AzureMapsApi) {
    /**
     * lat and lon default to null, so a query-only search sends no coordinates.
     */
    suspend fun buscarEnderecos(
        query: String,
        lat: Double? = null,
        lon: Double? = null
    ) = runCatching {
        azureMapsApi.buscarEnderecos(
            apiVersion = API_VERSION,
            query = query,
            countrySet = COUNTRY_SET,
            language = LANGUAGE,
            lat = lat,
            lon = lon
        )
    }.onSuccess {
        val pair = classAndMethodOf(callerStackTrace())
        // the success message is built but not written anywhere
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure { throwable ->
        val pair = classAndMethodOf(callerStackTrace())
        val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
        AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
    }.getOrThrow()

    /**
     * The coordinates are joined with Double's toString, so -12.97 and -38.5 give "-12.97,-38.5".
     */
    suspend fun geocodificarReverso(lat: Double, lon: Double) = runCatching {
        azureMapsApi.geocodificarReverso(
            apiVersion = API_VERSION,
            query = "$lat,$lon"
        )
    }.onSuccess {
        val pair = classAndMethodOf(callerStackTrace())
        // the success message is built but not written anywhere
        val message = { "${pair.first}.${pair.second}: $it" }
    }.onFailure { throwable ->
        val pair = classAndMethodOf(callerStackTrace())
        val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
        AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
    }.getOrThrow()
}
