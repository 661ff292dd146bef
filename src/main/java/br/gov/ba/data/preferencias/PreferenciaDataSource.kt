/*
 * Wraps the PreferenciaApi calls so that failures are logged and recorded through LogManager
 * before reaching the caller. Both methods use the same runCatching chain: call the API, then on
 * failure log the class and method names from CallerInfo and record the exception. getOrThrow then
 * returns the value or rethrows the same throwable. Saving spreads a PreferenciaDTO into four form
 * fields.
 */
package br.gov.ba.data.preferencias

import br.gov.ba.data.mensagem.model.MensagemDTO
import br.gov.ba.data.preferencias.dto.PreferenciaDTO
import unnamed.CallerInfo
import unnamed.LogManager

class PreferenciaDataSource(private val preferenciaApi: PreferenciaApi) {

    suspend fun getPreferencias(): PreferenciaDTO = runCatching {
        preferenciaApi.getPreferencias()
    }.onSuccess {
        val (className, methodName) = CallerInfo.classAndMethod(CallerInfo.current())
        val debugMessage = { "$className.$methodName: $it" }
    }.onFailure {
        val (className, methodName) = CallerInfo.classAndMethod(CallerInfo.current())
        val errorMessage = { "$className.$methodName: ${it.message}" }
        val logManager = LogManager.getInstance()
        logManager.log("$className.$methodName:")
        // recordException gets the original throwable, and getOrThrow then rethrows that same one
        // unchanged.
        logManager.recordException(it)
    }.getOrThrow()

    suspend fun salvarPreferencias(preferenciaDTO: PreferenciaDTO): MensagemDTO =
        runCatching {
            // A null flag is sent as "true". For example, a DTO with envioSMS = null and the other
            // three set still submits envioSMS=true.
            preferenciaApi.salvarPreferencias(
                envioEmail = preferenciaDTO.envioEmail ?: "true",
                envioSMS = preferenciaDTO.envioSMS ?: "true",
                envioWhatsApp = preferenciaDTO.envioWhatsApp ?: "true",
                envioPush = preferenciaDTO.envioPush ?: "true"
            )
        }.onSuccess {
            val (className, methodName) = CallerInfo.classAndMethod(CallerInfo.current())
            val debugMessage = { "$className.$methodName: $it" }
        }.onFailure {
            val (className, methodName) = CallerInfo.classAndMethod(CallerInfo.current())
            val errorMessage = { "$className.$methodName: ${it.message}" }
            val logManager = LogManager.getInstance()
            logManager.log("$className.$methodName:")
            logManager.recordException(it)
        }.getOrThrow()
}
