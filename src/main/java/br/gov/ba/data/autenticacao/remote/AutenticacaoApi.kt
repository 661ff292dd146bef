/*
 * Declares the Retrofit endpoints of the identity service: login, resending account activation,
 * removing a device token, changing password or email, recovering email or password, and
 * validating the login. Every call is a suspend function. The form-encoded POSTs send their values
 * as body fields, while the GETs and the DELETE send them as query parameters. Most calls decode
 * the reply into MensagemDTO, and login decodes into TokenDTO. The password-recovery GET paths are
 * numbered passo-1 to passo-3. recuperarSenha then resends cpf, canal, valorCanal and codigo along
 * with the new password.
 */
package br.gov.ba.data.autenticacao.remote

import br.gov.ba.data.autenticacao.remote.dto.TokenDTO
import br.gov.ba.data.mensagem.model.MensagemDTO
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.ResponseBody
import com.google.gson.JsonElement

interface AutenticacaoApi {
    /**
     * Field names are what the server receives, so the recaptcha argument goes out as captcha.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/autenticar")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("captcha") recaptcha: String
    ): TokenDTO

    @FormUrlEncoded
    @POST("/api/identidade/v1/ativacao/reenviar")
    suspend fun reenviarAtivacaoConta(
        @Field("username") usuario: String
    ): MensagemDTO

    /**
     * Returns a raw JsonElement, so the caller gets the reply without a fixed shape.
     */
    @DELETE("/api/identidade/v1/dispositivoToken")
    suspend fun excluirTokenFSM(
        @Query("token") token: String,
        @Query(value = "plataforma") plataforma: String
    ): JsonElement

    @FormUrlEncoded
    @POST("/api/identidade/v1/alterar-senha")
    suspend fun alterarSenha(
        @Field("senha") senha: String,
        @Field("senhaAntiga") senhaAntiga: String
    ): MensagemDTO

    @GET("/api/identidade/v1/recuperar-cpf-data-nasc")
    suspend fun recuperarEmail(
        @Query("cpf") cpf: String
    ): MensagemDTO

    /**
     * The Response wrapper lets the caller read the HTTP status and raw body itself. Without it, a
     * non-2xx status would be thrown as an HttpException.
     */
    @GET("/api/identidade/v1/valida-login")
    suspend fun validaLogin(): Response<ResponseBody>

    /**
     * confirmacaoSenha is sent under the field name confirmarSenha.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/alterar-senha-recuperacao-canal")
    suspend fun recuperarSenha(
        @Field("cpf") cpf: String,
        @Field("canal") canal: String,
        @Field("valorCanal") valorCanal: String,
        @Field("codigo") codigo: String,
        @Field("senha") senha: String,
        @Field("confirmarSenha") confirmacaoSenha: String
    ): MensagemDTO

    @GET("/api/identidade/v1/recuperar-senha-cpf-data-nasc-passo-1")
    suspend fun validarCPFComCanal(
        @Query("cpf") cpf: String,
        @Query("canal") canal: String
    ): MensagemDTO

    @GET("/api/identidade/v1/recuperar-senha-cpf-data-nasc-passo-2")
    suspend fun confirmarCanalCadastrado(
        @Query("cpf") cpf: String,
        @Query("canal") canal: String,
        @Query("valorCanal") valorCanal: String
    ): MensagemDTO

    @GET("/api/identidade/v1/recuperar-senha-cpf-data-nasc-passo-3")
    suspend fun enviarCodigoVerificacao(
        @Query("cpf") cpf: String,
        @Query("canal") canal: String,
        @Query("valorCanal") valorCanal: String,
        @Query("codigo") codigo:String
    ): MensagemDTO

    /**
     * Overloads the earlier alterarSenha by parameter count and posts to the same path with only
     * the new password.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/alterar-senha")
    suspend fun alterarSenha(
        @Field("senha") senha: String,
    ): MensagemDTO

    @FormUrlEncoded
    @POST("/api/identidade/v1/alterar-email")
    suspend fun alterarEmail(
        @Field("usuario") usuario:String,
        @Field("senha") senha: String,
        @Field("email") email: String,
    ): MensagemDTO
}
