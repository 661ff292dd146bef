/*
 * Declares a Retrofit suspend call that form-posts arbitrary fields to a caller-supplied URL and
 * reads the reply as MensagemDTO.
 */
package br.gov.ba.data._module.api

import br.gov.ba.data.mensagem.model.MensagemDTO
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface RequisicoesGenericasApi {


    @POST
    @FormUrlEncoded
    suspend fun postGenerico(@Url url: String, @FieldMap params: Map<String, String>): MensagemDTO
}
