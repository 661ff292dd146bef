/*
 * Declares the Retrofit suspend GET that fetches the disabilities list as a DeficienciasDTO.
 */
package br.gov.ba.data.deficiencia

import br.gov.ba.data.deficiencia.dto.DeficienciasDTO
import retrofit2.http.GET

interface DeficienciaApi {

    @GET("/api/identidade/v1/deficiencias")
    suspend fun getDeficiencias(): DeficienciasDTO
}
