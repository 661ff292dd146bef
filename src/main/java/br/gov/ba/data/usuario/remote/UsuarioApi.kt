/*
 * Declares the Retrofit endpoints for an identity service: reading, editing, registering and
 * deleting a user record, plus avatar, validation and personal-data export calls. Retrofit
 * generates the implementation, so each call is a suspend request that a coroutine awaits. Most
 * methods send their arguments as form-encoded fields and decode the reply into a DTO; a non-2xx
 * status throws instead of returning. The data export call is the exception: it returns the raw
 * HTTP response.
 */
package br.gov.ba.data.usuario.remote

import br.gov.ba.data.mensagem.model.MensagemDTO
import br.gov.ba.data.usuario.remote.dto.AvatarDTO
import br.gov.ba.data.usuario.remote.dto.UsuarioDTO
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UsuarioApi {

    /**
     * The same path also serves PUT and DELETE further down; only the HTTP method decides whether
     * the record is read, edited or deleted.
     */
    @GET("/api/identidade/v1/consultar-alterar-deletar/eu")
    suspend fun getPerfil(): UsuarioDTO

    @GET("/api/identidade/v1/avatar")
    suspend fun getAvatar(): AvatarDTO

    /**
     * Each non-null String parameter is always sent as a name=value pair, so an empty string sends
     * an empty value rather than omitting the field. The field names mix camelCase and snake_case
     * and must match the server's keys exactly.
     */
    @PUT("/api/identidade/v1/consultar-alterar-deletar/eu")
    @FormUrlEncoded
    suspend fun editar(
        @Field("nomeCompleto") nomeCompleto: String,
        @Field("email") email: String,
        @Field("dddTelefoneCelular") dddTelefoneCelular: String,
        @Field("telefoneCelular") telefoneCelular: String,
        @Field("tipo_logradouro") tipoLogradouro: String,
        @Field("logradouro") logradouro: String,
        @Field("numero") numero: String,
        @Field("bairro") bairro: String,
        @Field("municipio") municipio: String,
        @Field("cep") cep: String,
        @Field("data_nascimento") dataNascimento: String,
        @Field("genero") genero: String,
        @Field("complemento") complemento: String,
        @Field("nome_social") nomeSocial: String,
        @Field("possuiDeficiencia") possuiDeficiencia: String,
        @Field("codigoDeficiencia") codigoDeficiencia: String,
        @Field("descricaoDeficiencia") descricaoDeficiencia: String
    ): MensagemDTO

    /**
     * Takes the same fields as editar, plus cpf, senha and uf; parameter order has no effect on
     * the request.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/cadastrar")
    suspend fun cadastrar(
        @Field("nomeCompleto") nomeCompleto: String,
        @Field("email") email: String,
        @Field("cpf") cpf: String,
        @Field("dddTelefoneCelular") dddTelefoneCelular: String,
        @Field("telefoneCelular") telefoneCelular: String,
        @Field("tipo_logradouro") tipoLogradouro: String,
        @Field("logradouro") logradouro: String,
        @Field("numero") numero: String,
        @Field("bairro") bairro: String,
        @Field("municipio") municipio: String,
        @Field("cep") cep: String,
        @Field("data_nascimento") dataNascimento: String,
        @Field("genero") genero: String,
        @Field("complemento") complemento: String,
        @Field("nome_social") nomeSocial: String,
        @Field("senha") senha: String,
        @Field("uf") uf: String,
        @Field("possuiDeficiencia") possuiDeficiencia: String,
        @Field("codigoDeficiencia") codigoDeficiencia: String,
        @Field("descricaoDeficiencia") descricaoDeficiencia: String
    ): MensagemDTO

    /**
     * Form encoding percent-escapes the Base64 characters '+', '/' and '=', so the request body
     * grows beyond the raw Base64 length.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/avatar")
    suspend fun setAvatar(@Field("imagem") base64: String): MensagemDTO

    /**
     * A validation call that returns only a message and changes no stored data.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/validar-dados-identidade")
    suspend fun validarDadosIdentidade(
        @Field("email") email: String,
        @Field("cpf") cpf: String,
        @Field("dddTelefoneCelular") dddTelefoneCelular: String,
        @Field("telefoneCelular") telefoneCelular: String,
        @Field("data_nascimento") dataNascimento: String,
        @Field("nome_social") nomeSocial: String
    ): MensagemDTO

    @FormUrlEncoded
    @POST("/api/identidade/v1/validar-email-cpf")
    suspend fun validarEmailCPF(
        @Field("email") email: String,
        @Field("cpf") cpf: String,
        @Field("telefoneCelular") telefoneCelular: String,
        @Field("data_nascimento") dataNascimento: String
    ): MensagemDTO


    @DELETE("/api/identidade/v1/consultar-alterar-deletar/eu")
    suspend fun excluir(): MensagemDTO

    @FormUrlEncoded
    @POST("api/identidade/v1/alterar-celular")
    suspend fun atualizarCelular(@Field("celular") celular: String): MensagemDTO

    @FormUrlEncoded
    @POST("/api/identidade/v1/validar-complexidade-senha")
    suspend fun validarComplexidadeSenha(@Field("senha") senha: String): MensagemDTO

    @GET("/api/identidade/v1/dadosPessoais/obterMensagens")
    suspend fun obterTextoExportacaoDados(): MensagemDTO

    @GET("/api/identidade/v1/dadosPessoais/exportarArquivo")
    suspend fun gerarArquivoExportacaoDadosUsuario(): Response<ResponseBody>


    @GET("/api/identidade/v1/dadosPessoais/enviarWhatsapp")
    suspend fun enviarArquivoExportacaoDadosUsuarioParaWhatsapp(): MensagemDTO

}
