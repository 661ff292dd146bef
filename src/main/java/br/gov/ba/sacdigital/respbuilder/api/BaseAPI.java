/*
 * Declares the Retrofit endpoints the app calls; RetrofitConnection turns the interface into a
 * working client. Almost every method takes its target through @Url, so one interface serves any
 * path, either a full URL or one resolved against the configured base URL. Only the token refresh
 * uses a fixed path. Bodies are form-encoded fields or multipart parts, and most replies come back
 * as a Gson JsonElement.
 */
package br.gov.ba.sacdigital.respbuilder.api;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface BaseAPI {

    @GET
    Call<JsonElement> getGeneric(
            @Url String url
    );

    /**
     * Returns the raw body and skips the Gson converter.
     */
    @GET
    Call<ResponseBody> getGenericResponse(
            @Url String url
    );

    /**
     * Each map entry becomes one form field.
     */
    @POST
    @FormUrlEncoded
    Call<JsonElement> postGeneric(
            @Url String url,
            @FieldMap Map<String,String> fieldMap
    );

    /**
     * The file travels as a Base64 text field rather than as binary content.
     */
    @POST
    @FormUrlEncoded()
    Call<JsonElement> postGenericUploadFiles(@Url String url,
                                             @Field("file") String base64,
                                             @Field("fileName") String filename);

    @POST("/auth/oauth/v2/token")
    @FormUrlEncoded
    Call<JsonElement> refreshTokenClient(@Field("client_id") String clientId,
                                         @Field("client_secret") String clientSecret,
                                         @Field("grant_type") String grantType,
                                         @Field("refresh_token") String refreshToken,
                                         @Field("scope") String scope);

    @POST
    @FormUrlEncoded
    Call<JsonElement> postCustomUploadFiles(@Url String url,
                                            @Field("file") String base64,
                                            @Field("fileName") String filename,
                                            @Field("docType") int docType);

    /**
     * Each part is sent as the caller built it, so part names and media types come from the list.
     */
    @Multipart
    @POST()
    Call<JsonElement> postGenericUploadFilesBin(
            @Url String url,
            @Part
                    List<MultipartBody.Part> files
    );
}
