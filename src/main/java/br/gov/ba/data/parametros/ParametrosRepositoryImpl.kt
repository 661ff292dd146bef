/*
 * Fetches parameters through the remote data source and maps them to the domain model. Failures
 * are reported unless they are already BusinessException. Every failure then reaches the caller
 * only after passing through toBusinessException.
 */
package br.gov.ba.data.parametros

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.parametros.mappers.toDomain
import unnamed.CrashReporter
import unnamed.Parametros
import unnamed.ParametrosRepository
import unnamed.callSite
import unnamed.classAndMethodOf
import unnamed.toBusinessException

class ParametrosRepositoryImpl(
    private val parametrosRemoteDataSource: ParametrosRemoteDataSource,
) : ParametrosRepository {

    override suspend fun getParametros(): Parametros {
        val result = kotlin.runCatching {
            parametrosRemoteDataSource.getParametros().toDomain()
        }.onSuccess {
            val pair = classAndMethodOf(callSite())
            // log message is built but not emitted
            val message: () -> String = { "${pair.first}.${pair.second}: $it" }
        }.onFailure {
            val pair = classAndMethodOf(callSite())
            // log message is built but not emitted
            val message: () -> String = { "${pair.first}.${pair.second}: ${it.message}" }
            // BusinessException failures are expected domain errors and are not sent to the crash
            // reporter.
            if (it !is BusinessException) {
                CrashReporter.getInstance().withTag("${pair.first}.${pair.second}:").report(it)
            }
        }
        result.exceptionOrNull()?.let {
            // Any failure is passed to toBusinessException with GenericException as the target
            // class before it is thrown.
            throw toBusinessException(BusinessException.GenericException::class, it)
        }
        // This line is reached only on success, so getOrThrow simply returns the mapped value.
        return result.getOrThrow()
    }
}
