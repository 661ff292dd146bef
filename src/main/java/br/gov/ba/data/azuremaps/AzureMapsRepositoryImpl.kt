/*
 * Adapts a map data source to AddressService by turning its search and reverse-geocoding responses
 * into Address values. Each method runs its data-source call inside runCatchingLogging, and any
 * failure is rethrown through toBusinessException as AzureMapsException, so callers get one
 * business error type.
 */
package br.gov.ba.data.azuremaps

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data._module.ext.runCatchingLogging
import br.gov.ba.data._module.ext.toBusinessException
import unnamed.Address
import unnamed.AddressService

class AzureMapsRepositoryImpl(
    private val dataSource: AzureMapsDataSource
) : AddressService {

    override suspend fun buscarEnderecos(
        query: String,
        lat: Double?,
        lon: Double?
    ): List<Address> = runCatchingLogging {
        // Results without both a lat and a lon are dropped, so the non-null assertions below
        // cannot fail. Missing address text or municipality becomes an empty string.
        dataSource.buscarEnderecos(query, lat, lon)
            .results
            .filter { it.position?.lat != null && it.position.lon != null }
            .map { dto ->
                Address(
                    dto.address?.freeformAddress.orEmpty(),
                    dto.address?.municipality.orEmpty(),
                    dto.position!!.lat!!,
                    dto.position.lon!!
                )
            }
    }.getOrElse { throw it.toBusinessException(BusinessException.AzureMapsException::class) }


    override suspend fun geocodificarReverso(
        lat: Double,
        lon: Double
    ): Address =
        runCatchingLogging {
            val response = dataSource.geocodificarReverso(lat, lon)
            // Only the first result is used. With an empty list the municipality is empty, and the
            // Address always keeps the requested coordinates rather than any the response returns.
            val firstResult = response.addresses.firstOrNull()
            val rawAddress = firstResult?.address?.freeformAddress.orEmpty()
            Address(
                // Without an address text, the coordinates stand in for it
                rawAddress.ifEmpty { "$lat,$lon" },
                firstResult?.address?.municipality.orEmpty(),
                lat,
                lon
            )
        }.getOrElse { throw it.toBusinessException(BusinessException.AzureMapsException::class) }
}
