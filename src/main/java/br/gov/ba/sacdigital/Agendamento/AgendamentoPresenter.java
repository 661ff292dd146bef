/*
 * Runs a booking screen that takes the user through several steps and then sends either a new
 * appointment or a reschedule to the SAC API through Retrofit. setServico must be called before
 * iniciar, because iniciar reads the flow and the existing Extrato that setServico stores. iniciar
 * checks the stored OAuth session, tells the view which flow to start with and works out whose
 * name goes on the appointment. clickProximo and backEtapa move a step counter while the view
 * fills the static agendamentoAtual. finalizarAgendamento then submits it, and each response ends
 * in a dialog that may close the Activity.
 */
package br.gov.ba.sacdigital.Agendamento;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Models.Agendamento;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the retry listener given to TestarConexao, so a failed connection check or request
 * can call back into tentarNovamente.
 */
public class AgendamentoPresenter implements AgendamentoContract.UserActionsListener,
        TestarConexao.TentarNovamente{
    /**
     * Flow codes passed to setServico; FLUXO_DATA ends after step 3, while the other two end after
     * step 4.
     */
    public static final int FLUXO_POSTO = 1;
    public static final int FLUXO_DATA = 2;
    public static final int FLUXO_DIASEMANA = 3;

    /**
     * Static, so it outlives any one presenter; each constructor call replaces it with an empty
     * Agendamento, which wipes earlier selections.
     */
    public static Agendamento agendamentoAtual;
    /**
     * Written only by setLocation and never read in this class.
     */
    public static Location myLocation;

    private Context context;
    private AgendamentoContract.View agendamentoView;
    /**
     * Current step, starting at 1; clickProximo raises it, backEtapa lowers it, and nothing here
     * holds it inside 1..utimaEtapa.
     */
    private int etapa = 1;
    /**
     * Last step of the chosen flow; it keeps 4 unless setServico receives FLUXO_DATA.
     */
    private int utimaEtapa = 4;
    /**
     * Rebuilt in iniciar with at most one name; it stays empty when no user could be read from
     * storage.
     */
    private List<String> listUsuariosParaAgendamento;
    private Usuario usuario;
    private SessionOauth sessionOauth;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String scheduleDisplayName;
    private String usuarioMarcacao;
    /**
     * Sent as the first argument of reagendarSAC; iniciar sets it to "false" when the existing
     * appointment belongs to someone other than the logged-in user.
     */
    private String titular = "true";
    private int fluxo_agendamento;
    /**
     * Existing appointment to reschedule; null means a new booking, and this choice is made in
     * finalizarAgendamento.
     */
    private Extrato agendamento;
    /**
     * When this equals "1", the success dialog uses the pre-booking title instead of the normal
     * one.
     */
    private String ser_preagendamento;
    /**
     * Kept so tentarNovamente can resend with the same type and so analytics can label the flow.
     */
    private int tipoAgendamento;

    /**
     * Resets the shared agendamentoAtual. The context is later cast to Activity for dialogs,
     * results and finish, so it must be one.
     */
    public AgendamentoPresenter(Context context, AgendamentoContract.View agendamentoView) {
        this.context = context;
        this.agendamentoView = agendamentoView;

        this.agendamentoAtual = new Agendamento();
    }
    /**
     * Stores the service data and picks the last step from the flow. For example, fluxo 2 gives
     * utimaEtapa 3. A code matching no constant leaves utimaEtapa at its current value.
     */
    public void setServico(String codigo, String nome, int fluxo, String ser_preagendamento,
                           Extrato extrato){
        this.agendamento = extrato;
        this.ser_preagendamento = ser_preagendamento;
        this.agendamentoAtual.setCodServicos(codigo);
        this.agendamentoAtual.setNomeServico(nome);
        this.fluxo_agendamento = fluxo;
        if(fluxo == FLUXO_POSTO){
            utimaEtapa = 4;
        }else if(fluxo == FLUXO_DIASEMANA){
            utimaEtapa = 4;
        }else if(fluxo == FLUXO_DATA){
            utimaEtapa = 3;
        }
    }

    @Override
    public void iniciar() {
        // An empty access token means no logged-in session, so the else branch sends the user to
        // LoginActivity instead.
        sessionOauth = SharedUtil.getTokenSessioN1(context);
        if (!sessionOauth.getAccess_token().equals("")) {
            // The user is stored as JSON under the "usuario" key; Gson returns null for a null
            // string, which is why usuario is checked below.
            usuario = new Gson().fromJson(SharedUtil.getGenericSorage(context, "usuario"), Usuario.class);

            // A fluxo_agendamento matching no constant starts none of the three view modes.
            if(fluxo_agendamento == FLUXO_POSTO){
                agendamentoView.iniciarComPostos();
            }else if(fluxo_agendamento == FLUXO_DIASEMANA){
                agendamentoView.iniciarComDiasSemana();
            }else if(fluxo_agendamento == FLUXO_DATA){
                agendamentoView.iniciarComDatas();
            }

            listUsuariosParaAgendamento = new ArrayList<>();
            if (usuario != null) {
                // With no existing appointment, or one with a blank citizen name, the booking is
                // for the logged-in user.
                if(agendamento == null || agendamento.getCidadao().equals("")) {
                    listUsuariosParaAgendamento.add(usuario.getDisplayName());
                    scheduleDisplayName = usuario.getDisplayName();
                }else{
                    if(!agendamento.getCidadao().equals("")) {
                        // Both names are lowercased before comparing, so "Ana Lima" and "ANA LIMA"
                        // count as the same person and take the holder branch.
                        String nomeTitularPadrao = usuario.getDisplayName().replaceAll("", "").toLowerCase();
                        String nomeAgendamento = agendamento.getCidadao().replaceAll("", "").toLowerCase();
                        if (!nomeTitularPadrao.equals(nomeAgendamento)) {
                            // A different name means a dependent. The list entry gets a space plus
                            // the localized dependent label, and titular becomes "false" for the
                            // reschedule request.
                            String identificadorDependente = " " + context.getResources().getString(R.string.schedule_dependent_identifier_title);
                            titular = "false";
                            usuarioMarcacao = agendamento.getCidadao();
                            scheduleDisplayName = agendamento.getCidadao();
                            listUsuariosParaAgendamento.add(agendamento.getCidadao() + identificadorDependente);
                        } else {
                            String nomeTitular = usuario.getDisplayName();
                            listUsuariosParaAgendamento.add(nomeTitular);
                            // Here usuarioMarcacao takes the lowercased holder name, while the
                            // display name keeps its original case.
                            usuarioMarcacao = nomeTitularPadrao;
                            scheduleDisplayName = usuario.getDisplayName();
                        }
                    }
                }
            }
        } else {
            // Request code 200 lets the Activity tell the login result apart from other results.
            Intent intent = new Intent(context, LoginActivity.class);
            ((Activity) context).startActivityForResult(intent, 200);
        }
    }

    @Override
    public void clickProximo(boolean valido) {
        // An invalid step leaves the counter unchanged and does not update the view.
        if(valido){
            ++etapa;
            agendamentoView.showProximo(agendamentoAtual, etapa);
        }
    }
    @Override
    public void backEtapa() {
        // Not clamped, so extra calls can take the counter below 1.
        etapa--;
    }

    @Override
    public void finalizarAgendamento(int tipo) {
        tipoAgendamento = tipo;

        // The presence of an Extrato from setServico decides the request: null posts a new
        // booking, anything else reschedules it.
        if(agendamento == null) {
            agendar();
        }else{
            remarcar();
        }
    }
    @Override
    public void setLocation(Location loc) {
        // loc must not be null, since toString is called on it for the log line.
        myLocation = loc;
        Log.i("LOG", "MY Loc: " + loc.toString());
    }

    private void remarcar() {
        // The request is sent only if the connection check passes. If it fails, the presenter is
        // passed as the retry listener, and tentarNovamente returns here through
        // finalizarAgendamento because agendamento is still set.
        if (TestarConexao.VerificaConexao((Activity) context, AgendamentoPresenter.this, "agendar")) {
            agendamentoView.showProgressDialog(true, context.getResources().getString(R.string.schedule_progress_title));
            // Sends the holder flag, an empty string, the selected service, unit, date and time,
            // and the code of the appointment being replaced.
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                    .reagendarSAC(titular, "",
                            agendamentoAtual.getCodServicos(), agendamentoAtual.getCodPosto(),
                            agendamentoAtual.getData(), agendamentoAtual.getHora(), agendamento.getCodigoAgendamento())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            if (response.isSuccessful()) {
                                // isSuccessful covers every 2xx code. 200 is a confirmed
                                // reschedule, 202 carries a server message, and any other 2xx
                                // shows the generic failure dialog.
                                if (response.code() == 200) {
                                    String permiteDAE = response.body().getAsJsonObject().get("permiteDAE").getAsString();
                                    int titulo = R.string.reschedule_success_title;
                                    if (Objects.equals(ser_preagendamento, "1")) {
                                        titulo = R.string.preschedule_success_title;
                                    }
                                    DialogCustom dialogCustom = new DialogCustom(context)
                                            .setTitle(context.getResources().getString(titulo))
                                            .setMessage(getHTMLConcluido())
                                            .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Pressing OK returns RESULT_OK to the caller and
                                                    // closes the screen.
                                                    dialog.dismiss();
                                                    ((Activity) context).setResult(Activity.RESULT_OK, new Intent());
                                                    ((Activity) context).finish();
                                                }
                                            });
                                    dialogCustom.show(context);

                                    // The analytics event records the outcome and flow:
                                    // tipoAgendamento 2 logs "FLUXO_DATAHORA", and any other value
                                    // logs "FLUXO_POSTO".
                                    Bundle params = new Bundle();
                                    params.putString("USUARIO", usuario.getEmail());
                                    params.putString("STATUS", "ACEITO");
                                    params.putString("TIPO_AGENDAMENTO", FLUXO_DATA != tipoAgendamento ? "FLUXO_POSTO" : "FLUXO_DATAHORA");
                                    MyApplication.getInstance().logEventosFirebase("AGENDAMENTO", params);
                                } else if (response.code() == 202) {
                                    // toString on a JSON string keeps its quotes, so they are
                                    // removed; a body message "\"x\"" becomes x.
                                    String msg = response.body().getAsJsonObject().get("message").toString().replaceAll("\"", "");
                                    // For a reschedule, the 202 dialog closes the whole screen
                                    // when OK is pressed.
                                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title)
                                            , msg, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ((Activity) context).finish();
                                                }
                                            });
                                } else {
                                    showMsgErro(response.code());
                                }
                            } else {
                                // Non-2xx responses are logged as refused before the error dialog,
                                // which also closes the screen.
                                Bundle params = new Bundle();
                                params.putString("USUARIO", usuario.getEmail());
                                params.putString("STATUS", "RECUSADO");
                                params.putString("TIPO_AGENDAMENTO", FLUXO_DATA != tipoAgendamento ? "FLUXO_POSTO" : "FLUXO_DATAHORA");
                                MyApplication.getInstance().logEventosFirebase("AGENDAMENTO", params);
                                showMsgErro(response.code());
                            }
                            // Runs after every branch above, so the progress dialog is hidden
                            // whatever the status code.
                            agendamentoView.showProgressDialog(false, "");
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            agendamentoView.showProgressDialog(false, "");
                            // An EOFException ends quietly with only the progress dialog hidden;
                            // any other failure offers a retry through TestarConexao.
                            if (!(t instanceof EOFException))
                                TestarConexao.calldialog((Activity) context, AgendamentoPresenter.this, "agendar");
                        }
                    });
        }
    }
    private void agendar() {
        // If usuario is null because iniciar could not load it, the NullPointerException is
        // caught, a warning is shown and no request is made.
        try {
            usuarioMarcacao = usuario.getNome();
            scheduleDisplayName = usuario.getDisplayName();
        } catch (Exception e) {
            new DialogCustom(context)
                    .setTitle(context.getResources().getString(R.string.alert_warning_title))
                    .setMessage(context.getResources().getString(R.string.schedule_needed_info_default_error))
                    .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show(context);
            return;
        }

        if (TestarConexao.VerificaConexao((Activity) context, AgendamentoPresenter.this, "agendar")) {
            agendamentoView.showProgressDialog(true, context.getResources().getString(R.string.schedule_progress_title));
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                    .agendarSAC("true", "",
                            agendamentoAtual.getCodServicos(), agendamentoAtual.getCodPosto(),
                            agendamentoAtual.getData(), agendamentoAtual.getHora())
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            if (response.isSuccessful()) {
                                if (response.code() == 200) {
                                    String permiteDAE = response.body().getAsJsonObject().get("permiteDAE").getAsString();
                                    int titulo = R.string.schedule_success_title;
                                    if (Objects.equals(ser_preagendamento, "1")) {
                                        titulo = R.string.preschedule_success_title;
                                    }
                                    DialogCustom dialogCustom = new DialogCustom(context)
                                            .setTitle(context.getResources().getString(titulo))
                                            .setMessage(getHTMLConcluido())
                                            .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // The plain OK path returns AGENDAMENTO_SUCCESS with
                                                    // an empty permiteDAE extra, so the caller receives
                                                    // no DAE value.
                                                    Intent n = new Intent();
                                                    n.putExtra("permiteDAE", "");
                                                    ((Activity) context).setResult(DetalheServicoActivity.AGENDAMENTO_SUCCESS, n);
                                                    ((Activity) context).finish();
                                                }
                                            });
                                    // A non-empty permiteDAE adds a second button that returns
                                    // that value to the caller with the same result code.
                                    if (!permiteDAE.equals("")) {
                                        dialogCustom.setNegativeButton(context.getResources().getString(R.string.schedule_generate_dae_title), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // Reads permiteDAE again from the same response
                                                // body, giving the value checked just above.
                                                String permiteDAE = response.body().getAsJsonObject().get("permiteDAE").getAsString();
                                                Intent n = new Intent();
                                                n.putExtra("permiteDAE", permiteDAE);
                                                ((Activity) context).setResult(DetalheServicoActivity.AGENDAMENTO_SUCCESS, n);
                                                ((Activity) context).finish();
                                            }
                                        });
                                    }
                                    dialogCustom.show(context);
                                    // Unlike the reschedule path, this event carries no
                                    // TIPO_AGENDAMENTO entry.
                                    Bundle params = new Bundle();
                                    params.putString("USUARIO", usuario.getEmail());
                                    params.putString("STATUS", "ACEITO");
                                    MyApplication.getInstance().logEventosFirebase("AGENDAMENTO", params);
                                } else if (response.code() == 202) {
                                    String msg = response.body().getAsJsonObject().get("message").toString().replaceAll("\"", "");
                                    // For a new booking, the 202 message dialog only dismisses
                                    // itself, so the screen stays open with the current
                                    // selections.
                                    new DialogCustom(context)
                                            .setTitle(context.getResources().getString(R.string.alert_warning_title))
                                            .setMessage(msg)
                                            .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show(context);
                                } else {
                                    showMsgErro(response.code());
                                }
                            } else {
                                // Same refused event and closing error dialog as the reschedule
                                // path, again without the flow label.
                                Bundle params = new Bundle();
                                params.putString("USUARIO", usuario.getEmail());
                                params.putString("STATUS", "RECUSADO");
                                MyApplication.getInstance().logEventosFirebase("AGENDAMENTO", params);
                                showMsgErro(response.code());
                            }
                            agendamentoView.showProgressDialog(false, "");
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            agendamentoView.showProgressDialog(false, "");
                            if (!(t instanceof EOFException))
                                TestarConexao.calldialog((Activity) context, AgendamentoPresenter.this, "agendar");
                        }
                    });
        }
    }
    /**
     * Read by callers together with getUtimaEtapa to tell whether the last step is reached.
     */
    public int getEtapa() {
        return etapa;
    }
    public int getUtimaEtapa() {
        return utimaEtapa;
    }
    /**
     * Sets the step directly with no range check, for example when the view restores its position.
     */
    public void setEtapa(int etapa){
        this.etapa = etapa;
    }
    /**
     * Builds the HTML body of the success dialog from the date, time, service, unit and
     * scheduleDisplayName. Hyphens in the date become slashes, so "a-b-c" shows as "a/b/c", and
     * the service and unit names are uppercased.
     */
    private String getHTMLConcluido() {
        if (usuarioMarcacao == null) {
            usuarioMarcacao = agendamento.getCidadao();
        }
        return  "<strong>" + this.context.getResources().getString(R.string.date_title) + ":</strong><br>"
                + agendamentoAtual.getData().replace("-", "/") + " "
                + this.context.getResources().getString(R.string.schedule_datetime_pronoun) + " "
                + agendamentoAtual.getHora() + "<br><br><strong>"
                + this.context.getResources().getString(R.string.service_title) + ":</strong><br>"
                + agendamentoAtual.getNomeServico().toUpperCase() + "<br><br><strong>"
                + this.context.getResources().getString(R.string.sac_center_title) + ":</strong><br>"
                + agendamentoAtual.getNomePosto().toUpperCase() + "<br><br><strong>"
                + this.context.getResources().getString(R.string.schedule_user_attendance_title) + ":</strong><br>"
                + scheduleDisplayName;
    }

    /**
     * The method name from TestarConexao is ignored; the retry always resubmits through
     * finalizarAgendamento with the last type, which again picks booking or reschedule.
     */
    @Override
    public void tentarNovamente(String nomeMetodo) {
        finalizarAgendamento(tipoAgendamento);
    }

    /**
     * Shows the generic failure text, or the in-progress text when the code is 202. In both cases
     * pressing OK closes the Activity.
     */
    private void showMsgErro(int code){
        String msg = this.context.getResources().getString(R.string.schedule_failed);
        if (code == 202) {
            msg = this.context.getResources().getString(R.string.schedule_in_progress_error);
        }
        Funcoes.simplesDialog(context, this.context.getResources().getString(R.string.alert_warning_title)
                , msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity) context).finish();
                    }
                });
    }
}
