/*
 * Checks the recovery code with the server through recuperarSenhaPasso3 on the NIVEL0 instance and
 * reports through IPreencherCodigoContract. Progress is shown before enqueueing and hidden just
 * before reporting success or failure. The error handling matches AlterarSenhaPresenter: the
 * server's "error" text, or a generic message.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.PreencherCodigo;

import android.content.Context;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.R;

import com.google.gson.JsonElement;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreencherCodigoPresenter {
    private IPreencherCodigoContract listener;
    private Context context;

    public PreencherCodigoPresenter(Context context, IPreencherCodigoContract listener) {
        this.listener = listener;
        this.context = context;
    }

    public void sendCode(String cpf, String canal, String valorCanal, String codigo) {
        listener.showFetchProgress(true);

        Call<JsonElement> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().recuperarSenhaPasso3(cpf, canal, valorCanal, codigo);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // Success requires a "mensagem" field. Its text is read but discarded, because
                    // onCodigoCheckedSuccess takes no arguments; only its presence matters.
                    if (response.body().getAsJsonObject().get("mensagem") != null) {
                        response.body().getAsJsonObject().get("mensagem").getAsString();
                        listener.showFetchProgress(false);
                        listener.onCodigoCheckedSuccess();
                    }

                } else {

                    listener.showFetchProgress(false);
                    try {
                        // If the "error" field is missing or null, the generic message is used;
                        // otherwise the server's text is shown. A read or parse failure falls to
                        // the catch and also gives the generic message.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if(jsonObject.isNull("error")) listener.onCodigoCheckedFailed(context.getResources().getString(R.string.generic_request_error));
                        else {
                            String error = jsonObject.getString("error");
                            listener.onCodigoCheckedFailed(error);
                        }

                    } catch (Exception e) {
                        listener.showFetchProgress(false);
                        listener.onCodigoCheckedFailed(context.getResources().getString(R.string.generic_request_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure, or an exception while building the request or handling the
                // reply, ends with the generic message.
                listener.showFetchProgress(false);
                listener.onCodigoCheckedFailed(context.getResources().getString(R.string.generic_request_error));
            }
        });
    }
}
