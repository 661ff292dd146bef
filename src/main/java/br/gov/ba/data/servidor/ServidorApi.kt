/*
 * Retrofit endpoint that fetches the server-info JSON as a ServerInfoDTO.
 */
package br.gov.ba.data.servidor

import br.gov.ba.data.servidor.dto.ServerInfoDTO
import retrofit2.http.GET

interface ServidorApi {

    @GET("/assets/json/serverinfo.json")
    suspend fun getServerInfo(): ServerInfoDTO

}
