/*
 * Sends the citizen registration from the confirmation step to the server and turns the reply into
 * feedback on screen. clickCadastrar checks connectivity, shows a progress dialog, then queues an
 * asynchronous Retrofit call. Its callback either reports success through the view's activity or
 * hides the dialog and shows an error. The user passed in is kept in a field so that, when the
 * connection dialog offers a retry, tentarNovamente can send the same registration again under the
 * action key "cadastrar". The context must be an Activity because it is cast for the connection
 * checks.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.EOFException;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmacaoPresenter implements ConfirmacaoContract.UserActionsListener, TestarConexao.TentarNovamente {

    private Context context;
    private ConfirmacaoContract.View view;
    /**
     * Last user submitted; tentarNovamente reuses it so a retry sends exactly the same data.
     */
    private Usuario usuario;


    public ConfirmacaoPresenter(ConfirmacaoContract.View view, Context context) {
        this.context = context;
        this.view = view;

    }

    @Override
    public void clickCadastrar(final Usuario user) {

        usuario = user;
        // The action key given here must match the case in tentarNovamente; when this check
        // returns false no request is sent.
        if (TestarConexao.VerificaConexao((Activity) context, this, "cadastrar")) {
            view.getActivityCustom().showProgressDialog(true, context.getResources().getString(R.string.waiting_alert_title));
            // Without a disability, both the code and the description go out as empty strings; a
            // disability with code 7 sends "7".
            String codigo = (user.getDeficiencia() != null) ? Integer.toString(user.getDeficiencia().getCodigo()) : "";
            String descricao = (user.getDeficiencia() != null) ? user.getDeficiencia().getDescricao() : "";
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().cadastrarCidadao(user.getNome(), user.getEmail(),
                    user.getCpf(), user.getDddTelefoneFixo(), user.getDddTelefoneCelular(), user.getTel_fixo(), user.getCelular(),
                    user.getTipo_logradouro(), user.getLogradouro(), user.getNumero(), user.getBairro(), user.getMunicipio(), user.getCep(),
                    user.getData_nascimento(), user.getGenero(), user.getComplemento(), user.getNome_social(), user.getSenha(),
                    user.getUf(), user.getPossuiDeficiencia(),
                    codigo,descricao).enqueue(
                    new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {


                            Log.i("LOG", response.toString() + ": ");
                            if (response.isSuccessful()) {

                                // isSuccessful covers every 2xx, so other 2xx codes such as 202
                                // fall to the else branch. This branch leaves the progress dialog
                                // to sucesso and passes it the server's "mensagem".
                                if (response.code() == 200 || response.code() == 201) {
                                    JsonObject mensagemRetornada = response.body().getAsJsonObject();
                                    String mensagem = mensagemRetornada.get("mensagem").getAsString();
                                    view.getActivityCustom().sucesso(mensagem);

                                } else {

                                    view.getActivityCustom().showProgressDialog(false, "");
                                    // toString on a JSON string element keeps the surrounding
                                    // quotes, so a value abc arrives as "abc", and the next line
                                    // removes those quotes.
                                    String mensagemRetornada = response.body().getAsJsonObject().get("mensagem").toString();
                                    mensagemRetornada = mensagemRetornada.replaceAll("\"", "");
                                    new DialogCustom(context)
                                            .setTitle(context.getResources().getString(R.string.alert_warning_title))
                                            .setMessage(mensagemRetornada)
                                            .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show(context);

                                }

                            } else {

                                // A 500 gets a generic error chosen from the status code alone;
                                // any other failure code is read as a JSON body with a "mensagem"
                                // field.
                                if (response.code() == 500) {
                                    view.getActivityCustom().showProgressDialog(false, "");
                                    Funcoes.showErro(context, response.code());
                                } else {
                                    view.getActivityCustom().showProgressDialog(false, "");
                                    try {
                                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), jObjError.getString("mensagem"));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {

                            view.getActivityCustom().showProgressDialog(false, "");
                            // An EOFException only hides the dialog; any other failure shows the
                            // connection dialog, whose retry calls tentarNovamente with
                            // "cadastrar".
                            if (!(t instanceof EOFException)) {
                                TestarConexao.calldialog((Activity) context, ConfirmacaoPresenter.this, "cadastrar");
                            }


                        }
                    }
            );
        }
    }

    @Override
    public void tentarNovamente(String acao) {
        // Only "cadastrar" is handled; any other action key is ignored.
        switch (acao) {
            case "cadastrar": {
                clickCadastrar(usuario);
                break;
            }
        }

    }


}
