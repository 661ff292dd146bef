/*
 * Wraps the Retrofit call in runCatching so that a failed request is reported through LogManager
 * and then rethrown; a successful result is returned as is.
 */
package br.gov.ba.data.etapaocorrencia

import br.gov.ba.data.etapaocorrencia.dto.EtapaOcorrenciaDTO
import unnamed.CallSite
import unnamed.LogManager

class EtapaOcorrenciaDataSource(
    private val etapaOcorrenciaApi: EtapaOcorrenciaApi,
) {

    suspend fun getEtapasOcorrencia(codigoOcorrencia: String): List<EtapaOcorrenciaDTO> {
        // Failures are caught only to report them; getOrThrow rethrows the same throwable, so
        // callers still see it.
        return runCatching { etapaOcorrenciaApi.getEtapasOcorrencia(codigoOcorrencia)}
            .onSuccess  {
                // calling class and method name
                val pair = CallSite.namesOf(CallSite.capture())
                // log message, built but not emitted
                val message = { "${pair.first}.${pair.second}: $it" }
            }
            .onFailure  {
                val pair = CallSite.namesOf(CallSite.capture())
                val message = { "${pair.first}.${pair.second}: ${it.message}" }
                val logManager = LogManager.getInstance()
                // The log line carries only the names, while the exception itself goes to
                // recordException.
                logManager.log("${pair.first}.${pair.second}:")
                logManager.recordException(it)
            }
            .getOrThrow()
    }

}
