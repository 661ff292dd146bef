/*
 * Fetches the logged-in user's favourite services, sorts them by service category, and keeps them
 * for row clicks and removals. loadFavoritos rereads the session on every call and first shows any
 * list it already holds. With a token and a connection, it enqueues a request whose callback
 * replaces the held list and refreshes the view. Without a token it shows only the login prompt.
 * Failures offer a retry through TestarConexao under the tag "load_favoritos", which
 * tentarNovamente maps back to loadFavoritos.
 */
package br.gov.ba.sacdigital.Home.FragmentFavoritos;

import android.app.Activity;
import android.content.Context;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.adapters.FavoritosAdapter;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoritosPresenter implements
        FavoritosContract.UserActionsListener,
        FavoritosAdapter.ServicoOnClick,
        TestarConexao.TentarNovamente {

    private Context context;
    private FavoritosContract.View favoritosView;
    private List<Servico> favoritosList;
    private SessionOauth sessionOauth;

    public FavoritosPresenter(Context context, FavoritosContract.View favoritosView) {
        this.context = context;
        this.favoritosView = favoritosView;
    }

    @Override
    public void clickServico(Integer position) {

        // The position indexes favoritosList, which lines up with the adapter rows because the
        // view appends items in this list's order.
        favoritosView.showDetalheServico(favoritosList.get(position));
    }

    @Override
    public void changeFavoritar(int position, boolean favoritado) {

        // Only an unfavourite toggle changes anything; a favourite toggle here is ignored.
        if (!favoritado) {


            // With one item left, this removal empties the list, so the empty message is shown
            // first.
            if (favoritosList.size() == 1) {
                favoritosView.showEmpty(true);
            }

            // Both removals use the same index so the adapter and favoritosList stay aligned. The
            // view also saves the adapter's list.
            favoritosView.removerFavorito(position);
            favoritosList.remove(position);

        }
    }

    @Override
    public void loadFavoritos() {


        // Reread on every load so that a login or logout since the last call takes effect.
        sessionOauth = SharedUtil.getTokenSessioN1(context);
        favoritosView.showInfoNecessidadeLogar(false);

        // A held list is shown at once, and a fresh request is still made below.
        if (favoritosList != null && favoritosList.size() > 0) {
            favoritosView.showServicos(favoritosList);
            favoritosView.showEmpty(false);
        }


        if (!sessionOauth.getAccess_token().equals("")) {

            if (TestarConexao.VerificaConexao((Activity) context, this, "load_favoritos")) {

                // Progress is forced on only when no list is held, since a swipe refresh already
                // shows its own spinner.
                if (favoritosList == null || favoritosList.size() == 0) {
                    favoritosView.showProgressBar(true);
                }

                Call<List<Servico>> request = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().getFavoritos();
                request.enqueue(new Callback<List<Servico>>() {
                    @Override
                    public void onResponse(Call<List<Servico>> call, Response<List<Servico>> response) {
                        if (response.isSuccessful()) {

                            favoritosList = response.body();

                            // A successful response without body (e.g. 204) leaves the list null
                            if (favoritosList != null) {
                                // Sorts in place by getCategoria_servico, ascending. For example,
                                // categories 3, 1, 2 become 1, 2, 3. Equal categories keep their
                                // received order because Collections.sort is stable.
                                Collections.sort(favoritosList, new Comparator() {
                                    public int compare(Object o1, Object o2) {

                                        Servico p1 = (Servico) o1;
                                        Servico p2 = (Servico) o2;
                                        if (p1.getCategoria_servico() < p2.getCategoria_servico()) {
                                            return -1;
                                        } else if (p1.getCategoria_servico() > p2.getCategoria_servico()) {
                                            return 1;
                                        } else {
                                            return 0;
                                        }
                                    }
                                });
                            }


                            if (favoritosList == null || favoritosList.size() == 0) {
                                favoritosView.showEmpty(true);
                                // An empty list is pushed so that rows shown earlier are cleared.
                                favoritosView.showServicos(new ArrayList<>());
                            } else {
                                favoritosView.showServicos(favoritosList);
                                favoritosView.showEmpty(false);
                            }
                        }
                        else {

                            if (response.code() == 204){
                                favoritosView.showServicos(new ArrayList<>());
                                favoritosView.showEmpty(true);

                            }else {
                                // Status codes reported here leave the current rows in place.
                                Funcoes.showErro(context, response.code());
                            }
                        }
                        favoritosView.showProgressBar(false);
                    }

                    @Override
                    public void onFailure(Call<List<Servico>> call, Throwable t) {
                        favoritosView.showProgressBar(false);
                        favoritosView.showEmpty(true);

                        // EOF failures show only the empty message, without the retry dialog.
                        if (!(t instanceof EOFException)) {
                            TestarConexao.calldialog((Activity) context, FavoritosPresenter.this, "load_favoritos");
                        }
                    }
                });
            }
        } else {
            favoritosView.showInfoNecessidadeLogar(true);
            // Rows are cleared and the empty message is hidden, so only the login panel remains
            // visible.
            favoritosView.showServicos(new ArrayList<>());
            favoritosView.showEmpty(false);
        }


    }

    @Override
    public void tentarNovamente(String tag) {

        // Unknown tags do nothing, and a null tag throws, as any switch on a null String does.
        switch (tag) {
            case "load_favoritos":
                loadFavoritos();
                break;
        }
    }
}
