/*
 * Wraps each OcorrenciaApi call in one shared pattern: the call runs inside runCatching, an also
 * block inspects the resulting Result for logging, and getOrThrow then returns the value or
 * rethrows the captured exception. On success, logV writes the class and method names from
 * classAndMethodName(callerStackElement()) together with the result's string form. On failure,
 * logE writes the exception message, and Crashlytics receives a breadcrumb plus the exception
 * itself as a non-fatal report. The class keeps no state beyond the injected api, so its methods
 * can be called in any order, and callers still see every failure as a thrown exception.
 */
package br.gov.ba.data.ocorrencia

import br.gov.ba.data.mensagem.model.MensagemDTO
import br.gov.ba.data.ocorrencia.dto.OcorrenciaDTO
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import okhttp3.ResponseBody
import unnamed.callerStackElement
import unnamed.classAndMethodName

/**
 * The injected api is the only dependency and every method uses it; nothing is cached between
 * calls.
 */
class OcorrenciaDataSource(
    private val ocorrenciaApi: OcorrenciaApi,
) {
    /**
     * Forwards url and params to the api exactly as given, with no checks here, so an empty url or
     * an empty map reaches OcorrenciaApi unchanged.
     */
    suspend fun apiCall(url: String, params: Map<String, String>): MensagemDTO =
        runCatching {
            ocorrenciaApi.apiCall(url, params)
        }.also { result ->
            if (result.isSuccess) {
                val (className, methodName) = classAndMethodName(callerStackElement())
                // Because logV receives a lambda, the message string is built only if logV invokes
                // it.
                logV { "$className.$methodName: ${result.getOrNull()}" }
            }
            result.exceptionOrNull()?.let { e ->
                val (className, methodName) = classAndMethodName(callerStackElement())
                // e.message can be null, and string interpolation then prints the word null, so
                // the line ends in ": null".
                logE { "$className.$methodName: ${e.message}" }
                val crashlytics = Firebase.crashlytics
                // This breadcrumb carries only the names, with nothing after the colon. The
                // exception and its stack trace are attached by recordException on the next line,
                // which reports it as non-fatal without crashing the app.
                crashlytics.log("$className.$methodName:")
                crashlytics.recordException(e)
            }
        }.getOrThrow()

    /**
     * satisfacao and proatividade are forwarded as strings without any range or format check, so
     * the caller decides their encoding.
     */
    suspend fun avaliarServico(codigoServico: String, satisfacao: String, proatividade: String): MensagemDTO =
        runCatching {
            ocorrenciaApi.avaliarServico(codigoServico, satisfacao, proatividade)
        }.also { result ->
            if (result.isSuccess) {
                val (className, methodName) = classAndMethodName(callerStackElement())
                logV { "$className.$methodName: ${result.getOrNull()}" }
            }
            result.exceptionOrNull()?.let { e ->
                val (className, methodName) = classAndMethodName(callerStackElement())
                logE { "$className.$methodName: ${e.message}" }
                val crashlytics = Firebase.crashlytics
                crashlytics.log("$className.$methodName:")
                crashlytics.recordException(e)
            }
        }.getOrThrow()

    /**
     * Returns an OkHttp ResponseBody rather than a parsed DTO, so the caller gets an unread body
     * and, as OkHttp requires, must close it. The success log shows the body object, not its
     * content.
     */
    suspend fun contabilizarCliqueServicoRelacionado(codigoServicoDestino: Long, idOcorrenciaPrincipal: String, codServicoPrincipal: String, codEtapaPrincipal: String): ResponseBody =
        runCatching {
            ocorrenciaApi.contabilizarCliqueServicoRelacionado(codigoServicoDestino, idOcorrenciaPrincipal, codServicoPrincipal, codEtapaPrincipal)
        }.also { result ->
            if (result.isSuccess) {
                val (className, methodName) = classAndMethodName(callerStackElement())
                logV { "$className.$methodName: ${result.getOrNull()}" }
            }
            result.exceptionOrNull()?.let { e ->
                val (className, methodName) = classAndMethodName(callerStackElement())
                logE { "$className.$methodName: ${e.message}" }
                val crashlytics = Firebase.crashlytics
                crashlytics.log("$className.$methodName:")
                crashlytics.recordException(e)
            }
        }.getOrThrow()

    /**
     * Same shape and the same four identifiers as the click counter above. It differs only in the
     * api endpoint it calls.
     */
    suspend fun contabilizarFinalizacaoServicoRelacionado(codigoServicoDestino: Long, idOcorrenciaPrincipal: String, codServicoPrincipal: String, codEtapaPrincipal: String): ResponseBody =
        runCatching {
            ocorrenciaApi.contabilizarFinalizacaoServicoRelacionado(codigoServicoDestino, idOcorrenciaPrincipal, codServicoPrincipal, codEtapaPrincipal)
        }.also { result ->
            if (result.isSuccess) {
                val (className, methodName) = classAndMethodName(callerStackElement())
                logV { "$className.$methodName: ${result.getOrNull()}" }
            }
            result.exceptionOrNull()?.let { e ->
                val (className, methodName) = classAndMethodName(callerStackElement())
                logE { "$className.$methodName: ${e.message}" }
                val crashlytics = Firebase.crashlytics
                crashlytics.log("$className.$methodName:")
                crashlytics.recordException(e)
            }
        }.getOrThrow()

    /**
     * Takes no arguments. A failure here is still rethrown after reporting, so callers need their
     * own handling.
     */
    suspend fun getDataCorte(): MensagemDTO =
        runCatching {
            ocorrenciaApi.getDataCorte()
        }.also { result ->
            if (result.isSuccess) {
                val (className, methodName) = classAndMethodName(callerStackElement())
                logV { "$className.$methodName: ${result.getOrNull()}" }
            }
            result.exceptionOrNull()?.let { e ->
                val (className, methodName) = classAndMethodName(callerStackElement())
                logE { "$className.$methodName: ${e.message}" }
                val crashlytics = Firebase.crashlytics
                crashlytics.log("$className.$methodName:")
                crashlytics.recordException(e)
            }
        }.getOrThrow()

    /**
     * Fetches a single occurrence by codigoOcorrencia; the string is passed through without
     * checks, and any failure is reported and then rethrown.
     */
    suspend fun getOcorrencia(codigoOcorrencia: String): OcorrenciaDTO =
        runCatching {
            ocorrenciaApi.getOcorrencia(codigoOcorrencia)
        }.also { result ->
            if (result.isSuccess) {
                val (className, methodName) = classAndMethodName(callerStackElement())
                logV { "$className.$methodName: ${result.getOrNull()}" }
            }
            result.exceptionOrNull()?.let { e ->
                val (className, methodName) = classAndMethodName(callerStackElement())
                logE { "$className.$methodName: ${e.message}" }
                val crashlytics = Firebase.crashlytics
                crashlytics.log("$className.$methodName:")
                crashlytics.recordException(e)
            }
        }.getOrThrow()

    /**
     * The return type is inferred from the api call, so changing OcorrenciaApi.getOcorrencias
     * changes this method's signature too. This overload takes situacao in addition to pagina and
     * quantidade.
     */
    suspend fun getOcorrencias(
        situacao: String,
        pagina: Int,
        quantidade: Int
    ) =
        runCatching {
            ocorrenciaApi.getOcorrencias(situacao, pagina, quantidade)
        }.also { result ->
            if (result.isSuccess) {
                val (className, methodName) = classAndMethodName(callerStackElement())
                logV { "$className.$methodName: ${result.getOrNull()}" }
            }
            result.exceptionOrNull()?.let { e ->
                val (className, methodName) = classAndMethodName(callerStackElement())
                logE { "$className.$methodName: ${e.message}" }
                val crashlytics = Firebase.crashlytics
                crashlytics.log("$className.$methodName:")
                crashlytics.recordException(e)
            }
        }.getOrThrow()

    /**
     * Kotlin picks an overload by its arguments, so getOcorrencias(1, 10) calls this method and
     * getOcorrencias("x", 1, 10) calls the one above. Both report errors the same way.
     */
    suspend fun getOcorrencias(
        pagina: Int,
        quantidade: Int
    ) =
        runCatching {
            ocorrenciaApi.getOcorrencias(pagina, quantidade)
        }.also { result ->
            if (result.isSuccess) {
                val (className, methodName) = classAndMethodName(callerStackElement())
                logV { "$className.$methodName: ${result.getOrNull()}" }
            }
            result.exceptionOrNull()?.let { e ->
                val (className, methodName) = classAndMethodName(callerStackElement())
                logE { "$className.$methodName: ${e.message}" }
                val crashlytics = Firebase.crashlytics
                crashlytics.log("$className.$methodName:")
                crashlytics.recordException(e)
            }
        }.getOrThrow()
}
