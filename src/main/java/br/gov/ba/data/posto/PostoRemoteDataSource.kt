/*
 * Calls PostoApi and returns its result, reporting any failure to CrashReporter before passing it
 * on. Each method wraps its call in runCatching, labels the failure with the calling class and
 * method, records the throwable, and rethrows it through getOrThrow. A successful result is
 * returned unchanged. The only state the methods share is the injected PostoApi.
 */
package br.gov.ba.data.posto

import br.gov.ba.data.posto.dto.PostoDTO
import br.gov.ba.data.posto.dto.PostoDetalhadoDTO
import unnamed.CrashReporter
import unnamed.callerClassAndMethod
import unnamed.currentStackTrace

class PostoRemoteDataSource(private val postoApi: PostoApi) {

    /**
     * runCatching catches every Throwable, including coroutine cancellation, so a cancelled call
     * is also reported before getOrThrow rethrows it.
     */
    suspend fun getPostoMaisProximo(
        latitude: String,
        longitude: String
    ): PostoDTO = runCatching { postoApi.getPostoMaisProximo(latitude, longitude) }
        .also { result ->
            result.onSuccess {
                val pair = callerClassAndMethod(currentStackTrace())
                val message = { "${pair.first}.${pair.second}: $it" }
            }
            // exceptionOrNull is non-null only on failure, so reporting happens only when the API
            // call threw.
            result.exceptionOrNull()?.let { throwable ->
                val pair = callerClassAndMethod(currentStackTrace())
                val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
                // Report the failure together with the calling class and method
                CrashReporter.getInstance()
                    .apply { log("${pair.first}.${pair.second}:") }
                    .recordException(throwable)
            }
        }
        .getOrThrow()

    /**
     * Follows the same catch, report and rethrow path as getPostoMaisProximo, returning the
     * PostoDetalhadoDTO list on success.
     */
    suspend fun getPostos(codigoServico: String, codigoEtapa: String): List<PostoDetalhadoDTO> =
        runCatching { postoApi.getPostos(codigoServico, codigoEtapa) }
            .also { result ->
                result.onSuccess {
                    val pair = callerClassAndMethod(currentStackTrace())
                    val message = { "${pair.first}.${pair.second}: $it" }
                }
                result.exceptionOrNull()?.let { throwable ->
                    val pair = callerClassAndMethod(currentStackTrace())
                    val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
                    // apply returns the same reporter instance, so log runs first and
                    // recordException follows on that instance.
                    CrashReporter.getInstance()
                        .apply { log("${pair.first}.${pair.second}:") }
                        .recordException(throwable)
                }
            }
            .getOrThrow()

    /**
     * Follows the same catch, report and rethrow path as the methods above, for the postos-atendem
     * endpoint.
     */
    suspend fun getPostosAtendemDeterminadoServico(codigoServico: String, codigoEtapa: String): List<PostoDetalhadoDTO> =
        runCatching { postoApi.getPostosAtendemDeterminadoServico(codigoServico, codigoEtapa) }
            .also { result ->
                result.onSuccess {
                    val pair = callerClassAndMethod(currentStackTrace())
                    val message = { "${pair.first}.${pair.second}: $it" }
                }
                result.exceptionOrNull()?.let { throwable ->
                    val pair = callerClassAndMethod(currentStackTrace())
                    val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
                    CrashReporter.getInstance()
                        .apply { log("${pair.first}.${pair.second}:") }
                        .recordException(throwable)
                }
            }
            .getOrThrow()
}
