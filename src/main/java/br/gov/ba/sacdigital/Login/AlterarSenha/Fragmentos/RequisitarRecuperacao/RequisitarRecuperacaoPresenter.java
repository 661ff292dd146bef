/*
 * Runs the first recovery step's two server calls. validateCredentials sends CPF and channel and
 * routes the reply to the view. getParametrosGateway fetches the channel parameters, stores them
 * with SharedUtil and then asks the view to build its radio options. The view reads the parameters
 * back from SharedUtil instead of receiving them, so the store must come before that call.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RequisitarRecuperacao;

import android.content.Context;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.ParametrosGateway;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.gson.JsonElement;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequisitarRecuperacaoPresenter {

    private IRequisitarRecuperacaoContract listener;
    private Context context;

    RequisitarRecuperacaoPresenter(Context context,
                                   IRequisitarRecuperacaoContract listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Turns progress on before enqueuing; the callbacks below turn it off.
     */
    void validateCredentials(String cpf, String canal) {
        this.listener.showFetchProgress(true);
        RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().recuperarSenhaPasso1(cpf, canal).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    // Only a successful body carrying "mensagem" moves the view on, and that text
                    // becomes the next screen's legend.
                    if (response.body().getAsJsonObject().get("mensagem") != null) {
                        String mensagemAPI = response.body().getAsJsonObject().get("mensagem").getAsString();
                        listener.showFetchProgress(false);
                        listener.onRequisitarRecuperacaoSuccess(mensagemAPI);
                    }
                } else {
                    listener.showFetchProgress(false);
                    try {
                        JSONObject mainErrorJson = new JSONObject(response.errorBody().string());
                        // The error body is searched for "mensagem" first, then "error", and the
                        // generic request-error text is used when neither is present. The second
                        // step reads only "error".
                        if (!mainErrorJson.isNull("mensagem")) {
                            String saida = mainErrorJson.getString("mensagem");
                            listener.onRequisitarRecuperacaoFailed(saida);
                        } else {
                            if (!mainErrorJson.isNull("error")) {
                                String saida = mainErrorJson.getString("error");
                                listener.onRequisitarRecuperacaoFailed(saida);
                            } else {
                                listener.onRequisitarRecuperacaoFailed(context.getResources().getString(R.string.generic_request_error));
                            }
                        }
                    } catch (Exception e) {
                        listener.showFetchProgress(false);
                        listener.onRequisitarRecuperacaoFailed(context.getResources().getString(R.string.generic_request_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                listener.showFetchProgress(false);
                listener.onRequisitarRecuperacaoFailed(context.getResources().getString(R.string.generic_request_error));
            }
        });
    }

    void getParametrosGateway(){
        RetrofitConection.getInstance(context,RetrofitConection.NIVEL0).
                getBaseAPI().parametros().enqueue(new Callback<ParametrosGateway>() {
            @Override
            public void onResponse(Call<ParametrosGateway> call, final Response<ParametrosGateway> response) {
                if(response.isSuccessful()) {
                    // Saved first because mountRadioOptions reads the parameters from SharedUtil.
                    SharedUtil.saveParametrosGateway(context,response.body());
                    listener.mountRadioOptions();
                }
            }

            // On failure no options are added and the view is not told.
            @Override
            public void onFailure(Call<ParametrosGateway> call, Throwable t) {
            }

        });
    }


}
