/*
 * Retrofit interface for the service endpoints: home content, service details and steps, two kinds
 * of search, and favorites. Each suspend function becomes one HTTP request. Retrofit fills the
 * path placeholders and query parameters from the arguments and parses the response into the
 * declared return type.
 */
package br.gov.ba.data.servico

import br.gov.ba.data.servico.dto.HomeDTO
import br.gov.ba.data.servico.dto.PesquisaDTO
import br.gov.ba.data.servico.dto.ServicoDTO
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.Resultado

interface ServicoApi {


    @GET("/api/conteudo/v1/home")
    suspend fun getHome():HomeDTO

    /**
     * The codServico argument replaces the {cod_servico} placeholder in the path.
     */
    @GET("/api/servico/v1/servicos/{cod_servico}")
    suspend fun getServico (@Path("cod_servico")codServico:String): ServicoDTO

    @GET("/api/servico/v1/servicos/{codigo_servico}/etapa/{codigo_etapa}")
    suspend fun getServicoEtapa(
        @Path("codigo_servico") codigoServico:String,
        @Path("codigo_etapa") codigoEtapa:String
    ): ServicoDTO


    /**
     * Both arguments are sent as query parameters, and the body is read as a bare list with no
     * total count.
     */
    @GET("/api/conteudo/v4/pesquisa-avancada")
    suspend fun pesquisaAvancada(
        @Query("texto") texto:String,
        @Query("noticias") noticias:Boolean
    ): List<ServicoDTO>

    /**
     * Unlike pesquisaAvancada, the result is wrapped in PesquisaDTO, which holds the items plus an
     * optional total.
     */
    @GET("/api/servico/v1/carta/pesquisa")
    suspend fun getServicos(
        @Query("texto")texto:String,
        @Query("categorias") categorias: String,
        @Query("municipio") codigoMunicipio:String
    ):PesquisaDTO

    @GET("/api/servico/v1/servicos/favoritos")
    suspend fun getServicosFavoritos(): List<ServicoDTO>

    /**
     * Has no declared return type, so the response body is discarded, while the matching DELETE
     * below returns Resultado.
     */
    @POST("/api/servico/v1/servicos/favoritos/{cod_servico}")
    suspend fun favoritarServico(
        @Path("cod_servico") codigoServico:String
    )

    @DELETE("/api/servico/v1/servicos/favoritos/{cod_servico}")
    suspend fun desfavoritarServico(
        @Path("cod_servico") codigoServico:String
    ):Resultado

}
