/*
 * Sends the second recovery step (CPF, channel, typed value) through the shared Retrofit API and
 * turns the reply into contract callbacks. Progress is turned off before the success or failure
 * callback is called. On success the body's "mensagem" string is passed on, or an empty string
 * when it is absent. On an error status the error body's "error" field is passed on, and a generic
 * request-error text is used when that field is missing or the body cannot be read.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RecuperarComplemento;

import android.content.Context;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecuperacaoComplentoPresenter {

    private IRecuperacaoComplementoContract listener;
    private Context context;

    public RecuperacaoComplentoPresenter(Context context,
                                         IRecuperacaoComplementoContract listener){
        this.listener = listener;
        this.context = context;
    }

    /**
     * Shows progress first. The call is enqueued asynchronously, and on Android Retrofit delivers
     * the callbacks on the main thread.
     */
    public void sendComplement(String cpf, String canal, String complement){
        this.listener.showFetchProgress(true);
        RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().recuperarSenhaPasso2(cpf,canal,complement).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if(response.isSuccessful()){
                    JsonObject asJsonObject = response.body().getAsJsonObject();
                    // A missing "mensagem" becomes an empty string, which the view takes as a
                    // signal to go straight to the next step.
                    if(asJsonObject != null && asJsonObject.get("mensagem") != null) {
                        String mensagemAPI = response.body().getAsJsonObject().get("mensagem").getAsString();
                        listener.showFetchProgress(false);
                        listener.onComplementoCheckedSuccess(mensagemAPI);
                    }else{
                        listener.showFetchProgress(false);
                        listener.onComplementoCheckedSuccess("");
                    }
                }else{
                    listener.showFetchProgress(false);
                    try {
                        // Reading or parsing the error body can throw; the catch below maps that
                        // to the generic message.
                        JSONObject mainErrorJson = new JSONObject(response.errorBody().string());
                        if(!mainErrorJson.isNull("error")) {
                            String saida = mainErrorJson.getString("error");
                            listener.onComplementoCheckedFailed(saida);
                        }else{
                            listener.onComplementoCheckedFailed(context.getResources().getString(R.string.generic_request_error));
                        }
                    }catch(Exception e){
                        listener.showFetchProgress(false);
                        listener.onComplementoCheckedFailed(context.getResources().getString(R.string.generic_request_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                listener.showFetchProgress(false);
                listener.onComplementoCheckedFailed(context.getResources().getString(R.string.generic_request_error));
            }
        });
    }
}
