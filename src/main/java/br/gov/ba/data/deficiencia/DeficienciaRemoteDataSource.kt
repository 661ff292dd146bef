/*
 * Wraps the DeficienciaApi call so any failure, such as a network or parsing error raised by
 * Retrofit, is reported to ErrorReporter with a caller tag and then rethrown.
 */
package br.gov.ba.data.deficiencia

import br.gov.ba.data.deficiencia.dto.DeficienciasDTO
import unnamed.ErrorReporter
import unnamed.callerOf
import unnamed.currentStackTrace

class DeficienciaRemoteDataSource(private val deficienciaApi: DeficienciaApi) {

    suspend fun getDeficiencias(): DeficienciasDTO {
        // runCatching also catches CancellationException, so a cancelled coroutine is reported
        // here before getOrThrow rethrows it.
        val result = runCatching {
            deficienciaApi.getDeficiencias()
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
            ErrorReporter.getInstance().tag("${origin.first}.${origin.second}:").recordException(throwable)
        }
        // Returns the DTO as received; mapping to domain objects happens in
        // DeficienciaRepositoryImpl.
        return result.getOrThrow()
    }
}
