/*
 * Loads the user's notification preferences, then the list of service centres, and saves the
 * edited preferences with the chosen favourite centre. carregarPreferencias fills prefUsuario and
 * only then starts loadPostos, which needs it to find the favourite. The change methods edit that
 * same object, so they assume a load has completed. Connectivity failures come back through
 * tentarNovamente with the tag each request registered.
 */
package br.gov.ba.sacdigital.Perfil.Preferencias;

import android.app.Activity;
import android.content.Context;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.Models.PrefUsuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreferenciasPresenter implements PreferenciasContract.UserActionsListener, TestarConexao.TentarNovamente {
    private Context context;
    private PreferenciasContract.View prefereiciaView;
    /**
     * Held in server order, so index k matches spinner position k + 1 because of the prompt entry.
     */
    private List<PostoAtendimentoSAC> postoAtendimentoSACList;
    /**
     * The fetched object that the switches edit directly and salvar reads; null until the first
     * successful load.
     */
    private PrefUsuario prefUsuario;
    private List<String> postosNames;

    public PreferenciasPresenter(Context context, PreferenciasContract.View prefereiciaView) {
        this.context = context;
        this.prefereiciaView = prefereiciaView;
    }

    @Override
    public void carregarPreferencias() {
        if (TestarConexao.VerificaConexao((Activity) context, PreferenciasPresenter.this, "carregar")) {
            prefereiciaView.showProgressBar(true);
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().minhasPreferencias().enqueue(new Callback<PrefUsuario>() {
                @Override
                public void onResponse(Call<PrefUsuario> call, Response<PrefUsuario> response) {
                    if (response.isSuccessful()) {
                        prefUsuario = response.body();
                        prefereiciaView.showPreferencias(prefUsuario);
                        // Started only after the preferences arrive, because the favourite-centre
                        // lookup reads prefUsuario.
                        loadPostos();
                    } else {
                        Funcoes.showErro(context, response.code());
                    }
                    prefereiciaView.showProgressBar(false);
                }

                @Override
                public void onFailure(Call<PrefUsuario> call, Throwable t) {
                    prefereiciaView.showProgressBar(false);
                    // An EOFException only hides the bar, while any other failure offers a retry
                    // that comes back as "carregar".
                    if(!(t instanceof EOFException)){
                        TestarConexao.calldialog((Activity) context, PreferenciasPresenter.this, "carregar");
                    }
                }
            });
        }
    }

    private void loadPostos() {
        postosNames = new ArrayList<>();
        if (TestarConexao.VerificaConexao((Activity) context, this, "load_postos")) {
            prefereiciaView.showProgressBarPostos(true);
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().getAllPostosSAC().enqueue(new Callback<List<PostoAtendimentoSAC>>() {
                @Override
                public void onResponse(Call<List<PostoAtendimentoSAC>> call, Response<List<PostoAtendimentoSAC>> response) {
                    if (response.isSuccessful()) {
                        postoAtendimentoSACList = response.body();
                        int position = 0;
                        int i =1; // starts at 1 to account for the "select center" entry in the spinner
                        for(PostoAtendimentoSAC posto: postoAtendimentoSACList){
                            postosNames.add(posto.getNome());
                            // Uses equals, so the last matching centre wins, and with no match the
                            // position stays 0, the prompt. Example: centres [X, Y, Z] with
                            // favourite Y give position 2.
                            if(posto.getId().equals(prefUsuario.getCodigoPostoFavorito())){
                                position = i;
                            }
                            i++;
                        }

                        // Names are shown before the selection is set, since position 2 exists
                        // only once the adapter holds them.
                        prefereiciaView.showPostos(postosNames);
                        prefereiciaView.selectPostoPosition(position);
                    }else {
                        Funcoes.showErro(context, response.code());
                    }
                    prefereiciaView.showProgressBarPostos(false);
                }

                @Override
                public void onFailure(Call<List<PostoAtendimentoSAC>> call, Throwable t) {
                    // No retry dialog is offered here, unlike the other requests, and the spinner
                    // keeps whatever it already held.
                    prefereiciaView.showProgressBarPostos(false);
                }
            });
        }
    }

    @Override
    public void changeNot(boolean b) {
        // Assumes carregarPreferencias has already set prefUsuario.
        prefUsuario.setEnvioPush(b);
    }

    @Override
    public void changeEmail(boolean b) {
        prefUsuario.setEnvioEmail(b);
    }

    @Override
    public void changeSMS(boolean b) {
        prefUsuario.setEnvioSMS(b);
    }

    @Override
    public void changeWhatsApp(boolean b) {
        prefUsuario.setEnvioWhatsApp(b);
    }

    @Override
    public void salvar() {
        if (TestarConexao.VerificaConexao((Activity) context, this, "salvar")) {
            prefereiciaView.showProgressDialog(true, context.getResources().getString(R.string.saving));
            // A position p greater than 0 maps to list index p - 1, so position 2 picks the second
            // centre; position 0, the prompt, sends the id of an empty PostoAtendimentoSAC.
            PostoAtendimentoSAC posto = prefereiciaView.getPositionPosto() > 0 ? postoAtendimentoSACList.get(prefereiciaView.getPositionPosto() - 1) : new PostoAtendimentoSAC();
            // Booleans travel as the strings "true" and "false", and the centre id becomes text
            // through concatenation. The argument order is email, SMS, WhatsApp, push, centre.
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().salvarPreferencias(prefUsuario.isEnvioEmail()?"true":"false", (prefUsuario.isEnvioSMS()?"true":"false"), (prefUsuario.isEnvioWhatsApp()?"true":"false"), (prefUsuario.isEnvioPush()?"true":"false"), posto.getId()+"").enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.success_label), context.getResources().getString(R.string.preferences_save_success));
                    } else {
                        Funcoes.showErro(context, response.code());
                    }
                    prefereiciaView.showProgressDialog(false, "");
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    prefereiciaView.showProgressDialog(false, "");
                    // As with loading, an EOFException fails quietly, while other failures offer a
                    // "salvar" retry.
                    if(!(t instanceof EOFException)){
                        TestarConexao.calldialog((Activity) context, PreferenciasPresenter.this, "salvar");
                    }
                }
            });
        }
    }


    @Override
    public void tentarNovamente(String action) {
        // Only "carregar", "load_postos" and "salvar" are retried; any other tag is ignored.
        switch (action){
            // The tags match those passed to VerificaConexao and calldialog above, so a retry
            // re-runs the same step.
            case "carregar":
                carregarPreferencias();
                break;
            case "load_postos":
                loadPostos();
                break;
            case "salvar":
                salvar();
                break;
        }
    }
}
