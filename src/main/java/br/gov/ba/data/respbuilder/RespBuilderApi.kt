/*
 * Declares the Retrofit calls for the RespBuilder endpoints as suspend functions whose full
 * address comes from the @Url argument, so the caller picks the endpoint at runtime. The post and
 * download calls return the raw Response<ResponseBody>, leaving status, headers and body for the
 * caller to inspect. The other calls have the converter parse the body straight into DTOs. Files
 * are uploaded either form-encoded as Base64 text or as multipart binary parts.
 */
package br.gov.ba.data.respbuilder

import br.gov.ba.data.mensagem.model.MensagemDTO
import br.gov.ba.data.respbuilder.model.RespBuilderViewDTO
import br.gov.ba.data.respbuilder.model.acao.AcaoValoresDTO
import br.gov.ba.data.respbuilder.model.acao.ParametroValorDTO

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RespBuilderApi {

    /**
     * Each map entry is sent as one form-encoded field.
     */
    @POST
    @FormUrlEncoded
    suspend fun respBuilderPost(
        @Url url: String,
        @FieldMap fields: Map<String, String>
    ): Response<ResponseBody>

    /**
     * With an empty path here, the whole request address is supplied by the url argument.
     */
    @GET("")
    suspend fun respBuilderDownload(
        @Url url: String
    ): Response<ResponseBody>

    /**
     * Each map entry becomes a query parameter on the given address.
     */
    @GET
    suspend fun respBuilderGetView(
        @Url url: String,
        @QueryMap fields: Map<String, String>
    ): List<RespBuilderViewDTO>

    @POST
    @FormUrlEncoded
    suspend fun respBuilderUploadFilesBase64(
        @Url url: String,
        @Field("file") fileBase64: String,
        @Field("fileName") filename: String
    ): MensagemDTO

    /**
     * Overload of the Base64 upload that also sends a docType form field.
     */
    @POST
    @FormUrlEncoded
    suspend fun respBuilderUploadFilesBase64(
        @Url url: String,
        @Field("file") fileBase64: String,
        @Field("fileName") filename: String,
        @Field("docType") doctype: String
    ): MensagemDTO

    /**
     * The caller builds each multipart part, including file contents and names.
     */
    @POST
    @Multipart
    suspend fun respBuilderUploadFilesBin(
        @Url url: String,
        @Part body: List<MultipartBody.Part>
    ): List<RespBuilderViewDTO>

    /**
     * Query values are passed the same way as in respBuilderGetView, but the body is parsed as a
     * list of action values.
     */
    @GET
    suspend fun respBuilderGetAcaoValores(
        @Url url: String,
        @QueryMap fields: Map<String, String>
    ): List<AcaoValoresDTO>

    @GET
    suspend fun respBuilderGetParametroValor(
        @Url url: String,
        @QueryMap fields: Map<String, String>
    ): ParametroValorDTO
}
