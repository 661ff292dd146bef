/*
 * Sends the email-change request asynchronously through Retrofit and turns the reply into a
 * dialog, a toast or a screen close on the view. A connection check runs first. The progress
 * dialog is shown before the call is enqueued and hidden in both callbacks.
 */
package br.gov.ba.sacdigital.Login.AlterarEmail;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlterarEmailPresenter implements AlterarEmailContract.UserActionsListener, TestarConexao.TentarNovamente {

    private Context context;
    private AlterarEmailContract.View view;

    public AlterarEmailPresenter(Context context, AlterarEmailContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void alterarEmail(String cpf, String senha, String novoEmail) {
        // The context is cast to Activity for the connection check, so it must be an Activity.
        // With no connection, nothing is sent and no progress is shown.
        if (TestarConexao.VerificaConexao((Activity) context, this, "login")) {
            view.showProgressDialog(true, context.getResources().getString(R.string.waiting_alert_title));

            Call<JsonElement> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().alterarEmail(cpf, senha, novoEmail);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful()) {

                        // A successful reply whose body is not a JSON object shows nothing, though
                        // the progress dialog is still hidden below.
                        if (response.body().isJsonObject()) {
                            if (response.code() == 200 || response.code() == 201) {
                                // Calling toString on the mensagem element keeps the JSON quotes,
                                // hence the replace. Only a 200 or 201 reply makes dismissing this
                                // dialog close the screen.
                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), response.body().getAsJsonObject().get("mensagem").toString().replace("\"", ""), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        view.finalizarAlterarEmail();
                                    }
                                });
                            } else {
                                // Any other successful code shows the same message but leaves the
                                // screen open for another try.
                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), response.body().getAsJsonObject().get("mensagem").toString().replace("\"", ""));
                            }
                        }
                    } else {
                        Toast.makeText(context, "Falha ao alterar email", Toast.LENGTH_LONG).show();
                    }
                    view.showProgressDialog(false, "");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    view.showProgressDialog(false, "");
                }
            });
        }
    }

    @Override
    public void tentarNovamente(String requester) {

    }
}
