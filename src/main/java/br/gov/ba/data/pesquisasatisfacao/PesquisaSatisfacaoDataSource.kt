/*
 * Wraps the satisfaction survey API so that each call runs inside runCatching and any failure is
 * logged through LogManager, tagged with the caller's class and method. The result is then
 * returned, or the same exception is rethrown. Callers therefore see the API's exceptions
 * unchanged, with a log entry added first.
 */
package br.gov.ba.data.pesquisasatisfacao

import br.gov.ba.data.mensagem.model.MensagemDTO
import br.gov.ba.data.pesquisasatisfacao.dto.MotivoPesquisaDTO
import unnamed.LogManager
import unnamed.callerFrame
import unnamed.classAndMethod

class PesquisaSatisfacaoDataSource(private val pesquisaSatisfacaoApi: PesquisaSatisfacaoApi) {

    /**
     * Passes the rating, the optional reason and comment, and the recaptcha token straight to the
     * API; a null motivo or justificativa is forwarded as null.
     */
    suspend fun enviarPesquisaSatisfacao(
        avaliacao: String,
        motivo: String?,
        justificativa: String?,
        reCaptcha: String,
    ): MensagemDTO {
        val result = runCatching {
            pesquisaSatisfacaoApi.enviarPesquisaSatisfacao(avaliacao, motivo, justificativa, reCaptcha)
        }
        result.onSuccess {
            val pair = classAndMethod(callerFrame())
            val message: () -> String = { "${pair.first}.${pair.second}: $it" }
        }
        result.exceptionOrNull()?.let { throwable ->
            val pair = classAndMethod(callerFrame())
            val message: () -> String = { "${pair.first}.${pair.second}: ${throwable.message}" }
            // Reports the failure tagged with the calling class and method.
            LogManager.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
        }
        // Rethrows the captured exception after logging, so failures still reach the caller.
        return result.getOrThrow()
    }

    /**
     * Follows the same log-then-rethrow flow as the submit call, for the list of reasons.
     */
    suspend fun getMotivos(): List<MotivoPesquisaDTO> {
        val result = runCatching {
            pesquisaSatisfacaoApi.getMotivos()
        }
        result.onSuccess {
            val pair = classAndMethod(callerFrame())
            val message: () -> String = { "${pair.first}.${pair.second}: $it" }
        }
        result.exceptionOrNull()?.let { throwable ->
            val pair = classAndMethod(callerFrame())
            val message: () -> String = { "${pair.first}.${pair.second}: ${throwable.message}" }
            // Reports the failure tagged with the calling class and method.
            LogManager.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
        }
        return result.getOrThrow()
    }
}
