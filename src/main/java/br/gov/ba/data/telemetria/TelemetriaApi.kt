/*
 * Retrofit endpoint that reports an access to an external service and returns the server's
 * message.
 */
package br.gov.ba.data.telemetria

import br.gov.ba.data.mensagem.model.MensagemDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TelemetriaApi {
    @FormUrlEncoded
    @POST("api/outros/v1/acesso-servico-externo")
    suspend fun contadorAcesso(@Field("id_servico") idServico: String, @Field("url_servico") urlServico: String): MensagemDTO
}
