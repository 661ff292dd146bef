/*
 * Presenter for the service rating screen, which sends a rating, checks whether a service can
 * still be rated and loads the list of rating motives through Retrofit calls on the base API. Each
 * request shows the view's progress dialog first, hides it in both the response and failure
 * callbacks, and then reports the outcome to the view. The inputs of the last rating and motive
 * requests are kept in fields so that tentarNovamente can replay them. removerNotificacao drops
 * the stored notifications that belong to the service code set through setCod_servico.
 */
package br.gov.ba.sacdigital.Avaliacao;

import android.app.Activity;
import android.content.Context;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.Notificacao;
import br.gov.ba.sacdigital.Models.ValoresAcao;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AvaliacaoPresenter implements AvaliacaoContract.UserActionsListener, TestarConexao.TentarNovamente {

    private Context context;
    private AvaliacaoContract.View avaliacaoView;
    /**
     * rating, motivo and detalhe hold the arguments of the latest clickAvaliar call, so the
     * "avaliar" retry can resend exactly the same rating.
     */
    private int rating;
    /**
     * Used as the request parameter in clickAvaliar and as the filter in removerNotificacao; it is
     * only assigned by setCod_servico, so it stays null until that setter runs.
     */
    private String cod_servico;
    private String motivo;
    private String detalhe;
    /**
     * Last type passed to carregarMotivos, kept for the "motivos" retry.
     */
    private String tipoAvaliacao;

    private int code;

    public AvaliacaoPresenter(AvaliacaoContract.View avaliacaoView, Context context) {
        this.avaliacaoView = avaliacaoView;
        this.context = context;
    }

    public void setCod_servico(String str) { this.cod_servico = str; }

    @Override
    public void clickAvaliar(int rating, String motivo, String detalhe) {

        this.rating = rating;
        this.motivo = motivo;
        this.detalhe = detalhe;

        // The dialog opened here is closed at the start of both callbacks, so the screen never
        // stays blocked after a response or a failure.
        avaliacaoView.showProgressDialog(true, context.getResources().getString(R.string.evaluation_loading_title));

        RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().avaliarServicoEspecifico(String.valueOf(rating), motivo, detalhe, cod_servico)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        avaliacaoView.showProgressDialog(false, "");

                        // A "mensagem" from the body replaces the default text: a 200 with
                        // {"mensagem":"Obrigado"} shows "Obrigado" as success, while a 500 without
                        // a body shows evaluation_failed as failure.
                        String msg = null;
                        if (response.body() != null) {

                            JsonObject jsonObject = response.body().getAsJsonObject();

                            if (jsonObject.has("mensagem") && !jsonObject.get("mensagem").isJsonNull()) {
                                msg = jsonObject.get("mensagem").getAsString();
                            }
                        }

                        // Only an exact 200 is treated as success; any other code, including other
                        // 2xx codes, takes the failure branch even when the body carries a
                        // message.
                        if (response.code() == 200){
                            avaliacaoView.onRateResultRetrieved(msg == null ? context.getResources().getString(R.string.evaluation_success) : msg, true);
                        }else{
                            avaliacaoView.onRateResultRetrieved(msg == null ? context.getResources().getString(R.string.evaluation_failed) : msg, false);
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        avaliacaoView.showProgressDialog(false, "");

                        avaliacaoView.onRateResultRetrieved(context.getResources().getString(R.string.evaluation_failed), false);
                    }
                });
    }


    /**
     * The parameter shadows the field, so this check does not change the code used by clickAvaliar
     * or removerNotificacao.
     */
    public void checkAvailiacaoStatus(String cod_servico){

        avaliacaoView.showProgressDialog(true, context.getResources().getString(R.string.waiting_alert_title));

        RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().checkAvaliacaoStatus(cod_servico).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                avaliacaoView.showProgressDialog(false, "");

                // The first argument to onAvaliacaoStatus is false only for a successful response;
                // every error path passes true, with the server message when one can be read.
                if (response.isSuccessful()) {
                    avaliacaoView.onAvaliacaoStatus(false, "");
                }else{
                    try{
                        // the error body can only be read once
                        String errorBody = response.errorBody() != null ? response.errorBody().string() : null;
                        if (errorBody != null && !errorBody.isEmpty()) {
                            // getString throws when "mensagem" is missing, and the constructor
                            // throws when the body is not a JSON object; the catch below turns
                            // both cases into (true, "").
                            JSONObject json = new JSONObject(errorBody);
                            String msg = json.getString("mensagem");
                            if (msg == null || msg.isEmpty()) {
                                avaliacaoView.onAvaliacaoStatus(true, "");
                            } else {
                                avaliacaoView.onAvaliacaoStatus(true, msg);
                            }
                        }else{
                            avaliacaoView.onAvaliacaoStatus(true, "");
                        }
                    }catch (Exception e){
                        avaliacaoView.onAvaliacaoStatus(true, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                avaliacaoView.showProgressDialog(false, "");
                avaliacaoView.onAvaliacaoStatus(true, "");
            }
        });
    }

    public void removerNotificacao() {
        List<Notificacao> notificacoes = SharedUtil.getNotificacoes(context);
        List<Notificacao> lista = new ArrayList<>();
        for(Notificacao not :notificacoes){
            if(!not.getCodigo().equals(cod_servico)){
                lista.add(not);
            }
        }
        // The stored list is deleted before the filtered list is written back, so storage ends up
        // holding only the notifications whose code differs from cod_servico.
        SharedUtil.delNotificacoes(context);
        SharedUtil.saveNotificacoes(context, lista);
    }

    @Override
    public void carregarMotivos(String tipoAvaliacao) {

        this.tipoAvaliacao = tipoAvaliacao;
        // The request is sent only when the connection check passes; the "motivos" tag matches the
        // case that tentarNovamente uses to reload this list.
        if (TestarConexao.VerificaConexao((Activity) context, this, "motivos")){

            avaliacaoView.showProgressDialog(true, context.getResources().getString(R.string.waiting_alert_title));

            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().getMotivosServico(tipoAvaliacao).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    avaliacaoView.showProgressDialog(false, "");

                    Gson gson= new Gson();
                    // Gson maps the JSON array in the body to a list of ValoresAcao; a null body
                    // gives a null list, which is passed to the view unchanged.
                    List<ValoresAcao> valoresAcoes = gson.fromJson(response.body(), new TypeToken<ArrayList<ValoresAcao>>() {}.getType());

                    avaliacaoView.loadMotivos(valoresAcoes);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // On failure the view only loses the dialog and gets no motives and no error
                    // message.
                    avaliacaoView.showProgressDialog(false, "");
                }
            });

        }
    }

    /**
     * The "avaliar" tag replays clickAvaliar with the rating, motivo and detalhe stored by the
     * last clickAvaliar call; the "motivos" tag reloads the motives for the last requested type;
     * other tags are ignored.
     */
    @Override
    public void tentarNovamente(String mensagem) {
        switch (mensagem){
            case "avaliar":
                clickAvaliar(rating, motivo, detalhe);
                break;
            case "motivos":
                carregarMotivos(tipoAvaliacao);
                break;
        }
    }
}
