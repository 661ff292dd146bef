/*
 * Declares the Retrofit service for the backend: each method maps one HTTP endpoint, and a
 * Retrofit instance turns the interface into a proxy whose methods return Call objects that
 * callers run with execute or enqueue. Paths beginning with a slash resolve against the base URL's
 * host and drop any path the base URL has, while the @Url methods take their address at call time.
 * Replies come back as typed models, as a raw JsonElement tree the caller inspects, as an unparsed
 * ResponseBody, or as Void when the body is ignored. The methods share no state, and call order
 * comes only from the flows they serve, such as the three password-recovery steps.
 */
package br.gov.ba.sacdigital.API;

import br.gov.ba.sacdigital.API.model.Data;
import br.gov.ba.sacdigital.API.model.Deficiencia;
import br.gov.ba.sacdigital.API.model.Result;
import br.gov.ba.sacdigital.Models.AcompanhamentoSenha;
import br.gov.ba.sacdigital.Models.AvatarUsuario;
import br.gov.ba.sacdigital.Models.Categoria;
import br.gov.ba.sacdigital.Models.DataExtrato;
import br.gov.ba.sacdigital.Models.DataSAC;
import br.gov.ba.sacdigital.Models.Dependente;
import br.gov.ba.sacdigital.Models.Destaque;
import br.gov.ba.sacdigital.Models.Documento;
import br.gov.ba.sacdigital.Models.EtapasServico;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.Models.ParametrosGateway;
import br.gov.ba.sacdigital.Models.Parentesco;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.Models.PrefUsuario;
import br.gov.ba.sacdigital.Models.RespBloqueioUsuario;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.Models.ValoresAcao;
import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BaseAPI {

    //Autenticação
    @FormUrlEncoded
    @POST("/api/identidade/v1/autenticar")
    Call<JsonElement> login(@Field("client_id") String client_id,
                            @Field("client_secret") String client_secret,
                            @Field("grant_type") String grant_type,
                            @Field("scope") String scope,
                            @Field("username") String username,
                            @Field("password") String password,
                            @Field("captcha") String captcha);

    /**
     * Sends the code and state from the gov.br sign-in redirect as form fields; a null value is
     * dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/govbr")
    Call<JsonElement> oauthGovBr(@Field("code") String code,
                                           @Field("state") String state);

    /**
     * Renewal goes to the v2 token path, while getTokenClient below uses v1; the JSON reply is
     * handed back untouched for the caller to read.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v2/oauth/token")
    Call<JsonElement> refreshTokenClient(@Field("client_id") String client_id,
                                         @Field("client_secret") String client_secret,
                                         @Field("grant_type") String grant_type,
                                         @Field("refresh_token") String refresh_token,
                                         @Field("scope") String scope);

    /**
     * Asks for a token with client credentials, grant_type and scope only, with no username or
     * password, unlike login.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/oauth/token")
    Call<JsonElement> getTokenClient(@Field("client_id") String client_id,
                                         @Field("client_secret") String client_secret,
                                         @Field("grant_type") String grant_type,
                                         @Field("scope") String scope);

    /**
     * Sends no parameters at all, so the request carries only what the HTTP client adds to it.
     */
    @GET("/api/identidade/v1/valida-login")
    Call<JsonElement> validaLogin();

    @FormUrlEncoded
    @POST("/api/identidade/v1/ativacao/reenviar")
    Call<JsonElement> reenviarAtivacao(@Field("username") String username);

    /**
     * The Java parameter is named username but is sent as the email form field, so callers pass
     * the address itself.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/esqueci-senha")
    Call<JsonElement> esqueciSenha(@Field("email") String username);

    /**
     * The cpf is passed through a parameter named username and sent next to the birth date as
     * plain form fields.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/validacao")
    Call<JsonElement> validacaoReceitaFederal(@Field("cpf") String username,
                                      @Field("data_nascimento") String data_nascimento);


    //----------Posto SAC---------//
    @GET("/api/agendamento/v1/servicos/{cod_servico}/postos")
    Call<JsonElement> postosSAC(@Path("cod_servico") String cod_servico);

    /**
     * Path values are URL-encoded by Retrofit and a null one throws IllegalArgumentException
     * before any request is built, so all three must be non-null; a date holding a slash is
     * encoded as %2F and stays inside one segment.
     */
    @GET("/api/agendamento/v1/servicos/{cod_servico}/datas/{data}/turnos/{turno}/postos")
    Call<JsonElement> getDataHoraSAC(@Path("cod_servico") String cod_servico, @Path("data") String data, @Path("turno") String turno);

    /**
     * Same null rule as the other path-based lookups: both dia and cod_servico are required.
     */
    @GET("/api/agendamento/v1/servicos/{cod_servico}/dia/{dia}/postos")
    Call<JsonElement> getLocalDataSAC(@Path("cod_servico") String cod_servico, @Path("dia") String dia);

    /**
     * Needs service, station and date together, so it comes after a station and a date have been
     * chosen.
     */
    @GET("/api/agendamento/v1/servicos/{cod_servico}/postos/{cod_posto}/datas/{data}/horarios")
    Call<JsonElement> getHorasSAC(@Path("cod_servico") String cod_servico, @Path("cod_posto") String cod_posto, @Path("data") String data);

    /**
     * Creates a booking; when idDependente is null Retrofit leaves that field out of the body,
     * while titular, service, station, date and time fill the rest.
     */
    @FormUrlEncoded
    @POST("/api/agendamento/v1/agendamento")
    Call<JsonElement> agendarSAC(@Field("titular")String titular,
                                 @Field("idDependente") String id_dependente,
                                 @Field("codigoServico")String codigoServico,
                                 @Field("codigoPosto")String codigoPosto,
                                 @Field("data")String data,
                                 @Field("horario")String horario);

    /**
     * Uses PUT on the same path as agendarSAC with the same fields, plus codigoAgendamento, the
     * only field agendarSAC lacks.
     */
    @FormUrlEncoded
    @PUT("/api/agendamento/v1/agendamento")
    Call<JsonElement> reagendarSAC(@Field("titular")String titular,
                                 @Field("idDependente") String id_dependente,
                                 @Field("codigoServico")String codigoServico,
                                 @Field("codigoPosto")String codigoPosto,
                                 @Field("data")String data,
                                 @Field("horario")String horario,
                                 @Field("codigoAgendamento")String codigoAgendamento);


    /**
     * Coordinates travel as query strings; since they are Strings, the caller decides their
     * decimal format, and the reply is mapped straight onto AcompanhamentoSenha.
     */
    @GET("/api/agendamento/v1/checkin")
    Call<AcompanhamentoSenha> checkingAtende(@Query("codigoAgendamento") String codigoAgendamento,
                                 @Query("codigoPosto")String codigoPosto,
                                 @Query("latitudeDispositivo")String latitudeDispositivo,
                                 @Query("longitudeDispositivo")String longitudeDispositivo);

    /**
     * Reply maps straight onto RespBloqueioUsuario with no parameters sent.
     */
    @GET("/api/agendamento/v1/verifica-bloqueio")
    Call<RespBloqueioUsuario> verificarBloqueio();


    /**
     * Despite the name it is a GET; the ticket number travels in the senha query parameter.
     */
    @GET("/api/agendamento/v1/senha-virtual")
    Call<AcompanhamentoSenha> cadastrarSenhaAtendimento(@Query("senha") String senha);

    /**
     * Both identifiers are query parameters; a null one is left out of the URL.
     */
    @GET("/api/agendamento/v1/fila-atendimento")
    Call<AcompanhamentoSenha> acompanharAtendimento(@Query("codigoAtendimento") String codigoAtendimento,
                                                    @Query("codOcorrencia") String codOcorrencia);

    /**
     * Parsed into the same Extrato list type that extratoSac returns.
     */
    @GET("/api/agendamento/v1/agendamento-checkin")
    Call<List<Extrato>> agendamentosChecking();


    /**
     * Lists every station with no service filter.
     */
    @GET("/api/agendamento/v1/postos")
    Call<List<PostoAtendimentoSAC>> getAllPostosSAC();

    /**
     * Returns the raw ResponseBody with no conversion, so the caller must read and close it; the
     * path differs from getPostosSAC only by the postos-atendem suffix.
     */
    @GET("/api/agendamento/v1/servicos/{cod_servico}/postos-atendem")
    Call<ResponseBody> getPostosSACAtendemServico(@Path("cod_servico") String cod_servico);

    /**
     * Same endpoint as postosSAC, but the reply is parsed into a list of PostoAtendimentoSAC
     * instead of a JsonElement tree.
     */
    @GET("/api/agendamento/v1/servicos/{cod_servico}/postos")
    Call<List<PostoAtendimentoSAC>> getPostosSAC(@Path("cod_servico") String cod_servico);


    /**
     * The second parameter is named periodo in Java but fills the cod_posto path segment, so a
     * station code is what it takes.
     */
    @GET("/api/agendamento/v1/servicos/{cod_servico}/postos/{cod_posto}/datas")
    Call<List<DataSAC>> getDatasSAC(@Path("cod_servico") String cod_servico, @Path("cod_posto") String periodo);

    /**
     * Both codes are path segments, so neither may be null.
     */
    @DELETE("/api/agendamento/v1/servicos/{cod_servico}/agendamentos/{cod_agendamento}")
    Call<JsonElement> desmarcarAgendamento(@Path("cod_servico") String cod_servico, @Path("cod_agendamento") String cod_agendamento);

    /**
     * Takes no arguments; the list is parsed into Extrato objects.
     */
    @GET("/api/ocorrencia/v1/extrato-agendamento")
    Call<List<Extrato>> extratoSac();


    //----------Serviços---------//

    @GET("/api/conteudo/v1/catalogo/servicos/mais-usados")
    Call<List<Servico>> getRecomendados(@Query("quantidade") String quantidade);

    /**
     * The service code fills the path segment before servicos-similares.
     */
    @GET("/api/conteudo/v1/catalogo/servicos/{cod_servico}/servicos-similares")
    Call<List<Servico>> getRelacionados(@Path("cod_servico") String cod_servico);

    /**
     * Same pesquisa-avancada endpoint as buscaServicos with only the categorias filter; texto and
     * orgaos are simply absent from the query.
     */
    @GET("/api/conteudo/v1/catalogo/pesquisa-avancada")
    Call<List<Servico>> getServicos(@Query("categorias") String categorias);

    /**
     * Any null among texto, categorias and orgaos is left out of the query string, so this one
     * method covers searches by any subset of the three filters.
     */
    @GET("/api/conteudo/v1/catalogo/pesquisa-avancada")
    Call<List<Servico>> buscaServicos(@Query("texto") String texto,@Query("categorias") String categorias,@Query("orgaos") String orgaos);

    /**
     * The Java parameter tipo is sent as the texto query parameter.
     */
    @GET("/api/conteudo/v1/catalogo/completo")
    Call<List<Servico>> getTodosServicos(@Query("texto") String tipo);

    /**
     * Reply maps onto a single Servico.
     */
    @GET("/api/conteudo/v1/catalogo/servicos/{cod_servico}")
    Call<Servico> detalheServico(@Path("cod_servico") String cod_servico);

    /**
     * A POST with no body and no parameters.
     */
    @POST("/api/identidade/v1/confirmar-leitura-notificacao")
    Call<JsonElement> confirmarLeituraNotificacao();

    /**
     * The list identifier fills the path; nothing else is sent.
     */
    @POST("/api/outros/v1/lista-marketing/{guidLista}/confirmar-leitura")
    Call<JsonElement> confirmarLeituraLista(@Path("guidLista") String guidLista);


    //----------Usuario---------//
    @GET("/api/identidade/v1/consultar-alterar-deletar/eu")
    Call<Usuario> getPerfil();

    /**
     * Deletes the account on the same path that getPerfil reads and editarCidadao updates; only
     * the HTTP method tells them apart.
     */
    @DELETE("/api/identidade/v1/consultar-alterar-deletar/eu")
    Call<JsonElement> excluirPerfil();

    /**
     * The Boolean possuiDeficiencia is sent as the text true or false, and a null is dropped like
     * any other null field.
     */
    @FormUrlEncoded
    @PUT("/api/identidade/v1/consultar-alterar-deletar/eu")
    Call<JsonElement> editarCidadao(@Field("nomeCompleto") String nomeCompleto,
                                    @Field("email")String email,
                                    @Field("dddTelefoneFixo")String dddTelefoneFixo,
                                    @Field("dddTelefoneCelular")String dddTelefoneCelular,
                                    @Field("telefoneFixo")String telefoneFixo,
                                    @Field("telefoneCelular") String telefoneCelular,
                                    @Field("tipo_logradouro")String tipo_logradouro,
                                    @Field("logradouro")String logradouro,
                                    @Field("numero")String numero,
                                    @Field("bairro")String bairro,
                                    @Field("municipio")String municipio,
                                    @Field("cep")String cep,
                                    @Field("data_nascimento")String data_nascimento,
                                    @Field("genero")String genero,
                                    @Field("complemento")String complemento,
                                    @Field("nome_social")String nome_social,
                                    @Field("possuiDeficiencia") Boolean possuiDeficiencia,
                                    @Field("codigoDeficiencia") String codigoDeficiencia,
                                    @Field("descricaoDeficiencia") String descricaoDeficiencia);





    /**
     * Sends the same fields as editarCidadao plus cpf, senha and uf; the password travels in the
     * form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/cadastrar")
    Call<JsonElement> cadastrarCidadao(@Field("nomeCompleto") String nomeCompleto,
                                    @Field("email")String email,
                                    @Field("cpf")String cpf,
                                    @Field("dddTelefoneFixo")String dddTelefoneFixo,
                                    @Field("dddTelefoneCelular")String dddTelefoneCelular,
                                    @Field("telefoneFixo")String telefoneFixo,
                                    @Field("telefoneCelular") String telefoneCelular,
                                    @Field("tipo_logradouro")String tipo_logradouro,
                                    @Field("logradouro")String logradouro,
                                    @Field("numero")String numero,
                                    @Field("bairro")String bairro,
                                    @Field("municipio")String municipio,
                                    @Field("cep")String cep,
                                    @Field("data_nascimento")String data_nascimento,
                                    @Field("genero")String genero,
                                    @Field("complemento")String complemento,
                                    @Field("nome_social")String nome_social,
                                    @Field("senha")String senha,
                                       @Field("uf")String uf,
                                       @Field("possuiDeficiencia") Boolean possuiDeficiencia,
                                       @Field("codigoDeficiencia") String codigoDeficiencia,
                                       @Field("descricaoDeficiencia") String descricaoDeficiencia);


    /**
     * Posts the identifying fields on their own; the reply is returned as raw JSON for the caller
     * to check.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/validar-email-cpf")
    Call<JsonElement> validarEmailCpf(@Field("email")String email,
                                    @Field("cpf")String cpf,
                                    @Field("telefoneCelular")String telefoneCelular,
                                    @Field("telefoneFixo")String telefoneFixo,
                                    @Field("data_nascimento")String data_nascimento);


    /**
     * Unlike the other user routes this one sits under /api/cidadao/v2 and sends only the station
     * code.
     */
    @FormUrlEncoded
    @PUT("/api/cidadao/v2/pessoas/eu/postoFavorito")
    Call<JsonElement> salvarPostosSAC(@Field("codigoPostoCRM") String codPosto);

    /**
     * Parsed into ValoresAcao items, the same type getCidades uses.
     */
    @GET("/api/utilidade/v1/tipos-logradouros")
    Call<List<ValoresAcao>> getTiposLogradouro();

    /**
     * atualizacao travels as a query parameter, so changing its value gives a different URL for
     * the same avatar.
     */
    @GET("/api/identidade/v1/avatar")
    Call<AvatarUsuario> getAvatar(@Query("atualizacao") String atualizacao);

    /**
     * Takes no arguments and shares the ValoresAcao item type with getTiposLogradouro.
     */
    @GET("/api/utilidade/v1/cidades")
    Call<List<ValoresAcao>> getCidades();

    /**
     * The CEP fills a path segment, so a null value throws before sending.
     */
    @GET("/api/utilidade/v1/cep/{cep}")
    Call<JsonElement> getCEP(@Path("cep") String cep);

    /**
     * Coordinates are strings in the query, formatted by the caller.
     */
    @GET("/api/conteudo/v1/posto-mais-proximo")
    Call<JsonElement> getPostoMaisProximo(@Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * Returns the favourites that favoritarServico adds and desfavoritarServico removes.
     */
    @GET("/api/conteudo/v1/catalogo/servicos/favoritos")
    Call<List<Servico>> getFavoritos();

    /**
     * Returns Call<Void>, so any response body is discarded and success is judged from the status
     * code alone; every channel flag is sent as a string.
     */
    @FormUrlEncoded
    @PUT("/api/identidade/v1/consultar-alterar-deletar/eu/preferencias")
    Call<Void> salvarPreferencias(@Field("envioEmail") String envioEmail,
                                  @Field("envioSMS") String envioSMS,
                                  @Field("envioWhatsApp") String envioWhatsApp,
                                  @Field("envioPush") String envioPush,
                                  @Field("codigoPostoFavorito") String codigoPostoFavorito);

    /**
     * Reads back, as PrefUsuario, the path that salvarPreferencias writes with PUT.
     */
    @GET("/api/identidade/v1/consultar-alterar-deletar/eu/preferencias")
    Call<PrefUsuario> minhasPreferencias();

    /**
     * Reply is parsed into a list of Documento.
     */
    @GET("/api/identidade/v1/consultar-alterar-deletar/eu/documentos")
    Call<List<Documento>> getDocumentos();

    /**
     * encoded = true puts keys and values into the body as given, without further URL encoding, so
     * the caller must percent-encode them first; a null key or value in the map throws
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/documento")
    Call<JsonElement> salvarDocumentos(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Edits one document by sending its old value, its type and its new value as three form
     * fields.
     */
    @FormUrlEncoded
    @PUT("/api/identidade/v1/documento")
    Call<JsonElement> editarDocumentos(@Field("valorAntigo")String valorAntigo,
                                       @Field("tipo")String tipo,
                                       @Field("valorNovo")String valorNovo);

    /**
     * Deletion uses POST on a separate excluir path, not DELETE, with the same pre-encoded map
     * rules as salvarDocumentos.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/excluir/documentos")
    Call<JsonElement> excluirDocumentos(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Takes no arguments; reply is a list of Categoria.
     */
    @GET("/api/conteudo/v1/catalogo/categorias")
    Call<List<Categoria>> getCatalogoCategorias();

    @POST("/api/outros/v1/acesso-servico-externo")
    @FormUrlEncoded
    Call<JsonElement> contadorOpenURL(@Field("id_servico") String id_servico,
                                      @Field("url_servico") String url_servico);

    /**
     * Removes a favourite with DELETE on the path where favoritarServico posts.
     */
    @DELETE("/api/conteudo/v1/catalogo/servicos/favoritos/{cod_servico}")
    Call<JsonElement> desfavoritarServico(@Path("cod_servico") String cod_servico);

    /**
     * Posts a nome form field on the same path that desfavoritarServico calls with DELETE; the
     * Void return discards any body.
     */
    @FormUrlEncoded
    @POST("/api/conteudo/v1/catalogo/servicos/favoritos/{cod_servico}")
    Call<Void> favoritarServico(@Path("cod_servico") String cod_servico , @Field("nome") String nome);


    /**
     * The occurrence id fills the path, and the steps come back as a list of EtapasServico.
     */
    @GET("/api/ocorrencia/v1/extrato-etapas-servicos/{idOcorrencia}")
    Call<List<EtapasServico>> etapasDoServico(@Path("idOcorrencia") String idOcorrencia);

    /**
     * Lists dependents under the signed-in user's path; getDependente reads one of them by id.
     */
    @GET("/api/identidade/v1/consultar-alterar-deletar/eu/dependentes")
    Call<List<Dependente>> getDependentes();

    /**
     * The id fills the final path segment and must be non-null.
     */
    @GET("/api/identidade/v1/consultar-alterar-deletar/eu/dependentes/{id}")
    Call<Dependente> getDependente(@Path("id") String id);

    /**
     * Reply is parsed into a list of Parentesco.
     */
    @GET("/api/utilidade/v1/parentesco")
    Call<List<Parentesco>> getParentescos();

    /**
     * The id fills the path while the other fields travel in the body; deficiente is a String
     * here, not a Boolean as in editarCidadao.
     */
    @FormUrlEncoded
    @PUT("/api/identidade/v1/dependente/alterar/{id}")
    Call<JsonElement> alterarDependente(@Path("id") String id,
                                         @Field("nome") String nome,
                                         @Field("email") String email,
                                         @Field("dataNascimento") String dataNascimento,
                                         @Field("codigoParentesco") String codigoParentesco,
                                         @Field("deficiente") String deficiente);

    /**
     * Same fields as alterarDependente without the id, posted to the incluir path.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/dependente/incluir")
    Call<JsonElement> cadastrarDependente(@Field("nome") String nome,
                                          @Field("email") String email,
                                          @Field("dataNascimento") String dataNascimento,
                                          @Field("codigoParentesco") String codigoParentesco,
                                          @Field("deficiente") String deficiente);

    /**
     * The id goes in the path; a DELETE with no body.
     */
    @DELETE("/api/identidade/v1/dependente/excluir/{id}")
    Call<JsonElement> excluirDependente(@Path("id") String id);

    /**
     * tipo goes as a query parameter and the reply is parsed into a list of QuestaoDetran.
     */
    @GET("/api/utilidade/v1/api/respbuilder/v1/detran-transito/simulado")
    Call<List<QuestaoDetran>> simuladoDetran(@Query("tipo") String tipo);

    /**
     * The captcha is a form field beside the rating fields, so it must be in hand before this
     * call.
     */
    @FormUrlEncoded
    @POST("/api/ocorrencia/v1/avaliar")
    Call<JsonElement> avaliarServico(@Field("justificativa") String justificativa,
                                     @Field("nota") String nota,
                                     @Field("motivo") String motivo,
                                     @Field("captcha") String captcha);


    /**
     * Rates one service by code; checkAvaliacaoStatus and getMotivosServico take that same code as
     * a query parameter.
     */
    @FormUrlEncoded
    @POST("/api/ocorrencia/v1/avaliar-servico")
    Call<JsonElement> avaliarServicoEspecifico(@Field("nota") String nota,
                                               @Field("motivo") String motivo,
                                               @Field("maisDetalhes") String maisDetalhes,
                                               @Field("code") String code);

    /**
     * code travels as a query parameter; the reply is left as raw JSON.
     */
    @GET("/api/ocorrencia/v1/info-avaliar-servico")
    Call<JsonElement> checkAvaliacaoStatus(@Query("code") String code);

    /**
     * Reasons of the satisfaction survey, a list of ValoresAcao. A null id is left out of the query.
     */
    @GET("/api/ocorrencia/v1/motivos")
    Call<JsonElement> getMotivos(@Query("id") String id);

    /**
     * Reasons for rating one service, a list of ValoresAcao.
     */
    @GET("/api/ocorrencia/v1/motivos-servico")
    Call<JsonElement> getMotivosServico(@Query("code") String code);

    /**
     * The service code fills the path while the satisfaction and proactivity type go in the body;
     * the reply maps onto Result.
     */
    @FormUrlEncoded
    @POST("/api/ocorrencia/v1/avaliar-proativo-servico/{codServico}")
    Call<Result> evaluateServiceStation(@Path("codServico") String codServico,
                                        @Field("satisfacao")String satisfacao,
                                        @Field("tipoProatividade")String tipoProatividade);



    /**
     * Takes no arguments; reply maps onto ParametrosGateway.
     */
    @GET("/api/utilidade/v1/parametros")
    Call<ParametrosGateway> parametros();

    /**
     * pagina and qtde are primitive ints, so they are always sent and never left out; for example
     * pagina 1 and qtde 10 give ?pagina=1&qtde=10.
     */
    @GET("/api/ocorrencia/v1/extrato-servicos")
    Call<DataExtrato> extratoServicos(@Query("pagina") int pagina,
                                      @Query("qtde") int qtde);
    /**
     * Overload that puts a status path segment before the same paging query; Java picks it when a
     * String comes first.
     */
    @GET("/api/ocorrencia/v1/extrato-servicos/{status}")
    Call<DataExtrato> extratoServicos(@Path("status") String status,
                                      @Query("pagina") int pagina,
                                      @Query("qtde") int qtde);
    /**
     * The occurrence id is the only segment after /api/ocorrencia/v1/, the level where fixed
     * routes such as extrato-servicos also sit.
     */
    @GET("/api/ocorrencia/v1/{idOcorrencia}")
    Call<Extrato> detalheOcorrencia(@Path("idOcorrencia") String idOcorrencia);


    /**
     * The relative URL "?" keeps the base URL's own path and only sets the query, so the request
     * goes to whatever base URL the Retrofit instance was built with, plus
     * post_logout_redirect_uri.
     */
    @POST("?")
    Call<JsonElement> deslogaGovBR(@Query("post_logout_redirect_uri") String redirect);

    @HTTP(method = "DELETE", path = "/api/identidade/v1/dispositivoToken")
    Call<JsonElement> deletarTokenFSM(@Query("token") String token, @Query("plataforma") String plataforma);

    /**
     * The reply type is String, so the Retrofit instance needs a converter able to produce String.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/dispositivoToken")
    Call<String> salvarTokenFSM(@Field("token") String token, @Field("plataforma") String plataforma);

    /**
     * Sends only the cpf as a query parameter.
     */
    @GET("/api/identidade/v1/recuperar-cpf-data-nasc")
    Call<JsonElement> recuperarEmail(@Query("cpf") String cpf);

    /**
     * First of three recovery steps: each later step repeats cpf and canal and adds one more
     * value, valorCanal in step 2 and codigo in step 3, so the caller must keep the earlier
     * inputs.
     */
    @GET("/api/identidade/v1/recuperar-senha-cpf-data-nasc-passo-1")
    Call<JsonElement> recuperarSenhaPasso1(@Query("cpf") String cpf, @Query("canal") String canal);

    /**
     * Step 2: repeats cpf and canal from step 1 and adds valorCanal.
     */
    @GET("/api/identidade/v1/recuperar-senha-cpf-data-nasc-passo-2")
    Call<JsonElement> recuperarSenhaPasso2(@Query("cpf") String cpf,  @Query("canal") String canal ,
                                               @Query("valorCanal") String valorCanal);

    /**
     * Step 3: the four values from the earlier steps, with codigo as the new one.
     */
    @GET("/api/identidade/v1/recuperar-senha-cpf-data-nasc-passo-3")
    Call<JsonElement> recuperarSenhaPasso3(@Query("cpf") String cpf,  @Query("canal") String canal ,
                                           @Query("valorCanal") String valorCanal, @Query("codigo") String codigo);

    /**
     * Ends the recovery flow by posting every value from steps 1 to 3 plus the new password twice,
     * as form fields.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/alterar-senha-recuperacao-canal")
    Call<JsonElement> alterarSenha(@Field("cpf") String cpf,  @Field("canal") String canal ,
                                   @Field("valorCanal") String valorCanal, @Field("codigo") String codigo,
                                   @Field("senha") String senha, @Field("confirmarSenha") String confirmarSenha);

    /**
     * Overload posting to the same path without senhaAntiga; Java tells the overloads apart by
     * signature, and the server only sees whether that field is present.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/alterar-senha")
    Call<JsonElement> editarSenha(@Field("senha") String senha);

    /**
     * Same path as the one-argument overload, with senhaAntiga added to the body.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/alterar-senha")
    Call<JsonElement> editarSenha(@Field("senha") String senha,@Field("senhaAntiga") String senhaAntiga);


    /**
     * Sends user, password and new address together as form fields.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/alterar-email")
    Call<JsonElement> alterarEmail(@Field("usuario") String usuario, @Field("senha") String senha, @Field("email") String email);


    @FormUrlEncoded
    @Headers("x-api-key: YOUR_API_KEY")
    @POST("/api/reporte/erro-canal")
    Call<JsonElement> saveServerError(@Field("method") String method,
                                      @Field("code") int code,
                                      @Field("url") String url,
                                      @Field("params") String params,
                                      @Field("message") String message,
                                      @Field("email") String email,
                                      @Field("canal") String canal
    );

    /**
     * The image travels as one string form field, so the caller must turn it into text before
     * calling.
     */
    @FormUrlEncoded
    @POST("/api/identidade/v1/avatar")
    Call<JsonElement> setAvatar(@Field("imagem") String imagem);

    @GET
    Call<JsonElement> getGeneric(@Url String url);

    /**
     * Same as getGeneric but returns the undecoded body, which the caller must close.
     */
    @GET
    Call<okhttp3.ResponseBody> getGenericResponse(@Url String url);

    /**
     * Unlike salvarDocumentos, this FieldMap is not marked encoded, so Retrofit encodes keys and
     * values itself.
     */
    @FormUrlEncoded
    @POST
    Call<JsonElement> postGeneric(@Url String url,@FieldMap Map<String, String> params);

    /**
     * Posts the file contents and its name as two string form fields to the given URL.
     */
    @FormUrlEncoded
    @POST
    Call<JsonElement> postGenericUploadFiles(@Url String url, @Field("file") String file ,@Field("fileName") String fileName);


    /**
     * The reply is wrapped in the generic Data type with Deficiencia as its element.
     */
    @GET("/api/identidade/v1/deficiencias")
    Call<Data<Deficiencia>> deficiencias();

    /**
     * Takes no arguments; reply is a list of Destaque.
     */
    @GET("/api/conteudo/v1/banner")
    Call<List<Destaque>> banners();

}
