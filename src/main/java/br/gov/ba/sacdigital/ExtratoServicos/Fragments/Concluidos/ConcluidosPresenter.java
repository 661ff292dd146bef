/*
 * Loads completed service records from the API in pages of 20 and adds each page to
 * listaConcluidos. It sorts the whole list by date, newest first, and pushes it to the view with
 * the server's total. listaConcluidos, total and page are shared by the load callbacks, the
 * row-click handler and the retry hook. Each network load first checks the connection and
 * registers this object to be retried under the key "load_concluidos". context must be an
 * Activity, because it is cast for that check.
 */
package br.gov.ba.sacdigital.ExtratoServicos.Fragments.Concluidos;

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

public class ConcluidosPresenter implements ExtratoServicoAdapter.ExtratoServicoOnClick, ConcluidosContract.UserActionsListener, TestarConexao.TentarNovamente {
    private Context context;
    private ConcluidosContract.View concluidosView;
    /**
     * The view receives this same list, so an adapter position indexes it directly.
     */
    private List<Extrato> listaConcluidos = new ArrayList<>();
    /**
     * page is the next page number to request; it advances after each response that leaves the
     * list non-empty.
     */
    private int total = 0, page = 1;

    public ConcluidosPresenter(Context context, ConcluidosContract.View concluidosView) {
        this.context = context;
        this.concluidosView = concluidosView;
    }

    @Override
    public void carregarServicosConcluidos(final boolean cache, final boolean reset) {
        // Cache path: no request, just redisplay. With nothing stored it falls through to the
        // network.
        if (cache && listaConcluidos.size() != 0) {
            concluidosView.showEmpty(false);
            concluidosView.showServicosConcluidos(listaConcluidos, total);
        } else {
            if (!TestarConexao.VerificaConexao((Activity) context, this, "load_concluidos"))
                return;

            // On reset, the list and page are replaced together when the response arrives, so the
            // rows on screen stay valid meanwhile. No progress is shown for a reset because the
            // swipe spinner is already visible.
            if (!reset) {
                // The full-screen spinner is for a first load; the spinner below the list is for
                // appending a page.
                if (listaConcluidos == null || listaConcluidos.size() == 0)
                    concluidosView.showProgress(true);
                else concluidosView.showRecyclerProgress(true);
            }

            // Requests status "concluido" with 20 items per page. A reset always asks for page 1.
            Call<DataExtrato> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                    .extratoServicos("concluido", reset ? 1 : page, 20);

            call.enqueue(new Callback<DataExtrato>() {
                @Override
                public void onResponse(Call<DataExtrato> call, Response<DataExtrato> response) {
                    if (response.isSuccessful()) {
                        if (reset) {
                            listaConcluidos = new ArrayList<>();
                            // Combined with page++ below, a non-empty reset leaves page at 2 for
                            // the next scroll.
                            page = 1;
                        }
                        listaConcluidos.addAll(response.body().getData().getExtratos());
                        // The fragment stops paging once its item count reaches this total.
                        total = response.body().getData().getTotal();
                        if (listaConcluidos.size() != 0) {

                            // newest date first
                            Collections.sort(listaConcluidos, new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {

                                    Extrato ex1 = ((Extrato) o1);
                                    Extrato ex2 = ((Extrato) o2);

                                    // Items with a missing or unparseable date sort after all
                                    // dated items.
                                    Long dt1 = parseData(ex1.getData());
                                    Long dt2 = parseData(ex2.getData());
                                    if (dt1 == null) return dt2 == null ? 0 : 1;
                                    if (dt2 == null) return -1;
                                    // Comparing the second to the first reverses the natural
                                    // order, so later timestamps sort first. Because the whole
                                    // accumulated list is sorted again, rows from a new page can
                                    // land among earlier ones.
                                    return dt2.compareTo(dt1);

                                }
                            });

                            // Checks the accumulated list, not the response, so an empty reset
                            // leaves page at 1.
                            page++;
                            concluidosView.showEmpty(false);
                            concluidosView.showServicosConcluidos(listaConcluidos, total);
                        } else {
                            concluidosView.showEmpty(true);
                            concluidosView.showServicosConcluidos(listaConcluidos, total);
                        }

                    } else {
                        // On an HTTP error, the list, page and total stay as they were, and only
                        // the status code is reported.
                        Funcoes.showErro(context, response.code());
                    }

                    concluidosView.showProgress(false);
                    concluidosView.showRecyclerProgress(false);
                }

                @Override
                public void onFailure(Call<DataExtrato> call, Throwable t) {
                    // Any network failure drops everything loaded so far, but total keeps its
                    // previous value.
                    page = 1;
                    listaConcluidos = new ArrayList<>();
                    concluidosView.showProgress(false);
                    concluidosView.showRecyclerProgress(false);
                    concluidosView.showEmpty(true);
                    concluidosView.showServicosConcluidos(listaConcluidos, total);
                }
            });
        }
    }

    public Boolean isNullOrEmpty(String s) {
        return s == null || s.equals("");
    }

    /**
     * Turns a dd/MM/yyyy string into epoch milliseconds. It returns null when the string is
     * missing or unparseable, which the comparator sorts last.
     */
    private Long parseData(String s) {
        if (isNullOrEmpty(s)) return null;
        try {
            return new SimpleDateFormat("dd/MM/yyyy").parse(s).getTime();
        } catch (ParseException e) {
            return null;
        }
    }


    @Override
    public void clickServicoDoExtrato(Integer position) {
        // position indexes listaConcluidos, which matches the adapter rows because the view was
        // given the same list.
        concluidosView.opemDetalheAgendamento(listaConcluidos.get(position).getCodOcorrencia());
    }

    @Override
    public void tentarNovamente(String metodo) {
        switch (metodo) {
            case "load_concluidos":
                // If nothing was loaded, paging restarts from page 1. The cache flag then reuses
                // any stored list, or goes to the network when it is empty.
                if (listaConcluidos.size() == 0) page = 1;
                carregarServicosConcluidos(true, false);
                break;
        }
    }
}
