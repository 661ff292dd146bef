/*
 * Presenter for a screen that shows one scheduled appointment. It loads the service, its steps and
 * the occurrence detail over Retrofit, drives the view's progress indicators and dialogs, and
 * handles cancelling and rescheduling. Each network method first passes a request code to
 * TestarConexao.VerificaConexao. When the device is offline, or a call fails with anything other
 * than EOFException, that code comes back through tentarNovamente, which reruns the matching
 * method with arguments saved in fields. A local broadcast carrying a service code starts a chain:
 * fetch the service, check whether the user is blocked, then open either the scheduling-flow
 * dialog or the blocked-user dialog.
 */
package br.gov.ba.sacdigital.ExtratoServicos.DetalheAgendamente;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.EtapasServico;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.Models.RespBloqueioUsuario;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.ExtratoServicoAdapter;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the view's action listener, as the retry target for TestarConexao, and as the click
 * listener for appointment rows shown inside its dialogs.
 */
public class DetalheAgendamentoPresenter implements DetalheAgendamentoContract.UserActionsListener, TestarConexao.TentarNovamente, ExtratoServicoAdapter.ExtratoServicoOnClick {

    /**
     * Must be an Activity: several calls cast it to Activity for connectivity checks, dialogs and
     * layout managers.
     */
    private final Context context;
    private final DetalheAgendamentoContract.View detalheView;
    /**
     * Set by a successful service-detail response. The scheduling-flow dialog reads its code,
     * title and pre-scheduling flag.
     */
    private Servico servico;
    /**
     * Set by setExtrato and passed on to showAgendamento from the scheduling-flow dialog.
     */
    private Extrato extrato;
    private Usuario usuario;

    /**
     * Saved by loadEtapas so the "load_etapas" retry can repeat the same request.
     */
    private String cod_ocorrencia;
    /**
     * Saved by loadServico and getServiceDetail so the "load_servico" retry can repeat the
     * request.
     */
    private String cod_servico;

    /**
     * These views belong to whichever appointment dialog was built last. obterAgendamentos writes
     * into them, so a dialog builder must set them before it runs.
     */
    private TextView tv_empty_dalog;
    private ProgressBar progress_agendamentos;
    private RecyclerView recyclerViewAgendamentos;
    private ExtratoServicoAdapter adapter;
    private List<Extrato> listaAgendamento;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Reads the stored user JSON with Gson; this is null when nothing is stored. It also registers
     * the broadcast receiver, which stays registered until onDestroy.
     */
    public DetalheAgendamentoPresenter(Context context, DetalheAgendamentoContract.View detalheView){
        this.context = context;
        this.detalheView = detalheView;
        usuario = new Gson().fromJson(SharedUtil.getGenericSorage(context,"usuario"),Usuario.class);

        // Registrar receptor para mensagens customizadas
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter("custom-event-name"));
    }

    /**
     * Called from the screen's onDestroy: the broadcast manager lives as long as the process and
     * would otherwise keep this presenter and its screen.
     */
    public void onDestroy() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
    }

    /**
     * The extrato must be non-null because its citizen is shown at once. The same object is later
     * forwarded when the scheduling flow opens.
     */
    public void setExtrato(Extrato extrato){
        this.extrato = extrato;
        detalheView.showUsuarioAgendamento(extrato.getCidadao());
    }

    @Override
    public void clickDesagendar(final Extrato item) {
        // Asks for confirmation before cancelling. The message is the question string followed by
        // the service title and " ?".
        new DialogCustom(context)
                .setTitle(context.getResources().getString(R.string.alert_warning_title))
                .setMessage(context.getResources().getString(R.string.cancel_schedule_question)+item.getTituloServico()+" ?")
                .setPositiveButton(context.getResources().getString(R.string.yes_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog is dismissed first, then the cancel request runs with the
                        // row's service and appointment codes.
                        desmarcarServico(item.getCodigoServico(), item.getCodigoAgendamento());
                    }
                }).setNegativeButton(context.getResources().getString(R.string.no_title), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show(context);
    }

    /**
     * These two fields keep the codes of the last cancel attempt so the "desmarcar" retry can send
     * them again.
     */
    private String cod_agendamento_desmarcar;
    private String cod_servico_desmarcar;
    private void desmarcarServico(final String cod_servico_desmarcar, String cod_agendamento_desmarcar) {
        this.cod_agendamento_desmarcar = cod_agendamento_desmarcar;
        this.cod_servico_desmarcar = cod_servico_desmarcar;


        // VerificaConexao returns false when there is no connection. In that case nothing is sent,
        // and any retry later arrives through tentarNovamente with "desmarcar".
        if(TestarConexao.VerificaConexao((Activity)context,this,"desmarcar")){

            detalheView.showProgressDialog(true,context.getResources().getString(R.string.rescheduling));

            RetrofitConection.getInstance(context,RetrofitConection.NIVEL1).getBaseAPI().desmarcarAgendamento(cod_servico_desmarcar,cod_agendamento_desmarcar).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    if(response.isSuccessful()){

                        // The body's "status" field decides the outcome. Only "1" counts as
                        // success, and its dialog reloads the activity on OK; any other status
                        // shows the server's "mensagem" as a warning.
                        if(response.body().getAsJsonObject().get("status").getAsString().equals("1")){
                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.rescheduling)+"!",response.body().getAsJsonObject().get("mensagem").getAsString(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    detalheView.recarregarActivity();
                                }
                            });
                        }else{
                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),response.body().getAsJsonObject().get("mensagem").getAsString());
                        }
                    }else{
                        // For a non-2xx response, Funcoes.showErro shows a message chosen from the
                        // HTTP code.
                        Funcoes.showErro(context,response.code());
                    }

                    // The progress dialog is hidden after the result dialog is queued, on every
                    // response path.
                    detalheView.showProgressDialog(false,"");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    detalheView.showProgressDialog(false,"");
                    // An EOFException only hides the progress. Any other failure offers a retry
                    // dialog that calls back with "desmarcar".
                    if (!(t instanceof EOFException)) {
                        TestarConexao.calldialog((Activity) context, DetalheAgendamentoPresenter.this, "desmarcar");
                    }
                }
            });
        }
    }

    @Override
    public void clickReagendar(final Extrato item, final Servico servico) {
        // Builds the same layout as the scheduling-flow dialog, with the terms row hidden, so
        // neither option needs the terms accepted here.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setContentView(R.layout.dialog_custom_fluxo_agendamento);
        LinearLayout llPosto = ( LinearLayout ) dialog.findViewById ( R.id.ll_posto );
        LinearLayout ll_dia_semana = ( LinearLayout ) dialog.findViewById ( R.id.ll_dia_semana );
        tv_empty_dalog = ( TextView ) dialog.findViewById ( R.id.tv_empty );
        progress_agendamentos = ( ProgressBar ) dialog.findViewById ( R.id.progress_agendamentos );
        RelativeLayout rl_check_termos = ( RelativeLayout ) dialog.findViewById ( R.id.rl_check_termos );
        rl_check_termos.setVisibility(View.GONE);


        RelativeLayout rl_lista_agendamentos = ( RelativeLayout ) dialog.findViewById ( R.id.rl_lista_agendamentos );
        // This local variable shadows the field, so the recyclerViewAgendamentos field keeps
        // whatever dialogFluxoAgendamento last stored.
        RecyclerView recyclerViewAgendamentos = ( RecyclerView ) dialog.findViewById ( R.id.recycler_list_agendamentos );

        llPosto.setOnClickListener ( new View.OnClickListener ( ) {
            @Override
            public void onClick(View v) {
                dialog.dismiss ( );
                // setUpdate(true) is called before showAgendamento on both options, so the view
                // knows this is a change to an existing appointment.
                detalheView.setUpdate(true);
                // The station option passes mode 1 and the weekday option passes mode 3. Both send
                // the row's own service code and title, plus the pre-scheduling flag of the given
                // servico.
                detalheView.showAgendamento(item.getCodigoServico(), item.getTituloServico(), 1, item,servico.getSerPreAgendamento());
            }
        } );

        ll_dia_semana.setOnClickListener ( new View.OnClickListener ( ) {
            @Override
            public void onClick(View v) {
                dialog.dismiss ( );
                detalheView.setUpdate(true);
                detalheView.showAgendamento(item.getCodigoServico(), item.getTituloServico(), 3, item,servico.getSerPreAgendamento());
            }
        } );


        recyclerViewAgendamentos.setLayoutManager(new LinearLayoutManager((Activity)context));
        // Replaces the adapter field, so the list fetched next is appended to this dialog's list
        // and not to an earlier one.
        adapter = new ExtratoServicoAdapter(context,new ArrayList<br.gov.ba.sacdigital.Models.Extrato>(),this,ExtratoServicoAdapter.LAYOUT_DIALOGO);
        recyclerViewAgendamentos.setAdapter(adapter);


        // The fetch is started before show. Its callback runs later on the main thread and fills
        // the dialog once it is visible.
        obterAgendamentos();

        dialog.show ( );
    }

    @Override
    public void clickCheckin(final Extrato extrato) {
        extrato.getCheckin().equals("S");
    }

    @Override
    public void clickAcao() {

    }

    @Override
    public void clickServicoDoExtrato(Integer item) {

    }

    /**
     * Stores the code for retries and refreshes the stored profile first; that refresh happens
     * even when the code is null.
     */
    @Override
    public void loadServico(String cod_servico) {

        this.cod_servico = cod_servico;
        getPerfil();

        if(cod_servico != null){

            if(TestarConexao.VerificaConexao((Activity)context,this,"load_servico")){
                detalheView.showProgressBar(true);
                // Service detail is requested at level NIVEL0, while the user-specific calls in
                // this class use NIVEL1.
                RetrofitConection.getInstance(context,RetrofitConection.NIVEL0).getBaseAPI().detalheServico(cod_servico).enqueue(new Callback<Servico>() {
                    @Override
                    public void onResponse(Call<Servico> call, Response<Servico> response) {

                        if(response.isSuccessful()){
                            // Keeps the service for later dialogs before handing it to the view.
                            servico = response.body();
                            detalheView.showServico(servico);
                        }else{
                            Funcoes.showErro(context,response.code());
                        }

                        detalheView.showProgressBar(false);
                    }

                    @Override
                    public void onFailure(Call<Servico> call, Throwable t) {
                        detalheView.showProgressBar(false);
                        if (!(t instanceof EOFException)) {
                            TestarConexao.calldialog((Activity) context, DetalheAgendamentoPresenter.this, "load_servico");
                        }
                    }
                });

            }

        }else{
            // With no service code there is no request; the view gets an empty Servico instead.
            detalheView.showServico(new Servico());
        }

    }

    /**
     * Posts the given parameters to an arbitrary URL with no connectivity check or retry. The view
     * always gets a message, and a flag that allows a reload only on success.
     */
    @Override
    public void genericPostCall(String url, final boolean shouldReloadAfterAction, Map<String, String> parametros) {
        detalheView.showProgressDialog(true, context.getResources().getString(R.string.waiting_alert_title));
        RetrofitConection.getInstance(context,RetrofitConection.NIVEL1).getBaseAPI().postGeneric(url,parametros).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                detalheView.showProgressDialog(false,"");

                String responseMessage = "";
                // Retrofit leaves body() null for unsuccessful responses, so a server message is
                // only read from a successful body that is a JSON object with "mensagem".
                if (response.body() != null && response.body().isJsonObject()) {
                    if(response.body().getAsJsonObject().get("mensagem") != null) {
                        responseMessage = response.body().getAsJsonObject().get("mensagem").getAsString();
                    }
                }

                // Only 200 and 201 count as success. For example, a 204 has no body, so
                // responseMessage stays empty, falls back to generic_request_error, and no reload
                // is requested.
                if (response.code() == 200 || response.code() == 201) {
                    if (responseMessage.isEmpty()) {
                        responseMessage = context.getResources().getString(R.string.ended_success);
                    }

                    detalheView.onGenericPostRetrieved(responseMessage, shouldReloadAfterAction);
                } else {
                    if (responseMessage.isEmpty()) {
                        responseMessage = context.getResources().getString(R.string.generic_request_error);
                    }

                    detalheView.onGenericPostRetrieved(responseMessage, false);
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A transport failure never allows a reload and shows a fixed error text.
                detalheView.showProgressDialog(false,"");
                detalheView.onGenericPostRetrieved(context.getResources().getString(R.string.fetch_action_info_error), false);
            }
        });

    }

    /**
     * Refreshes the user profile in the background. A failure is silent, and an HTTP error only
     * shows the code-based message.
     */
    private void getPerfil(){
        if(TestarConexao.VerificaConexao((Activity)context, this, "perfil")){
            RetrofitConection.getInstance(context,RetrofitConection.NIVEL1).getBaseAPI().getPerfil().enqueue(new Callback<Usuario>() {
                @Override
                public void onResponse(Call<Usuario> call, Response<Usuario> response) {
                    if(response.isSuccessful()){
                        Usuario usuario = response.body();
                        // Overwrites the stored "usuario" JSON, which the constructor and the
                        // 500-error handling in verificarBloqueioUsuario read back.
                        SharedUtil.saveGenericSorage(context,new Gson().toJson(usuario),"usuario");
                    }else{
                        Funcoes.showErro(context,response.code());
                    }
                }
                @Override
                public void onFailure(Call<Usuario> call, Throwable t) {
                }
            });
        }
    }


    /**
     * A null or empty occurrence code skips the request entirely, and no progress bar is shown.
     */
    @Override
    public void loadEtapas(String cod_ocorrencia) {

        this.cod_ocorrencia =  cod_ocorrencia;

        if(cod_ocorrencia != null && !cod_ocorrencia.equals("")) {
            if(TestarConexao.VerificaConexao((Activity)context,this,"load_etapas")){

                detalheView.showProgressBar(true);
                Call<List<EtapasServico>> call = RetrofitConection.getInstance(context,RetrofitConection.NIVEL0).getBaseAPI().etapasDoServico(cod_ocorrencia);
                call.enqueue(new Callback<List<EtapasServico>>() {
                    @Override
                    public void onResponse(Call<List<EtapasServico>> call, Response<List<EtapasServico>> response) {


                        // Any code other than 200 shows an empty list of steps instead of an error
                        // dialog.
                        if(response.code() == 200){
                            List<EtapasServico> etapasServicoList = response.body();
                            detalheView.showEtapas(etapasServicoList);
                        }else{
                            detalheView.showEtapas(new ArrayList<EtapasServico>());
                        }

                        detalheView.showProgressBar(false);
                    }

                    @Override
                    public void onFailure(Call<List<EtapasServico>> call, Throwable t) {
                        detalheView.showProgressBar(false);
                        if (!(t instanceof EOFException)) {
                            TestarConexao.calldialog((Activity) context, DetalheAgendamentoPresenter.this, "load_etapas");
                        }
                    }
                });
            }
        }
    }

    /**
     * Loads the occurrence. If it cannot be found, the screen closes: any non-200 response, and
     * any failure, shows a dialog whose OK calls fecharActivity.
     */
    @Override
    public void obterDetalheOcorrencia(final String cod_ocorrencia) {

        if(cod_ocorrencia != null && !cod_ocorrencia.equals("")) {
            if(TestarConexao.VerificaConexao((Activity)context,this,"obterDetalheOcorrencia")){

                detalheView.showProgressBar(true);
                Call<Extrato> call = RetrofitConection.getInstance(context,RetrofitConection.NIVEL1).getBaseAPI().detalheOcorrencia(cod_ocorrencia);
                call.enqueue(new Callback<Extrato>() {
                    @Override
                    public void onResponse(Call<Extrato> call, Response<Extrato> response) {

                        if(response.code() == 200){
                            Extrato extrato = response.body();
                            detalheView.showOcorrencia(extrato);
                        }else{
                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),context.getResources().getString(R.string.schedule_detail_not_found)+"!", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    detalheView.fecharActivity();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<Extrato> call, Throwable t) {

                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),context.getResources().getString(R.string.schedule_detail_not_found)+"!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                detalheView.fecharActivity();
                            }
                        });

                        // On a non-EOF failure, the closing dialog and the retry dialog are both
                        // shown.
                        if (!(t instanceof EOFException)) {
                            TestarConexao.calldialog((Activity) context, DetalheAgendamentoPresenter.this, "obterDetalheOcorrencia");
                        }
                    }
                });
            }
        }
    }


    /**
     * Fills the appointment list of the dialog last built by clickReagendar or
     * dialogFluxoAgendamento; it needs their tv_empty_dalog, progress_agendamentos and adapter
     * fields. The "agendamentos" retry also lands here.
     */
    private void obterAgendamentos(){
                        if(TestarConexao.VerificaConexao((Activity)context, DetalheAgendamentoPresenter.this, "agendamentos")){
                            progress_agendamentos.setVisibility(View.VISIBLE);
                            RetrofitConection.getInstance(context,RetrofitConection.NIVEL1).getBaseAPI().extratoSac().enqueue(new Callback<List<Extrato>>() {
                                @Override
                                public void onResponse(Call<List<Extrato>> call, Response<List<Extrato>> response) {

                                    if(response.isSuccessful()){

                                        // The response replaces listaAgendamento, and the adapter
                                        // appends it to what it already holds.
                                        listaAgendamento = response.body();

                                        // The empty message shows on every path without items: a
                                        // null body, an empty list, an HTTP error or a failure. It
                                        // is hidden only when at least one item arrived.
                                        if(listaAgendamento != null){

                                            tv_empty_dalog.setVisibility(View.INVISIBLE);
                                            adapter.appendData(listaAgendamento);
                                            if(listaAgendamento.size() == 0){
                                                tv_empty_dalog.setVisibility(View.VISIBLE);
                                            }

                                        }else{
                                            tv_empty_dalog.setVisibility(View.VISIBLE);
                                        }

                                    }else{
                                        Funcoes.showErro(context,response.code());
                                        tv_empty_dalog.setVisibility(View.VISIBLE);
                                    }

                                    // The progress bar is hidden after every response, whatever
                                    // its code.
                                    progress_agendamentos.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onFailure(Call<List<Extrato>> call, Throwable t) {

                                    progress_agendamentos.setVisibility(View.INVISIBLE);
                                    tv_empty_dalog.setVisibility(View.VISIBLE);

                                    if (!(t instanceof EOFException)) {
                                        TestarConexao.calldialog((Activity) context, DetalheAgendamentoPresenter.this, "agendamentos");
                                    }
                                }
                            });
                        }
    }

    /**
     * Maps each retry code to the method that issued it, using arguments saved in fields. Codes
     * without a case, such as "perfil", are ignored.
     */
    @Override
    public void tentarNovamente(String requestCode) {
        switch (requestCode){
            case "load_etapas":
                loadEtapas(cod_ocorrencia);
                break;
            case "obterDetalheOcorrencia":
                // The occurrence code is read again from the view, which is cast to
                // DetalheAgendamentoActivity, so the view must be that activity.
                obterDetalheOcorrencia(((DetalheAgendamentoActivity)detalheView).getCodOcorrencia());
                break;
            case "agendamentos":
                obterAgendamentos();
                break;
            case "load_servico":
                loadServico(cod_servico);
                break;
            case "desmarcar":
                desmarcarServico(cod_servico_desmarcar,cod_agendamento_desmarcar);
                break;
            case "check_usuario":
                verificarBloqueioUsuario();
                break;
        }
    }

  /**
   * Entry point for the broadcast chain. It works like loadServico, but on success it goes on to
   * the block check instead of showing the service. A failure only hides the progress bar.
   */
  private void getServiceDetail(final String cod_servico) {

     try {


         this.cod_servico = cod_servico;

         if (cod_servico != null) {

             // It shares the "load_servico" retry code, so a retry from here runs loadServico with
             // the same saved cod_servico.
             if (TestarConexao.VerificaConexao((Activity) context, DetalheAgendamentoPresenter.this, "load_servico")) {

                 detalheView.showProgressBar(true);

                 RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().detalheServico(cod_servico).enqueue(new Callback<Servico>() {
                     @Override
                     public void onResponse(Call<Servico> call, Response<Servico> response) {

                         if (response.isSuccessful()) {
                             servico = response.body();
                             // The blocked-user check starts only after servico is set, because
                             // the flow dialog it may open reads servico.
                             verificarBloqueioUsuario();

                         } else {
                             Funcoes.showErro(context, response.code());
                         }

                         detalheView.showProgressBar(false);
                     }

                     @Override
                     public void onFailure(Call<Servico> call, Throwable t) {
                         detalheView.showProgressBar(false);
                     }
                 });

             }
         }
     }catch (Exception e){}

    }

    /**
     * Asks the server whether the user is blocked. A "bloqueado" value of "N" opens the scheduling
     * flow; any other value opens the blocked-user dialog.
     */
    private void verificarBloqueioUsuario(){
        if(TestarConexao.VerificaConexao((Activity)context, this, "check_usuario")){

            detalheView.showProgressDialog(true,context.getResources().getString(R.string.check_user_alert));

            RetrofitConection.getInstance(context,RetrofitConection.NIVEL1).getBaseAPI().verificarBloqueio().enqueue(new Callback<RespBloqueioUsuario>() {
                @Override
                public void onResponse(Call<RespBloqueioUsuario> call, Response<RespBloqueioUsuario> response) {

                    if(response.isSuccessful()){
                        RespBloqueioUsuario usuario = response.body();
                        if(usuario.getBloqueado().equals("N")){
                            dialogFluxoAgendamento();
                        }else{
                            dialogUsuarioBloqueado(usuario);
                        }
                    }else{
                        // On HTTP 500 the failed request is recorded through
                        // Funcoes.saveServerError. It stores the method, code, URL, response
                        // message and the stored user's email, or "" when there is no user or
                        // email.
                        if(response.code() == 500){
                            Usuario u =  new Gson().fromJson(SharedUtil.getGenericSorage(context,"usuario"),Usuario.class);
                            String email_usuario = (u == null ? "" : u.getEmail());
                            if(email_usuario == null){
                                email_usuario = "";
                            }

                            try {
                                Funcoes.saveServerError(context, call.request().method(), response.code(), call.request().url().toString(), new HashMap<String,String>(), response.message(), email_usuario);
                            }catch (Exception ex){
                            }
                        }
                        // Every non-2xx code, 500 included, still shows the code-based error.
                        Funcoes.showErro(context,response.code());
                    }

                    detalheView.showProgressDialog(false,"");
                }
                @Override
                public void onFailure(Call<RespBloqueioUsuario> call, Throwable t) {
                    detalheView.showProgressDialog(false,"");
                    if (!(t instanceof EOFException)) {
                        TestarConexao.calldialog((Activity)context, DetalheAgendamentoPresenter.this, "check_usuario");
                    }
                }
            });

        }
    }

    /**
     * Receives "custom-event-name" broadcasts and reads the "cod_service_changed" extra. A
     * non-empty code starts the chain getServiceDetail, then verificarBloqueioUsuario, then a
     * dialog.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extrair dados enviados na mensagem
            String cod_service = intent.getStringExtra("cod_service_changed");
            if (cod_service.length() > 0) {
                getServiceDetail( cod_service);
            }
        }
    };

    /**
     * Opens the scheduling-flow dialog. Either option works only after the terms checkbox is
     * ticked; it reads servico from the last service response and extrato from setExtrato.
     */
    private void dialogFluxoAgendamento(){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setContentView(R.layout.dialog_custom_fluxo_agendamento);
        LinearLayout llPosto = (LinearLayout) dialog.findViewById(R.id.ll_posto);
        LinearLayout ll_dia_semana = (LinearLayout) dialog.findViewById(R.id.ll_dia_semana);
        tv_empty_dalog = (TextView) dialog.findViewById(R.id.tv_empty);
        progress_agendamentos = (ProgressBar)dialog.findViewById(R.id.progress_agendamentos);
        recyclerViewAgendamentos = (RecyclerView) dialog.findViewById ( R.id.recycler_list_agendamentos );
        final CheckBox checkbox_termos = (CheckBox) dialog.findViewById(R.id.checkbox_termos);
        final RelativeLayout rl_check_termos = ( RelativeLayout ) dialog.findViewById ( R.id.rl_check_termos );
        // Tapping the terms row toggles the checkbox. Ticking it also restores the normal border
        // that a refused tap may have turned into a warning.
        rl_check_termos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!checkbox_termos.isChecked()){
                    checkbox_termos.setChecked(true);
                    rl_check_termos.setBackground(context.getResources().getDrawable(R.drawable.bg_borda));

                }else{
                    checkbox_termos.setChecked(false);
                }
            }
        });
        // Covers ticks made directly on the checkbox, so they also clear the warning background.
        checkbox_termos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b)
                    rl_check_termos.setBackground(context.getResources().getDrawable(R.drawable.bg_borda));
            }
        });

        llPosto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without accepted terms, the row turns to the warning background and a toast asks
                // for acceptance; the dialog stays open.
                if (checkbox_termos.isChecked()) {

                    // Logs the start of a station-flow scheduling event before navigating; it
                    // carries the service title, the pre-scheduling flag and the status "INÍCIO".
                    Bundle logLancarOcorrencia = new Bundle();
                    logLancarOcorrencia.putString("TIPO_AGENDAMENTO", "FLUXO_POSTO");
                    logLancarOcorrencia.putString("SERVICO", servico.getTitulo());
                    logLancarOcorrencia.putString("SERPREAGENDAMENTO", servico.getSerPreAgendamento());
                    logLancarOcorrencia.putString("STATUS", "INÍCIO");

                    MyApplication.getInstance().logEventosFirebase("AGENDAMENTO", logLancarOcorrencia);

                    dialog.dismiss();
                    // Mode 1 is used here and mode 3 in the weekday option. Unlike clickReagendar,
                    // setUpdate is not called, and the code and title come from servico.
                    detalheView.showAgendamento(servico.getCod(), servico.getTitulo(), 1, extrato, servico.getSerPreAgendamento());
                } else {
                    rl_check_termos.setBackground(context.getResources().getDrawable(R.drawable.bg_atencao));
                    Toast.makeText(context, context.getResources().getString(R.string.needed_accept_terms), Toast.LENGTH_SHORT).show();
                }

            }
        });



        // Mirrors the station option with type "FLUXO_DIASEMANA" and mode 3.
        ll_dia_semana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkbox_termos.isChecked()) {

                    Bundle logLancarOcorrencia = new Bundle();
                    logLancarOcorrencia.putString("TIPO_AGENDAMENTO", "FLUXO_DIASEMANA");
                    logLancarOcorrencia.putString("SERVICO", servico.getTitulo());
                    logLancarOcorrencia.putString("SERPREAGENDAMENTO", servico.getSerPreAgendamento());
                    logLancarOcorrencia.putString("STATUS", "INÍCIO");

                    MyApplication.getInstance().logEventosFirebase("AGENDAMENTO", logLancarOcorrencia);


                    dialog.dismiss();
                    detalheView.showAgendamento(servico.getCod(), servico.getTitulo(), 3, extrato, servico.getSerPreAgendamento());
                } else {
                    rl_check_termos.setBackground(context.getResources().getDrawable(R.drawable.bg_atencao));
                    Toast.makeText(context, context.getResources().getString(R.string.needed_accept_terms), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Builds a fresh adapter and starts obterAgendamentos, so the fields point at this dialog
        // before the callback writes to them.
        recyclerViewAgendamentos.setLayoutManager(new LinearLayoutManager((Activity) context));
        adapter = new ExtratoServicoAdapter(context, new ArrayList<br.gov.ba.sacdigital.Models.Extrato>(), this,ExtratoServicoAdapter.LAYOUT_DIALOGO);
        recyclerViewAgendamentos.setAdapter(adapter);

        obterAgendamentos();

        // The dialog is opened from a network callback, so the screen may already be closing.
        // Showing a dialog on a finishing or destroyed Activity throws, so it is shown only while
        // the Activity is alive.
        boolean isFinishing = ((Activity)detalheView).isFinishing();
        boolean isDestroyed = ((Activity)detalheView).isDestroyed();
        if (!isFinishing && !isDestroyed) {
            dialog.show ( );
        }
    }

    /**
     * Explains the block. The text shows the number of blocked days and lists the cancelled
     * appointments that caused it.
     */
    private void dialogUsuarioBloqueado(RespBloqueioUsuario usuario){
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setContentView(R.layout.dialog_custom_usuario_bloqueado);
        TextView texto_usuario_bloqueado = (TextView)dialog.findViewById(R.id.texto_usuario_bloqueado);
        // "#DIA#" in the template is replaced by the day count, passed through Integer.valueOf.
        // For example, a count of 7 puts "7" in place of "#DIA#".
        final String texto_usuario_bloqueado_str = context.getResources().getString(R.string.txt_usuario_bloqueado).replace("#DIA#",""+ Integer.valueOf(usuario.getDiasBloqueado()));
        Button bt_voltar = (Button) dialog.findViewById(R.id.bt_voltar);
        ImageButton img_bt_bloqueado_mais = (ImageButton)dialog.findViewById(R.id.img_bt_bloqueado_mais);
        // The arrow button expands or collapses the text. Integer.MAX_VALUE max lines means it is
        // expanded, so a tap collapses it to 6 lines with a down arrow; otherwise a tap expands it
        // with an up arrow.
        img_bt_bloqueado_mais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView texto_usuario_bloqueado = (TextView)dialog.findViewById(R.id.texto_usuario_bloqueado);
                if(texto_usuario_bloqueado.getMaxLines() == Integer.MAX_VALUE){
                    texto_usuario_bloqueado.setMaxLines(6);
                    texto_usuario_bloqueado.setEllipsize(null);
                    ((ImageButton)v).setImageResource(R.drawable.ic_seta_down);
                }else{
                    texto_usuario_bloqueado.setMaxLines(Integer.MAX_VALUE);
                    ((ImageButton)v).setImageResource(R.drawable.ic_seta_up);
                    texto_usuario_bloqueado.setEllipsize(null);
                }

            }
        });

        bt_voltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        texto_usuario_bloqueado.setText(texto_usuario_bloqueado_str);


        RecyclerView recyclerViewAgendamentos = (RecyclerView) dialog.findViewById ( R.id.recycler_list_agendamentos );
        recyclerViewAgendamentos.setLayoutManager(new LinearLayoutManager(context));
        // Cancelled appointments are copied into a new list for the adapter. The null click
        // listener makes the rows display-only.
        List<Extrato> extratoList = new ArrayList<Extrato>();
        for(Extrato extrato: usuario.getAgendamentosCancelados()){
            extratoList.add(extrato);
        }
        recyclerViewAgendamentos.setAdapter(new ExtratoServicoAdapter(context, extratoList, null, ExtratoServicoAdapter.LAYOUT_DIALOGO));




        // The same lifecycle guard as the scheduling-flow dialog, since this dialog also opens
        // from a network callback.
        boolean isFinishing = ((Activity)detalheView).isFinishing();
        boolean isDestroyed = ((Activity)detalheView).isDestroyed();
        if (!isFinishing && !isDestroyed) {
            dialog.show ( );
        }
    }
}
