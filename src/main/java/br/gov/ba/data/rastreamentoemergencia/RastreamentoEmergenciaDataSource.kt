/*
 * Wraps the location API call so that any thrown failure is recorded through LogManager, tagged
 * with a class and method name, and then rethrown unchanged. Successful calls pass their Response
 * straight through, including responses with non-2xx status codes.
 */
package br.gov.ba.data.rastreamentoemergencia

import br.gov.ba.data.mensagem.model.MensagemDTO
import retrofit2.Response
import unnamed.LogManager
import unnamed.StackTraces

class RastreamentoEmergenciaDataSource(
    private val rastreamentoEmergenciaApi: RastreamentoEmergenciaApi
) {
    suspend fun enviarLocalizacao(
        latitude: String,
        longitude: String,
        dataHoraInicioRastreio: String,
        dataHoraInicioSolicitacao: String
    ): Response<MensagemDTO> = kotlin.runCatching {
        // A suspend Retrofit call returning Response does not throw for HTTP error codes; only
        // transport or conversion failures reach onFailure.
        rastreamentoEmergenciaApi.enviarLocalizacao(
            latitude = latitude,
            longitude = longitude,
            dataHoraInicioRastreio = dataHoraInicioRastreio,
            dataHoraInicioSolicitacao = dataHoraInicioSolicitacao
        )
    }.onSuccess { response ->
        val caller = StackTraces.callerOf(StackTraces.current())
        val message: () -> String = {
            "${caller.className}.${caller.methodName}: $response"
        }
    }.onFailure { exception ->
        val caller = StackTraces.callerOf(StackTraces.current())
        val message: () -> String = {
            "${caller.className}.${caller.methodName}: ${exception.message}"
        }
        // The tag joins the class and method names of the stack frame that StackTraces.callerOf
        // returns for the current trace.
        LogManager.getInstance()
            .tag("${caller.className}.${caller.methodName}:")
            .record(exception)
    }.getOrThrow()
}
