/*
 * Declares three Retrofit GET endpoints under /api/agendamento/v3, all suspend functions. The
 * first sends latitude and longitude as query parameters and returns one PostoDTO. The other two
 * put a service code and a step code into path segments and return lists of PostoDetalhadoDTO.
 */
package br.gov.ba.data.posto

import br.gov.ba.data.posto.dto.PostoDTO
import br.gov.ba.data.posto.dto.PostoDetalhadoDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PostoApi {
    @GET("/api/agendamento/v3/posto-mais-proximo")
    suspend fun getPostoMaisProximo(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): PostoDTO

    @GET("/api/agendamento/v3/servicos/{cod_servico}/etapas/{cod_etapa}/postos")
    suspend fun getPostos(
        @Path("cod_servico") codigoServico: String,
        @Path("cod_etapa") codigoEtapa: String
    ): List<PostoDetalhadoDTO>

    @GET("/api/agendamento/v3/servicos/{codigo_servico}/etapas/{codigoEtapa}/postos-atendem")
    suspend fun getPostosAtendemDeterminadoServico(
        @Path("codigo_servico") codigoServico: String,
        @Path("codigoEtapa") codigoEtapa: String
    ): List<PostoDetalhadoDTO>
}
