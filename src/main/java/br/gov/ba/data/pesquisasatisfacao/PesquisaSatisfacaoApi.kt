package br.gov.ba.data.pesquisasatisfacao

import br.gov.ba.data.mensagem.model.MensagemDTO
import br.gov.ba.data.pesquisasatisfacao.dto.MotivoPesquisaDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PesquisaSatisfacaoApi {

    /**
     * Sent as form fields; the token is posted under the field name captcha. A survey without a
     * reason or comment leaves that field out (Retrofit skips a null field).
     */
    @FormUrlEncoded
    @POST("/api/ocorrencia/v3/avaliar")
    suspend fun enviarPesquisaSatisfacao(
        @Field("nota") nota: String,
        @Field("motivo") motivo: String?,
        @Field("justificativa") justificativa: String?,
        @Field("captcha") recaptcha: String,
    ): MensagemDTO

    /**
     * The leading slash makes Retrofit resolve against the host root, ignoring any base URL path.
     */
    @GET("/api/ocorrencia/v3/motivos")
    suspend fun getMotivos(): List<MotivoPesquisaDTO>
}
