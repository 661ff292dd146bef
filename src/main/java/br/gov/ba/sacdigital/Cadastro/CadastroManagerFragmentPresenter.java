/*
 * Presenter for a citizen's registration and profile screens. Each user action first passes a
 * connectivity check in TestarConexao, then sends an asynchronous Retrofit call and reports back
 * to the view by toggling its progress dialog, showing dialogs, or calling its success and
 * next-step callbacks. editar sends profile changes with the NIVEL1 client; on success it stores
 * the user as JSON under "usuario", and on a 401 it runs deslogar. validarReceitaFederal and
 * validarEmailCpf use the NIVEL0 client to check registration data before moving the view to its
 * next step. The last arguments to editar are kept in fields so tentarNovamente can repeat the
 * edit when the connectivity helper calls back.
 */
package br.gov.ba.sacdigital.Cadastro;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;
import br.gov.ba.sacdigital.util.notification.AndroidSystemUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.EOFException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The context is cast to Activity in every request method, and deslogar casts the view to
 * Activity, so both must really be activities.
 */
public class CadastroManagerFragmentPresenter implements CadastroManagerFragmentContract.UserActionsListener, TestarConexao.TentarNovamente {

    private final CadastroManagerFragmentContract.View cadastroView;
    private final Context context;
    /**
     * Set by editar and read back only by tentarNovamente, so a retry resends the same user
     * objects.
     */
    private Usuario usuario;
    private Usuario usuarioOld;

    /**
     * Both references are kept for the presenter's whole life and are used from the Retrofit
     * callbacks after the requests complete.
     */
    public CadastroManagerFragmentPresenter(Context context, CadastroManagerFragmentContract.View cadastroView) {
        this.context = context;
        this.cadastroView = cadastroView;
    }


    @Override
    public void editar(final Usuario us, Usuario usuarioOld) {
        // These are stored before the connectivity check, so a retry started from that check's
        // dialog has data to resend.
        this.usuario = us;
        this.usuarioOld = usuarioOld;

        // This map only feeds the log line below; the request sends the fields from us directly.
        Map<String, String> dados = new HashMap<>();
        dados.put("email", us.getEmail());
        dados.put("dddTelefoneFixo", us.getDddTelefoneFixo());
        dados.put("dddTelefoneCelular", us.getDddTelefoneCelular());
        dados.put("telefoneFixo", us.getTel_fixo());
        dados.put("telefoneCelular", us.getCelular());
        Log.i("LOG", "EDITAR: " + dados.toString());

        // The tag "editar" is the one tentarNovamente matches to repeat this call. Nothing is sent
        // when the check returns false.
        if (TestarConexao.VerificaConexao((Activity) context, this, "editar")) {

            // With no deficiency object, both the code and the description go out as empty
            // strings. With code 3, the code field is sent as "3".
            String deficienciaCodigo = us.getDeficiencia() != null ? Integer.toString(us.getDeficiencia().getCodigo()) : "";
            String deficienciaDescricao = us.getDeficiencia() != null ? us.getDeficiencia().getDescricao() : "";
            // The progress dialog opens before the call is queued, and every path in both
            // callbacks closes it again.
            cadastroView.showProgressDialog(true, context.getResources().getString(R.string.saving));
            // This uses the same NIVEL1 client instance that deslogar clears.
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                    .editarCidadao(us.getNome(), us.getEmail(), us.getDddTelefoneFixo(), us.getDddTelefoneCelular(), us.getTel_fixo(), us.getCelular(),
                            us.getTipo_logradouro(), us.getLogradouro(), us.getNumero(), us.getBairro(),
                            us.getMunicipio(), us.getCep(), us.getData_nascimento(), us.getGenero(),
                            us.getComplemento(), us.getNome_social(), us.getPossuiDeficiencia(), deficienciaCodigo, deficienciaDescricao
                    ).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // A 202 is handled as a warning, not a success. The server's "mensagem" is
                    // shown and the user is not saved locally.
                    if (response.code() == 202) {
                        cadastroView.showProgressDialog(false, "");
                        if (response.body() != null) {
                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), response.body().getAsJsonObject().get("mensagem").getAsString());
                        } else {
                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.edit_failure_default_message));
                        }
                    } else if (response.code() >= 500) {
                        cadastroView.showProgressDialog(false, "");
                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.register_edit_user_error));
                    } else if (response.code() == 401) {
                        // The success message comes before the logout request. The progress dialog
                        // is still closed by the line after the chain.
                        cadastroView.sucesso(context.getResources().getString(R.string.register_edit_user_success));
                        deslogar();
                    } else if (response.code() >= 400) {
                        cadastroView.showProgressDialog(false, "");
                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.register_edit_user_error));
                    } else {
                        // Every other status below 400 is treated as
                        // success. Only this branch saves the edited user locally.
                        if (response.body() != null) {
                            cadastroView.sucesso(response.body().getAsJsonObject().get("mensagem").getAsString());
                        } else {
                            cadastroView.sucesso(context.getResources().getString(R.string.edit_success_default_message));
                        }
                        // The edited user is stored as JSON under "usuario", the same key that
                        // deslogar overwrites with an empty string.
                        SharedUtil.saveGenericSorage(context, new Gson().toJson(us), "usuario");
                    }
                    // This runs after whichever branch ran, so the dialog is closed even in the
                    // 401 and success branches.
                    cadastroView.showProgressDialog(false, "");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    cadastroView.showProgressDialog(false, "");
                    // An EOFException failure only closes the progress dialog. Any other throwable
                    // also shows the generic edit error.
                    if (!(t instanceof EOFException)) {
                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.register_edit_user_error));
                    }
                }
            });
        }

    }

    @Override
    public void validarReceitaFederal(String cpf, String data) {
        if (TestarConexao.VerificaConexao((Activity) context, this, "cadastrar")) {
            cadastroView.showProgressDialog(true, context.getResources().getString(R.string.waiting_alert_title));
            // Formatting is stripped before sending, e.g. "111.222.333-44" becomes "11122233344".
            String cpfApi = cpf.replace(".", "");
            cpfApi = cpfApi.replace("-", "");

            // dd/MM/yyyy -> yyyy-MM-dd
            String[] dataTemp = data.split("/");
            // The date must contain two slashes. For example, "05/03/1990" splits into
            // ["05","03","1990"] and becomes "1990-03-05". With fewer parts, indexing the array
            // throws.
            String dataApi = dataTemp[2] + "-" + dataTemp[1] + "-" + dataTemp[0];
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().validacaoReceitaFederal(cpfApi, dataApi).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.i("LOG", response.toString() + ": ");
                    // Only 200 and 201 move forward. The view gets the full name, CPF and birth
                    // date as returned by the service, not the values the user typed.
                    if (response.code() == 200 || response.code() == 201) {
                        JsonObject jsonResponse = response.body().getAsJsonObject();
                        cadastroView.proximoDadosPessoais (
                                jsonResponse.get("nomeCompleto").getAsString(),
                                jsonResponse.get("cpf").getAsString(),
                                jsonResponse.get("data_nascimento").getAsString()
                        );
                    } else {
                        // For non-2xx statuses Retrofit leaves body() null, so this lookup throws
                        // and the catch shows the toast. The dialog with "mensagem" or the default
                        // text is reached only for other 2xx codes such as 202.
                        try {
                            JsonElement messageError = response.body().getAsJsonObject().get("mensagem");
                            String messageDefault = context.getString(R.string.validarCPFEmail_error_default);
                            String message = messageError != null ? messageError.getAsString() : messageDefault;
                            new DialogCustom(context)
                                    .setTitle(context.getResources().getString(R.string.alert_warning_title))
                                    .setMessage(message)
                                    .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show(context);
                        } catch (Exception e) {
                            Toast.makeText(context, context.getResources().getString(R.string.register_load_cpf_email_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // This runs after both branches, so the progress dialog closes whether the
                    // check passed or failed.
                    cadastroView.showProgressDialog(false, "");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    cadastroView.showProgressDialog(false, "");
                    if (!(t instanceof EOFException)) {
                        // Non-EOF failures open the connectivity helper's dialog, tagged
                        // "cadastrar", with this presenter as its retry callback.
                        TestarConexao.calldialog((Activity) context, CadastroManagerFragmentPresenter.this, "cadastrar");
                    }
                }
            });
        }
    }

    @Override
    public void validarEmailCpf(String email, String cpf, String telefoneCelular, String telefoneFixo, String dataNascimento) {
        if (TestarConexao.VerificaConexao((Activity) context, this, "cadastrar")) {
            cadastroView.showProgressDialog(true, context.getResources().getString(R.string.waiting_alert_title));
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().validarEmailCpf(email, cpf, telefoneCelular, telefoneFixo, dataNascimento).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.i("LOG", response.toString() + ": ");
                    // On success the view only advances; nothing from the response body is read.
                    if (response.code() == 200 || response.code() == 201) {
                        cadastroView.proximo();
                    } else {
                        try {
                            // The error handling matches validarReceitaFederal: "mensagem" or the
                            // default text goes in a dialog, and any exception reading the body
                            // falls back to a toast.
                            JsonElement messageError = response.body().getAsJsonObject().get("mensagem");
                            String messageDefault = context.getString(R.string.validarCPFEmail_error_default);
                            String message = messageError != null ? messageError.getAsString() : messageDefault;
                            new DialogCustom(context)
                                    .setTitle(context.getResources().getString(R.string.alert_warning_title))
                                    .setMessage(message)
                                    .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show(context);
                        } catch (Exception e) {
                            Toast.makeText(context, context.getResources().getString(R.string.register_load_cpf_email_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                    cadastroView.showProgressDialog(false, "");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // The progress dialog is closed first, so it never stays open behind the
                    // connectivity dialog.
                    cadastroView.showProgressDialog(false, "");
                    if (!(t instanceof EOFException)) {
                        TestarConexao.calldialog((Activity) context, CadastroManagerFragmentPresenter.this, "cadastrar");
                    }
                }
            });
        }
    }

    /**
     * Logs out by first asking the server to delete this device's push registration id, and only
     * then clearing local session state.
     */
    public void deslogar() {
        if (TestarConexao.VerificaConexao((Activity) context, this, "deslogar")) {
            String registrationId = AndroidSystemUtil.getRegistrationId(context);
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().deletarTokenFSM(registrationId, "Android").enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // The local session is cleared only when the server accepts the deletion; a
                    // non-2xx response leaves everything as it was, with no message.
                    if (response.isSuccessful()) {
                        // Clearing happens in this order: the NIVEL1 client, the stored user (set
                        // to an empty string), then the N1 token, so the login screen starts with
                        // no saved session.
                        RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).clear();
                        SharedUtil.saveGenericSorage(context, "", "usuario");
                        SharedUtil.clearTokenN1Session(context);
                        // The login activity is started before the current activity is finished,
                        // so the app does not close between the two screens.
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        ((Activity) cadastroView).finish();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A network failure keeps the user logged in and shows the logout error. The
                    // progress dialog is closed in case the edit flow left it open.
                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.register_leave_error));
                    cadastroView.showProgressDialog(false, "");
                }
            });
        }
    }

    @Override
    public void tentarNovamente(String metodo) {
        // Only the "editar" tag is replayed, using the fields saved by the last editar call. Any
        // other tag matches no case, so nothing happens.
        switch (metodo) {
            case "editar":
                editar(usuario, usuarioOld);
                break;
        }
    }
}
