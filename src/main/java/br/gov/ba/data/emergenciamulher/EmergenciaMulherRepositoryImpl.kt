/*
 * Turns the protective-measure check into a MedidaProtetivaResult by branching on the HTTP code.
 * 200 yields Success only when url is non-empty and codigoServico parses as a Long. 202 yields
 * Mensagem with text from the response or a fallback string resource. Other codes yield Erro, and
 * exceptions raised during the check are logged and also become Erro instead of propagating.
 */
package br.gov.ba.data.emergenciamulher

import android.util.Log
import br.gov.ba.data.R
import java.net.HttpURLConnection
import retrofit2.Response
import unnamed.EmergenciaMulherRepository
import unnamed.MedidaProtetivaResult
import unnamed.StringResource
import unnamed.TextValue
import unnamed.ig2

class EmergenciaMulherRepositoryImpl(
    private val emergenciaMulherDataSource: EmergenciaMulherDataSource
) : EmergenciaMulherRepository {

    companion object {
        private const val TAG = "EmergenciaMulher"
        private const val HTTP_ACCEPTED = 202
    }

    override suspend fun verificarMedidaProtetiva(): MedidaProtetivaResult {
        return try {
            val response = emergenciaMulherDataSource.verificarMedidaProtetiva()
            when (response.code()) {

                HttpURLConnection.HTTP_OK -> {
                    val body = response.body()
                    val siglaWs = body?.url
                    // For example "42" becomes 42, but "42a" or "" becomes null, which sends this
                    // 200 case to Erro below.
                    val codigoServico = body?.codigoServico?.toLongOrNull()
                    // A missing or non-numeric etapa code is passed on as null and does not block
                    // Success.
                    val codigoEtapa = body?.codigoEtapaServico?.toLongOrNull()

                    if (!siglaWs.isNullOrEmpty() && codigoServico != null) {
                        MedidaProtetivaResult.Success(
                            siglaWs = siglaWs,
                            codigoServico = codigoServico,
                            codigoEtapaServico = codigoEtapa
                        )
                    } else {
                        Log.w(
                            TAG,
                            "HTTP 200 " +
                                "recebido mas dados incompletos: url=$siglaWs, " +
                                "codigoServico=${body?.codigoServico}"
                        )
                        MedidaProtetivaResult.Erro
                    }
                }

                // If no message can be read from the response, the recadastro string resource is
                // used instead.
                HTTP_ACCEPTED -> {
                    val mensagem = extrairMensagemDoBody(response)
                    val text = if (mensagem != null) {
                        TextValue(mensagem)
                    } else {
                        StringResource(R.string.medida_protetiva_erro_recadastro)
                    }
                    MedidaProtetivaResult.Mensagem(text)
                }

                else -> {
                    Log.w(
                        TAG,
                        "HTTP ${response.code()} recebido na verificação de medida protetiva."
                    )
                    MedidaProtetivaResult.Erro
                }
            }
        } catch (e: Exception) {
            // Failures from the data source, which logs and rethrows them, end here as Erro.
            Log.e(TAG, "Erro ao verificar medida protetiva.", e)
            MedidaProtetivaResult.Erro
        }
    }

    /**
     * Checks the parsed body's mensagem first, then passes the raw error body text and
     * MensagemResponse to ig2().c. Any exception or absent text yields null, so the caller falls
     * back to the string resource.
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun extrairMensagemDoBody(response: Response<VerificarMedidaProtetivaDTO>): String? {
        return try {
            // A 202 is a success, so its message arrives parsed in body(), not in errorBody().
            response.body()?.mensagem?.let { return it }
            val errorBody = response.errorBody()?.string() ?: return null
            val parsed = ig2().c(MensagemResponse::class.java, errorBody)
            parsed?.mensagem
        } catch (e: Exception) {
            Log.w(TAG, "Não foi possível extrair mensagem do body 202.", e)
            null
        }
    }

    data class MensagemResponse(
        val mensagem: String?
    )
}
