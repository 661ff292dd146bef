/*
 * Retrofit suspend declarations for listing, editing, deleting and saving identity documents.
 */
package br.gov.ba.data.documento

import br.gov.ba.data.documento.dto.DocumentoDTO
import br.gov.ba.data.mensagem.model.MensagemDTO
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface DocumentoApi {

    @GET("/api/identidade/v1/consultar-alterar-deletar/eu/documentos")
    suspend fun getDocumentos(
    ): List<DocumentoDTO>

    /**
     * Form-encoded PUT that replaces valorAntigo with valorNovo for a document of the given tipo.
     */
    @PUT("/api/identidade/v1/documento")
    @FormUrlEncoded
    suspend fun editarDocumento(
        @Field("valorAntigo") valorAntigo: String?,
        @Field("tipo") tipo: String?,
        @Field("valorNovo") valorNovo: String?
    ): MensagemDTO

    /**
     * With encoded = true, Retrofit sends map keys and values without URL-encoding them, so
     * callers must supply them already encoded.
     */
    @POST("/api/identidade/v1/excluir/documentos")
    @FormUrlEncoded
    suspend fun excluirDocumentos(
        @FieldMap(encoded = true) params: Map<String, String?>
    ): MensagemDTO

    @POST("/api/identidade/v1/documento")
    @FormUrlEncoded
    suspend fun salvarDocumento(
        @FieldMap(encoded = true) params: Map<String, String?>
    ): MensagemDTO
}
