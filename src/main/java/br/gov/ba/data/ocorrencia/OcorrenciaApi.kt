/*
 * Declares suspending Retrofit calls for service occurrences: paged listings, one occurrence by
 * code, a cutoff-date message, related-service counters, a form-encoded rating, and a form post to
 * a caller-given URL.
 */
package br.gov.ba.data.ocorrencia

import br.gov.ba.data._module.dto.PaginatedResponseDTO
import br.gov.ba.data.mensagem.model.MensagemDTO
import br.gov.ba.data.ocorrencia.dto.OcorrenciaDTO
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.Pair

interface OcorrenciaApi {


    /**
     * This overload has no status segment, and pagina picks the page while qtde sets its size.
     */
    @GET("/api/ocorrencia/v3/extrato-servicos")
    suspend fun getOcorrencias(
        @Query("pagina") pagina: Int,
        @Query("qtde") quantidade: Int,
    ): PaginatedResponseDTO<Pair>

    @GET("/api/ocorrencia/v3/data-corte")
    suspend fun getDataCorte(): MensagemDTO

    /**
     * Same listing, with situacao placed in the path as {status}.
     */
    @GET("/api/ocorrencia/v3/extrato-servicos/{status}")
    suspend fun getOcorrencias(
        @Path("status") situacao: String,
        @Query("pagina") pagina: Int,
        @Query("qtde") quantidade: Int,
    ): PaginatedResponseDTO<Pair>

    /**
     * codigoOcorrencia fills the {idOcorrencia} path segment.
     */
    @GET("/api/ocorrencia/v3/{idOcorrencia}")
    suspend fun getOcorrencia(
        @Path("idOcorrencia") codigoOcorrencia: String,
    ): OcorrenciaDTO

    @FormUrlEncoded
    @POST
    suspend fun apiCall(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): MensagemDTO

    /**
     * The destination code goes in the path, and the main occurrence, service and step go as query
     * parameters; the raw ResponseBody is returned.
     */
    @POST("/api/ocorrencia/v3/contador/clique-servico-relacionado/{codigoServicoDestino}")
    suspend fun contabilizarCliqueServicoRelacionado(
        @Path("codigoServicoDestino") codigoServicoDestino: Long,
        @Query("idOcorrenciaPrincipal") idOcorrenciaPrincipal: String,
        @Query("codServicoPrincipal") codServicoPrincipal: String,
        @Query("codEtapaPrincipal") codEtapaPrincipal: String
    ): ResponseBody

    /**
     * Takes the same parameters as the click counter, on the finalizacao path.
     */
    @POST("/api/ocorrencia/v3/contador/finalizacao-servico-relacionado/{codigoServicoDestino}")
    suspend fun contabilizarFinalizacaoServicoRelacionado(
        @Path("codigoServicoDestino") codigoServicoDestino: Long,
        @Query("idOcorrenciaPrincipal") idOcorrenciaPrincipal: String,
        @Query("codServicoPrincipal") codServicoPrincipal: String,
        @Query("codEtapaPrincipal") codEtapaPrincipal: String
    ): ResponseBody

    /**
     * satisfacao and tipoProatividade are sent as form fields, and codServico goes in the path.
     */
    @FormUrlEncoded
    @POST("/api/ocorrencia/v3/avaliar-proativo-servico/{codServico}")
    suspend fun avaliarServico(
        @Path("codServico") codigoServico: String,
        @Field("satisfacao") satisfacao: String,
        @Field("tipoProatividade") proatividade: String
    ): MensagemDTO
}
