/*
 * Loads the service centers for the service codes of AgendamentoPresenter.agendamentoAtual, keeps
 * them sorted by distance from the user, and tracks which one the user picked. loadPostos reuses a
 * cached list or fetches JSON through Retrofit, parses it with Gson, sorts it and hands it to the
 * view. The index set by postoSelected is marked on the list when it is shown and turned into the
 * schedule's center code and name by getDados. Connection problems go through TestarConexao with
 * the tag "load_postos", which tentarNovamente maps back to loadPostos.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.Postos;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Agendamento.AgendamentoPresenter;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.PostosSacAdapter;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.EOFException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostosPresenter implements PostosContract.UserActionsListener, PostosSacAdapter.PostoOnSelectdListern, TestarConexao.TentarNovamente {


    private PostosContract.View postosView;
    private Context context;
    /**
     * Cached across view recreations; null until the first parse of a response.
     */
    private List<PostoAtendimentoSAC> postoAtendimentoSACList;

    /**
     * -1 means nothing chosen; getDados and setPostosToView only use it when it is 0 or more.
     */
    private int positionSelected = -1;

    public PostosPresenter(Context context, PostosContract.View postosView) {
        this.context = context;
        this.postosView = postosView;
    }

    @Override
    public void loadPostos() {
        // A non-empty cached list is shown again without a network call; a null or empty one
        // triggers a fresh request.
        if (postoAtendimentoSACList!=null && postoAtendimentoSACList.size()>0) {
            setPostosToView();
        }else {
            // The request is made only if this check returns true; the presenter and tag are
            // handed over so a retry comes back through tentarNovamente.
            if (TestarConexao.VerificaConexao((Activity) context,this,"load_postos")){
                postosView.showProgressBar(true);
                RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().postosSAC(AgendamentoPresenter.agendamentoAtual.getCodServicos()).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (response.isSuccessful()){
                            // Only 200 and 201 are parsed as a list. Other successful codes with a
                            // body carry a "mensagem" field, which is shown in a dialog.
                            if (response.code() < 202) {
                                TypeToken token = new TypeToken<List<PostoAtendimentoSAC>>() {};
                                Gson gson = new Gson();
                                // A JSON null body yields null and the empty state; an empty array
                                // yields an empty list, which is still shown with the empty text
                                // hidden.
                                postoAtendimentoSACList =  gson.fromJson(response.body(), token.getType());
                                if (postoAtendimentoSACList != null){
                                    orderByLocation();
                                    postosView.showEmpty(false);
                                    setPostosToView();
                                }else {
                                    postosView.showEmpty(true);
                                }
                                postosView.showProgressBar(false);
                            } else {
                                if (response.body() != null) {
                                    String mensagem = response.body().getAsJsonObject().get("mensagem").getAsString();
                                    Funcoes.simplesDialog(context,"Aviso",mensagem);
                                }
                                postosView.showEmpty(true);
                            }

                        }else {
                            Funcoes.showErro(context,response.code());
                        }
                        postosView.showProgressBar(false);
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        postosView.showProgressBar(false);
                        // An EOFException ends the load with no dialog; any other failure opens
                        // the retry dialog tagged "load_postos".
                        if (!(t instanceof EOFException)){
                            TestarConexao.calldialog((Activity) context,PostosPresenter.this,"load_postos");
                        }
                    }
                });
            }
        }
    }

    @Override
    public void orderByLocation() {
        // AgendamentoPresenter.myLocation takes precedence over MyApplication.userOriginLocation;
        // with neither, or with no list yet, nothing is sorted.
        Location userOriginLocation = AgendamentoPresenter.myLocation == null ? MyApplication.userOriginLocation : AgendamentoPresenter.myLocation;
        if (userOriginLocation != null && postoAtendimentoSACList!=null) {
            try {
                final Location location = userOriginLocation;

                Collections.sort(postoAtendimentoSACList, new Comparator<PostoAtendimentoSAC>() {
                    @Override
                    public int compare(PostoAtendimentoSAC o1, PostoAtendimentoSAC o2) {
                        try {
                            // Sorts nearest first by distanceTo in meters: centers 3000, 800 and
                            // 1500 m away end up as 800, 1500, 3000. If measuring throws for
                            // either center, compare returns -1 and o1 is ranked first.
                            if (o1.getLocation().distanceTo(location) > o2.getLocation().distanceTo(location)) {
                                return 1;
                            } else {
                                if (o1.getLocation().distanceTo(location) < o2.getLocation().distanceTo(location)) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        } catch (Exception e) {
                            return -1;
                        }
                    }
                });
            }catch (Exception ignored){
            }
        }
    }

    private void setPostosToView(){
        if (postoAtendimentoSACList!=null) {
            if (positionSelected>=0){
                // Marks the previously chosen row before display so a rebuilt view shows the same
                // selection.
                postoAtendimentoSACList.get(positionSelected).setSelected(true);
            }
            postosView.showPostos(postoAtendimentoSACList);
        }
    }

    @Override
    public boolean getDados() {
        if (positionSelected>=0){
            PostoAtendimentoSAC postoAtendimento = postoAtendimentoSACList.get(positionSelected);
            // Copies the chosen center's code and name into the shared
            // AgendamentoPresenter.agendamentoAtual; true tells the caller a center is set.
            AgendamentoPresenter.agendamentoAtual.setCodPosto(postoAtendimento.getCodigo());
            AgendamentoPresenter.agendamentoAtual.setNomePosto(postoAtendimento.getNome());
            return true;
        }else {
            // With no choice the user gets a toast and false is returned, leaving agendamentoAtual
            // unchanged.
            Toast.makeText(context, context.getResources().getString(R.string.schedule_select_center), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void postoSelected(Integer position) {
        positionSelected = position;
    }

    @Override
    public void tentarNovamente(String tag) {
        switch (tag){
            case "load_postos":
                loadPostos();
                break;
        }
    }
}
