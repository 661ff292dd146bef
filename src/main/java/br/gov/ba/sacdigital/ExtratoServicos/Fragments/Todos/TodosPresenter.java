/*
 * Fetches the list of all service entries page by page from the remote API. It keeps the
 * accumulated entries, the server total and the next page number across calls.
 * carregarTodosServicos either shows the held list again or, after a connectivity check, sends a
 * request; its callback appends or replaces entries, sorts them newest first and advances the
 * page. A failed request empties the list and restarts paging. tentarNovamente re-runs the load
 * for its retry tag, and clickServicoDoExtrato turns a list position into that entry's occurrence
 * code.
 */
package br.gov.ba.sacdigital.ExtratoServicos.Fragments.Todos;

import android.app.Activity;
import android.content.Context;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.DataExtrato;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.adapters.ExtratoServicoAdapter;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodosPresenter implements ExtratoServicoAdapter.ExtratoServicoOnClick, TodosContract.UserActionsListener,
        TestarConexao.TentarNovamente {
    private List<Extrato> listaTodos = new ArrayList<>();
    private Context context;
    private TodosContract.View todosView;
    private int total = 0;
    /**
     * Next page to request; it starts at 1 and advances only after a successful response that
     * leaves the list non-empty.
     */
    private int page = 1;

    public TodosPresenter(Context context, TodosContract.View todosView) {
        this.context = context;
        this.todosView = todosView;
    }


    @Override
    public void carregarTodosServicos(boolean usarCache, boolean refresh) {

        // The network is skipped only when entries are already held, so the first onStart always
        // fetches.
        if ((usarCache) && (listaTodos.size() != 0)) {

            todosView.showEmpty(false);
            todosView.showTodosServicos(listaTodos, total);

        } else {
            // The cast holds because the fragment passes its Activity. When the check returns
            // false no request is sent, and the tag matches the case in tentarNovamente.
            if (TestarConexao.VerificaConexao((Activity) context, this, "load_todos")) {

                // No indicator on refresh, because the swipe spinner is already visible; the
                // footer progress when more entries are appended to a shown list; and the
                // full-screen progress otherwise.
                if (refresh) {
                    // Its list and page are replaced when the response arrives.
                } else if (!usarCache) {
                    if ((listaTodos != null) && (listaTodos.size() != 0)) {
                        todosView.showRecyclerProgress(true);
                    } else {
                        todosView.showProgress(true);
                    }
                } else {
                    todosView.showProgress(true);
                }

                // Unlike the in-progress request, no status argument is passed. On refresh page 1
                // is requested whatever the counter holds.
                RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().extratoServicos(refresh ? 1 : page, 20).enqueue(new Callback<DataExtrato>() {
                    @Override
                    public void onResponse(Call<DataExtrato> call, Response<DataExtrato> response) {
                        if (response.isSuccessful()) {

                            // The old list stays in place until a successful refresh response
                            // replaces it and resets page.
                            if (refresh) {
                                listaTodos = new ArrayList<>();
                                page = 1;
                            }
                            listaTodos.addAll(response.body().getData().getExtratos());
                            total = response.body().getData().getTotal();

                            // Every append re-sorts the whole accumulated list, so a new page's
                            // entries can be placed among earlier ones.
                            if (listaTodos.size() != 0) {
                                // Most recent date first
                                Collections.sort(listaTodos, new Comparator() {
                                    @Override
                                    public int compare(Object o1, Object o2) {
                                        final Extrato p1 = (Extrato) o1;
                                        final Extrato p2 = (Extrato) o2;

                                        // Entries with a missing date sort last; an unparseable
                                        // date sorts after every parsed date.
                                        boolean vazio1 = isNullOrEmpty(p1.getData());
                                        boolean vazio2 = isNullOrEmpty(p2.getData());
                                        if (vazio1 || vazio2) {
                                            // Both empty give 0, only p1 empty gives 1 (p1 after)
                                            // and only p2 empty gives -1, so undated entries end
                                            // up after unparseable ones, which come after parsed
                                            // dates.
                                            return vazio1 == vazio2 ? 0 : (vazio1 ? 1 : -1);
                                        }

                                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

                                        long d1 = chaveData(p1.getData(), formatter);
                                        long d2 = chaveData(p2.getData(), formatter);
                                        // Returns 1 when p1 is older, placing it after p2. Equal
                                        // keys keep their order, because Collections.sort is
                                        // stable.
                                        return d1 < d2 ? 1 : (d1 == d2 ? 0 : -1);
                                    }
                                });
                                // After a refresh page goes from 1 to 2, and each further
                                // non-empty response moves it forward by one.
                                page++;
                                todosView.showEmpty(false);
                                todosView.showTodosServicos(listaTodos, total);

                            } else {
                                // An empty result leaves page unchanged and still passes the list
                                // on, so the view clears its isLoading flag.
                                todosView.showEmpty(true);
                                todosView.showTodosServicos(listaTodos, total);
                            }

                        } else {
                            // An HTTP error leaves the list and page as they were and sends no
                            // list to the view.
                            Funcoes.showErro(context, response.code());
                        }

                        // Both indicators are hidden after every response, whichever one was
                        // shown.
                        todosView.showProgress(false);
                        todosView.showRecyclerProgress(false);
                    }

                    @Override
                    public void onFailure(Call<DataExtrato> call, Throwable t) {
                        // A failed request clears every loaded entry and restarts paging from page
                        // 1; total keeps its previous value.
                        page = 1;
                        listaTodos = new ArrayList<>();
                        todosView.showProgress(false);
                        todosView.showRecyclerProgress(false);
                        todosView.showEmpty(true);
                        todosView.showTodosServicos(listaTodos, total);
                    }
                });
            }
        }
    }


    /**
     * Returns epoch milliseconds, or Long.MIN_VALUE for an unparseable string. It expects a
     * non-empty string; the comparator filters out null and empty dates before calling it.
     */
    private long chaveData(String data, SimpleDateFormat formatter) {
        try {
            return formatter.parse(data).getTime();
        } catch (ParseException e) {
            return Long.MIN_VALUE;
        }
    }

    public Boolean isNullOrEmpty(String myString) {
        return myString == null || myString.equals("") ? true : false;
    }

    @Override
    public void clickServicoDoExtrato(Integer position) {
        // position indexes listaTodos, which is the same sorted list that was last handed to the
        // view.
        todosView.opemDetalheAgendamento(listaTodos.get(position).getCodOcorrencia());
    }

    @Override
    public void tentarNovamente(String tag) {
        // Only the tag this presenter gives VerificaConexao is acted on; any other tag is ignored.
        switch (tag) {
            case "load_todos":
                // page is reset only when nothing is cached. A non-empty cached list is shown as
                // is; otherwise page 1 is fetched.
                if (listaTodos.size() == 0) {
                    page = 1;
                }
                carregarTodosServicos(true, false);
                break;
        }
    }
}
