/*
 * Forwards authentication, password, email and verification requests to the injected
 * AutenticacaoApi and returns each reply unchanged. Every method uses the same pattern: the
 * suspending call runs inside runCatching, a failure is sent to the shared AppLogger under a tag
 * built from the pair LogUtils returns, and getOrThrow then hands back the value or rethrows the
 * same exception. No state is kept between calls. The only extra input is a registration id read
 * from SharedPreferences when the token is deleted. Callers must handle the API's exceptions
 * themselves, because nothing here turns them into a default result.
 */
package br.gov.ba.data.autenticacao.remote

import android.content.Context
import android.content.SharedPreferences

import br.gov.ba.data.autenticacao.remote.dto.TokenDTO
import br.gov.ba.data.mensagem.model.MensagemDTO

import retrofit2.Response

import unnamed.AppLogger
import unnamed.LogUtils
import unnamed.b96
import unnamed.zs2

/**
 * The Context is used only to open SharedPreferences in excluirTokenFSM; every other method just
 * delegates to autenticacaoApi.
 */
class AutenticacaoRemoteDataSource(
    private val context: Context,
    private val autenticacaoApi: AutenticacaoApi
) {
    /**
     * The three nullable values pass straight through, so any null check happens in the API layer
     * or before this call; the TokenDTO is returned as received.
     */
    suspend fun autenticar(usuario: String?, senha: String?, recaptcha: String?): TokenDTO {
        // A login failure, such as a network error, is logged and then rethrown by getOrThrow, so
        // the caller sees the original exception, not a wrapped one.
        return runCatching { autenticacaoApi.login(usuario, senha, recaptcha) }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                // The tag joins the pair's two parts with a dot and ends in a colon; for example,
                // the pair ("A", "b") gives the tag "A.b:". The throwable itself is passed, so its
                // stack trace reaches the logger.
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }

    /**
     * Returns the raw Retrofit Response instead of an unwrapped body, so the HTTP status and error
     * body stay available to the caller. Only thrown exceptions reach the failure branch, because
     * Retrofit does not throw for non-2xx codes when the return type is Response.
     */
    suspend fun verificarNecessidadeLogout(): Response<b96> {
        return runCatching { autenticacaoApi.validaLogin() }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }

    /**
     * The new password comes first and the old one second, matching the order of the API call.
     * Both parameters are String?, so a call that swaps them still compiles.
     */
    suspend fun alterarSenha(senhaNova: String?, senhaAntiga: String?): MensagemDTO {
        return runCatching { autenticacaoApi.alterarSenha(senhaNova, senhaAntiga) }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }

    /**
     * The cpf, senha and email values are passed in this order, and the MensagemDTO reply is
     * returned without inspection.
     */
    suspend fun alterarEmail(cpf: String?, senha: String?, email: String?): MensagemDTO {
        return runCatching { autenticacaoApi.alterarEmail(cpf, senha, email) }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }

    /**
     * Delegates with the single usuario value; a failure is logged and rethrown like in the other
     * methods.
     */
    suspend fun reenviarAtivacaoConta(usuario: String?): MensagemDTO {
        return runCatching { autenticacaoApi.reenviarAtivacaoConta(usuario) }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }

    /**
     * All six values go to the API in the order declared. The code does not compare senha with
     * confirmacaoSenha, so that check is left to the API or the caller.
     */
    suspend fun recuperarSenha(
        cpf: String?,
        canal: String?,
        valorCanal: String?,
        codigo: String?,
        senha: String?,
        confirmacaoSenha: String?
    ): MensagemDTO {
        // The API call sits in a block here only because its argument list is long; its behaviour
        // matches the one-line calls above.
        return runCatching {
            autenticacaoApi.recuperarSenha(cpf, canal, valorCanal, codigo, senha, confirmacaoSenha)
        }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }

    /**
     * This overload takes only the new password. Kotlin picks it by argument count, so a
     * one-argument call never reaches the two-argument version above.
     */
    suspend fun alterarSenha(senhaNova: String?): MensagemDTO {
        return runCatching { autenticacaoApi.alterarSenha(senhaNova) }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }

    /**
     * Passes cpf, canal and valorCanal in this order; the reply and any failure are handled like
     * in the other methods.
     */
    suspend fun confirmarCanalCadastrado(cpf: String?, canal: String?, valorCanal: String?): MensagemDTO {
        return runCatching { autenticacaoApi.confirmarCanalCadastrado(cpf, canal, valorCanal) }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }

    /**
     * Follows the same order as confirmarCanalCadastrado and adds codigo as the fourth argument.
     */
    suspend fun enviarCodigoVerificacao(
        cpf: String?,
        canal: String?,
        valorCanal: String?,
        codigo: String?
    ): MensagemDTO {
        return runCatching { autenticacaoApi.enviarCodigoVerificacao(cpf, canal, valorCanal, codigo) }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }

    /**
     * Uses the cpf alone as input; the MensagemDTO is returned as the API gives it.
     */
    suspend fun recuperarEmail(cpf: String?): MensagemDTO {
        return runCatching { autenticacaoApi.recuperarEmail(cpf) }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }

    /**
     * Sends only cpf and canal, unlike confirmarCanalCadastrado, which also sends valorCanal.
     */
    suspend fun validarCPFComCanal(cpf: String?, canal: String?): MensagemDTO {
        return runCatching { autenticacaoApi.validarCPFComCanal(cpf, canal) }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }

    /**
     * This is the only method that builds its input locally before calling the API.
     */
    suspend fun excluirTokenFSM(): zs2 {
        return runCatching {
            // The preferences are opened inside runCatching, so a failure here is logged and
            // rethrown the same way as an API failure.
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("HomeActivity", Context.MODE_PRIVATE)
            // If "registration_id" was never stored, the empty default is used and the request is
            // still sent. The !! only asserts non-null on the platform type returned by getString.
            val token = sharedPreferences.getString("registration_id", "")!!
            // The fixed PLATAFORMA value goes with every deletion request, next to the stored
            // token.
            autenticacaoApi.excluirTokenFSM(token, PLATAFORMA)
        }
            .onSuccess { resposta ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: $resposta" }
            }
            .onFailure { throwable ->
                val pair = LogUtils.callerInfo(LogUtils.currentStack())
                val mensagem = { "${pair.first}.${pair.second}: ${throwable.message}" }
                AppLogger.getInstance().tag("${pair.first}.${pair.second}:").error(throwable)
            }
            .getOrThrow()
    }
    /**
     * Holds the platform string that excluirTokenFSM sends, so it is defined in one place.
     */
    companion object {
        private const val PLATAFORMA = "Android"
    }
}
