/*
 * Fetches the service stations that offer a given service, passes them to the map view, and finds
 * the station nearest a point. loadPostos stores the service code and checks the connection, then
 * sends an asynchronous request whose callback parses the JSON body into the shared list that
 * obterPostoMaisProximo later scans. A failed call opens a retry dialog keyed "load_postos", which
 * calls tentarNovamente, and that reruns loadPostos with the stored code. The context must be an
 * Activity, because it is cast to one for the connection checks.
 */
package br.gov.ba.sacdigital.Mapa;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.OpcoesPostoSearchAdapter;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.SphericalUtil;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapaPresenter implements MapaContract.UserActionsListener, TestarConexao.TentarNovamente,
        OpcoesPostoSearchAdapter.OpcoesPostoSearchOnClick{

    /**
     * Set only when a 200 response is parsed, and null until then, so obterPostoMaisProximo needs
     * a completed load first.
     */
    private List<PostoAtendimentoSAC> postoAtendimentoSACList;
    private Context context;
    private MapaContract.View mapaView;
    private SessionOauth sessionOauth;

    /**
     * Stored so that a retry from tentarNovamente repeats the last requested service.
     */
    private String cod_servico = "";

    public MapaPresenter(Context context, MapaContract.View mapaView) {
        this.context = context;
        this.mapaView = mapaView;
        this.sessionOauth = SharedUtil.getTokenSessioN0(context);
    }

    @Override
    public void loadPostos(final String cod_servico) {

        this.cod_servico = cod_servico;

        // When this returns false, the method does nothing more. The "load_postos" key passed here
        // is the one that tentarNovamente switches on.
        if (TestarConexao.VerificaConexao((Activity) context, this, "load_postos")) {
            mapaView.showProgressBar(true);

            retrofit2.Call<ResponseBody> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().getPostosSACAtendemServico(
                    cod_servico
            );

            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {

                        // Other 2xx codes match neither branch and only hide the progress bar.
                        if (response.code() == 200) {
                            //type
                            Type listType = new TypeToken<List<PostoAtendimentoSAC>>() {
                            }.getType();

                            // If reading the body fails, the field keeps whatever list it held
                            // before.
                            try {
                                //converting to list
                                postoAtendimentoSACList = new Gson().fromJson(response.body().string(), listType);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // Gson yields null for an empty body, and in that case the view is
                            // left unchanged.
                            if (postoAtendimentoSACList != null) {
                                mapaView.setListaFull(postoAtendimentoSACList);
                                mapaView.showPostos(postoAtendimentoSACList);
                            }

                        } else if (response.code() == 202) {
                            // A 202 carries its text in the "mensagem" field, with double quotes
                            // stripped. The generic fail string is used when the body can't be
                            // read or parsed.
                            String mensagem = context.getResources().getString(R.string.fail);
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                mensagem = jsonObject.get("mensagem").toString().replaceAll("\"", "");
                            } catch (JSONException | IOException e) {

                            }
                            new DialogCustom(context)
                                    .setTitle(context.getResources().getString(R.string.alert_warning_title))
                                    .setMessage(mensagem)
                                    .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show(context);
                        }
                    } else {
                        // Non-2xx statuses go to the shared error handler with the HTTP code.
                        Funcoes.showErro(context, response.code());
                    }
                    Log.i("TESTE", "onResponse");
                    // Reached by every response branch, so the spinner is cleared after any reply.
                    mapaView.showProgressBar(false);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mapaView.showProgressBar(false);
                    Log.i("TESTE", "onFailure: ");

                    // An EOFException gets no retry offer. Any other failure shows the reconnect
                    // dialog, which calls back tentarNovamente.
                    if (!(t instanceof EOFException)) {
                        TestarConexao.calldialog((Activity) context, MapaPresenter.this, "load_postos");
                    }

                }
            });
        }
    }

    /**
     * Returns the list index of the station closest to local, using spherical distance. Stations
     * without coordinates are skipped but still counted, so the index matches the list. For
     * example, distances of 500, 200 and 800 metres give index 1, and an empty list gives 0.
     */
    @Override
    public int obterPostoMaisProximo(LatLng local) {
        Double distancia_min = 0.0;
        int id_posto_mais_proximo = 0;
        int position = 0;

        for (PostoAtendimentoSAC posto : postoAtendimentoSACList) {
            LatLng latlng_posto = posto.getGeolocalizacao().getLatLng();

            if (latlng_posto != null) {
                double distancia = SphericalUtil.computeDistanceBetween(latlng_posto, local);

                // The first measured distance seeds the minimum, with 0.0 meaning not yet set.
                if (distancia_min == 0) {
                    distancia_min = distancia;
                    id_posto_mais_proximo = position;
                }

                if (distancia_min > distancia) {
                    distancia_min = distancia;
                    id_posto_mais_proximo = position;
                }
            }
            // Advanced for every station, skipped ones included, so positions stay aligned with
            // the list.
            position++;
        }

        return id_posto_mais_proximo;
    }


    @Override
    public void tentarNovamente(String acao) {
        // Only "load_postos" is handled; other action keys do nothing.
        switch (acao){
            case "load_postos": {
                loadPostos(cod_servico);
            }break;
        }
    }

    @Override
    public void clickOpcoesPostoSearch(Integer posicao) {
        // Forwards the tapped search-result position to the view unchanged.
        mapaView.openInfoPosto(posicao);
    }
}
