/*
 * Loads the available hours for the service, post and date held in
 * AgendamentoPresenter.agendamentoAtual, keeps the list, and records which hour the user taps.
 * Loading first checks connectivity through TestarConexao, which receives this presenter and the
 * tag load_horas so a retry can come back through tentarNovamente. The Retrofit callback turns the
 * JSON array into HoraSAC objects and drives the view's progress, list and empty states, or shows
 * the server's message in a dialog. getDados copies the chosen hour back into the shared record.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.Hora;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Agendamento.AgendamentoPresenter;
import br.gov.ba.sacdigital.Models.HoraSAC;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.HoraAdapter;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HoraPresenter implements
        HoraContract.UserActionsListener,
        HoraAdapter.HoraOnClick, TestarConexao.TentarNovamente {

    private HoraContract.View horaView;
    /**
     * Null until a list item is tapped, and reset to null on every fresh fetch, so an hour does
     * not carry over to a new post or date.
     */
    private String horaSelected;
    private Context context;
    private Handler mHandler;
    private List<HoraSAC> horaSACList;
    /**
     * postoSelected and dataSelected remember the inputs of the last fetch and decide whether
     * horaSACList can be reused.
     */
    private String postoSelected;
    private String dataSelected;

    public HoraPresenter(Context context, HoraContract.View horaView) {
        this.context = context;
        this.horaView = horaView;
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void loadHoras() {

        // The cached list is reused only when it exists, the post and date match the shared
        // record, and an hour was already chosen; otherwise the hours are fetched again. For
        // example, returning to this step after picking an hour for the same post and date
        // redisplays the list without a request.
        if (horaSACList!=null
                && postoSelected != null
                && postoSelected.equals(AgendamentoPresenter.agendamentoAtual.getCodPosto())
                && horaSelected != null
                && dataSelected.equals(AgendamentoPresenter.agendamentoAtual.getData())) {

            horaView.showProgress(false);
            horaView.showHoras(horaSACList);
        } else {
            // Captured before the request so that the next cache check compares against the values
            // this request used.
            postoSelected = AgendamentoPresenter.agendamentoAtual.getCodPosto();
            dataSelected = AgendamentoPresenter.agendamentoAtual.getData();
            horaSelected = null;
            // When this returns false, no request is sent; this presenter is passed as the retry
            // target with the load_horas tag.
            if(TestarConexao.VerificaConexao((Activity) context, this,"load_horas")) {
                horaView.showProgress(true);
                RetrofitConection
                        .getInstance(context, RetrofitConection.NIVEL1)
                        .getBaseAPI()
                        .getHorasSAC(AgendamentoPresenter.agendamentoAtual.getCodServicos(),
                                postoSelected,
                                dataSelected)
                        .enqueue(new Callback<JsonElement>() {
                            @Override
                            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                                String mensagem = "";
                                if (response.code() == 200) {
                                    // A 200 body is read as a JSON array, and each element maps to
                                    // a HoraSAC.
                                    horaSACList = new Gson().fromJson(response.body().getAsJsonArray(), new TypeToken<List<HoraSAC>>() {
                                    }.getType());
                                    // A null or empty array counts as no hours and shows the empty
                                    // state.
                                    if ((horaSACList != null) && (horaSACList.size() != 0)) {
                                        horaView.showHoras(horaSACList);
                                        horaView.showEmpty(false);
                                    } else {
                                        horaView.showEmpty(true);
                                    }
                                } else {

                                    horaView.showEmpty(true);

                                    // The error text comes from the body's mensagem field when a
                                    // body exists, and otherwise from the error body.
                                    if (response.body()!=null) {
                                        mensagem = response.body().getAsJsonObject().get("mensagem").getAsString();

                                    }else{

                                        try {
                                            JsonElement campoMensagem = new JsonParser().parse(response.errorBody().string()).getAsJsonObject().get("mensagem");
                                            if (campoMensagem != null) {
                                                // toString returns the JSON string with its
                                                // surrounding quotes, which are removed here so the
                                                // dialog shows plain text.
                                                mensagem = campoMensagem.toString().replaceAll("\"","");
                                            }
                                        }catch (JsonSyntaxException | IllegalStateException e){
                                            FirebaseCrashlytics.getInstance().log(e.getMessage());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }


                                    }

                                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), mensagem);
                                }

                                // Runs after both branches, so the progress bar stops once any
                                // response arrives.
                                horaView.showProgress(false);
                            }

                            @Override
                            public void onFailure(Call<JsonElement> call, Throwable t) {

                                horaView.showEmpty(false);
                                horaView.showProgress(false);

                                // An EOFException skips the retry dialog; any other failure offers
                                // a retry that goes through tentarNovamente.
                                if(!(t instanceof EOFException)){
                                    TestarConexao.calldialog((Activity) context, HoraPresenter.this, "load_horas");
                                }
                            }

                        });
            }
        }

    }
    private String getHorasPathGenerate(String data){
        return  "/agendamento/v2/servicos/" + AgendamentoPresenter.agendamentoAtual.getCodServicos() + "/postos/"+
                AgendamentoPresenter.agendamentoAtual.getCodPosto()+ "/datas/" + data + "/horarios";
    }
    @Override
    public boolean getDados() {

        // An empty string is rejected the same way as null.
        if (horaSelected != null && !horaSelected.equals("")) {
            AgendamentoPresenter.agendamentoAtual.setHora(horaSelected);
            return true;
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.schedule_select_hour), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void horaSelected(Integer posicao) {
        try {
            // posicao indexes the current horaSACList. A bad index or a missing list is caught and
            // reported with a toast, and the previous choice is kept.
            this.horaSelected = horaSACList.get(posicao).getHorario();
        }catch (Exception e){
            Toast.makeText(context, context.getResources().getString(R.string.select_hour_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void horaStringSelected(String hora) {
        //Não utilizado
    }

    @Override
    public void tentarNovamente(String tag) {
        // Only the load_horas tag triggers a reload; other tags are ignored.
        if(tag.equals("load_horas"))
            loadHoras();
    }
}
