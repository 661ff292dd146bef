/*
 * Background service that polls the server for every service-queue ticket stored as a JSON list
 * under "AcompanhamentoSenha". A CountDownTimer fires once per interval; onFinish sends one
 * request per ticket, reloads the stored list and restarts the timer while tickets remain,
 * otherwise it stops the service. Each successful response is merged into the list and saved. Then
 * it is either broadcast to the queue screen when that screen is on top, or turned into a
 * notification, with finished or cancelled tickets removed. Binding is not supported.
 */
package br.gov.ba.sacdigital.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.FilaAtendimento.FilaAtendimentoActivity;
import br.gov.ba.sacdigital.Models.AcompanhamentoSenha;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.notification.NotificationCustomUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AtendimentoService extends Service {

    /**
     * Broadcast action; the ticket travels under ATENDIMENTO and a result code under RESULT.
     */
    public static final String NOTIFICATION = "br.gov.ba.c360.atendimento.reciver";
    public static final String ATENDIMENTO = "atendimento";
    public static final String RESULT = "result";

    /**
     * In-memory copy of the stored JSON; atualizaListaLocal and atualizarLista replace it
     * wholesale.
     */
    private List<AcompanhamentoSenha> acompanhamentoSenhaList = new ArrayList<>();
    private SessionOauth sessionOauth;

    /**
     * Cleared when the list becomes empty in removeAcompanhamentoAtendimento, so onFinish stops
     * instead of rescheduling.
     */
    private boolean controlTimer = true;
    private CountDownTimer cdt = null;
    /**
     * Blocks a new polling round while set; the first response or failure callback to arrive
     * clears it.
     */
    private boolean carregando = false;
    /**
     * Timer length in milliseconds; onCreate converts the gateway refresh value from seconds, so
     * "30" becomes 30000.
     */
    private int intervalo_refresh  = 30;


    @Override
    public void onCreate() {
        super.onCreate();

        Log.i("LOG","START SERVICE");

        sessionOauth = SharedUtil.getTokenSessioN0(this);
        atualizaListaLocal(this);

        if (acompanhamentoSenhaList.size() > 0) {
            startTimer(this);
            Log.i("LOG", "INICIOU TIME: " + acompanhamentoSenhaList.size());
        }

        // Integer.parseInt throws NumberFormatException if the stored refresh value is not
        // numeric.
        intervalo_refresh =   Integer.parseInt(SharedUtil.getParametrosGateway(this).getRefreshFila())*1000;
        Log.i("intervalo_refresh", "intervalo_refresh: " + intervalo_refresh);

    }

    private void startTimer(final Context context) {

        // onTick is empty, so only onFinish matters: one polling round per interval.
        cdt = new CountDownTimer(intervalo_refresh, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                Log.i("LOG", "onFinish");
                // Requests are asynchronous, and Retrofit delivers their callbacks on the main
                // thread, so the list re-read here reflects storage before this round's responses.
                atualizarSenhas(context);
                atualizaListaLocal(context);
                if (controlTimer && acompanhamentoSenhaList.size() > 0) {
                    startTimer(context);
                } else {
                    stopSelf();
                }
            }
        };
        cdt.start();
    }


    private void atualizaListaLocal(final Context context) {

        String acompanhamentoSenhaString = SharedUtil.getGenericSorage(context, "AcompanhamentoSenha");
        // An empty string means nothing is stored, and the current list is kept.
        if (!acompanhamentoSenhaString.equals("")) {
            acompanhamentoSenhaList = new Gson().fromJson(acompanhamentoSenhaString, new TypeToken<List<AcompanhamentoSenha>>() {
            }.getType());
        }
    }


    private void atualizarSenhas(final Context context) {
        if (!carregando) {
            carregando = true;
            for(AcompanhamentoSenha acompanhamentoSenha: acompanhamentoSenhaList){
                refreshSenhas(context, acompanhamentoSenha);
            }
        }
    }

    private void removeAcompanhamentoAtendimento(Context context, String codigo){
        // Uses the iterator so entries can be removed during the loop without
        // ConcurrentModificationException; every entry with the matching code is removed.
        Iterator<AcompanhamentoSenha> iterator = acompanhamentoSenhaList.iterator();
        while(iterator.hasNext()){
            if(iterator.next().getCodigo().equals(codigo)){
                iterator.remove();
            }
        }

        Log.i("LOG", "acompanhamentoSenhaList: " + acompanhamentoSenhaList.size());
        SharedUtil.saveGenericSorage(context, new Gson().toJson(acompanhamentoSenhaList), "AcompanhamentoSenha");

        // An empty list is stored as "" rather than "[]", so atualizaListaLocal skips parsing; the
        // timer is then disabled and the service stops.
        if(acompanhamentoSenhaList.size() == 0){
            SharedUtil.saveGenericSorage(context, "", "AcompanhamentoSenha");
            controlTimer = false;
            stopSelf();
        }

    }

    private void atualizarLista(Context context, AcompanhamentoSenha senhaAPI){

        // Copies the server's queue count, situation, counter and status into the local entry with
        // the same code. It keeps only entries whose situation is not "ATENDIDO", checking every
        // entry and not just the updated one, and saves the result.
        List<AcompanhamentoSenha> novaListaLocalSenhas = new ArrayList<>();

        for(AcompanhamentoSenha senhaLocal: acompanhamentoSenhaList){

            if(senhaLocal.getCodigo().equals(senhaAPI.getCodigo())){

                senhaLocal.setQtdFila(senhaAPI.getQtdFila());
                senhaLocal.setSituacao(senhaAPI.getSituacao());
                senhaLocal.setGuiche( senhaAPI.getGuiche());
                senhaLocal.setStatus( senhaAPI.getStatus());

            }

            if(!senhaLocal.getSituacao().equals("ATENDIDO")){
                novaListaLocalSenhas.add(senhaLocal);
            }

        }

        acompanhamentoSenhaList = novaListaLocalSenhas;

        SharedUtil.saveGenericSorage(context, new Gson().toJson(acompanhamentoSenhaList), "AcompanhamentoSenha");

    }


    private void refreshSenhas(final Context context, final AcompanhamentoSenha acompanhamentoSenha) {


        Call<AcompanhamentoSenha> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI()
                .acompanharAtendimento(acompanhamentoSenha.getCadastro(), acompanhamentoSenha.getCodOcorrencia());
        call.enqueue(new Callback<AcompanhamentoSenha>() {
            @Override
            public void onResponse(Call<AcompanhamentoSenha> call, Response<AcompanhamentoSenha> response) {

                Log.i("LOG", response.toString());

                // Only HTTP 200 is processed; other codes and failures just clear carregando.
                if(response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK){
                    Log.i("LOG",  response.body().toString());

                    atualizarLista(context, response.body());

                    // When the queue screen is on top, the update is only broadcast; removal and
                    // notification happen only in the else branch.
                    if(FilaAtendimentoActivity.IS_TOP){
                        publishResults(response.body(), -1);
                    }else{
                        if(response.body().getSituacao().equals("ATENDIDO") || response.body().getSituacao().equals("CANCELADO")){
                            removeAcompanhamentoAtendimento(context, response.body().getCodigo());
                        }

                        notificar(context, acompanhamentoSenha, response.body());
                    }

                }

                carregando = false;
            }

            @Override
            public void onFailure(Call<AcompanhamentoSenha> call, Throwable t) {
                carregando = false;
            }
        });

    }

    /**
     * Exibe uma notificacao quando a situacao da senha muda.
     */
    private void notificar(Context context, AcompanhamentoSenha acompanhamentoSenha, AcompanhamentoSenha acompanhamentoSenhaAPI) {

        // A change to "CHAMADO" gives a notification naming the counter, plus a vibration. Any
        // other change shows the new situation text. An unchanged situation shows nothing.
        if (!acompanhamentoSenha.getSituacao().equals(acompanhamentoSenhaAPI.getSituacao()) && acompanhamentoSenhaAPI.getSituacao().equals("CHAMADO")) {
            NotificationCustomUtil.showSimpleNotification(context, context.getResources().getString(R.string.service_queue_password_label) + " " +
                    acompanhamentoSenha.getSenhaAtendimento(), context.getResources().getString(R.string.service_queue_your_turn) + " " + acompanhamentoSenhaAPI.getGuiche(),
                    NotificationCustomUtil.TIPO_ACOMPANHAMENTO_SENHA);

            Funcoes.vibrar(context);

        } else if (!acompanhamentoSenha.getSituacao().equals(acompanhamentoSenhaAPI.getSituacao())) {
            NotificationCustomUtil.showSimpleNotification(context, context.getResources().getString(R.string.service_queue_password_label) +
                            " " + acompanhamentoSenha.getSenhaAtendimento(), acompanhamentoSenhaAPI.getSituacao(),
                    NotificationCustomUtil.TIPO_ACOMPANHAMENTO_SENHA);
        }
    }


    private void publishResults(AcompanhamentoSenha outputMessage, int result) {
        // The only caller shown passes -1 as the result.
        Intent intent = new Intent(NOTIFICATION);
        intent.putExtra(ATENDIMENTO, outputMessage);
        intent.putExtra(RESULT, result);
        sendBroadcast(intent);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
