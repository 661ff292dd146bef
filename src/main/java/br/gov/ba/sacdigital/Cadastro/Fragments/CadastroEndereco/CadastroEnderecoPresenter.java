/*
 * Looks up address data for the registration address step: it fetches an address by postal code
 * and fetches the list of street types. Each lookup is sent asynchronously through the shared
 * Retrofit client, but only after a connectivity check. Each request shows a progress dialog on
 * the view before it is queued and hides it again in every callback path. Results, or an error
 * signal, go back to the view. The stored context must be an Activity, because it is cast for the
 * connectivity check, and the presenter registers itself as the retry listener for that check.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.CadastroEndereco;

import android.app.Activity;
import android.content.Context;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.ValoresAcao;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.JsonElement;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CadastroEnderecoPresenter implements CadastroEnderecoContract.UserActionsListener, TestarConexao.TentarNovamente {

    private final CadastroEnderecoContract.View view;
    private final Context context;

    private static final String URL_CEP = "https://viacep.com.br/ws/{cep}/json/";

    public CadastroEnderecoPresenter(Context context, CadastroEnderecoContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadEnderecoByCEP(String cep) {
        // The request is queued only when the connectivity check returns true, with this presenter
        // as the retry listener and "cadastrar" as the action name. On false, no dialog is shown
        // and nothing is sent.
        if (TestarConexao.VerificaConexao((Activity) context, this, "cadastrar")) {
            view.showProgressDialog(true, context.getResources().getString(R.string.register_finding_cep));
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI()
                    .getCEP(cep)
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            if (response.isSuccessful()) {
                                // A successful HTTP response can still carry an "erro" key in its
                                // JSON object. In that case the view is first handed null in place
                                // of an address and then told about the error.
                                if (!response.body().getAsJsonObject().has("erro")) {
                                    view.showEnderecoByCEP(response.body().getAsJsonObject());
                                } else {
                                    view.showEnderecoByCEP(null);
                                    view.onLoadAddressError();
                                }
                            }else{
                                view.onLoadAddressError();
                            }
                            // This runs after both inner branches, so the dialog is dismissed for
                            // error bodies and non-2xx responses as well as for found addresses.
                            view.showProgressDialog(false, "");
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            // On a transport failure the dialog is dismissed before the error is
                            // reported, the reverse of the order used in onResponse.
                            view.showProgressDialog(false, "");
                            view.onLoadAddressError();
                        }
                    });
        }
    }

    @Override
    public void loadTiposLogradouros() {
        if (TestarConexao.VerificaConexao((Activity) context, this, "cadastrar")) {
            view.showProgressDialog(true, context.getResources().getString(R.string.loading_content_title));

            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI()
                    .getTiposLogradouro()
                    .enqueue(new Callback<List<ValoresAcao>>() {
                        @Override
                        public void onResponse(Call<List<ValoresAcao>> call, Response<List<ValoresAcao>> response) {
                            // A non-2xx response passes no list to the view and reports no error;
                            // the only effect is that the dialog is dismissed.
                            if (response.isSuccessful()) {
                                view.showTiposLogradouro(response.body());
                            }
                            view.showProgressDialog(false, "");
                        }

                        @Override
                        public void onFailure(Call<List<ValoresAcao>> call, Throwable t) {
                            view.showProgressDialog(false, "");
                        }
                    });
        }
    }

    @Override
    public void tentarNovamente(String acao) {

    }
}
