/*
 * Declares the Retrofit endpoint that fetches the parameters DTO.
 */
package br.gov.ba.data.parametros

import br.gov.ba.data.parametros.dto.ParametrosDTO
import retrofit2.http.GET

interface ParametrosApi {

    @GET("/api/conteudo/v1/parametros")
    suspend fun getParametros(): ParametrosDTO
}
