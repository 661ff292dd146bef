/*
 * Turns the data source's server info into a domain ServerResponse, falling back to a default when
 * none arrives.
 */
package br.gov.ba.data.servidor

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.servidor.mappers.toDomain
import unnamed.ServerResponse
import unnamed.ServidorService

class ServidorServiceImpl(private val servidorDataSource: ServidorDataSource) : ServidorService {

    // Any failure is rethrown wrapped in a ServidorException
    override suspend fun getServerStatus(): ServerResponse =
        runCatchingLogging<BusinessException.ServidorException> {
            servidorDataSource.getServerInfo()?.toDomain() ?: ServerResponse.DEFAULT
        }

}
