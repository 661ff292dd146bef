/*
 * Fetches disabilities through DeficienciaRemoteDataSource, maps the DTO to domain Deficiencia
 * objects, and rethrows any failure through toBusinessException. Failures that are already a
 * BusinessException are not sent to ErrorReporter. Any other remote failure is recorded both in
 * the data source and here.
 */
package br.gov.ba.data.deficiencia

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.deficiencia.mappers.toDomain
import unnamed.Deficiencia
import unnamed.DeficienciaRepository
import unnamed.ErrorReporter
import unnamed.callerOf
import unnamed.currentStackTrace
import unnamed.toBusinessException

class DeficienciaRepositoryImpl(private val deficienciaRemoteDataSource: DeficienciaRemoteDataSource) :
    DeficienciaRepository {

    override suspend fun getDeficiencias(): List<Deficiencia> {
        val result = runCatching {
            val deficiencias = deficienciaRemoteDataSource.getDeficiencias()
            deficiencias.toDomain()
        }
        result.onSuccess { value ->
            val origin = callerOf(currentStackTrace())
            // Lazily built debug message
            val message = { "${origin.first}.${origin.second}: $value" }
        }
        result.onFailure { throwable ->
            val origin = callerOf(currentStackTrace())
            // Lazily built debug message
            val message = { "${origin.first}.${origin.second}: ${throwable.message}" }
            // Business errors are expected and not reported
            if (throwable !is BusinessException) {
                ErrorReporter.getInstance().tag("${origin.first}.${origin.second}:").recordException(throwable)
            }
        }
        // Any failure is rethrown as the result of toBusinessException with
        // GenericException::class, so the return below runs only on success and just unwraps the
        // mapped list.
        result.exceptionOrNull()?.let { throwable ->
            throw throwable.toBusinessException(BusinessException.GenericException::class)
        }
        return result.getOrThrow()
    }
}
