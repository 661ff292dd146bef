/*
 * Retrofit endpoint pair on one path: the GET reads preferences as a PreferenciaDTO, and the
 * form-encoded PUT sends four channel flags as strings and returns a MensagemDTO.
 */
package br.gov.ba.data.preferencias

import br.gov.ba.data.mensagem.model.MensagemDTO
import br.gov.ba.data.preferencias.dto.PreferenciaDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT

interface PreferenciaApi {

    @GET("/api/identidade/v1/consultar-alterar-deletar/eu/preferencias")
    suspend fun getPreferencias(): PreferenciaDTO

    @FormUrlEncoded
    @PUT("/api/identidade/v1/consultar-alterar-deletar/eu/preferencias")
    suspend fun salvarPreferencias(
        @Field("envioEmail") envioEmail: String,
        @Field("envioSMS") envioSMS: String,
        @Field("envioWhatsApp") envioWhatsApp: String,
        @Field("envioPush") envioPush: String
    ): MensagemDTO
}
