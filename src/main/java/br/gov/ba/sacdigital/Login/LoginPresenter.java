/*
 * Drives the login screen. It signs the user in with an OAuth password grant, loads the profile,
 * and handles forgotten password, activation resend and e-mail recovery, each as one asynchronous
 * request whose outcome is shown through LoginContract.View. A successful sign-in runs login and
 * then getPerfil in that order: the token is saved before the profile is requested over the NIVEL1
 * connection, and returnResult is called only once the profile has loaded. The inputs are kept in
 * fields so that tentarNovamente can repeat a request after a connection error. The context must
 * be an Activity, because every request casts it for the connection check.
 */
package br.gov.ba.sacdigital.Login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Login.AlterarSenha.RecuperarSenha;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;
import br.gov.ba.sacdigital.util.firebase.ConectionUtilToken;
import br.gov.ba.sacdigital.util.notification.AndroidSystemUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.EOFException;
import java.io.IOException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements LoginContract.UserActionsListener, TestarConexao.TentarNovamente {

    /**
     * Intent extra keys set when opening RecuperarSenha for an expired password: PASSWORD_EXPIRED
     * carries true and OLD_PASSWORD carries the password just typed.
     */
    public static final String OLD_PASSWORD = "oldPassword";
    public static final String PASSWORD_EXPIRED = "PASSWORD_EXPIRED";

    private Context context;
    private LoginContract.View loginView;

    /**
     * Profile from the last successful getPerfil, also stored as JSON under the key usuario.
     */
    private Usuario usuarioP;
    /**
     * Inputs of the last requests, kept so that tentarNovamente can resend them; usuario is also
     * overwritten by reenviarAtivacao.
     */
    private String email_esqueci_senha = "" , usuario, senha, captcha;

    public LoginPresenter(Context ctx, LoginContract.View view) {
        context = ctx;
        loginView = view;
    }

    @Override
    public void login(String usuario, String senha, String captcha) {
        // Stored before the connection check, so a retry started from that check resends the same
        // credentials.
        this.usuario = usuario;
        this.senha = senha;
        this.captcha = captcha;

        if (TestarConexao.VerificaConexao((Activity) context, this, "login")) {
            loginView.showProgressDialog(context.getResources().getString(R.string.login_progress_title), true);
            // Clears any change-password session left by an earlier expired-password login before
            // trying again.
            SharedUtil.clearTokenChangePasswordSession(context);
            // Password grant over the connection with no level, with scope nivel1 and the client
            // credentials taken from string resources. The body is read as raw JSON because the
            // handler below tells token, expired-password and status replies apart by their
            // fields.
            RetrofitConection.getInstance(context, RetrofitConection.SEMNIVEL).getBaseAPI()
                    .login(context.getString(R.string.client_id),
                            context.getString(R.string.client_secret),
                            "password",
                            "nivel1",
                            usuario,
                            senha,
                            captcha)
                    .enqueue(new Callback<JsonElement> () {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            if (response.isSuccessful()) {
                                // A successful reply that is not a JSON object is handled by no
                                // branch.
                                if(response.body().isJsonObject()){
                                    // No status field means the reply is a token. A mensagem next
                                    // to it marks an expired password, which still yields a token
                                    // for the change-password screen.
                                    if(response.body().getAsJsonObject().get("status") == null)  {
                                        SessionOauth sessionOauth = new Gson().fromJson(response.body(), SessionOauth.class);
                                        if(response.body().getAsJsonObject().get("mensagem") == null) {
                                            // Stamps the local receive time, in milliseconds, on
                                            // the session before saving it as the level-1 session.
                                            sessionOauth.setTime((new Date()).getTime());

                                            SharedUtil.saveTokenSessioN1(context, sessionOauth);

                                            getPerfil();
                                        } else {
                                            loginView.showProgressDialog("", false);
                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                            builder.setTitle(context.getResources().getString(R.string.confirmation_title));
                                            // JsonElement.toString keeps the JSON quotes, so a
                                            // string abc prints as "abc". Removing every double
                                            // quote gives abc, and also drops any quotes inside
                                            // the message.
                                            builder.setMessage(response.body().getAsJsonObject().get("mensagem").toString().replace("\"", ""));
                                            builder.setPositiveButton(context.getResources().getString(R.string.confirm_button), (dialog, which) -> {
                                                // Only confirming saves the token, as the
                                                // change-password session, and opens RecuperarSenha;
                                                // cancel just closes the dialog and keeps no
                                                // session.
                                                SharedUtil.saveTokenSessionChangePassword(context, sessionOauth);
                                                dialog.dismiss();

                                                Intent intent = new Intent(context, RecuperarSenha.class);
                                                intent.putExtra(PASSWORD_EXPIRED, true);
                                                intent.putExtra(OLD_PASSWORD, senha);

                                                context.startActivity(intent);
                                            });
                                            builder.setNegativeButton(context.getResources().getString(R.string.cancel_title), (dialog, which) -> dialog.dismiss());
                                            // Creating and showing the dialog are posted to the
                                            // main looper, so the dialog is built on the UI
                                            // thread.
                                            Handler mainHandler = new Handler(context.getMainLooper());
                                            mainHandler.post(() -> {
                                                AlertDialog dialog = builder.create();
                                                dialog.show();
                                            });
                                        }
                                    }
                                    else if(response.code() == 202){
                                        Log.i(getClass().toString(), response.body().getAsJsonObject().get("status").getAsString());
                                        // getAsString gives "2" for both the number 2 and the
                                        // string "2". That status offers to resend the activation
                                        // e-mail, and any other status shows its mensagem in a
                                        // failure dialog; both replies must carry mensagem, or
                                        // toString is called on null.
                                        if (response.body().getAsJsonObject().get("status").getAsString().equals("2")) {
                                            loginView.showProgressDialog("", false);
                                            loginView.showDialogReenviarAtivacao(response.body().getAsJsonObject().get("mensagem").toString().replace("\"", ""));
                                        } else {
                                            loginView.showProgressDialog("", false);
                                            Funcoes.simplesDialog(context, context.getResources().getString((R.string.login_failed_label)),
                                                    response.body().getAsJsonObject().get("mensagem").toString().replace("\"", ""));
                                        }
                                    } else {
                                        loginView.showProgressDialog("", false);
                                        loginView.showSnackbar(context.getResources().getString(R.string.login_user_password_incorrect));
                                    }
                                }
                            }
                            else {
                                // Any non-2xx status, server errors included, is reported as a
                                // wrong user or password.
                                loginView.showProgressDialog("", false);
                                loginView.showSnackbar(context.getResources().getString(R.string.login_user_password_incorrect));
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            // A failed call only hides the progress dialog; no retry dialog is
                            // offered here.
                            loginView.showProgressDialog("", false);
                        }
                    });
        }

    }

    @Override
    public void clickEsqueciSenha() {
        loginView.showDialogEsqueciSenha();
    }

    @Override
    public void solicitarNovaSenha(String email_esqueci_senha) {
        this.email_esqueci_senha = email_esqueci_senha;

        if (TestarConexao.VerificaConexao((Activity) context, this, "solicitar_senha")) {
            loginView.showProgressDialog(context.getResources().getString(R.string.requesting_label), true);

            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().esqueciSenha(email_esqueci_senha).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful()) {
                        // A success without mensagem shows nothing besides hiding the progress
                        // dialog.
                        if (response.body().getAsJsonObject().get("mensagem") != null) {
                            String mensagem = response.body().getAsJsonObject().get("mensagem").getAsString();

                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.success_label), mensagem, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming the success dialog also closes the
                                    // forgot-password dialog.
                                    loginView.dimisDialogEsqueciSenha();
                                }
                            });
                        }
                    } else {
                        try {
                            // Error replies are read as JSON from the error body. A body that is
                            // not JSON, or cannot be read, is ignored and no message is shown.
                            JSONObject obj = new JSONObject(response.errorBody().string());

                            if (!obj.isNull("mensagem")) {
                                String mensagem2 = obj.getString("mensagem");

                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), mensagem2);
                            }
                        } catch (JSONException | IOException e) {
                        }

                    }

                    // Runs after every branch, so the progress dialog is hidden on success and on
                    // error alike.
                    loginView.showProgressDialog("", false);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    loginView.showProgressDialog("", false);

                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.login_request_password_failed));
                }
            });
        }
    }

    /**
     * Requested after login has saved the level-1 session. It uses the NIVEL1 connection and
     * registers itself under the key perfil for retries.
     */
    private void getPerfil(){
        if(TestarConexao.VerificaConexao((Activity) context, this, "perfil")) {
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().getPerfil()
                    .enqueue(new Callback<Usuario>() {
                        @Override
                        public void onResponse(Call<Usuario> call, Response<Usuario> response) {
                            if (response.isSuccessful()) {
                                usuarioP = response.body();
                                // Saved as JSON under the key usuario before returnResult runs, so
                                // the stored user is already in place when the screen returns.
                                SharedUtil.saveGenericSorage(context, new Gson().toJson(usuarioP), "usuario");
                                //atualiza flag de controle ao abrir o app
                                MyApplication.controlOpenLogin = false;
                                // getRegistrationId must not return null, since equals is called
                                // on its result.
                                String regId = AndroidSystemUtil.getRegistrationId(context);
                                if(!regId.equals("")){
                                    ConectionUtilToken.senTokenToServer(context, regId);
                                }
                                // returnResult is reached only here, after the profile has been
                                // stored.
                                loginView.returnResult();

                            }
                            else {
                                loginView.showProgressDialog("", false);
                                // A profile error leaves the level-1 session that login saved in
                                // place.
                                Funcoes.showErro(context, response.code());
                            }
                        }

                        @Override
                        public void onFailure(Call<Usuario> call, Throwable t) {
                            loginView.showProgressDialog("", false);
                            // An EOFException ends quietly. Other failures offer a retry that
                            // calls getPerfil again, not the whole login.
                            if (!(t instanceof EOFException))
                                TestarConexao.calldialog((Activity)context, LoginPresenter.this, "perfil");
                        }
                    });
        }
    }

    @Override
    public void tentarNovamente(String key) {
        // Handles the keys solicitar_senha, perfil and login with the stored inputs. Any other key
        // does nothing, including reenviarAtivacao and recuperar_email, which are registered
        // below.
        switch (key){
            case "solicitar_senha":
                solicitarNovaSenha(email_esqueci_senha);
                break;
            case "perfil":
                getPerfil();
                break;
            case "login":
                login(usuario, senha, captcha);
                break;
        }
    }

    @Override
    public void reenviarAtivacao(String usuario) {

        // Overwrites the username that login would resend on a retry.
        this.usuario = usuario;

        if (TestarConexao.VerificaConexao((Activity) context, this, "reenviarAtivacao")) {
            loginView.showProgressDialog(context.getResources().getString(R.string.resending_activate), true);

            // Same success and error handling as solicitarNovaSenha, except that the success
            // dialog has no extra action.
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().reenviarAtivacao(usuario).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getAsJsonObject().get("mensagem") != null) {
                            String mensagem = response.body().getAsJsonObject().get("mensagem").getAsString();

                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.success_label), mensagem);
                        }
                    } else {
                        try {
                            JSONObject obj = new JSONObject(response.errorBody().string());

                            if (!obj.isNull("mensagem")) {
                                String mensagem2 = obj.getString("mensagem");

                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), mensagem2);
                            }
                        } catch (JSONException | IOException e) {
                        }

                    }

                    loginView.showProgressDialog("", false);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    loginView.showProgressDialog("", false);

                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.login_resend_email_failed));
                }
            });
        }
    }



    @Override
    public void recuperarEmail(String cpf) {
        if (TestarConexao.VerificaConexao((Activity) context, this, "recuperar_email")) {
            loginView.showProgressDialog(context.getResources().getString(R.string.retrieving_info), true);

            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().recuperarEmail(cpf).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getAsJsonObject().get("mensagem") != null) {
                            String mensagem = response.body().getAsJsonObject().get("mensagem").getAsString();

                            // The server's mensagem goes to onRecuperarEmailSuccess instead of a
                            // dialog; a success without mensagem shows nothing.
                            loginView.onRecuperarEmailSuccess(mensagem);
                        }
                    } else {
                        // Any error status shows a fixed failure text, and the error body is not
                        // read, unlike the other requests.
                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.login_recover_email_failed));
                    }

                    loginView.showProgressDialog("", false);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    loginView.showProgressDialog("", false);
                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.login_recover_email_failed));
                }
            });
        }
    }

}
