/*
 * Runs the service-queue screen. It registers ticket and unit-code pairs or check-ins with the
 * server and keeps the tickets it tracks in a list held in memory. That list is written to shared
 * storage as JSON under KEY_STORAGE, and AtendimentoService starts whenever a ticket is added or a
 * non-empty list is loaded. Status updates come in through atualizarSenhas, which drops finished
 * or cancelled tickets. A network call that finds no connection leaves a tag behind, and
 * tentarNovamente replays that call using the fields saved just before it ran.
 */
package br.gov.ba.sacdigital.FilaAtendimento;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.AcompanhamentoSenha;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.Models.ParametrosGateway;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.services.AtendimentoService;
import br.gov.ba.sacdigital.adapters.ExtratoServicoAdapter;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.EOFException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the retry target for TestarConexao and as the click handler for items in the
 * statement adapter.
 */
public class FilaAtendimentoPresenter implements FilaAtendimentoContract.UserActionsListener, TestarConexao.TentarNovamente, ExtratoServicoAdapter.ExtratoServicoOnClick {

    /**
     * Shared-storage key for the JSON array of tracked tickets; it is read in
     * verificarSenhasCadastradas and overwritten after every change to the list.
     */
    public static final String KEY_STORAGE = "AcompanhamentoSenha";

    /**
     * The last submitted ticket and code are stored here so that a registration retry can resend
     * them without reopening the dialog.
     */
    private String senha = "";
    private String codigo = "";
    private FilaAtendimentoContract.View filaAtendimentoView;
    /**
     * Replaced wholesale by atualizarLista and verificarSenhasCadastradas, so callers should not
     * hold on to an old reference.
     */
    private List<AcompanhamentoSenha> acompanhamentoSenhasList;
    private Context context;
    /**
     * Held in a field so the asynchronous success callback can close the registration dialog after
     * the ticket is stored.
     */
    private Dialog dialog;
    /**
     * Dismissed when a service is chosen from the statement list, just before the check-in starts.
     */
    private Dialog dialogAgendamento;
    private ProgressBar progress_dialog;
    private TextView tv_empty;
    private ExtratoServicoAdapter extratoServicoAdapter;
    /**
     * The statement entry being checked in, kept so the "checking" retry can resend the same
     * appointment.
     */
    private Extrato extratoCheking;
    private Location mLastLocation;
    /**
     * Records whether the last registration used the authenticated connection level; the retry
     * reuses it as it was.
     */
    private boolean isLogado;
    /**
     * Coordinates from the last buscarPostoProximo call, kept for its retry and read again by
     * cheking.
     */
    private String latitudePosto = "";
    private String longitudePosto = "";

    /**
     * The context must be an Activity, and for dialogCadastrarSenha a FilaAtendimentoActivity,
     * because both casts are applied to it later.
     */
    public FilaAtendimentoPresenter(FilaAtendimentoContract.View filaAtendimentoView,
                                    Context context) {
        this.filaAtendimentoView = filaAtendimentoView;
        this.context = context;
        acompanhamentoSenhasList = new ArrayList<>();
    }

    /**
     * Builds a new registration dialog each time it is called and saves it in the dialog field,
     * replacing any earlier one.
     */
    private void dialogCadastrarSenha(String codigoPosto) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.dialog_animation;

        dialog.setContentView(R.layout.dialog_cadastrar_fila);

        final EditText ed_senha = dialog.findViewById(R.id.ed_senha);
        final EditText ed_codigo = dialog.findViewById(R.id.ed_codigo);

        // A null or empty unit code leaves the field blank for the user to type in.
        if (codigoPosto != null && !codigoPosto.equals(""))
            ed_codigo.setText(codigoPosto);

        Button btCancelar = dialog.findViewById(R.id.bt_cancelar);
        Button btCadastrar = dialog.findViewById(R.id.bt_cadastrar);

        btCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btCadastrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String senha = ed_senha.getText().toString().trim();
                String codigo = ed_codigo.getText().toString().trim();

                // The ticket is validated before the code, so when both fields are empty only the
                // ticket field shows an error.
                if (senha.equals("")) {
                    ed_senha.setError(context.getResources().getString(R.string.generic_needed_field));
                    return;
                } else if (codigo.equals("")) {
                    ed_codigo.setError(context.getResources().getString(R.string.generic_needed_field));
                    return;
                }

                // The values are trimmed before sending, so " A12 " is submitted as "A12".
                cadastrarSenha(senha, codigo);
            }
        });
        FilaAtendimentoActivity filaAtendimentoActivity = ((FilaAtendimentoActivity) context);
        // The dialog is shown only while the activity is alive, because showing a dialog on a
        // finishing or destroyed activity fails when its window is attached.
        if (filaAtendimentoActivity != null && (!filaAtendimentoActivity.isFinishing()
                && !filaAtendimentoActivity.isDestroyed()))
            dialog.show();
    }

    /**
     * The values are saved before any network work so a retry after a connection failure sends the
     * same pair.
     */
    private void cadastrarSenha(String senha, String codigo) {
        this.senha = senha;
        this.codigo = codigo;
        // An empty access token counts as logged out, which picks connection level NIVEL0; any
        // other token picks NIVEL1.
        if (SharedUtil.getTokenSessioN1(context).getAccess_token().equals("")) {
            isLogado = false;
            cadastrar(senha, codigo, false);
        } else {
            isLogado = true;
            cadastrar(senha, codigo, true);
        }
    }

    private void cadastrar(final String senha, final String codigo, boolean isLogado) {
        // When there is no connection, VerificaConexao handles the prompt and returns false. The
        // retry tag is the same whether or not the user is logged in, because tentarNovamente
        // replays both tags with the saved isLogado.
        if (!TestarConexao.VerificaConexao((Activity) context, this, "cadastrar_deslogado")) {
            return;
        }

        filaAtendimentoView.showProgressDialog
                (context.getResources().getString(R.string.service_queue_registering), true);
        // The server looks up a single key made of the ticket and code joined by a hyphen, so
        // ticket "A12" with code "345" sends "A12-345".
        RetrofitConection.getInstance(context, isLogado ? RetrofitConection.NIVEL1 : RetrofitConection.NIVEL0).getBaseAPI().cadastrarSenhaAtendimento
                (senha + "-" + codigo).enqueue(new Callback<AcompanhamentoSenha>() {
            @Override
            public void onResponse(Call<AcompanhamentoSenha> call, Response<AcompanhamentoSenha> response) {
                if (response.isSuccessful()) {
                    // On a 200, the submitted ticket and code are set on the response object
                    // before it is appended and saved, so the stored entry carries them.
                    if (response.code() == 200) {
                        AcompanhamentoSenha as = response.body();
                        as.setSenha(senha);
                        as.setCodigo_c(codigo);
                        acompanhamentoSenhasList.add(as);
                        Gson gson = new Gson();
                        // The whole list is serialized again and overwrites storage, which keeps
                        // the saved copy the same as the list in memory.
                        String json = gson.toJson(acompanhamentoSenhasList);
                        SharedUtil.saveGenericSorage(context, json, KEY_STORAGE);
                        filaAtendimentoView.showAcompanhamento(acompanhamentoSenhasList);
                        dialog.dismiss();
                        startTimer();
                        filaAtendimentoView.showEmpty(false);
                    } else if (response.code() == 204) {
                        if (acompanhamentoSenhasList.size() == 0) {
                            filaAtendimentoView.showEmpty(true);
                        }
                        new DialogCustom(context)
                                .setTitle(context.getResources().getString(R.string.alert_warning_title))
                                .setMessage(context.getResources().getString(R.string.service_queue_password_code_wrong))
                                .setPositiveButton(context.getResources().getString(R.string.ok_title),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show(context);
                    } else {
                        // Any other successful status goes to the shared error display. A response
                        // that is not successful skips all three branches and only hides the
                        // progress dialog.
                        Funcoes.showErro(context, response.code());
                    }
                }
                // Reached on every response path, so the progress dialog always closes once the
                // server answers.
                filaAtendimentoView.showProgressDialog("", false);
            }

            @Override
            public void onFailure(Call<AcompanhamentoSenha> call, Throwable t) {
                filaAtendimentoView.showProgressDialog("", false);
                filaAtendimentoView.showEmpty(true);
                // An EOFException skips the retry prompt; any other failure offers a retry under
                // the same tag.
                if (!(t instanceof EOFException)) {
                    TestarConexao.calldialog((Activity) context, FilaAtendimentoPresenter.this,
                            "cadastrar_deslogado");
                }
            }
        });
    }

    @Override
    public void buscarPostoProximo(final String latitude, final String longitude) {
        // The coordinates are stored before the connection check so that the
        // "buscar_posto_proximo" retry and a later check-in can use them.
        latitudePosto = latitude;
        longitudePosto = longitude;
        if (!TestarConexao.VerificaConexao((Activity) context, this, "buscar_posto_proximo")) {
            return;
        }
        filaAtendimentoView.showProgressDialog
                (context.getResources().getString(R.string.waiting_alert_title), true);
        RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().getPostoMaisProximo
                (latitude, longitude).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Any status other than 200 passes null to the view, and the view then handles the
                // case where no unit was found.
                if (response.code() == 200) {
                    filaAtendimentoView.showPostoProximo(response.body());
                } else {
                    filaAtendimentoView.showPostoProximo(null);
                }
                filaAtendimentoView.showProgressDialog("", false);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A failure here only hides the progress dialog and offers no retry.
                filaAtendimentoView.showProgressDialog("", false);
            }
        });
    }

    /**
     * Calling startService on a service that is already running delivers another start request
     * instead of creating a second instance, so calling this repeatedly is harmless.
     */
    private void startTimer() {
        Intent intent = new Intent(context, AtendimentoService.class);
        context.startService(intent);
    }

    /**
     * Copies the update's five fields onto the tracked entry with the same getCodigo, then keeps
     * only entries whose codSituacao is neither "F" nor "C". For example, with tracked codes 1 and
     * 2 and an update marking code 2 as "F", code 2 is updated and then dropped, leaving only code
     * 1. Building a new list avoids removing items during iteration.
     */
    private void atualizarLista(AcompanhamentoSenha senha) {
        List<AcompanhamentoSenha> senhaList = new ArrayList<>();
        for (AcompanhamentoSenha as : acompanhamentoSenhasList) {
            if (as.getCodigo().equals(senha.getCodigo())) {
                as.setQtdFila(senha.getQtdFila());
                as.setSituacao(senha.getSituacao());
                as.setCodSituacao(senha.getCodSituacao());
                as.setGuiche(senha.getGuiche());
                as.setStatus(senha.getStatus());
            }
            if (!as.getCodSituacao().equals("F") && !as.getCodSituacao().equals("C")) {
                senhaList.add(as);
            }
        }

        acompanhamentoSenhasList = senhaList;

        // An empty result switches the view to its empty state. A non-empty result does not call
        // showEmpty(false) here.
        if (senhaList.size() == 0) {
            filaAtendimentoView.showEmpty(true);
        }

        // Every update is saved, shown and signalled with a vibration, even when no tracked entry
        // matched the update.
        Gson gson = new Gson();
        String json = gson.toJson(acompanhamentoSenhasList);
        SharedUtil.saveGenericSorage(context, json, KEY_STORAGE);
        filaAtendimentoView.showAcompanhamento(acompanhamentoSenhasList);
        Funcoes.vibrar(context);
    }

    @Override
    public void clickAddSenha(String codigoPosto) {
        dialogCadastrarSenha(codigoPosto);
    }

    /**
     * Restores the tracked tickets from shared storage when the screen starts.
     */
    @Override
    public void verificarSenhasCadastradas() {
        String jsonAcompanhamento = SharedUtil.getGenericSorage(context, KEY_STORAGE);
        // When nothing has been saved yet, only the button animation runs, and neither the list
        // nor the service is touched.
        if (jsonAcompanhamento.equals("")) {
            filaAtendimentoView.animacaoFb();
        } else {
            Gson gson = new Gson();
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AcompanhamentoSenha objects and not plain maps.
            Type type = new TypeToken<List<AcompanhamentoSenha>>() {
            }.getType();
            acompanhamentoSenhasList = gson.fromJson(jsonAcompanhamento, type);
            filaAtendimentoView.showAcompanhamento(acompanhamentoSenhasList);
            // A saved empty array, for example after every ticket has finished, shows the empty
            // state and does not start the service.
            if (acompanhamentoSenhasList.size() > 0) {
                filaAtendimentoView.showEmpty(false);
                startTimer();
            } else {
                filaAtendimentoView.showEmpty(true);
            }
            Funcoes.vibrar(context);
        }
        // Runs on both branches; the callback stores the gateway parameters when the call succeeds
        // and ignores failures.
        getParametrosGateway();
    }

    private void getParametrosGateway() {
        RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().parametros()
                .enqueue(new Callback<ParametrosGateway>() {
            @Override
            public void onResponse(Call<ParametrosGateway> call, Response<ParametrosGateway> response) {
                if (response.isSuccessful()) {
                    SharedUtil.saveParametrosGateway(context, response.body());
                }
            }

            @Override
            public void onFailure(Call<ParametrosGateway> call, Throwable t) {

            }
        });
    }

    /**
     * Entry point for status updates delivered to the screen; each one goes through the merge and
     * pruning in atualizarLista.
     */
    @Override
    public void atualizarSenhas(AcompanhamentoSenha acompanhamentoSenha) {
        atualizarLista(acompanhamentoSenha);
    }

    @Override
    public void tentarNovamente(String tag) {
        // Each tag replays its call with the fields saved before the original attempt, and unknown
        // tags do nothing.
        switch (tag) {
            case "checking":
                cheking(extratoCheking);
                break;
            case "cadastrar_logado":
                cadastrar(senha, codigo, isLogado);
                break;
            case "cadastrar_deslogado":
                cadastrar(senha, codigo, isLogado);
                break;
            case "buscar_posto_proximo":
                buscarPostoProximo(latitudePosto, longitudePosto);
                break;
        }

    }


    @Override
    public void clickServicoDoExtrato(Integer position) {
        Log.i("LOG", "s: " + extratoServicoAdapter.getItem(position).getTituloServico());
        dialogAgendamento.dismiss();
        cheking(extratoServicoAdapter.getItem(position));
    }

    private void cheking(final Extrato extrato) {
        // Saved before the connection check so the "checking" retry can resend this entry.
        extratoCheking = extrato;
        if (!TestarConexao.VerificaConexao((Activity) context, this, "checking")) {
            return;
        }

        filaAtendimentoView.showProgressDialog
                (context.getResources().getString(R.string.service_queue_checking), true);

        // Check-in always uses connection 1. The coordinates are the device's, as the screen
        // handed them to buscarPostoProximo, already as text.
        RetrofitConection.getInstance(context, RetrofitConection.NIVEL1)
                .getBaseAPI().checkingAtende(extrato.getCodigoAgendamento(), extrato.getCodigoPosto(),
                latitudePosto, longitudePosto)
                .enqueue(new Callback<AcompanhamentoSenha>() {
                    @Override
                    public void onResponse(Call<AcompanhamentoSenha> call, Response<AcompanhamentoSenha> response) {
                        if (response.isSuccessful()) {
                            // The ticket tracked is the one the server gave for this check-in,
                            // not the last one registered by hand.
                            AcompanhamentoSenha as = response.body();
                            // The server's ticket number and the entry's unit code fill the same
                            // fields a manual registration sets, so check-in tickets are stored
                            // and shown the same way.
                            as.setSenha(as.getSenhaAtendimento());
                            as.setCodigo_c(extrato.getCodigoPosto());
                            acompanhamentoSenhasList.add(as);
                            Gson gson = new Gson();
                            String json = gson.toJson(acompanhamentoSenhasList);
                            SharedUtil.saveGenericSorage(context, json, KEY_STORAGE);
                            filaAtendimentoView.showAcompanhamento(acompanhamentoSenhasList);
                            dialog.dismiss();
                            startTimer();
                            filaAtendimentoView.showEmpty(false);
                        } else {
                            // On a response that is not successful, the generic error for the
                            // status code is shown and then a separate check-in failure dialog.
                            Funcoes.showErro(context, response.code());
                            new DialogCustom(context)
                                    .setTitle(context.getResources().getString(R.string.alert_warning_title))
                                    .setMessage(context.getResources().getString(R.string.service_queue_checking_failed))
                                    .setPositiveButton(context.getResources().getString(R.string.ok_title),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show(context);
                        }
                        filaAtendimentoView.showProgressDialog("", false);
                    }

                    @Override
                    public void onFailure(Call<AcompanhamentoSenha> call, Throwable t) {
                        filaAtendimentoView.showProgressDialog("", false);
                        // The failure dialog appears for every failure. For anything other than an
                        // EOFException, a retry prompt is shown as well.
                        new DialogCustom(context)
                                .setTitle(context.getResources().getString(R.string.alert_warning_title))
                                .setMessage(context.getResources().getString(R.string.service_queue_checking_failed))
                                .setPositiveButton(context.getResources().getString(R.string.ok_title),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show(context);
                        if (!(t instanceof EOFException)) {
                            TestarConexao.calldialog((Activity) context, FilaAtendimentoPresenter.this, "checking");
                        }
                    }
                });
    }

}
