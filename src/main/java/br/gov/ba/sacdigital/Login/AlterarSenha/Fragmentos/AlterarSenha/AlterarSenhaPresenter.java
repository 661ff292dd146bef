/*
 * Sends the new password to the server and turns the reply into IAlterarSenhaContract calls. It
 * shows progress before enqueueing, and hides it just before reporting success or failure. The
 * failure path passes either the server's "error" text or a generic message.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.AlterarSenha;

import android.content.Context;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.R;

import com.google.gson.JsonElement;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlterarSenhaPresenter {

    private final IAlterarSenhaContract listener;
    private final Context context;

    public AlterarSenhaPresenter(Context context,IAlterarSenhaContract listener) {
        this.context = context;
        this.listener = listener;
    }

    public void sendNewPassword(String cpf, String canal, String valorCanal, String codigo, String novaSenha, String confirmarSenha, Boolean isPasswordExpired, String oldPassword) {
        listener.showFetchProgress(true);

        // The expired-password case calls editarSenha on the NIVEL1 instance with only the new and
        // old passwords. Otherwise alterarSenha on the NIVEL0 instance gets the recovery data and
        // both typed entries.
        Call<JsonElement> call = isPasswordExpired ?  RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().editarSenha(novaSenha, oldPassword) : RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().alterarSenha(cpf, canal, valorCanal, codigo, novaSenha, confirmarSenha);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                        // A 202 still counts as success but is flagged for the attention title; a
                        // 200 gives attention = false and the success title.
                        boolean attention = response.code() == 202;
                        // Success is reported only when the body has a "mensagem" field, and that
                        // text becomes the dialog message.
                        if (response.body().getAsJsonObject().get("mensagem") != null) {
                            String mensagem = response.body().getAsJsonObject().get("mensagem").getAsString();
                            listener.showFetchProgress(false);
                            listener.onPasswordChangedSuccess(mensagem, attention);
                        }

                } else {

                    listener.showFetchProgress(false);
                    try {
                        // The error body is parsed as JSON. If the "error" field is missing or
                        // null, the generic message is used; otherwise the server's text is shown.
                        // A read or parse failure lands in the catch and also gives the generic
                        // message.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if(jsonObject.isNull("error")) listener.onPasswordChangedFailed(context.getResources().getString(R.string.generic_request_error));
                        else {
                            String error = jsonObject.getString("error");
                            listener.onPasswordChangedFailed(error);
                        }

                    } catch (Exception e) {
                        listener.showFetchProgress(false);
                        listener.onPasswordChangedFailed(context.getResources().getString(R.string.generic_request_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure, or an exception while building the request or handling the
                // reply, ends with the generic message.
                listener.showFetchProgress(false);
                listener.onPasswordChangedFailed(context.getResources().getString(R.string.generic_request_error));
            }
        });
    }
}
