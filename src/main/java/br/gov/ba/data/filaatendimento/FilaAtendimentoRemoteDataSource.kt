package br.gov.ba.data.filaatendimento

import br.gov.ba.data.filaatendimento.dto.AcompanhamentoAtendimentoDTO
import unnamed.ErrorLogger
import unnamed.LogUtils

class FilaAtendimentoRemoteDataSource(
    private val filaAtendimentoApi: FilaAtendimentoApi
) {

    suspend fun acompanharAtendimento(
        codigoAtendimento: String
    ): AcompanhamentoAtendimentoDTO {
        // Any exception from the call is logged under the caller's class and method, then rethrown
        // by getOrThrow, so callers still receive the original failure.
        return runCatching {
            filaAtendimentoApi.acompanharAtendimento(
                codigoAtendimento = codigoAtendimento
            )
        }.onSuccess { dto ->
            val pair = LogUtils.callerClassAndMethod(LogUtils.currentStackTrace())
            // The message is built but not handed to any logger
            val message = { "${pair.first}.${pair.second}: $dto" }
        }.onFailure { throwable ->
            val pair = LogUtils.callerClassAndMethod(LogUtils.currentStackTrace())
            // The message is built but not handed to any logger
            val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
            ErrorLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
        }.getOrThrow()
    }

    /**
     * Failures are logged and rethrown as in acompanharAtendimento.
     */
    suspend fun cadastrarSenhaAtendimento(
        codigoAtendimento: String,
        codigoPosto: String
    ): AcompanhamentoAtendimentoDTO {
        return runCatching {
            // The API takes one combined value: code "123" and post "45" give "123-45". Neither
            // part is checked, so an empty part still yields a dash.
            val senha = "$codigoAtendimento-$codigoPosto"
            filaAtendimentoApi.cadastrarSenhaAtendimento(
                senha = senha
            )
        }.onSuccess { dto ->
            val pair = LogUtils.callerClassAndMethod(LogUtils.currentStackTrace())
            // The message is built but not handed to any logger
            val message = { "${pair.first}.${pair.second}: $dto" }
        }.onFailure { throwable ->
            val pair = LogUtils.callerClassAndMethod(LogUtils.currentStackTrace())
            // The message is built but not handed to any logger
            val message = { "${pair.first}.${pair.second}: ${throwable.message}" }
            ErrorLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
        }.getOrThrow()
    }
}
