/*
 * Calls the parameters API, reports any failure to the crash reporter and then rethrows that same
 * exception to the caller, so callers still see the original error.
 */
package br.gov.ba.data.parametros

import br.gov.ba.data.parametros.dto.ParametrosDTO
import unnamed.CrashReporter
import unnamed.callSite
import unnamed.classAndMethodOf

class ParametrosRemoteDataSource(
    private val parametrosApi: ParametrosApi,
) {

    suspend fun getParametros(): ParametrosDTO {
        return kotlin.runCatching {
            parametrosApi.getParametros()
        }.onSuccess {
            val pair = classAndMethodOf(callSite())
            // log message is built but not emitted
            val message: () -> String = { "${pair.first}.${pair.second}: $it" }
        }.onFailure {
            val pair = classAndMethodOf(callSite())
            // log message is built but not emitted
            val message: () -> String = { "${pair.first}.${pair.second}: ${it.message}" }
            // The tag joins the calling class and method, like "Class.method:", so reports can be
            // traced to this call.
            CrashReporter.getInstance().withTag("${pair.first}.${pair.second}:").report(it)
        }.getOrThrow()
    }
}
