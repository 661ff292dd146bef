/*
 * Declares the Retrofit endpoint that posts one emergency location sample as a form-encoded body,
 * with the coordinates and both start timestamps sent as strings.
 */
package br.gov.ba.data.rastreamentoemergencia

import br.gov.ba.data.mensagem.model.MensagemDTO
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RastreamentoEmergenciaApi {
    @FormUrlEncoded
    @POST(URL_RASTREAMENTO_EMERGENCIA)
    suspend fun enviarLocalizacao(
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("data_hora_inicio_rastreio") dataHoraInicioRastreio: String,
        @Field("data_hora_inicio_solicitacao") dataHoraInicioSolicitacao: String
    ): Response<MensagemDTO>

    companion object {
        // The leading slash makes Retrofit resolve this path against the host root, dropping any
        // path on the base URL.
        private const val URL_RASTREAMENTO_EMERGENCIA =
            "/api/utilidade/v3/api/respbuilder1/v1/ssp/emergencia-mulher-enviar-localizacao"
    }
}
