/*
 * Retrofit interface that fetches the municipality list with one GET request.
 */
package br.gov.ba.data.municipio

import br.gov.ba.data.municipio.dto.MunicipioDTO
import retrofit2.http.GET

interface MunicipioApi {
    @GET("/api/servico/v1/municipios")
    suspend fun getMunicipios(): List<MunicipioDTO>
}
