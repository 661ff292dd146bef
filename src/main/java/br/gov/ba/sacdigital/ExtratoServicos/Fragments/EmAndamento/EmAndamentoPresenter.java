/*
 * Loads in-progress service entries page by page from the remote API. It keeps the accumulated
 * list, the total and the next page number between calls and pushes the results to the view.
 * carregarServicosEmAndamento either shows the held list again or, after a connectivity check,
 * sends a request whose callback appends or replaces entries, sorts them newest date first and
 * advances the page. A failed request clears the list and resets paging. tentarNovamente re-enters
 * the load for its retry tag, and clickServicoDoExtrato maps an adapter position to that entry's
 * occurrence code.
 */
package br.gov.ba.sacdigital.ExtratoServicos.Fragments.EmAndamento;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.DataExtrato;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.adapters.ExtratoServicoAdapter;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmAndamentoPresenter implements ExtratoServicoAdapter.ExtratoServicoOnClick, EmAndamentoContract.UserActionsListener,
        TestarConexao.TentarNovamente {
    private List<Extrato> listaAndamento = new ArrayList<>();
    private Context context;
    private EmAndamentoContract.View emAndamentoView;
    private int total = 0;
    /**
     * Next page to request; it starts at 1 and advances only after a successful response that
     * leaves the list non-empty.
     */
    private int page = 1;

    private String cod_agendamento_desmarcar = "";
    private String cod_servico_desmarcar = "";

    private Handler mHandler = new Handler(Looper.getMainLooper());

    public EmAndamentoPresenter(Context context, EmAndamentoContract.View emAndamentoView) {
        this.context = context;
        this.emAndamentoView = emAndamentoView;
    }

    @Override
    public void carregarServicosEmAndamento(boolean usarCache, boolean refresh) {
        // The cache path is taken only when entries are held, so the first onStart still reaches
        // the network.
        if ((usarCache) && (listaAndamento.size() != 0)) {

            emAndamentoView.showEmpty(false);
            emAndamentoView.showServicosEmAndamento(listaAndamento, total);

        } else {
            // The context is the fragment's Activity, so the cast holds. When the check returns
            // false nothing is requested, and the tag passed here is the one tentarNovamente
            // handles.
            if (TestarConexao.VerificaConexao((Activity) context, this, "load_andamento")) {

                // Chooses the indicator: none on refresh, because the swipe spinner is already
                // showing; the list-footer progress when appending to a non-empty list; and the
                // full-screen progress otherwise.
                if (refresh) {
                    // Its list and page are replaced when the response arrives.
                } else if (!usarCache) {
                    if ((listaAndamento != null) && (listaAndamento.size() != 0)) {
                        emAndamentoView.showRecyclerProgress(true);
                    } else {
                        emAndamentoView.showProgress(true);
                    }
                } else {
                    emAndamentoView.showProgress(true);
                }

                // On refresh the page argument is forced to 1, so the held page counter is ignored
                // until the callback resets it.
                RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().extratoServicos("andamento", refresh ? 1 : page, 20).enqueue(new Callback<DataExtrato>() {
                    @Override
                    public void onResponse(Call<DataExtrato> call, Response<DataExtrato> response) {
                        if (response.isSuccessful()) {

                            // The list is replaced only inside a successful callback, so the old
                            // entries stay visible until new data arrives.
                            if (refresh) {
                                listaAndamento = new ArrayList<>();
                                page = 1;
                            }
                            // Appends to the held list, and that same list object is what the view
                            // receives below.
                            listaAndamento.addAll(response.body().getData().getExtratos());
                            total = response.body().getData().getTotal();

                            if (listaAndamento.size() != 0) {
                                // Most recent date first
                                Collections.sort(listaAndamento, new Comparator() {
                                    @Override
                                    public int compare(Object o1, Object o2) {
                                        final Extrato p1 = (Extrato) o1;
                                        final Extrato p2 = (Extrato) o2;

                                        // Entries with a missing date, and entries whose date
                                        // fails to parse, sort after all dated entries.

                                        // Dates are day-first strings. Later dates are placed
                                        // before earlier ones.
                                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

                                        // Missing and unparseable dates both map to
                                        // Long.MIN_VALUE, so they compare equal to each other and
                                        // lower than any parsed date.
                                        long d1 = chaveData(p1.getData(), formatter);
                                        long d2 = chaveData(p2.getData(), formatter);

                                        // Returns 1 when d1 < d2, so p1 goes after p2. Entries
                                        // with equal keys keep their current relative order,
                                        // because Collections.sort is stable.
                                        return d1 < d2 ? 1 : (d1 == d2 ? 0 : -1);
                                    }
                                });
                                // The whole accumulated list is re-sorted after each append, so
                                // entries from a new page can move in among earlier ones. After a
                                // refresh, page goes from 1 to 2, so the next scroll load asks for
                                // page 2.
                                page++;
                                emAndamentoView.showEmpty(false);
                                emAndamentoView.showServicosEmAndamento(listaAndamento, total);

                            } else {
                                // For an empty result page stays unchanged. The empty list is
                                // still passed on so the view records its counts and clears
                                // isLoading.
                                emAndamentoView.showEmpty(true);
                                emAndamentoView.showServicosEmAndamento(listaAndamento, total);
                            }

                        } else {
                            // On an HTTP error the list and page keep their previous values and
                            // the view receives no new list.
                            Funcoes.showErro(context, response.code());
                        }
                        // Both indicators are hidden after every response, whichever one was
                        // shown; showProgress(false) also stops the swipe spinner.
                        emAndamentoView.showProgress(false);
                        emAndamentoView.showRecyclerProgress(false);
                    }

                    @Override
                    public void onFailure(Call<DataExtrato> call, Throwable t) {
                        // A failed request discards every loaded entry and restarts paging, while
                        // total keeps its last value.
                        page = 1;
                        listaAndamento = new ArrayList<>();

                        emAndamentoView.showProgress(false);
                        emAndamentoView.showRecyclerProgress(false);
                        emAndamentoView.showEmpty(true);
                        emAndamentoView.showServicosEmAndamento(listaAndamento, total);
                    }
                });
            }
        }
    }

    @Override
    public void clickServicoDoExtrato(Integer position) {

        // position indexes listaAndamento, which after sorting is the same list, in the same
        // order, that was last passed to the view.
        emAndamentoView.opemDetalheAgendamento(listaAndamento.get(position).getCodOcorrencia());

    }


    /**
     * Sort key for a date string: its epoch milliseconds, or Long.MIN_VALUE when the string is
     * null, empty or unparseable, so such entries rank below every real date.
     */
    private long chaveData(String data, SimpleDateFormat formatter) {
        if (isNullOrEmpty(data)) {
            return Long.MIN_VALUE;
        }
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
    public void tentarNovamente(String tag) {
        // Only the tag this presenter passes to VerificaConexao is handled; any other tag does
        // nothing.
        switch (tag) {
            case "load_andamento":
                // page is reset before reloading only when the list is empty. With usarCache true,
                // a non-empty list is shown as is; otherwise page 1 is fetched.
                if (listaAndamento.size() == 0) page = 1;
                carregarServicosEmAndamento(true, false);
                break;
        }
    }
}
