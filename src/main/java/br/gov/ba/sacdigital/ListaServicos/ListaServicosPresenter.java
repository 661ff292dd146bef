/*
 * Loads the services of a category, or of a text search, from the server, sorts them by service
 * category and hands them to the list view, then filters the last server list locally as the user
 * types. setCodCategoria and submitBusca each replace servicoList and its copy servicoListBusca.
 * queryBusca narrows that copy into servicoList, and clickServico opens the item at a position in
 * whatever servicoList holds at that moment. Failed requests show the empty state and, except for
 * EOFException, a retry dialog whose key tentarNovamente maps back to the failed request. The
 * context must be an Activity, because the connection checks and retry dialogs cast it.
 */
package br.gov.ba.sacdigital.ListaServicos;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.ServicoAdapter;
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

public class ListaServicosPresenter implements ListaServicosContract.UserActionsListener, ServicoAdapter.ServicoOnClick, TestarConexao.TentarNovamente {

    /**
     * The list on screen: the last one received from the server, sorted by service category, or
     * its local filter. clickServico indexes into this list.
     */
    private List<Servico> servicoList;
    /**
     * Copy of the last non-empty server list. queryBusca always filters from this copy, so
     * deleting characters from the search can bring back services that an earlier filter removed.
     */
    private List<Servico> servicoListBusca;
    private Context context;
    private ListaServicosContract.View servicosCategoriaView;
    /**
     * query keeps the last submitted search text and cod_categoria the last requested category, so
     * tentarNovamente can repeat either request. An empty cod_categoria means no category has been
     * requested yet.
     */
    private String query, cod_categoria = "";
    private SessionOauth sessionOauth;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    public ListaServicosPresenter(Context context, ListaServicosContract.View servicosCategoriaView) {
        this.context = context;
        this.servicosCategoriaView = servicosCategoriaView;
        sessionOauth = SharedUtil.getTokenSessioN0(context);
    }

    @Override
    public void setCodCategoria(String codCategoria, boolean loading) {
        // An empty code is ignored without touching the view. Any other value must be a decimal
        // integer string, because Integer.parseInt throws NumberFormatException otherwise, and it
        // does so after the code has already been stored in the field.
        if (codCategoria.equals(""))
            return;

        cod_categoria = codCategoria;

        int cod_categoria = Integer.parseInt(codCategoria);

        // loading is false when refreshServicos calls this, so a background refresh does not show
        // the progress bar; the bar is still hidden when the response arrives.
        if (loading)
            servicosCategoriaView.showProgressBar(true);

        // No connection check runs before this request, unlike submitBusca; a network failure is
        // handled in onFailure instead.
        RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().getServicos(codCategoria).enqueue(new Callback<List<Servico>>() {
            @Override
            public void onResponse(Call<List<Servico>> call, Response<List<Servico>> response) {

                if (response.isSuccessful()) {
                    Log.i("LOG", String.valueOf(response.body()));
                    servicoList = response.body();

                    if (servicoList != null) {
                        // Sorts ascending by getCategoria_servico, so categories 3, 1, 3, 2 become
                        // 1, 2, 3, 3. Collections.sort is stable, so services with the same
                        // category keep the server's order.
                        Collections.sort(servicoList, new Comparator<Object>() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                Servico a1 = (Servico) o1;
                                Servico a2 = (Servico) o2;

                                if (a1.getCategoria_servico() < a2.getCategoria_servico())
                                    return -1;
                                else if (a1.getCategoria_servico() > a2.getCategoria_servico())
                                    return 1;

                                return 0;
                            }
                        });
                    }

                    // A null or empty body shows the empty state but leaves servicoListBusca and
                    // the items already given to the view as they were.
                    if (servicoList == null || servicoList.size() == 0)
                        servicosCategoriaView.showEmpty(true);
                    else {
                        servicoListBusca = new ArrayList<>(servicoList);

                        servicosCategoriaView.showServicos(servicoList);

                        servicosCategoriaView.showEmpty(false);
                    }
                } else {
                    // A non-2xx status goes to Funcoes.showErro, and the list and empty state are
                    // not changed.
                    Funcoes.showErro(context, response.code());
                }
                servicosCategoriaView.showProgressBar(false);
            }

            @Override
            public void onFailure(Call<List<Servico>> call, Throwable t) {
                // A call that got no response at all clears the list and shows the empty state. An
                // EOFException skips the retry dialog; any other error offers to rerun the
                // category load under the key load_servicos.
                servicosCategoriaView.showProgressBar(false);
                servicosCategoriaView.showEmpty(true);
                servicosCategoriaView.showServicos(new ArrayList<Servico>());

                if (!(t instanceof EOFException))
                    TestarConexao.calldialog((Activity) context, ListaServicosPresenter.this, "load_servicos");
            }

        });


    }

    @Override
    public void refreshServicos() {
        // Repeats the last category load without the progress bar. Before any category was set
        // there is nothing to reload, so it only hides the progress bar.
        if (!cod_categoria.equals("")) {
            setCodCategoria(cod_categoria, false);
        } else {
            servicosCategoriaView.showProgressBar(false);
        }
    }

    @Override
    public void submitBusca(String nameBusca) {
        // An empty text sends nothing and keeps the previous query for retries.
        if (nameBusca.equals(""))
            return;
        query = nameBusca;

        // The request is sent only when VerificaConexao returns true. It receives this presenter
        // and the key busca, which tentarNovamente maps back to submitBusca with the stored query.
        if (TestarConexao.VerificaConexao((Activity) context, this, "busca")) {
            servicosCategoriaView.showProgressBar(true);

            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().buscaServicos(nameBusca, "", "").enqueue(new Callback<List<Servico>>() {
                @Override
                public void onResponse(Call<List<Servico>> call, Response<List<Servico>> response) {
                    if (response.isSuccessful()) {
                        servicoList = response.body();

                        if (servicoList != null) {
                            Collections.sort(servicoList, new Comparator<Object>() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    Servico a1 = (Servico) o1;
                                    Servico a2 = (Servico) o2;

                                    if (a1.getCategoria_servico() < a2.getCategoria_servico())
                                        return -1;
                                    else if (a1.getCategoria_servico() > a2.getCategoria_servico())
                                        return 1;

                                    return 0;
                                }
                            });
                        }

                        // Unlike the category load, an empty search result also clears the items
                        // shown, so results of an earlier search do not stay visible.
                        if (servicoList == null || servicoList.size() == 0) {
                            servicosCategoriaView.showEmpty(true);
                            servicosCategoriaView.showServicos(new ArrayList<Servico>());
                        } else {
                            servicoListBusca = new ArrayList<>(servicoList);

                            servicosCategoriaView.showServicos(servicoList);

                            servicosCategoriaView.showEmpty(false);
                        }
                        // Retrofit gives a 204 No Content reply a null body, so this branch always
                        // ends in the same empty state as the null case above.
                        if (response.code() == 204) {
                            servicosCategoriaView.showEmpty(true);
                            servicosCategoriaView.showServicos(new ArrayList<Servico>());
                        }
                    } else
                        Funcoes.showErro(context, response.code());

                    servicosCategoriaView.showProgressBar(false);
                }

                @Override
                public void onFailure(Call<List<Servico>> call, Throwable t) {
                    servicosCategoriaView.showProgressBar(false);
                    servicosCategoriaView.showEmpty(true);
                    servicosCategoriaView.showServicos(new ArrayList<Servico>());

                    if (!(t instanceof EOFException))
                        TestarConexao.calldialog((Activity) context, ListaServicosPresenter.this, "busca");
                }
            });
        }
    }

    @Override
    public void queryBusca(String pesquisa) {
        // Before any successful load there is nothing to filter.
        if (servicoList == null) {
            return;
        }

        // A single character is treated as an empty query
        if (pesquisa.length() == 1)
            pesquisa = "";

        // For an empty or one-character text, filterBusca returns servicoListBusca itself, so
        // servicoList then points to the same object as the full copy.
        List<Servico> servicoListFilter = filterBusca(servicoListBusca, pesquisa);
        servicoList = servicoListFilter;

        // Only the non-empty case updates the empty-state flag. A filter that matches nothing
        // leaves the flag as it was and passes the empty list to showBusca.
        if (servicoListFilter != null && servicoListFilter.size() > 0)
            servicosCategoriaView.showEmpty(false);

        servicosCategoriaView.showBusca(servicoListFilter);
    }

    private List<Servico> filterBusca(List<Servico> listTmp, String pesquisa) {
        // Matching ignores case on both sides: the query "Rg" becomes "rg" and matches a title
        // containing "RG".
        final String query = pesquisa.toLowerCase();

        final List<Servico> filteredModelList = new ArrayList<>();

        // An empty query returns the input list itself rather than a filtered copy, and returns
        // null when no copy exists yet.
        if (query.equals("")) {
            return listTmp;
        }

        if(listTmp != null) {
            for (Servico model : listTmp) {
                // A service matches when the query is a substring of its title or of its keywords.
                // getTitulo and getPalavrasChave must not return null, or toLowerCase throws.
                final String text = model.getTitulo().toLowerCase();
                final String palavra = model.getPalavrasChave().toLowerCase();

                if (text.contains(query) || palavra.contains(query))
                    filteredModelList.add(model);
            }
        }

        // Applies the same stable ascending sort by category as the server lists, so filtered
        // results keep the grouping of the full list.
        Collections.sort(filteredModelList, new Comparator<Object>() {
            public int compare(Object o1, Object o2) {
                Servico a1 = (Servico) o1;
                Servico a2 = (Servico) o2;

                if (a1.getCategoria_servico()< a2.getCategoria_servico())
                    return -1;
                else if (a1.getCategoria_servico()> a2.getCategoria_servico())
                    return 1;
                return 0;
            }
        });

        return filteredModelList;
    }

    @Override
    public void clickServico(Integer position) {
        // position indexes servicoList, which after queryBusca is the filtered list that showBusca
        // displayed. An out-of-range index or a null position throws inside the try and shows the
        // retry_error toast instead.
        if (servicoList != null && servicoList.size() > 0) {
            try {


                servicosCategoriaView.showDetalheServico((servicoList.get(position)));
            } catch (Exception e) {
                Toast.makeText(context, context.getResources().getString(R.string.retry_error), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void tentarNovamente(String key) {
        // The keys are the ones this class gives to VerificaConexao and calldialog. Each reruns
        // its request with the stored query or category code, the category load with the progress
        // bar shown; any other key does nothing.
        switch (key) {
            case "busca":
                submitBusca(query);
                break;
            case "load_servicos":
                setCodCategoria(cod_categoria, true);
                break;
        }
    }

    @Override
    public void changeFavoritar(int categoryServiceCode, boolean favoritar) {

    }

}
