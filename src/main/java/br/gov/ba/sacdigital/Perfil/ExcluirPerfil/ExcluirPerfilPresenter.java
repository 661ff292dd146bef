/*
 * Confirms and then runs the deletion of the logged-in user's profile through the API, and
 * afterwards removes the device's push registration on the server. onClickExcluirPerfil shows a
 * yes/no dialog, and its yes button calls excluirPerfil. A 200 reply clears the stored user and
 * session, calls deslogar, and shows a message before opening HomeActivity. The constructor's
 * context is cast to Activity for connection checks and retry dialogs, so it must be an Activity.
 */
package br.gov.ba.sacdigital.Perfil.ExcluirPerfil;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;
import br.gov.ba.sacdigital.util.notification.AndroidSystemUtil;

import com.google.gson.JsonElement;

import java.io.EOFException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExcluirPerfilPresenter implements ExcluirPerfilContract.UserActionsListener , TestarConexao.TentarNovamente {

    private ExcluirPerfilContract.View excluirPerfilView;
    private Context context;



    public ExcluirPerfilPresenter(Context context, ExcluirPerfilContract.View excluirPerfilView){
        this.context = context;
        this.excluirPerfilView = excluirPerfilView;
    }



    @Override
    public void excluirPerfil() {
        // The request is sent only when the connectivity check passes, and "excluir" is the tag
        // the retry dialog hands back to tentarNovamente.
        if (TestarConexao.VerificaConexao((Activity) context, this, "excluir")) {
            excluirPerfilView.showProgressDialog(context.getResources().getString(R.string.deleting_label), true);
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().excluirPerfil().enqueue(new Callback<JsonElement>() {

                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // isSuccessful covers every 2xx code, so a reply such as 204 takes the inner
                    // else branch rather than the 200 branch.
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            // Local logout happens before the body is parsed, so the stored user
                            // (saved as an empty string) and the session (an empty SessionOauth)
                            // are cleared even if the body cannot be read.
                            SharedUtil.saveGenericSorage(context, "", "usuario");
                            SharedUtil.saveTokenSessioN1(context, new SessionOauth());
                            // deslogar queues its own request, and the dialog below does not wait
                            // for it.
                            deslogar();
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response.body().toString());
                                // The server may supply its own confirmation text under
                                // "mensagem", and otherwise a fixed string resource is shown;
                                // either way the dialog's button opens HomeActivity.
                                if(jsonObject.has("mensagem")){
                                    String mensagem = new String(jsonObject.getString("mensagem").getBytes());
                                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.profile_exclude_title), mensagem, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            context.startActivity(new Intent(context, HomeActivity.class));
                                        }
                                    });
                                } else {
                                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.profile_exclude_title), context.getResources().getString(R.string.profile_deleted_success), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            context.startActivity(new Intent(context, HomeActivity.class));
                                        }
                                    });
                                }

                            } catch (JSONException e) {
                                // A body that is not a JSON object leaves the user logged out
                                // locally with no dialog and no navigation.
                                e.printStackTrace();
                            }
                        } else {
                            // Other 2xx codes only show the "mensagem" text as a warning; a
                            // missing body or key throws, is caught, and nothing is shown.
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response.body().toString());
                                String mensagem = new String(jsonObject.getString("mensagem").getBytes());
                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), mensagem);
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        // Non-2xx codes leave the stored user and session untouched and report the
                        // status code through Funcoes.showErro.
                        Funcoes.showErro(context, response.code());
                    }
                    // Reached on every response path, so every reply, whatever its status, asks
                    // the view to close the dialog.
                    excluirPerfilView.showProgressDialog("", false);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    excluirPerfilView.showProgressDialog("", false);
                    // An EOFException only closes the dialog, while other failures offer a retry
                    // dialog tagged "excluir".
                    if(!(t instanceof EOFException)) {
                        TestarConexao.calldialog((Activity) context, ExcluirPerfilPresenter.this, "excluir");
                    }
                }
            });
        }
    }

    @Override
    public void onClickExcluirPerfil() {
        // Nothing is deleted until the user taps yes, and no just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.profile_exclude_title));
        builder.setMessage(context.getResources().getString(R.string.profile_exclude_confirm_message));
        builder.setPositiveButton(context.getResources().getString(R.string.yes_title), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                excluirPerfil();
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.no_title), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    @Override
    public void deslogar() {
        if (TestarConexao.VerificaConexao((Activity) context, this, "deslogar")) {
            // The device's push registration id is sent with the platform name "Android" to the
            // token-deletion endpoint.
            String registrationId = AndroidSystemUtil.getRegistrationId(context);
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().deletarTokenFSM(registrationId, "Android").enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // On success the stored user and session are cleared again; after
                    // excluirPerfil they are already empty, so this matters when deslogar runs on
                    // its own.
                    if (response.isSuccessful()) {
                        SharedUtil.saveGenericSorage(context, "", "usuario");
                        SharedUtil.saveTokenSessioN1(context, new SessionOauth());
                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {

                    // Only a network failure is reported to the user, and an unsuccessful status
                    // is ignored.
                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                            context.getResources().getString(R.string.register_leave_error));
                    excluirPerfilView.showProgressDialog("", false);
                }
            });
        }
    }

    @Override
    public void tentarNovamente(String action) {

    }

}
