/*
 * Presenter for the profile screen, which checks the login, shows the user and their documents,
 * and edits the password, avatar and documents through the web API. verificarUsuarioLogado is the
 * entry point: it either opens login for a result or starts getPerfil and getUsuarioServer. The
 * user is cached as JSON in SharedUtil under the key "usuario", and usuario holds the same data in
 * memory; getUsuarioServer, setAvatar and loadAvatar all read or rewrite both. documentoList is
 * filled by getDocumentos, and the document actions index into it by adapter position. Network
 * actions first pass TestarConexao.VerificaConexao with a payload string, and retries come back
 * through tentarNovamente.
 */
package br.gov.ba.sacdigital.Perfil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.API.WebServiceCallback;
import br.gov.ba.sacdigital.API.WebServiceManager;
import br.gov.ba.sacdigital.Cadastro.CadastroManagerFragmentActivity;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Models.AvatarUsuario;
import br.gov.ba.sacdigital.Models.Documento;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.Perfil.DependentesList.DependentesListActivity;
import br.gov.ba.sacdigital.Perfil.ExcluirPerfil.ExcluirPerfilActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.DocumentosAdapter;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.EOFException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the view's action listener, the retry target for TestarConexao dialogs and the click
 * handler for DocumentosAdapter rows, so all three route into the same shared state.
 */
public class PerfilPresenter implements PerfilContract.UserActionsListener, TestarConexao.TentarNovamente,
        DocumentosAdapter.DocumentoOnClick {

    private Handler mHandler;
    private PerfilContract.View perfilView;
    private Context context;
    /**
     * Set only by a successful getDocumentos; the delete and edit methods call get(pos) on it, so
     * they rely on the documents having loaded first.
     */
    private List<Documento> documentoList;
    private Dialog dialogResetarSenha;

    /**
     * Cached profile, filled in getUsuarioServer from storage or the server. loadAvatar and the
     * setAvatar callback dereference it without a null check, so it must be loaded before either
     * runs.
     */
    private Usuario usuario;
    /**
     * Holds the image sent by setAvatar so the asynchronous callback can store and show the same
     * string once the server confirms.
     */
    private String base64Imagem;


    public PerfilPresenter(PerfilContract.View perfilView, Context context) {
        mHandler = new Handler(Looper.getMainLooper());
        this.perfilView = perfilView;
        this.context = context;
    }


    @Override
    public void verificarUsuarioLogado() {
        // An empty access token counts as logged out; the login screen is started for
        // PerfilActivity.REQUEST_LOGIN, so the activity's result handling decides what happens
        // next.
        if (SharedUtil.getTokenSessioN1(context).getAccess_token().equals("")) {
            ((Activity) context).startActivityForResult(new Intent(context, LoginActivity.class), PerfilActivity.REQUEST_LOGIN);
        } else {
            // Both calls run together. getPerfil only refreshes the cache in a later callback, so
            // getUsuarioServer, which reads the cache right away, sees whatever was stored before
            // this call.
            getPerfil();
            getUsuarioServer();
        }

    }

    /**
     * Ao clicar no botão dependentes
     */
    @Override
    public void clickDependentes() {
        context.startActivity(new Intent(context, DependentesListActivity.class));
    }

    /***
     * Ao clicar no botão excluir perfil
     */
    @Override
    public void clickExcluirPerfil() {
        context.startActivity(new Intent(context, ExcluirPerfilActivity.class));

    }

    /**
     * Ao clicar no botão editar perfil
     */
    @Override
    public void clickEditar() {
        Intent i = new Intent(context, CadastroManagerFragmentActivity.class);
        // The "EDITAR" flag is the only extra sent, so the registration flow is opened in edit
        // mode without passing the current user data.
        i.putExtra("EDITAR", true);
        context.startActivity(i);
    }

    /**
     * Ao clicar no botão editar senha
     */
    @Override
    public void clickEditarSenha() {
        perfilView.showDialogEditarSenha();
    }

    /***
     * Ao clicar no botão salvar no dialog editar
     * @param senhaAntiga
     * @param novaSenha
     * @param primeirraVez
     */
    @Override
    public void editarSenha(String senhaAntiga, String novaSenha, boolean primeirraVez) {
        if (TestarConexao.VerificaConexao((Activity) context, this, "editar_senha")) {
            perfilView.showProgressDialog(true, context.getResources().getString(R.string.changing_password_label));
            Call<JsonElement> call = null;
            // When it is the first password change, the one-argument API overload is used and the
            // old password is never sent; otherwise both passwords go to the server.
            if (primeirraVez) {
                call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                        .editarSenha(novaSenha);
            } else {
                call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                        .editarSenha(novaSenha, senhaAntiga);
            }
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful()) {
                        // Only status 200 counts as a change. After the success dialog is
                        // confirmed, the edit-password dialog is closed, so it stays open on every
                        // other outcome.
                        if (response.code() == 200) {
                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alter_password_label),
                                    context.getResources().getString(R.string.profile_password_success_change), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            perfilView.dimisDialogEditarSenha();
                                        }
                                    }
                            );

                        } else if (response.body().getAsJsonObject().get("mensagem") != null) {
                            String messagem = response.body().getAsJsonObject().get("mensagem").getAsString();
                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), messagem);
                        }
                    } else {
                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                context.getResources().getString(R.string.profile_password_failed_change));
                    }
                    // Runs after each branch of the response handling, so the progress dialog is
                    // hidden whether the change worked or not.
                    perfilView.showProgressDialog(false, "");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable e) {
                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                            context.getResources().getString(R.string.profile_password_failed_change));
                    perfilView.showProgressDialog(false, "");
                }
            });

        }

    }




    @Override
    public void setAvatar(String novoI) {
        // Uses the "deslogar" payload for its connection check; tentarNovamente has no case for
        // it, so a retry from that dialog does nothing.
        if (TestarConexao.VerificaConexao((Activity) context, this, "deslogar")) {

            base64Imagem = novoI;

            Call<JsonElement> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                    .setAvatar(novoI);

            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonResponse = response.body().getAsJsonObject();
                        if (jsonResponse != null && jsonResponse.get("atualizacao") != null) {
                            String bitmap = base64Imagem;
                            // toString on a JSON string element keeps its quotes, so they are
                            // stripped: a value "2020a" arrives as the text "\"2020a\"" and
                            // becomes 2020a.
                            String atualizacao = jsonResponse.get("atualizacao").toString().replaceAll("\"", "");
                            // The avatar and the new update stamp are both required; if either is
                            // empty, neither the cache nor the screen changes.
                            if (!bitmap.isEmpty() && !atualizacao.isEmpty()) {
                                usuario.getAvatarUsuario().setAvatar(bitmap);
                                usuario.getAvatarUsuario().setAtualizacao(atualizacao);
                                // The whole user is rewritten to the cache so the next
                                // getUsuarioServer call, which prefers the cache, already sees the
                                // new avatar.
                                SharedUtil.saveGenericSorage(context, new Gson().toJson(usuario), "usuario");
                                perfilView.showAvatar(bitmap);
                            }
                        }
                    }

                }

                // Failures are ignored: no message, and base64Imagem keeps the unsent image until
                // the next setAvatar.
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {

                }
            });
        }

    }

    /***
     * Primeiro vamos pegar pelo cache, caso não tenha podemos pegar na api.
     */
    public void getUsuarioServer() {
        // Gson returns null for a null string, so a missing cache entry leaves usuario null and
        // forces the server request below.
        String dadosUsuario = SharedUtil.getGenericSorage(context, "usuario");
        usuario = new Gson().fromJson(dadosUsuario, Usuario.class);
        if (TestarConexao.VerificaConexao((Activity) context, this, "get_usuario")) {
            // The server is asked only when nothing is cached. With a cached user the method never
            // refreshes it here; only getPerfil's write updates it, for the next visit.
            if (usuario == null) {
                perfilView.showProgressBar(true);
                Call<Usuario> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                        .getPerfil();
                call.enqueue(new Callback<Usuario>() {
                    @Override
                    public void onResponse(Call<Usuario> call, Response<Usuario> response) {
                        if (response.isSuccessful()) {
                            usuario = response.body();
                            SharedUtil.saveGenericSorage(context, new Gson().toJson(usuario), "usuario");
                            perfilView.exibirUsuario(usuario);
                            // Documents are loaded only after the user is known, and only on a
                            // successful response; an error status just shows the code.
                            getDocumentos();
                        } else {
                            Funcoes.showErro(context, response.code());
                        }
                        perfilView.showProgressBar(false);
                    }

                    @Override
                    public void onFailure(Call<Usuario> call, Throwable e) {
                        perfilView.showProgressBar(false);
                        // An EOFException is dropped without a dialog; any other failure offers a
                        // retry with "get_usuario", which tentarNovamente sends back to this
                        // method.
                        if (!(e instanceof EOFException) == true)
                            TestarConexao.calldialog((Activity) context, PerfilPresenter.this, "get_usuario");
                    }
                });
            } else {
                // Cached path: documents are requested before the user is shown, but both just
                // update the view, so the order has no data effect.
                getDocumentos();
                perfilView.exibirUsuario(usuario);
            }
        }

    }


    private void getDocumentos() {
        if (TestarConexao.VerificaConexao((Activity) context, this, "get_documentos")) {
            // The spinner is turned on only when no user is loaded; with a user it is not turned
            // on here, yet both callbacks still hide it.
            if (usuario == null)
                perfilView.showProgressBar(true);
            WebServiceManager.getUserDocuments(context, new WebServiceCallback<List<Documento>>() {
                @Override
                public void onSuccess(List<Documento> model, int codeResponse) {
                    // The list from the server replaces the previous one, and the positions later
                    // passed to the delete and edit methods refer to this list.
                    documentoList = model;
                    perfilView.showDocumentos(documentoList);
                    perfilView.showProgressBar(false);
                }

                @Override
                public void onFailure(Throwable t, Integer codeResponse) {
                    perfilView.showProgressBar(false);
                    // Unlike the user fetch, an EOFException here is not silent: it shows the
                    // error for codeResponse, and every other failure offers the "get_documentos"
                    // retry.
                    if (!(t instanceof EOFException))
                        TestarConexao.calldialog((Activity) context, PerfilPresenter.this, "get_documentos");
                    else
                        Funcoes.showErro(context, codeResponse);
                }
            });
        }
    }


    /**
     * Called with the payload given to TestarConexao. Only the two load payloads re-run their
     * loads; "editar_senha", "excluir_documento", "editar_documento" and "deslogar" match no case
     * and do nothing.
     */
    @Override
    public void tentarNovamente(String payload) {
        switch (payload) {
            case "get_usuario":
                getUsuarioServer();
                break;
            case "get_documentos":
                getDocumentos();
                break;
        }
    }

    /**
     * Opens the confirmation with the document's type and number and passes pos along, so the
     * chosen entry can be deleted by index through clickDeletarDocumento.
     */
    @Override
    public void deletarDocumento(Integer pos) {
        Documento documento = documentoList.get(pos);
        perfilView.showDialogDeltarDocumento(documento.getTipo(), documento.getNumero(), pos);
    }

    @Override
    public void clickDeletarDocumento(int pos) {
        if (TestarConexao.VerificaConexao((Activity) context, this, "excluir_documento")) {
            Documento doc = documentoList.get(pos);
            // The server identifies the document by its type and number, so both go in the
            // request.
            Map<String, String> params = new HashMap<>();
            params.put("tipo", doc.getTipo());
            params.put("documento", doc.getNumero());
            perfilView.showProgressDialog(true, context.getResources().getString(R.string.profile_removing_document));
            Call<JsonElement> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                    .excluirDocumentos(params);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    perfilView.showProgressDialog(false, "");
                    if (response.isSuccessful()) {
                        // On 200 the entry is removed locally rather than reloading the list;
                        // later entries shift down by one, so positions taken before this removal
                        // no longer match.
                        if (response.code() == 200) {
                            documentoList.remove(pos);
                            perfilView.showDocumentos(documentoList);

                        } else if (response.body().getAsJsonObject().get("mensagem") != null) {
                            String messagem = response.body().getAsJsonObject().get("mensagem").getAsString();
                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), messagem);
                        }
                    } else {
                        Funcoes.showErro(context, response.code());

                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable e) {
                    perfilView.showProgressDialog(false, "");
                    // EOFException failures are dropped silently; every other failure shows the
                    // generic delete-failed message. The deletion is not retried.
                    if (!(e instanceof EOFException) == true) {
                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                context.getResources().getString(R.string.profile_remove_document_failed));

                    }
                }
            });
        }
    }

    @Override
    public void editarDocumento(Integer pos) {
        Documento documento = documentoList.get(pos);
        perfilView.showDialogEditarDocumento(documento, pos);
    }

    @Override
    public void clickEditarDocumento(Integer pos, String numeroRenovacao) {
        if (TestarConexao.VerificaConexao((Activity) context, this, "editar_documento")) {
            // The document is fetched once before the request, and the callback updates that same
            // object.
            Documento doc = documentoList.get(pos);
            perfilView.showProgressDialog(true, context.getResources().getString(R.string.changing_label));
            Call<JsonElement> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                    .editarDocumentos(doc.getNumero(), doc.getTipo(), numeroRenovacao);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    perfilView.showProgressDialog(false, "");
                    if (response.isSuccessful()) {
                        // On 200 the number is changed in place; since doc is the object inside
                        // documentoList, showDocumentos shows the new number without a reload.
                        if (response.code() == 200) {
                            doc.setNumero(numeroRenovacao);
                            perfilView.showDocumentos(documentoList);

                        } else if (response.body().getAsJsonObject().get("mensagem") != null) {
                            String messagem = response.body().getAsJsonObject().get("mensagem").getAsString();
                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), messagem);
                        }
                    } else {
                        Funcoes.showErro(context, response.code());

                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable e) {
                    perfilView.showProgressDialog(false, "");
                    if (!(e instanceof EOFException) == true) {
                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                context.getResources().getString(R.string.profile_edit_document_failed));

                    }
                }
            });
        }
    }

    @Override
    public void loadAvatar() {
        // Shares the "deslogar" payload with setAvatar. The current update stamp is sent to the
        // server along with the request for the avatar.
        if (TestarConexao.VerificaConexao((Activity) context, this, "deslogar")) {
            perfilView.showProgressAvatar(true);

            Call<AvatarUsuario> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                    .getAvatar(usuario.getAvatarUsuario().getAtualizacao());
            call.enqueue(new Callback<AvatarUsuario>() {
                @Override
                public void onResponse(Call<AvatarUsuario> call, Response<AvatarUsuario> response) {

                    if (response.body() != null) {
                        // With both avatar and stamp present, the response replaces the cached
                        // avatar and is shown.
                        if (!response.body().getAvatar().isEmpty() && !response.body().getAtualizacao().isEmpty()) {
                            usuario.setAvatarUsuario(response.body());
                            SharedUtil.saveGenericSorage(context, new Gson().toJson(usuario), "usuario");
                            perfilView.showAvatar(response.body().getAvatar());
                        } else if (!response.body().getAvatar().isEmpty() && !"LIMPAR".equals(response.body().getAvatar())) {
                            usuario.setAvatarUsuario(response.body());
                            SharedUtil.saveGenericSorage(context, new Gson().toJson(usuario), "usuario");
                            perfilView.showAvatar(response.body().getAvatar());
                        } else {
                            perfilView.showProgressAvatar(false);
                        }

                    } else {
                        perfilView.showProgressAvatar(false);
                    }

                }

                @Override
                public void onFailure(Call<AvatarUsuario> call, Throwable t) {
                    perfilView.showProgressAvatar(false);

                }
            });
        }

    }


    /**
     * Refreshes the cached user in the background with no screen update and no error handling;
     * only status 200 writes to storage, and failures leave the old cache.
     */
    private void getPerfil() {
        Call<Usuario> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                .getPerfil();
        call.enqueue(new Callback<Usuario>() {
            @Override
            public void onResponse(Call<Usuario> call, Response<Usuario> response) {
                if (response.code() == 200) {
                    SharedUtil.saveGenericSorage(context, new Gson().toJson(response.body()), "usuario");
                }
            }

            @Override
            public void onFailure(Call<Usuario> call, Throwable e) {

            }
        });
    }


    @Override
    public void information(String text) {
        perfilView.showInformation(text);
    }
}
