/*
 * Sends satisfaction-survey answers and fetches survey reasons through the data source, mapping
 * each reply to a domain type. A send first asks the reCAPTCHA client for a token, then submits
 * the answers with that token on an IO coroutine. Its result reaches the caller only through the
 * sucesso and falha callbacks. Fetching reasons is a direct suspend call whose errors are passed
 * to throwBusinessException with PesquisaSatisfacaoException.
 */
package br.gov.ba.data.pesquisasatisfacao

import br.gov.ba.commons.exceptions.BusinessException
import br.gov.ba.data._module.ext.runCatchingLogging
import br.gov.ba.data._module.ext.throwBusinessException
import br.gov.ba.data.autenticacao.client.ReCaptchaClient
import br.gov.ba.data.mensagem.mappers.toDomain as toMensagemDomain
import br.gov.ba.data.pesquisasatisfacao.mappers.toDomain as toMotivoDomain
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Mensagem
import unnamed.MotivoPesquisa
import unnamed.SatisfactionSurveyApi

class PesquisaSatisfacaoRepositoryImpl(
    private val pesquisaSatisfacaoDataSource: PesquisaSatisfacaoDataSource,
    private val recaptchaClient: ReCaptchaClient,
) : SatisfactionSurveyApi {

    /**
     * The send runs in a new CoroutineScope that is not tied to the caller, so cancelling the
     * caller does not cancel a send already launched.
     */
    override suspend fun enviarPesquisaSatisfacao(
        avaliacao: String,
        motivo: String?,
        justificativa: String?,
        sucesso: (mensagem: Mensagem) -> Unit,
        falha: (error: Throwable) -> Unit
    ) {
        runCatchingLogging {
            recaptchaClient.executarRecaptcha(
                RecaptchaAction.custom("avaliacao"),
                { recaptcha ->
                    // O envio roda em segundo plano; o resultado chega pelos callbacks
                    CoroutineScope(Dispatchers.IO).launch {
                        runCatchingLogging {
                            // Because sucesso is called inside this try, an exception it throws is
                            // caught as well and reaches falha.
                            try {
                                pesquisaSatisfacaoDataSource.enviarPesquisaSatisfacao(
                                    avaliacao,
                                    motivo,
                                    justificativa,
                                    recaptcha
                                ).toMensagemDomain().also { sucesso(it) }
                            } catch (e: Throwable) {
                                e.throwBusinessException(BusinessException.GenericException::class)
                            }
                        }.onFailure { exception ->
                            falha(exception)
                        }
                    }
                },
                { it.throwBusinessException(BusinessException.GenericException::class) }
            )
        }.onFailure {
            // This covers only failures raised synchronously while requesting the token, not those
            // in the launched coroutine; getOrThrow rethrows the failure if throwBusinessException
            // returned without throwing.
            it.throwBusinessException(BusinessException.PesquisaSatisfacaoException::class)
        }.getOrThrow()
    }

    override suspend fun getMotivos(): List<MotivoPesquisa> =
        runCatchingLogging {
            // Both the fetch and the mapping run inside runCatchingLogging, so a failure in either
            // reaches onFailure.
            pesquisaSatisfacaoDataSource.getMotivos().toMotivoDomain()
        }.onFailure {
            it.throwBusinessException(BusinessException.PesquisaSatisfacaoException::class)
        }.getOrThrow()
}
