/*
 * Handles the registration screen's server actions: signing up a new citizen, editing a signed-in
 * citizen's profile, logging out by deleting the device's push token, and loading the list of
 * disabilities. Each request is sent asynchronously through RetrofitConection, and its result is
 * reported back to the CadastroContract.View. The latest Usuario arguments are kept in fields so
 * that a connectivity retry can resend the same request. A retry arrives through tentarNovamente
 * with the string tag that was given to TestarConexao. A successful edit either saves the updated
 * user locally or, when the e-mail changed, starts a logout.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.Cadastro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.annotation.NonNull;

import br.gov.ba.sacdigital.API.RetrofitCallback;
import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.API.model.Data;
import br.gov.ba.sacdigital.API.model.Deficiencia;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.Text;
import br.gov.ba.sacdigital.util.connection.TestarConexao;
import br.gov.ba.sacdigital.util.notification.AndroidSystemUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.EOFException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CadastroPresenter implements CadastroContract.UserActionsListener, TestarConexao.TentarNovamente {

    /**
     * Hold the arguments of the latest clickCadastrar or editar call; tentarNovamente resends the
     * request from these fields, so they must already be set when a retry arrives.
     */
    private Usuario usuario, usuarioOld;
    private CadastroContract.View cadastroView;
    private Context context;

    /**
     * The context is cast to Activity for the connection checks and the retry dialog, so an
     * Activity must be passed here.
     */
    public CadastroPresenter(Context context, CadastroContract.View cadastroView) {
        this.context = context;
        this.cadastroView = cadastroView;
    }

    @Override
    public void clickCadastrar(Usuario usuario) {
        this.usuario = usuario;
        if (TestarConexao.VerificaConexao((Activity) context, this, "cadastrar")) {

            cadastroView.showProgressDialog();

            // A user with no disability sends empty strings for both the code and the description;
            // a disability with code 3 sends "3" and its description.
            String codigoDeficiencia = Objects.nonNull(usuario.getDeficiencia()) ? Integer.toString(usuario.getDeficiencia().getCodigo()) : "";
            String descricaoDeficiencia = Objects.nonNull(usuario.getDeficiencia()) ? usuario.getDeficiencia().getDescricao() : "";

            // Uses the NIVEL0 client and passes the fields positionally, so this argument order
            // must match the parameter order of cadastrarCidadao exactly.
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().cadastrarCidadao(usuario.getNome(), usuario.getEmail(), usuario.getCpf(), usuario.getDddTelefoneFixo(), usuario.getDddTelefoneCelular(), usuario.getTel_fixo(), usuario.getCelular(), usuario.getTipo_logradouro(), usuario.getLogradouro(), usuario.getNumero(), usuario.getBairro(), usuario.getMunicipio(), usuario.getCep(), usuario.getData_nascimento(), usuario.getGenero(), usuario.getComplemento(), usuario.getNome_social(), usuario.getSenha(), usuario.getUf(), usuario.getPossuiDeficiencia(), codigoDeficiencia, descricaoDeficiencia)
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                            Log.i("LOG", response.toString() + ": ");
                            // isSuccessful covers every 2xx code. Only 200 and 201 count as a
                            // completed sign-up; any other 2xx shows the body's "mensagem" in a
                            // plain dialog instead.
                            if (response.isSuccessful()) {
                                if ((response.code() == 200) || (response.code() == 201)) {
                                    cadastroView.sucesso(response.body().getAsJsonObject().get("mensagem").getAsString());
                                } else {
                                    // toString on a JSON string keeps its quotes, so they are
                                    // stripped here: "Aguarde" becomes Aguarde. Quotes inside the
                                    // message are removed too.
                                    String mensagem = response.body().getAsJsonObject().get("mensagem").toString().replaceAll("\"", "");
                                    new DialogCustom(context).setTitle(context.getResources().getString(R.string.waiting_alert_title)).setMessage(mensagem).setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show(context);
                                }

                            } else {

                                // A 500 gets the generic error for that code; any other error
                                // status must carry a JSON body with a "mensagem" field, which is
                                // shown to the user.
                                if (response.code() == 500) {
                                    Funcoes.showErro(context, response.code());
                                } else {
                                    // If the error body cannot be read or parsed, the failure is
                                    // only logged and no dialog appears.
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.waiting_alert_title), jsonObject.getString("mensagem"));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // Every response path reaches this call, the same one made before the
                            // request was sent.
                            cadastroView.showProgressDialog();

                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                            cadastroView.showProgressDialog();

                            // An EOFException ends quietly; any other failure opens the connection
                            // dialog tagged "cadastrar", so the user can retry the sign-up.
                            if (!(t instanceof EOFException))
                                TestarConexao.calldialog((Activity) context, CadastroPresenter.this, "cadastrar");
                        }
                    });
        }

    }

    @Override
    public void editar(Usuario usuario, Usuario usuarioOld) {
        this.usuario = usuario;
        this.usuarioOld = usuarioOld;
        Map<String, String> bodyUsuarioAlterar = new HashMap<>();
        bodyUsuarioAlterar.put("email", usuario.getEmail());
        bodyUsuarioAlterar.put("dddTelefoneFixo", usuario.getDddTelefoneFixo());
        bodyUsuarioAlterar.put("dddTelefoneCelular", usuario.getDddTelefoneCelular());
        bodyUsuarioAlterar.put("telefoneFixo", usuario.getTel_fixo());
        bodyUsuarioAlterar.put("telefoneCelular", usuario.getCelular());
        Log.i("LOG", "EDITAR: " + bodyUsuarioAlterar.toString());
        if (TestarConexao.VerificaConexao((Activity) context, this, "editar")) {
            cadastroView.getActivityCustom().showProgressDialog(true, context.getResources().getString(R.string.register_editing_label));

            String codigoDeficiencia = Objects.nonNull(usuario.getDeficiencia()) ? Integer.toString(usuario.getDeficiencia().getCodigo()) : "";
            String descricaoDeficiencia = Objects.nonNull(usuario.getDeficiencia()) ? usuario.getDeficiencia().getDescricao() : "";

            // Uses the NIVEL1 client. Unlike sign-up, no CPF or password is sent; the positional
            // order must still match editarCidadao.
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().editarCidadao(usuario.getNome(), usuario.getEmail(), usuario.getDddTelefoneFixo(), usuario.getDddTelefoneCelular(), usuario.getTel_fixo(), usuario.getCelular(), usuario.getTipo_logradouro(), usuario.getLogradouro(), usuario.getNumero(), usuario.getBairro(), usuario.getMunicipio(), usuario.getCep(), usuario.getData_nascimento(), usuario.getGenero(), usuario.getComplemento(), usuario.getNome_social(), usuario.getPossuiDeficiencia(), codigoDeficiencia, descricaoDeficiencia)
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                            if (response.isSuccessful()) {
                                // A 202 means the server did not apply the change as a normal
                                // success, so only its message is shown and nothing is stored
                                // locally.
                                if (response.code() == 202) {
                                    cadastroView.getActivityCustom().showProgressDialog(false, "");
                                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), response.body().getAsJsonObject().get("mensagem").getAsString());
                                } else {
                                    cadastroView.sucesso(response.body().getAsJsonObject().get("mensagem").getAsString());

                                    // Requires a non-null e-mail on usuario. A changed e-mail
                                    // forces a logout. Otherwise the edited user is saved as JSON
                                    // under "usuario", which is where the address fragment reads
                                    // it back in edit mode.
                                    if (!usuario.getEmail().equals(usuarioOld.getEmail())) {
                                        deslogar();
                                    } else {
                                        Gson gson = new Gson();
                                        SharedUtil.saveGenericSorage(context, gson.toJson(usuario), "usuario");
                                    }
                                }
                            } else {
                                // Any non-2xx status gets one fixed error message; the body is not
                                // read.
                                cadastroView.getActivityCustom().showProgressDialog(false, "");
                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.register_editing_user_error));
                            }
                            // Hides the progress dialog on every response path, including the 202
                            // path that already hid it.
                            cadastroView.getActivityCustom().showProgressDialog(false, "");
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                            cadastroView.getActivityCustom().showProgressDialog(false, "");
                            // As in sign-up, an EOFException fails silently; other failures get
                            // the fixed edit-error message, with no retry offered.
                            if (!(t instanceof EOFException))
                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.register_editing_user_error));
                        }
                    });
        }

    }

    @Override
    public void tentarNovamente(String methodTentarNovamente) {
        switch (methodTentarNovamente) {
            case "editar":
                editar(usuario, usuarioOld);
                break;
            case "cadastrar":
                clickCadastrar(usuario);
                break;
        }
    }

    @Override
    public void deslogar() {
        Call<JsonElement> callDeletarTokenFSM;

        if (TestarConexao.VerificaConexao((Activity) context, this, "deslogar")) {

            String tokenDispositivo = AndroidSystemUtil.getRegistrationId(context);

            callDeletarTokenFSM = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().deletarTokenFSM(tokenDispositivo, "Android");
            callDeletarTokenFSM.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // Only a successful deletion clears the stored user (saved as an empty string)
                    // and replaces the session with an empty SessionOauth. A non-2xx response
                    // leaves both unchanged and shows nothing.
                    if (response.isSuccessful()) {
                        SharedUtil.saveGenericSorage(context, "", "usuario");
                        SharedUtil.saveTokenSessioN1(context, new SessionOauth());
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {

                    // A network failure leaves the stored user and session as they were and only
                    // reports the error.
                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.register_leave_error));
                    cadastroView.showProgressDialog();
                }
            });
        }
    }

    @Override
    public void buscarDeficiencias(){
        RetrofitConection.enqueueCall(RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().deficiencias(), new RetrofitCallback<Data<Deficiencia>>() {
            @Override
            public void onSuccess(Data<Deficiencia> result) {
                cadastroView.popularDeficiencias(result.getData().getItems());
            }

            @Override
            public void onError(Data<Deficiencia> result) {
                cadastroView.popularDeficiencias(Collections.emptyList());
            }

            @Override
            public void onFailure(int code, Text error) {
                cadastroView.popularDeficiencias(Collections.emptyList());
            }
        });
    }

}
