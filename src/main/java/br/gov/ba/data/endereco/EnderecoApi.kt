/*
 * Retrofit interface that fetches an address for a CEP from the utility endpoint.
 */
package br.gov.ba.data.endereco

import br.gov.ba.data.endereco.dto.EnderecoDTO

import retrofit2.http.GET
import retrofit2.http.Path

interface EnderecoApi {
    @GET("/api/utilidade/v3/cep/{cep}")
    suspend fun getEndereco(@Path("cep") cep: String): EnderecoDTO
}
