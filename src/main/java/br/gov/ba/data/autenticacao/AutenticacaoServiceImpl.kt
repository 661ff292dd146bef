package br.gov.ba.data.autenticacao

import android.net.Uri
import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data.R
import br.gov.ba.data.autenticacao.client.ReCaptchaClient
import br.gov.ba.data.autenticacao.govbr.AutenticacaoGovBrDataSource
import br.gov.ba.data.autenticacao.local.AutenticacaoLocalDataSource
import br.gov.ba.data.autenticacao.local.dto.toTokenSessionNivel1DTO
import br.gov.ba.data.autenticacao.remote.AutenticacaoRemoteDataSource
import br.gov.ba.data.autenticacao.remote.dto.TokenDTO
import br.gov.ba.data.mensagem.mappers.toDomain
import br.gov.ba.data.usuario.local.UsuarioLocalDataSource
import br.gov.ba.data.usuario.remote.UsuarioRemoteDataSource
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.ApiResponse
import unnamed.AuthService
import unnamed.CallSiteResolver
import unnamed.LogFormatter
import unnamed.LogManager
import unnamed.Preferences
import unnamed.TextResource

/**
 * The class keeps no mutable fields of its own; all session state lives in the local data sources
 * passed to the constructor.
 */
class AutenticacaoServiceImpl(
    internal val autenticacaoLocalDataSource: AutenticacaoLocalDataSource,
    internal val autenticacaoRemoteDataSource: AutenticacaoRemoteDataSource,
    private val autenticacaoGovBrDataSource: AutenticacaoGovBrDataSource,
    internal val usuarioLocalDataSource: UsuarioLocalDataSource,
    internal val usuarioRemoteDataSource: UsuarioRemoteDataSource,
    private val recaptchaClient: ReCaptchaClient,
) : AuthService {

    /**
     * The redirect URL is accepted only if it starts with the fixed service prefix and carries a
     * non-empty code parameter. A rejection thrown inside the try is caught below, so
     * desautenticarGovBr runs a second time and the exception is wrapped again in
     * GenericException.
     */
    override suspend fun autenticarGovBr(urlRetornoGovBr: String) {
        try {
            if (!urlRetornoGovBr.startsWith("https://servicos.example/meus-servicos")) {
                autenticacaoGovBrDataSource.desautenticarGovBr()
                throw BusinessException.GenericException(TextResource(R.string.erro_autenticar_gov_br_oauth))
            }

            val uri = Uri.parse(urlRetornoGovBr)
            val code = uri.getQueryParameter(GOV_BR_PARAM_CODE)
            // state may be null and is passed through unchanged; only code is required.
            val state = uri.getQueryParameter(GOV_BR_PARAM_STATE)

            if (code.isNullOrEmpty()) {
                autenticacaoGovBrDataSource.desautenticarGovBr()
                throw BusinessException.GenericException(TextResource(R.string.erro_autenticar_gov_br_oauth))
            }

            carregarSessao(code, state)
        } catch (ex: Throwable) {
            // Every failure, including a FalhaNoLoginException from carregarSessao, leaves this
            // method wrapped in GenericException; only non-business causes are logged.
            if (ex !is BusinessException) ex.logError()
            autenticacaoGovBrDataSource.desautenticarGovBr()
            throw BusinessException.GenericException(ex)
        }
    }

    /**
     * The returned user is not used by autenticarGovBr, which only needs this to complete without
     * throwing.
     */
    private suspend fun carregarSessao(
        code: String?,
        state: String?
    ): Preferences? {
        var usuario: Preferences?
        try {
            val tokenDto = autenticacaoGovBrDataSource.autenticarGovBr(code, state)

            // When a user is already stored, this check itself saves the token and fetches the
            // profile, so on that path the next two steps repeat those same calls.
            validarCpfUsuarioLogadoComCpfUsuarioGovBr(tokenDto)

            autenticacaoLocalDataSource.salvarTokenNivel1(tokenDto.toTokenSessionNivel1DTO())

            val usuarioDTO = usuarioRemoteDataSource.getPerfil()

            usuario = usuarioLocalDataSource.salvarUsuario(usuarioDTO)
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            // desautenticar reads estaAutenticado first, so it clears local state only when both a
            // user and a token are stored at this point.
            desautenticar()
            throw BusinessException.FalhaNoLoginException(ex)
        }

        return usuario
    }

    /**
     * Only the first emission of estaAutenticado is read. When it is false nothing is cleared, not
     * even the GovBr session. The order is GovBr logout, then local token, then user record;
     * errors are logged and rethrown unwrapped.
     */
    override suspend fun desautenticar() {
        try {
            if (estaAutenticado().first()) {
                autenticacaoGovBrDataSource.desautenticarGovBr()
                autenticacaoLocalDataSource.limparTokenLocal()
                usuarioLocalDataSource.truncarUsuario()
            }
        } catch (ex: Throwable) {
            ex.logError()
            throw ex
        }
    }

    /**
     * Forwards all six fields to the remote source; any failure surfaces as
     * RecuperarSenhaException.
     */
    override suspend fun recuperarSenha(
        cpf: String,
        canal: String,
        valorCanal: String,
        codigo: String,
        senha: String,
        confirmacaoSenha: String
    ): ApiResponse {
        try {
            return autenticacaoRemoteDataSource.recuperarSenha(
                cpf = cpf,
                canal = canal,
                valorCanal = valorCanal,
                codigo = codigo,
                senha = senha,
                confirmacaoSenha = confirmacaoSenha
            ).toDomain()
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            throw BusinessException.RecuperarSenhaException(ex)
        }
    }

    /**
     * This overload sends only the new password; the one below also sends the old one, and both
     * fail with AlteracaoSenhaException.
     */
    override suspend fun alterarSenha(senhaNova: String): ApiResponse {
        try {
            return autenticacaoRemoteDataSource.alterarSenha(
                senhaNova = senhaNova
            ).toDomain()
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            throw BusinessException.AlteracaoSenhaException(ex)
        }
    }

    override suspend fun alterarSenha(senhaNova: String, senhaAntiga: String): ApiResponse {
        try {
            return autenticacaoRemoteDataSource.alterarSenha(
                senhaNova = senhaNova,
                senhaAntiga = senhaAntiga
            ).toDomain()
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            throw BusinessException.AlteracaoSenhaException(ex)
        }
    }

    /**
     * This method, enviarCodigoVerificacao, validarCPFCadastradoComCanal and recuperarSenha all
     * fail with RecuperarSenhaException, so the exception type does not tell which step failed.
     */
    override suspend fun confirmarCanalCadastrado(
        cpf: String,
        canal: String,
        valorCanal: String
    ): ApiResponse {
        try {
            return autenticacaoRemoteDataSource.confirmarCanalCadastrado(
                cpf = cpf,
                canal = canal,
                valorCanal = valorCanal
            ).toDomain()
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            throw BusinessException.RecuperarSenhaException(ex)
        }
    }

    override suspend fun enviarCodigoVerificacao(
        cpf: String,
        canal: String,
        valorCanal: String,
        codigo: String
    ): ApiResponse {
        try {
            return autenticacaoRemoteDataSource.enviarCodigoVerificacao(
                cpf = cpf,
                canal = canal,
                valorCanal = valorCanal,
                codigo = codigo
            ).toDomain()
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            throw BusinessException.RecuperarSenhaException(ex)
        }
    }

    override suspend fun validarCPFCadastradoComCanal(cpf: String, canal: String): ApiResponse {
        try {
            return autenticacaoRemoteDataSource.validarCPFComCanal(
                cpf = cpf,
                canal = canal
            ).toDomain()
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            throw BusinessException.RecuperarSenhaException(ex)
        }
    }

    /**
     * Calls the remote alterarEmail with email as novoEmail; failures surface as
     * AutenticacaoException.
     */
    override suspend fun enviarLinkAtivacao(cpf: String, senha: String, email: String): ApiResponse {
        try {
            return autenticacaoRemoteDataSource.alterarEmail(
                cpf = cpf,
                senha = senha,
                novoEmail = email
            ).toDomain()
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            throw BusinessException.AutenticacaoException(ex)
        }
    }

    override fun validarUrlRetornoGovBr(urlRetornoGovBr: String?): Boolean {
        try {
            if (urlRetornoGovBr == null) {
                return false
            }

            // Returns true for the service prefix or for any URL containing "error" anywhere. For
            // example, an unrelated host with "?error=x" passes here but is later rejected by
            // autenticarGovBr, which requires the prefix.
            return urlRetornoGovBr.startsWith("https://servicos.example/meus-servicos") || urlRetornoGovBr.contains(CHAVE_ERROR_URL_GOV_BR)
        } catch (ex: Throwable) {
            ex.logError()
            throw ex
        }
    }

    override fun validarUrlRetornoAssinaturaGovBr(urlRetornoGovBr: String?): Boolean {
        try {
            if (urlRetornoGovBr == null) {
                return false
            }

            // The "error" check runs before the prefix check, so a URL with the correct prefix
            // that contains "error" throws instead of returning false. The catch below logs it and
            // rethrows it as is.
            if (urlRetornoGovBr.contains("error")) {
                throw BusinessException.GenericException(TextResource(R.string.erro_autenticar_gov_br_oauth))
            }

            return urlRetornoGovBr.startsWith("https://servicos.example/consumir-servico")
        } catch (ex: Throwable) {
            ex.logError()
            throw ex
        }
    }

    /**
     * Like the two URL getters after it, this only logs and rethrows failures from the GovBr
     * source without wrapping them.
     */
    override fun getUrlUpgradeContaGovBr(): String {
        try {
            return autenticacaoGovBrDataSource.getUrlUpgradeConta()
        } catch (ex: Throwable) {
            ex.logError()
            throw ex
        }
    }

    override suspend fun getUrlAssinaturaGovBr(): String {
        try {
            return autenticacaoGovBrDataSource.getURLAssinatura()
        } catch (ex: Throwable) {
            ex.logError()
            throw ex
        }
    }

    override suspend fun getUrlAutenticacaoGovBr(): String {
        try {
            return autenticacaoGovBrDataSource.getURLAutenticacao()
        } catch (ex: Throwable) {
            ex.logError()
            throw ex
        }
    }

    /**
     * Calls the server at most once per hour. Example: last check 1,000,000 ms, now 4,700,000 ms,
     * difference 3,700,000 > 3,600,000, so the remote check runs and returns true only on HTTP
     * 401. With a difference of exactly 3,600,000 it returns false with no call.
     */
    override suspend fun verificarNecessidadeLogout(): Boolean {
        try {
            val horarioUltimaVerificacao = autenticacaoLocalDataSource.obterHorarioUltimaVerificacaoLogin().first()
            val horarioAtual = System.currentTimeMillis()
            val diferencaHorario = horarioAtual - horarioUltimaVerificacao

            if (diferencaHorario > UMA_HORA_EM_MILLIS) {
                val response = autenticacaoRemoteDataSource.verificarNecessidadeLogout()
                // The timestamp is saved before the status is inspected, so any response that does
                // not throw counts as a check. If the remote call throws, the timestamp is not
                // saved and the next call retries.
                autenticacaoLocalDataSource.salvarHorarioUltimaVerificacaoLogin()
                return response.code() == CODIGO_HTTP_NAO_AUTORIZADO
            }

            return false
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            throw BusinessException.ValidaLoginException(ex)
        }
    }

    override fun estaAutenticado(): Flow<Boolean> {
        val existeUsuario = usuarioLocalDataSource.existeUsuario().mapLogging { it }
        val possuiToken = autenticacaoLocalDataSource.getTokenNivel1().mapLogging { it != null }
        // combine emits only after both flows have emitted once, and again on each change. The
        // result is true only when a user exists and the level-1 token is non-null.
        return combine(existeUsuario, possuiToken) { usuario, token -> usuario && token }
            .mapLogging { it }
    }

    /**
     * Failures surface as ReenviarAtivacaoContaException; recuperarEmail below uses
     * RecuperarEmailException.
     */
    override suspend fun reenviarAtivacaoConta(usuario: String): ApiResponse {
        try {
            return autenticacaoRemoteDataSource.reenviarAtivacaoConta(usuario = usuario).toDomain()
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            throw BusinessException.ReenviarAtivacaoContaException(ex)
        }
    }

    override suspend fun recuperarEmail(cpf: String): ApiResponse {
        try {
            return autenticacaoRemoteDataSource.recuperarEmail(cpf).toDomain()
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            throw BusinessException.RecuperarEmailException(ex)
        }
    }

    /**
     * The outcome is delivered through sucesso or falha, not through the return value. The outer
     * catch only sees exceptions thrown synchronously by executarRecaptcha, and rethrows them
     * unwrapped. Unlike the GovBr path, a failure here does not call desautenticar.
     */
    override suspend fun autenticar(
        usuario: String,
        senha: String,
        sucesso: () -> Unit,
        falha: ((Throwable) -> Unit)
    ) {
        try {
            recaptchaClient.executarRecaptcha(
                action = RecaptchaAction.LOGIN,
                onTokenObtidoCallback = { token ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // This runs in a new CoroutineScope on the Main dispatcher, with no parent
                        // job from the caller, so cancelling the caller's coroutine does not
                        // cancel the login.
                        try {
                            val tokenDTO = autenticacaoRemoteDataSource.autenticar(usuario, senha, token)

                            autenticacaoLocalDataSource.salvarTokenNivel1(tokenDTO.toTokenSessionNivel1DTO())

                            val usuarioDTO = usuarioRemoteDataSource.getPerfil()

                            usuarioLocalDataSource.salvarUsuario(usuarioDTO)
                            sucesso()
                        } catch (ex: Throwable) {
                            // Unlike the other methods, this logs business exceptions as well.
                            ex.logError()
                            // A ValidaLoginException with a cause and parentErrorCode
                            // USUARIO_NAO_ATIVADO reaches `falha` as UsuarioNaoAtivadoException;
                            // every other failure reaches it as it is.
                            if (ex is BusinessException.ValidaLoginException) {
                                if (ex.cause != null) {
                                    val ret = getRetornoSemFormattacaoFromBarException(ex)

                                    if (ret.parentErrorCode == USUARIO_NAO_ATIVADO) {
                                        falha(BusinessException.UsuarioNaoAtivadoException(TextResource(ret.descricao)))
                                    } else {
                                        falha(ex)
                                    }
                                } else {
                                    falha(ex)
                                }
                            } else {
                                falha(ex)
                            }
                        }
                    }
                },
                onFalhaCallback = { falha(it) },
            )
        } catch (ex: Throwable) {
            if (ex !is BusinessException) ex.logError()
            throw ex
        }
    }

    // Registra o erro identificando a classe e o método de origem
    private fun Throwable.logError() {
        val origem = CallSiteResolver.resolve(CallSiteResolver.capture())
        LogFormatter.withOrigin(origem.className, ".", origem.methodName, ":", LogManager.getInstance())
            .recordException(this)
    }

    /**
     * Returns without checking when no user is stored locally, as on a first login. Otherwise it
     * saves the token before fetching the profile and compares the stored CPF with the profile's
     * CPF.
     */
    private suspend fun validarCpfUsuarioLogadoComCpfUsuarioGovBr(tokenDto: TokenDTO) {
        // firstOrNull yields null both when the flow completes empty and when its first value is
        // null; either case skips the check.
        val usuarioLogado = usuarioLocalDataSource.carregarUsuario().firstOrNull()
        if (usuarioLogado == null) {
            return
        }

        autenticacaoLocalDataSource.salvarTokenNivel1(tokenDto.toTokenSessionNivel1DTO())
        val usuarioDTO = usuarioRemoteDataSource.getPerfil()

        if (usuarioLogado.cpf != usuarioDTO.cpf) {
            // Here both user and token are stored, so desautenticar clears them, and
            // carregarSessao then calls desautenticar again before wrapping this exception in
            // FalhaNoLoginException.
            desautenticar()
            throw BusinessException.UsuarioCPFConflitanteGovBrException(TextResource(R.string.erro_usuario_diferente_govbr))
        }
    }

    companion object {
        private const val CHAVE_ERROR_URL_GOV_BR = "error"
        private const val CODIGO_HTTP_NAO_AUTORIZADO = 401
        private const val GOV_BR_PARAM_CODE = "code"
        private const val GOV_BR_PARAM_STATE = "state"
        /**
         * 60 × 60 × 1000 = 3,600,000 ms, compared with the elapsed time in
         * verificarNecessidadeLogout.
         */
        private const val UMA_HORA_EM_MILLIS = 3600000L
        /**
         * Compared with parentErrorCode in autenticar to choose UsuarioNaoAtivadoException.
         */
        private const val USUARIO_NAO_ATIVADO = 2
    }
}
