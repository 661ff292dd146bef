/*
 * Declares a Retrofit endpoint that posts a CPF and birth date and suspends until the response is
 * parsed into IndividuoValidadoReceitaFederalDTO.
 */
package br.gov.ba.data.receitafederal

import br.gov.ba.data.receitafederal.dto.IndividuoValidadoReceitaFederalDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ValidacaoReceitaFederalApi {
    /**
     * Both values go as form-encoded body fields, not as query parameters.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/validacao")
    suspend fun validarReceitaFederal(
        @Field("cpf") cpf: String,
        @Field("data_nascimento") dataNascimento: String
    ): IndividuoValidadoReceitaFederalDTO
}
