/*
 * Sends a rating to the backend and loads the list of reasons, reporting results through the view
 * interface. Each request first checks connectivity with TestarConexao, which is given this
 * presenter as its TentarNovamente callback and a flag string. tentarNovamente replays the request
 * for that flag from the arguments the last call stored in fields. The Retrofit callbacks hide the
 * progress dialog and show dialogs on the context, and the code casts that context to Activity, so
 * the constructor must receive an Activity.
 */
package br.gov.ba.sacdigital.PesquisaSatisfacao;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.Notificacao;
import br.gov.ba.sacdigital.Models.ValoresAcao;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PesquisaSatisfacaoPresenter implements PesquisaSatisfacaoContract.UserActionsListener, TestarConexao.TentarNovamente {

    private Context context;
    /**
     * Code of the entry that removerNotificacao drops from the stored notifications; it is set
     * through setCod_servico.
     */
    private String cod_servico;

    public void setCod_servico(String cod_servico) {
        this.cod_servico = cod_servico;
    }

    private PesquisaSatisfacaoContract.View pesquisaSatisfacaoView;

    public PesquisaSatisfacaoPresenter(PesquisaSatisfacaoContract.View pesquisaSatisfacaoView, Context context ) {
        this.pesquisaSatisfacaoView = pesquisaSatisfacaoView;
        this.context = context;
    }

    /**
     * Arguments of the last clickAvaliar, kept so tentarNovamente("avaliar") can resend the same
     * request, captcha token included.
     */
    private int rating;
    private String justificativa;
    private String motivo;
    private String captcha;

    @Override
    public void clickAvaliar(int rating, String motivo, String justificativa, String captcha) {

        this.rating = rating;
        this.motivo = motivo;
        this.justificativa = justificativa;
        this.captcha = captcha;


        pesquisaSatisfacaoView.showProgressDialog(true, context.getResources().getString(R.string.evaluation_loading_title));

        // When the connectivity check fails, this method only hides the progress dialog.
        if (TestarConexao.VerificaConexao((Activity)context, this, "avaliar")){
            RetrofitConection retrofitConection = RetrofitConection.getInstance(context,RetrofitConection.NIVEL0);
            // The rating is sent as a decimal string, e.g. 4 becomes "4".
            retrofitConection.getBaseAPI().avaliarServico(justificativa, rating+"", motivo, captcha).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful()) {
                        // A success body must be a JSON object with a "mensagem" string; the
                        // activity closes only when the user dismisses this dialog.
                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.success_label), response.body().getAsJsonObject().get("mensagem").getAsString(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                pesquisaSatisfacaoView.closeActivity();
                            }
                        });
                    }else {
                        // Error statuses go to Funcoes.showErro with the HTTP code, and the form
                        // stays open so the user can send again.
                        Funcoes.showErro(context, response.code());
                    }
                    // Runs after both branches, so the non-cancelable dialog is closed whether or
                    // not the status was successful.
                    pesquisaSatisfacaoView.showProgressDialog(false, "");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    pesquisaSatisfacaoView.showProgressDialog(false, "");
                    Funcoes.simplesDialog(context, "", context.getResources().getString(R.string.generic_request_error));
                    // An EOFException only shows the generic error; other failures also offer a
                    // retry dialog that leads to tentarNovamente with the "avaliar" flag.
                    if (!(t instanceof EOFException)) {
                        TestarConexao.calldialog((Activity) context, PesquisaSatisfacaoPresenter.this, "avaliar");
                    }
                }
            });
        } else {
            pesquisaSatisfacaoView.showProgressDialog(false, "");
        }
    }
    /**
     * Rewrites the stored notifications without those whose code equals cod_servico: every entry
     * is deleted and then the filtered list is saved. If cod_servico was never set, equals(null)
     * is false for each entry, so all of them are kept.
     */
    public void removerNotificacao(){
        List<Notificacao> listNotificacao = SharedUtil.getNotificacoes(context);
        List<Notificacao> notificacoes = new ArrayList<>();
        for(Notificacao notificacao: listNotificacao){
            if(!notificacao.getCodigo().equals(cod_servico))
                notificacoes.add(notificacao);
        }
        SharedUtil.delNotificacoes(context);
        SharedUtil.saveNotificacoes(context, notificacoes);
    }

    /**
     * Id from the last carregarMotivos call, reused by tentarNovamente("carregar_motivos").
     */
    private String idMotivos;

    @Override
    public void carregarMotivos(String id) {
        this.idMotivos = id;
        pesquisaSatisfacaoView.showProgressDialog(true, context.getResources().getString(R.string.loading_content_title));

        if (TestarConexao.VerificaConexao((Activity) context, PesquisaSatisfacaoPresenter.this, "carregar_motivos")) {
            RetrofitConection retrofitConection = RetrofitConection.getInstance(context, RetrofitConection.NIVEL0);
            retrofitConection.getBaseAPI().getMotivos(id).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    final Gson gson = new Gson();
                    // For a non-successful response Retrofit leaves body() null, Gson then returns
                    // null, and the view receives a null list rather than a failure callback.
                    List<ValoresAcao> motivos = gson.fromJson(response.body(), new TypeToken<ArrayList<ValoresAcao>>(){}.getType());
                    pesquisaSatisfacaoView.showProgressDialog(false, "");
                    pesquisaSatisfacaoView.loadMotivos(motivos);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // On this path the view closes the screen.
                    pesquisaSatisfacaoView.onCarregarMotivosFailed(context.getResources().getString(R.string.server_generic_error) );
                }
            });
        } else {
            pesquisaSatisfacaoView.showProgressDialog(false, "");
        }
    }
    @Override
    public void tentarNovamente(String flag) {
        // Only "avaliar" and "carregar_motivos" are handled. Any other flag does nothing.
        switch (flag){
            case "avaliar":
                clickAvaliar(rating, motivo, justificativa, captcha);
                break;
            case "carregar_motivos":
                carregarMotivos(idMotivos);
                break;
        }
    }
}
