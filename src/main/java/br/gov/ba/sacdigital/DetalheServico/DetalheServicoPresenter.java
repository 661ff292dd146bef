/*
 * Drives the service-detail screen: it fetches a service by code, hands its data, actions,
 * favorite state and related services to the view, and turns taps on actions into follow-up work.
 * clickAcao checks the login token and then dispatches by action code to the stations list,
 * scheduling, a driving-test quiz, the service queue, or a generic query whose JSON reply is
 * rendered by RespBuilder. Scheduling first asks the server whether the user is blocked, then
 * opens either a blocked-user dialog or a scheduling dialog that also lists the user's existing
 * appointments. Fields such as servico, cod_servico and the dialog widgets are shared between
 * asynchronous callbacks, and retries after a connection failure come back through tentarNovamente
 * by string id.
 */
package br.gov.ba.sacdigital.DetalheServico;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.API.RetrofitCallback;
import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.API.model.Result;
import br.gov.ba.sacdigital.API.satisfactionsurvey.SatisfactionSurveyPriorityType;
import br.gov.ba.sacdigital.API.satisfactionsurvey.SatisfactionSurveyType;
import br.gov.ba.sacdigital.FilaAtendimento.FilaAtendimentoActivity;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Models.AcaoServico;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.Models.RespBloqueioUsuario;
import br.gov.ba.sacdigital.Models.SACParametroAcao;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.SimuladoDetran.SimuladoDetranActivity;
import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;
import br.gov.ba.sacdigital.adapters.ExtratoServicoAdapter;
import br.gov.ba.sacdigital.adapters.ServicoAdapter;
import br.gov.ba.sacdigital.respbuilder.RespBuilder;
import br.gov.ba.sacdigital.respbuilder.model.RespBuilderConfig;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.Text;
import br.gov.ba.sacdigital.util.connection.TestarConexao;
import br.gov.ba.sacdigital.util.snackbar.SnackBarType;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter behind the service-detail view, also acting as the retry target for connection dialogs
 * and as the click listener for both the appointment list and the related-services list.
 */
public class DetalheServicoPresenter implements DetalheServicoContract.UserActionsListener, TestarConexao.TentarNovamente, ExtratoServicoAdapter.ExtratoServicoOnClick, ServicoAdapter.ServicoOnClick {

    /**
     * Action codes compared with AcaoServico.getCodigo() in clickAcao; any code outside 1 to 5
     * falls through to executarAcao as a generic query.
     */
    private final static int COD_VER_POSTOS = 1;
    private static final int COD_AGENDAR = 2;
    private static final int COD_1HABILITACAO = 3;
    private static final int COD_RENOVACAO = 4;
    private static final int COD_FILA_ATENDIMENTO = 5;
    /**
     * Used both as a Context and cast to Activity for connection checks and dialogs, so the
     * presenter must be built with an Activity.
     */
    private Context context;
    private DetalheServicoContract.View detalheView;
    /**
     * Code of the service currently shown; set by loadServico and getServiceDetail and read again
     * by retries, clickPostos and satisfactionSurvey. It starts empty.
     */
    private String cod_servico = "";
    /**
     * Replaced with an empty Servico at the start of each loadServico, then with the server's body
     * on success; scheduling, analytics and favorites all read it.
     */
    private Servico servico;
    /**
     * Stays null until a load succeeds; clickAcao treats null as "service not loaded yet" and
     * offers a retry instead of running the action.
     */
    private List<AcaoServico> acaoServicosList;
    /**
     * The next four fields point into the scheduling dialog built by dialogFluxoAgendamento, so
     * the obterAgendamentos callbacks can update that dialog after it is shown.
     */
    private RecyclerView recyclerViewAgendamentos;
    private ExtratoServicoAdapter adapter;
    private TextView tv_empty_dalog;
    private ProgressBar progress_agendamentos;
    /**
     * Last appointment list received; clickServicoDoExtrato indexes into it with the tapped row
     * position.
     */
    private List<Extrato> listaAgendamento;
    /**
     * Read once here and re-read before each login-gated step, since the user may have logged in
     * on another screen in between.
     */
    private SessionOauth sessionOauth;
    private List<Servico> servicoRelacionadosList;
    private List<PostoAtendimentoSAC> postoAtendimentoSACList;
    /**
     * Access levels compared with AcaoServico.getNivelAcesso() and passed to goLogin; an action at
     * NIVEL1 needs a non-empty access token.
     */
    private static final int NIVEL0 = 0;
    private static final int NIVEL1 = 1;

    public DetalheServicoPresenter(Context context, DetalheServicoContract.View detalheView) {
        this.context = context;
        this.detalheView = detalheView;
        this.sessionOauth = SharedUtil.getTokenSessioN1(context);

        // The receiver stays registered until the screen's onDestroy calls onDestroy below. It lets
        // another screen ask this presenter to reload a service, or to re-run the block check.
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-name"));
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkForCustomEventNameReceived(intent);
        }
    };

    /**
     * A non-empty "cod_service_changed" extra reloads that service and goes on to the block check;
     * an empty one skips the reload and only repeats the block check.
     */
    public void checkForCustomEventNameReceived(Intent intent) {

        String dashboardTitle = intent.getStringExtra("cod_service_changed");

        if (dashboardTitle.length() > 0) {
            //fazer o load novamente
            getServiceDetail(dashboardTitle);
        } else {
            verificarBloqueioUsuario();
        }
    }

    /**
     * Unlike loadServico, this refreshes only the servico field and then goes straight to
     * verificarBloqueioUsuario; the view is not redrawn with the new service.
     */
    private void getServiceDetail(String servCod) {

        try {
            this.cod_servico = servCod;
            // The id "load_servico" is the key tentarNovamente matches to repeat the load through
            // loadServico with the code stored just above.
            if (servCod != null && TestarConexao.VerificaConexao((Activity) context, this, "load_servico")) {
                detalheView.showProgressBar(true);
                RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().
                        detalheServico(servCod).enqueue(new Callback<Servico>() {
                    @Override
                    public void onResponse(Call<Servico> call, Response<Servico> response) {

                        if (response.isSuccessful()) {
                            servico = response.body();
                            verificarBloqueioUsuario();
                        } else {
                            Funcoes.showErro(context, response.code());
                        }
                        // Runs after both branches, so the progress bar is hidden whether or not
                        // the request succeeded.
                        detalheView.showProgressBar(false);
                    }

                    @Override
                    public void onFailure(Call<Servico> call, Throwable t) {
                        detalheView.showProgressBar(false);
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Called from the screen's onDestroy: the broadcast manager lives as long as the process, so
     * while the receiver is registered it keeps this presenter and its screen, and finalize never
     * runs.
     */
    public void onDestroy() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
    }

    @Override
    protected void finalize() throws Throwable {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
        super.finalize();
    }

    @Override
    public void clickAgendar() {

        sessionOauth = SharedUtil.getTokenSessioN1(context);

        if (sessionOauth.getAccess_token().equals("")) {
            //abrir o login
            detalheView.goLogin(NIVEL1);
        } else if (servico.getAgendamento().equals("1")) {
            //vai efetuar o agendamento aqui
            verificarBloqueioUsuario();
        }
    }

    /**
     * Asks the server whether the user is blocked from scheduling. "N" opens the scheduling
     * dialog; any other value opens the blocked-user dialog with the returned details.
     */
    private void verificarBloqueioUsuario() {
        if (TestarConexao.VerificaConexao((Activity) context, this, "check_usuario")) {

            detalheView.showProgressDialog(true, context.getResources().getString(R.string.check_user_alert));
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().
                    verificarBloqueio().enqueue(new Callback<RespBloqueioUsuario>() {
                @Override
                public void onResponse(Call<RespBloqueioUsuario> call, Response<RespBloqueioUsuario> response) {
                    if (response.isSuccessful()) {
                        RespBloqueioUsuario body = response.body();
                        if (body.getBloqueado().equals("N"))
                            dialogFluxoAgendamento();
                        else {
                            dialogUsuarioBloqueado(body);
                        }
                    } else {
                        // For a 500, the error is reported with the stored user's e-mail, which
                        // becomes "" when no user JSON is stored or it has no e-mail; a failure
                        // while reporting is caught so the generic error message still appears.
                        if (response.code() == 500) {
                            Gson gson = new Gson();
                            Usuario usuario = gson.fromJson(SharedUtil.getGenericSorage(context, "usuario"), Usuario.class);
                            String emailUsuario = (usuario == null) ? "" : usuario.getEmail();
                            emailUsuario = (emailUsuario == null) ? "" : emailUsuario;
                            try {
                                Funcoes.saveServerError(context,
                                        call.request().method(),
                                        response.code(),
                                        call.request().url().toString(),
                                        new HashMap<String, String>(),
                                        response.message(), emailUsuario);
                            } catch (Exception e) {
                            }
                        }
                        Funcoes.showErro(context, response.code());
                    }
                    // Closes the progress dialog opened above on every response path.
                    detalheView.showProgressDialog(false, "");
                }

                @Override
                public void onFailure(Call<RespBloqueioUsuario> call, Throwable t) {
                    detalheView.showProgressDialog(false, "");
                    // An EOFException closes the dialog silently; other failures show the
                    // connection dialog, whose retry comes back as "check_usuario".
                    if (!(t instanceof EOFException)) {
                        TestarConexao.calldialog((Activity) context, DetalheServicoPresenter.this, "check_usuario");
                    }
                }
            });
        }
    }

    /**
     * Shows why the user is blocked: the day count is put in place of "#DIA#" in the message, and
     * the cancelled appointments are listed.
     */
    private void dialogUsuarioBloqueado(RespBloqueioUsuario body) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setContentView(R.layout.dialog_custom_usuario_bloqueado);

        TextView tv = dialog.findViewById(R.id.texto_usuario_bloqueado);
        String texto = context.getResources().getString(R.string.txt_usuario_bloqueado).replace("#DIA#", "" + Integer.valueOf(body.getDiasBloqueado()));
        Button bt_voltar = (Button) dialog.findViewById(R.id.bt_voltar);
        ImageButton ib_mais = (ImageButton) dialog.findViewById(R.id.img_bt_bloqueado_mais);

        // Toggles the message between full length and six lines: a max-lines value of
        // Integer.MAX_VALUE means it is expanded, so the tap collapses it and points the arrow
        // down; otherwise it expands and points the arrow up.
        ib_mais.setOnClickListener(v -> {
            TextView tv2 = dialog.findViewById(R.id.texto_usuario_bloqueado);
            if (tv2.getMaxLines() == Integer.MAX_VALUE) {
                tv2.setMaxLines(6);
                tv2.setEllipsize(null);
                ((ImageButton) v).setImageResource(R.drawable.ic_seta_down);
            } else {
                tv2.setMaxLines(Integer.MAX_VALUE);
                ((ImageButton) v).setImageResource(R.drawable.ic_seta_up);
                tv2.setEllipsize(null);
            }
        });
        bt_voltar.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tv.setText(texto);

        RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.recycler_list_agendamentos);
        rv.setLayoutManager(new LinearLayoutManager(context));

        // Copies the cancelled appointments into a new list; the adapter gets no click listener,
        // so rows in this dialog do nothing when tapped.
        List<Extrato> extratos = new ArrayList<>();
        for (Extrato extrato1 : body.getAgendamentosCancelados()) {
            extratos.add(extrato1);
        }

        rv.setAdapter(new ExtratoServicoAdapter(context, extratos, null, ExtratoServicoAdapter.LAYOUT_DIALOGO));

        // The view is cast to Activity to check its state; showing a dialog on a finishing or
        // destroyed Activity would fail, so in that case the dialog is never shown.
        Activity a = (Activity) detalheView;

        if (!a.isFinishing() && !a.isDestroyed())
            dialog.show();
    }

    @Override
    public void clickPostos() {
        detalheView.showPostos(cod_servico);
    }

    /**
     * servico is reset first, so until the response arrives other methods see an empty Servico,
     * not the previous one. An empty code stops here without a request.
     */
    @Override
    public void loadServico(final String cod_servico) {
        servico = new Servico();
        if (!cod_servico.equals("")) {
            this.cod_servico = cod_servico;
            if (TestarConexao.VerificaConexao((Activity) context, DetalheServicoPresenter.this, "load_servico")) {

                detalheView.showProgressBar(true);
                RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().
                        detalheServico(cod_servico).enqueue(new Callback<Servico>() {
                    @Override
                    public void onResponse(Call<Servico> call, Response<Servico> response) {
                        detalheView.showProgressBar(false);
                        // On success the view gets the service, its actions and its favorite state
                        // in that order, and only then are related services requested, so the two
                        // loads never run in parallel.
                        if (response.isSuccessful()) {
                            servico = response.body();
                            detalheView.showServico(servico);
                            acaoServicosList = servico.getAcoes();
                            detalheView.showAcoes(acaoServicosList);

                            if (servico.isFavorito()) {
                                detalheView.changeCheckBoxFavorito(true);
                            } else {
                                detalheView.changeCheckBoxFavorito(false);
                            }
                            loadRelacionados(cod_servico);
                        } else {
                            if (response.code() == 500) {
                                Gson gson = new Gson();
                                Usuario usuario = gson.fromJson(SharedUtil.getGenericSorage(context, "usuario"), Usuario.class);
                                String emailUsuario = (usuario == null) ? "" : usuario.getEmail();
                                emailUsuario = (emailUsuario == null) ? "" : emailUsuario;
                                try {
                                    Funcoes.saveServerError(context,
                                            call.request().method(),
                                            response.code(),
                                            call.request().url().toString(),
                                            new HashMap<String, String>(),
                                            response.message(), emailUsuario);
                                } catch (Exception e) {
                                }
                            }
                            Funcoes.showErro(context, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<Servico> call, Throwable t) {
                        detalheView.showProgressBar(false);
                        // Log.i needs a non-null message, so the message is passed through
                        // String.valueOf.
                        Log.i("LOG", String.valueOf(t.getMessage()));


                        // As in verificarBloqueioUsuario, an EOFException gets no retry dialog;
                        // other failures offer a retry keyed "load_servico".
                        if (!(t instanceof EOFException)) {
                            TestarConexao.calldialog((Activity) context, DetalheServicoPresenter.this, "load_servico");
                        }
                    }
                });
            }
        }
    }

    /**
     * A null, empty or failed reply hides the related-services section; only a non-empty list is
     * shown.
     */
    @Override
    public void loadRelacionados(String codServico) {
        RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().
                getRelacionados(codServico).enqueue(new Callback<List<Servico>>() {
            @Override
            public void onResponse(Call<List<Servico>> call, Response<List<Servico>> response) {
                if (response.isSuccessful()) {
                    Log.i("LOG", String.valueOf(response.body()));
                    servicoRelacionadosList = response.body();
                    if (servicoRelacionadosList == null || servicoRelacionadosList.size() == 0) {
                        //escondo relacionados
                        detalheView.showEmptyRelacionados(true);
                    } else {
                        detalheView.showRelacionados(servicoRelacionadosList);
                        detalheView.showEmptyRelacionados(false);
                    }
                } else {
                    // A 500 is reported with the stored user's e-mail (empty when unknown) before
                    // the section is hidden.
                    if (response.code() == 500) {
                        Gson gson = new Gson();
                        Usuario usuario = gson.fromJson(SharedUtil.getGenericSorage(context, "usuario"), Usuario.class);
                        String emailUsuario = (usuario == null) ? "" : usuario.getEmail();
                        emailUsuario = (emailUsuario == null) ? "" : emailUsuario;
                        try {
                            Funcoes.saveServerError(context,
                                    call.request().method(),
                                    response.code(),
                                    call.request().url().toString(),
                                    new HashMap<String, String>(),
                                    response.message(), emailUsuario);
                        } catch (Exception e) {
                        }
                    }
                    detalheView.showEmptyRelacionados(true);
                }
            }

            @Override
            public void onFailure(Call<List<Servico>> call, Throwable t) {
                detalheView.showEmptyRelacionados(true);
            }
        });
    }

    @Override
    public void clickFavoritar(boolean estado) {

        if (estado) //se o estado for true
            favoritar();
        else    //se for false
            desFavoritar();
    }

    @Override
    public void changeFavoritar(int position, boolean estado) {

    }

    /**
     * Entry point for a tap on an action row. A missing list offers a reload; a position past the
     * end (including any position in an empty list) closes the screen.
     */
    @Override
    public void clickAcao(int position) {
        if (acaoServicosList == null) {
            TestarConexao.calldialog((Activity) context, DetalheServicoPresenter.this, "load_servico");
        } else {
            sessionOauth = SharedUtil.getTokenSessioN1(context);

            if (acaoServicosList.size() == 0 || position > acaoServicosList.size() - 1) {
                detalheView.finishActivity();
            } else {
                final AcaoServico acaoServico = acaoServicosList.get(position);

                // A NIVEL1 action without a token sends the user to login: the scheduling action
                // asks for login at NIVEL1, any other action at NIVEL0. NIVEL0 actions run with or
                // without a token.
                if (acaoServico.getNivelAcesso() == NIVEL1 && sessionOauth.getAccess_token().equals("")) {
                    if (acaoServico.getCodigo() == COD_AGENDAR) {
                        //abrir tela de login
                        detalheView.goLogin(NIVEL1);
                    } else {
                        detalheView.goLogin(NIVEL0);
                    }

                } else {
                    // Logs the start of the action as a "SERVICO_VIRTUAL" event with status
                    // "INICIADO"; callConsultaServer later logs "ACEITO" or "ERROR" for the same
                    // action.
                    Bundle bundle = new Bundle();
                    bundle.putString("SERVICO", servico.getTitulo());
                    bundle.putString("ORGAO", servico.getNomeOrgao());
                    bundle.putString("ACAO", acaoServico.getNome());
                    bundle.putString("STATUS", "INICIADO");
                    MyApplication.getInstance().logEventosFirebase("SERVICO_VIRTUAL", bundle);

                    switch (acaoServico.getCodigo()) {
                        case COD_VER_POSTOS:
                            clickPostos();
                            break;
                        case COD_AGENDAR:
                            clickAgendar();
                            break;
                        // The quiz type sent to the server is 1 for the first-licence action and 2
                        // for the renewal action.
                        case COD_1HABILITACAO:
                            clickHabilitacao(1);
                            break;
                        case COD_RENOVACAO:
                            clickHabilitacao(2);
                            break;
                        case COD_FILA_ATENDIMENTO:
                            clickFilaAtendimento();
                            break;
                        default:
                            executarAcao(acaoServico);
                            break;
                    }
                }
            }
        }

    }

    /**
     * Fetches quiz questions for the given type and opens the quiz screen with them and the type;
     * any error or failure shows a warning dialog instead.
     */
    private void clickHabilitacao(int tipo) {

        if (TestarConexao.VerificaConexao((Activity) context, DetalheServicoPresenter.this, "load")) {

            detalheView.showProgressDialog(true, context.getResources().getString(R.string.generate_questions_alert));

            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().
                    simuladoDetran("" + tipo).enqueue(new Callback<List<QuestaoDetran>>() {
                @Override
                public void onResponse(Call<List<QuestaoDetran>> call, Response<List<QuestaoDetran>> response) {
                    if (response.isSuccessful()) {
                        List<QuestaoDetran> questoes = response.body();

                        Intent intent = new Intent(context, SimuladoDetranActivity.class);
                        // The list is put into the Intent as Parcelables, so the body must be an
                        // ArrayList of Parcelable questions for this cast to hold.
                        intent.putParcelableArrayListExtra("SIMULADO", (ArrayList<? extends Parcelable>) questoes);
                        intent.putExtra("TIPO", tipo);
                        context.startActivity(intent);
                    } else {
                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                context.getResources().getString(R.string.simulate_loading_error));
                    }
                    detalheView.showProgressDialog(false, "");
                }

                @Override
                public void onFailure(Call<List<QuestaoDetran>> call, Throwable t) {
                    detalheView.showProgressDialog(false, "");
                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                            context.getResources().getString(R.string.simulate_loading_error));
                }
            });
        }
    }

    private void clickFilaAtendimento() {
        Intent intent = new Intent(context, FilaAtendimentoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Generic action: when it has parameters, a dialog collects their values and the query runs on
     * accept; without parameters the query runs at once with no values and no document saving.
     */
    @Override
    public void executarAcao(final AcaoServico acaoServico) {

        // Saving documents is offered only when a token exists and at least one parameter is
        // marked as a document. The token read is the one clickAcao refreshed just before
        // dispatching here.
        boolean saveDocument = !sessionOauth.getAccess_token().equals("") && possuiSalvarDocumento(acaoServico.getParametros());

        if (acaoServico.getParametros().size() > 0) {
            Funcoes.generateDialogAcao(context, acaoServico, saveDocument, new Funcoes.ResponseDialogAcao() {
                @Override
                public void onAccept(Map<String, String> stringMaps,
                                     boolean saveDocument, Map<String, String> stringMapsDocumentos) {
                    Log.i("generateDialogAcao", "response:  " + stringMaps.toString());

                    callConsultaServer(stringMaps, acaoServico.getUri(), saveDocument,
                            acaoServico.getNivelAcesso(), stringMapsDocumentos, acaoServico);
                }

                @Override
                public void cancel() {
                    Log.i("generateDialogAcao", "cancel ");
                }
            });

        } else {
            callConsultaServer(null, acaoServico.getUri(), false, acaoServico.getNivelAcesso(), null, acaoServico);
        }
    }

    /**
     * Returns true as soon as one parameter is a document; an empty list returns false.
     */
    private boolean possuiSalvarDocumento(List<SACParametroAcao> parametros) {
        boolean saveDocument = false;
        for (SACParametroAcao p : parametros) {
            if (p.getDocumento()) {
                saveDocument = true;
                break;
            }
        }
        return saveDocument;
    }

    /**
     * Sends the document values at level 1; the reply is not passed to the view.
     */
    private void salvarDocumentosService(Map<String, String> stringMaps) {
        RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().
                salvarDocumentos(stringMaps).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                } else {

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the query string appended to the action URI, with each value URL-encoded as UTF-8.
     * For {"cpf": "1 2"} and uri "consulta" it returns "?cpf=1+2"; for uri "consulta?x=1" it
     * returns "&cpf=1+2". A null map returns "".
     */
    private String formarStringMapsQuery(Map<String, String> stringMaps, String uri) {
        String mapsString = "";
        if (stringMaps != null) {
            mapsString += "?";
            // If the URI already has a query, the separator becomes "&" so the new pairs extend
            // the existing query instead of starting a second one.
            if (uri.contains("?"))
                mapsString = "&";
            for (String key : stringMaps.keySet()) {
                String param = "";
                try {
                    param = URLEncoder.encode(stringMaps.get(key), java.nio.charset.StandardCharsets.UTF_8.toString());
                } catch (UnsupportedEncodingException e) {
                    // If the charset is rejected, the raw unencoded value is used.
                    param = stringMaps.get(key);
                }
                mapsString += key + "=" + param + "&";
            }
            // Drops the trailing "&" left by the loop. With an empty map this gives "" when the
            // URI has a query, but leaves "?" alone otherwise.
            if (mapsString.substring(mapsString.length() - 1).equals("&")) {
                mapsString = mapsString.substring(0, mapsString.length() - 1);
            }
        }
        return mapsString;
    }

    /**
     * Runs the action query and shows the outcome: a 200 reply is logged and rendered through
     * RespBuilder, other 2xx replies show an error dialog, and non-2xx codes go to
     * Funcoes.showErro.
     */
    private void callConsultaServer(Map<String, String> stringMaps, String uri, final boolean saveDocument,
                                    int nivel, final Map<String, String> stringMapsDocumentos, AcaoServico acaoServico) {

        String tempQueryToUri = formarStringMapsQuery(stringMaps, uri);

        detalheView.showProgressDialog(true, context.getResources().getString(R.string.consulting));

        // The action's access level selects which connection level the query uses.
        RetrofitConection.getInstance(context, nivel).getBaseAPI().
                getGeneric(uri + tempQueryToUri).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {

                    // isSuccessful accepts 200 to 299, but only exactly 200 is treated as a
                    // result; a 204, for example, goes to the error branch below.
                    if (response.code() == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putString("SERVICO", servico.getTitulo());
                        bundle.putString("ORGAO", servico.getNomeOrgao());
                        bundle.putString("ACAO", acaoServico.getNome());
                        bundle.putString("STATUS", "ACEITO");
                        MyApplication.getInstance().logEventosFirebase("SERVICO_VIRTUAL", bundle);


                        JsonElement body = response.body();
                        // Documents are saved only when the user opted in and the reply is not a
                        // JSON object; a logged-out user, or a call with no parameter values, gets
                        // a toast instead.
                        if (saveDocument && !body.isJsonObject()) {

                            if (!sessionOauth.getAccess_token().equals("") && stringMaps != null) {
                                salvarDocumentosService(stringMapsDocumentos);
                            } else {
                                Toast.makeText(context, context.getResources().getString(R.string.save_document_login_error), Toast.LENGTH_LONG).show();
                            }
                        }
                        // The result screen is built from the service's title, icon and color plus
                        // the raw JSON text of the reply.
                        RespBuilderConfig rb = new RespBuilderConfig();
                        rb.setTitle(servico.getTitulo());
                        rb.setCover(servico.getIcone());
                        rb.setCor(servico.getCor());
                        rb.setRetrievedJson(response.body().toString());

                        RespBuilder.startFlow(context, rb, null);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("SERVICO", servico.getTitulo());
                        bundle.putString("ORGAO", servico.getNomeOrgao());
                        bundle.putString("ACAO", acaoServico.getNome());
                        bundle.putString("STATUS", "ERROR");
                        MyApplication.getInstance().logEventosFirebase("SERVICO_VIRTUAL", bundle);

                        // A server-supplied "mensagem" field is shown when the body is a JSON
                        // object that has one; otherwise a generic consult-error text is shown.
                        if(response.body() != null && response.body().isJsonObject() && response.body().getAsJsonObject().get("mensagem") != null){
                            String mensagem = response.body().getAsJsonObject().get("mensagem").getAsString();
                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), mensagem);
                        }else {
                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                    context.getResources().getString(R.string.consult_perform_error));
                        }
                    }

                } else {
                    Funcoes.showErro(context, response.code());
                }
                detalheView.showProgressDialog(false, "");
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A transport failure only closes the progress dialog; no message is shown.
                detalheView.showProgressDialog(false, "");
            }
        });
    }

    /**
     * Without a token the checkbox is unchecked again and the login screen opened, so the favorite
     * state never changes while logged out.
     */
    private void favoritar() {

        final String favoritosLocal = SharedUtil.getFavoritos(context);
        sessionOauth = SharedUtil.getTokenSessioN1(context);

        if (sessionOauth.getAccess_token().equals("")) {
            detalheView.changeCheckBoxFavorito(false);
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().
                favoritarServico(servico.getCod(), "").enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    if (favoritosLocal.equals("")) {
                    }
                } else {
                    // A rejected or failed request unchecks the box, so the view does not keep
                    // showing a favorite the server did not store.
                    detalheView.changeCheckBoxFavorito(false);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                detalheView.changeCheckBoxFavorito(false);
            }
        });
    }

    /**
     * Same login gate as favoritar; with a token the service is removed from favorites on the
     * server.
     */
    private void desFavoritar() {

        final String favoritosLocal = SharedUtil.getFavoritos(context);
        sessionOauth = SharedUtil.getTokenSessioN1(context);

        if (sessionOauth.getAccess_token().equals("")) {
            detalheView.changeCheckBoxFavorito(false);
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().
                desfavoritarServico(servico.getCod()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    if (favoritosLocal.equals("")) {
                    }
                } else {
                    // On a rejected or failed request the box is set unchecked, as in favoritar.
                    detalheView.changeCheckBoxFavorito(false);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                detalheView.changeCheckBoxFavorito(false);
            }
        });
    }

    /**
     * Scheduling dialog with two flows, by station and by weekday, each allowed only after the
     * terms box is checked. It also lists the user's current appointments.
     */
    private void dialogFluxoAgendamento() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setContentView(R.layout.dialog_custom_fluxo_agendamento);

        LinearLayout ll_posto = (LinearLayout) dialog.findViewById(R.id.ll_posto);

        LinearLayout ll_dia_semana = (LinearLayout) dialog.findViewById(R.id.ll_dia_semana);
        // These widgets are kept in fields because obterAgendamentos and its retry update them
        // after this method returns.
        tv_empty_dalog = (TextView) dialog.findViewById(R.id.tv_empty);
        progress_agendamentos = (ProgressBar) dialog.findViewById(R.id.progress_agendamentos);
        recyclerViewAgendamentos = (RecyclerView) dialog.findViewById(R.id.recycler_list_agendamentos);

        CheckBox checkbox_termos = (CheckBox) dialog.findViewById(R.id.checkbox_termos);
        final RelativeLayout rl_check_termos = (RelativeLayout) dialog.findViewById(R.id.rl_check_termos);
        // Tapping the terms row toggles the box; checking it also restores the normal border in
        // case a warning border was showing.
        rl_check_termos.setOnClickListener(v -> {
            if (!checkbox_termos.isChecked()) {
                checkbox_termos.setChecked(true);
                rl_check_termos.setBackground(context.getResources().getDrawable(R.drawable.bg_borda));
            } else {
                checkbox_termos.setChecked(false);
            }
        });

        checkbox_termos.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                rl_check_termos.setBackground(context.getResources().getDrawable(R.drawable.bg_borda));
        });


        ll_posto.setOnClickListener(v -> {

            // Unchecked terms turn the row's background to the warning drawable and show a toast;
            // the dialog stays open.
            if (checkbox_termos.isChecked()) {
                Bundle bundle = new Bundle();
                bundle.putString("TIPO_AGENDAMENTO", "FLUXO_POSTO");
                bundle.putString("SERVICO", servico.getTitulo());
                bundle.putString("SERPREAGENDAMENTO", servico.getSerPreAgendamento());
                bundle.putString("STATUS", "INÍCIO");
                MyApplication.getInstance().logEventosFirebase("AGENDAMENTO", bundle);

                dialog.dismiss();

                // The last argument selects the scheduling flow: 1 for the station flow here, 3
                // for the weekday flow below.
                detalheView.showAgendamento(servico.getCod(),
                        "" + servico.getCategoria_servico(),
                        servico.getCor(), servico.getTitulo(), servico.getSerPreAgendamento(), 1);

            } else {
                rl_check_termos.setBackground(context.getResources().getDrawable(R.drawable.bg_atencao));
                Toast.makeText(context, context.getResources().getString(R.string.needed_accept_terms), Toast.LENGTH_SHORT).show();
            }

        });
        ll_dia_semana.setOnClickListener(v -> {

            if (checkbox_termos.isChecked()) {
                Bundle bundle = new Bundle();
                bundle.putString("TIPO_AGENDAMENTO", "FLUXO_DIASEMANA");
                bundle.putString("SERVICO", servico.getTitulo());
                bundle.putString("SERPREAGENDAMENTO", servico.getSerPreAgendamento());
                bundle.putString("STATUS", "INÍCIO");
                MyApplication.getInstance().logEventosFirebase("AGENDAMENTO", bundle);

                dialog.dismiss();
                detalheView.showAgendamento(servico.getCod(),
                        "" + servico.getCategoria_servico(),
                        servico.getCor(), servico.getTitulo(), servico.getSerPreAgendamento(), 3);
            } else {
                rl_check_termos.setBackground(context.getResources().getDrawable(R.drawable.bg_atencao));
                Toast.makeText(context, context.getResources().getString(R.string.needed_accept_terms), Toast.LENGTH_SHORT).show();
            }
        });

        recyclerViewAgendamentos.setLayoutManager(new LinearLayoutManager((Activity) context));
        // The adapter starts empty and gets this presenter as its click listener, so a tapped
        // appointment reaches clickServicoDoExtrato.
        adapter = new ExtratoServicoAdapter(context, new ArrayList<>(), DetalheServicoPresenter.this, ExtratoServicoAdapter.LAYOUT_DIALOGO);
        recyclerViewAgendamentos.setAdapter(adapter);

        // The appointment request starts before the dialog is shown; its callbacks fill the
        // adapter whenever the reply arrives.
        obterAgendamentos();

        Activity a = (Activity) detalheView;

        if (!a.isFinishing() && !a.isDestroyed())
            dialog.show();
    }

    /**
     * Loads the user's appointments into the scheduling dialog's adapter. The empty-list label
     * shows for an empty list, a null body or an error response.
     */
    private void obterAgendamentos() {
        if (TestarConexao.VerificaConexao((Activity) context, DetalheServicoPresenter.this, "agendamentos")) {
            //buscar agendamentos
            progress_agendamentos.setVisibility(View.VISIBLE);
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().
                    extratoSac().enqueue(new Callback<List<Extrato>>() {
                @Override
                public void onResponse(Call<List<Extrato>> call, Response<List<Extrato>> response) {
                    if (response.isSuccessful()) {
                        listaAgendamento = response.body();
                        if (listaAgendamento != null) {
                            tv_empty_dalog.setVisibility(View.INVISIBLE);
                            // The rows are appended to the adapter's current contents, and
                            // listaAgendamento keeps the same list for position lookups in
                            // clickServicoDoExtrato.
                            adapter.appendData(listaAgendamento);
                            if (listaAgendamento.size() == 0) {
                                tv_empty_dalog.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tv_empty_dalog.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A 500 is reported with the stored user's e-mail (empty when unknown)
                        // before the generic error message.
                        if (response.code() == 500) {
                            Gson gson = new Gson();
                            Usuario usuario = gson.fromJson(SharedUtil.getGenericSorage(context, "usuario"), Usuario.class);
                            String emailUsuario = (usuario == null) ? "" : usuario.getEmail();
                            emailUsuario = (emailUsuario == null) ? "" : emailUsuario;
                            try {
                                Funcoes.saveServerError(context,
                                        call.request().method(),
                                        response.code(),
                                        call.request().url().toString(),
                                        new HashMap<String, String>(),
                                        response.message(), emailUsuario);
                            } catch (Exception e) {
                            }
                        }
                        Funcoes.showErro(context, response.code());
                        tv_empty_dalog.setVisibility(View.VISIBLE);
                    }
                    progress_agendamentos.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFailure(Call<List<Extrato>> call, Throwable t) {
                    // A transport failure only hides the spinner; the empty label is left as it
                    // was.
                    progress_agendamentos.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Only "load_servico", "agendamentos" and "check_usuario" are handled here; any other id is
     * ignored.
     */
    @Override
    public void tentarNovamente(String idCall) {
        switch (idCall) {
            case "check_usuario":
                verificarBloqueioUsuario();
                break;
            case "load_servico":
                // Reuses the code stored by the last load attempt, so the retry asks for the same
                // service.
                loadServico(cod_servico);
                break;
            case "agendamentos":
                obterAgendamentos();
                break;
        }
    }

    @Override
    public void clickServicoDoExtrato(Integer position) {
        // The position comes from the adapter filled with listaAgendamento, so it indexes that
        // list.
        detalheView.opemDetalheAgendamento(listaAgendamento.get(position));
    }

    @Override
    public void clickServico(Integer position) {
        // The position comes from the related-services list and indexes servicoRelacionadosList as
        // last received.
        detalheView.showDetalheServicoRelacionado(servicoRelacionadosList.get(position));
    }


    /**
     * Sends a satisfaction rating for the current service code with the LOOSE priority. A server
     * result shows its own message as success or error, and a transport failure shows the text
     * supplied by the callback.
     */
    @Override
    public void satisfactionSurvey(SatisfactionSurveyType type) {
        RetrofitCallback<Result> callback = new RetrofitCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                String message = result.getMessage();
                Text text = new Text.String(message);
                detalheView.showSatisfactionSurveyMessage(text, SnackBarType.SUCCESS);
            }

            @Override
            public void onError(Result result) {
                String message = result.getMessage();
                Text text = new Text.String(message);
                detalheView.showSatisfactionSurveyMessage(text, SnackBarType.ERROR);
            }

            @Override
            public void onFailure(int code, Text text) {
                detalheView.showSatisfactionSurveyMessage(text, SnackBarType.ERROR);
            }
        };

        // The call is built here and then queued through RetrofitConection, which routes the
        // outcome to one of the three callback methods above.
        Call<Result> call = RetrofitConection.getInstance(context, NIVEL0).getBaseAPI()
                .evaluateServiceStation(cod_servico, type.getValue().toString(),
                        SatisfactionSurveyPriorityType.LOOSE.getValue());

        RetrofitConection.enqueueCall(call, callback);
    }

}
