/*
 * Signs a user in by calling the remote authentication, storing the level-1 token locally, and
 * then fetching the profile and saving it. Failures pass through a catch block that hands them to
 * throwBusinessException with a BusinessException subtype. The outcome is kept in a Result, log
 * text objects are built from it, and non-business errors go to the error logger. Only after that
 * does exactly one of sucesso or falha run.
 */
package br.gov.ba.data.autenticacao

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data._module.ext.throwBusinessException
import br.gov.ba.data._module.interceptor.ApiException
import br.gov.ba.data.autenticacao.local.dto.toTokenSessionNivel1DTO
import unnamed.CallerInfo
import unnamed.ErrorLogger
import unnamed.LiteralString
import unnamed.LogMessages

internal suspend fun AutenticacaoServiceImpl.autenticarSessao(
    usuario: String,
    senha: String,
    recaptcha: String,
    sucesso: () -> Unit,
    falha: (Throwable) -> Unit
) {
    // runCatching also captures whatever the catch block rethrows, so every failure ends up in
    // result rather than escaping.
    val result = runCatching {
        try {
            val dto = autenticacaoRemoteDataSource.autenticar(usuario, senha, recaptcha)
            // A non-blank message still saves the token first, then fails as an expired login, so
            // the profile is never fetched in that case.
            if (!dto.mensagem.isNullOrBlank()) {
                autenticacaoLocalDataSource.salvarTokenNivel1(dto.toTokenSessionNivel1DTO())
                throw BusinessException.LoginExpiradoException(LiteralString(dto.mensagem!!))
            }
            autenticacaoLocalDataSource.salvarTokenNivel1(dto.toTokenSessionNivel1DTO())
            usuarioLocalDataSource.salvarUsuario(usuarioRemoteDataSource.getPerfil())
        } catch (e: Throwable) {
            // Non-API errors are handed over as GenericException.
            if (e !is ApiException) {
                e.throwBusinessException(BusinessException.GenericException::class)
            }
            // An ApiException without a status is not turned into a business error
            val status = e.status
            if (status != null) {
                // A status of 2 maps to UsuarioNaoAtivadoException, and any other status maps to
                // FalhaNoLoginException.
                if (status.toInt() == 2) {
                    e.throwBusinessException(BusinessException.UsuarioNaoAtivadoException::class)
                }
                e.throwBusinessException(BusinessException.FalhaNoLoginException::class)
            }
            throw e
        }
    }

    // Log messages are only built, never emitted
    if (result.isSuccess) {
        val pair = CallerInfo.toPair(CallerInfo.current())
        AutenticarInvokeSuspendLogValue(pair, result.getOrNull())
    }
    val throwable = result.exceptionOrNull()
    if (throwable != null) {
        val pair = CallerInfo.toPair(CallerInfo.current())
        AutenticarInvokeSuspendLogError(pair, throwable)
        // Business exceptions are expected outcomes, so only other failures reach the error
        // logger.
        if (throwable !is BusinessException) {
            LogMessages.tagged(pair.a, ".", pair.b, ":", ErrorLogger.getInstance()).error(throwable)
        }
    }

    // Callbacks run last, after logging, and exactly one of them fires.
    result
        .onSuccess { sucesso() }
        .onFailure(falha)
}
