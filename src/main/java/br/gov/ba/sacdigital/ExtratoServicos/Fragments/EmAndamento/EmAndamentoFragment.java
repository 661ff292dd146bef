/*
 * Shows the paged list of in-progress service entries and passes user actions to its presenter.
 * onCreate builds the presenter, onCreateView wires the views and adapter, and onStart asks for
 * the list, reusing any list the presenter already holds. A swipe asks for page one again, and
 * scrolling near the end asks for the next page while the reported total exceeds the entries
 * shown. The presenter answers through the View callbacks, which record the counts that drive the
 * scroll check and hand the list to the adapter; a tap on an entry ends in opemDetalheAgendamento,
 * which opens the detail screen.
 */
package br.gov.ba.sacdigital.ExtratoServicos.Fragments.EmAndamento;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.gov.ba.sacdigital.ExtratoServicos.DetalheAgendamente.DetalheAgendamentoActivity;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.ExtratoServicoAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmAndamentoFragment extends Fragment implements EmAndamentoContract.View, SwipeRefreshLayout.OnRefreshListener {

    private View view;

    List<Extrato> servicos;
    private RecyclerView recycler_list_servicos;
    private ExtratoServicoAdapter adapter;
    private EmAndamentoContract.UserActionsListener mUserActionsListener;
    private ProgressBar recycler_loading;
    private ProgressBar progress_andamento;
    private SwipeRefreshLayout swipe_refresh;
    /**
     * total is the entry count reported by the server and itemCount is the size of the last list
     * shown; more pages are requested only while total > itemCount.
     */
    private int total = 0;
    private int itemCount = 0;
    /**
     * Starts true so no scroll load can start before the first list arrives; only
     * showServicosEmAndamento sets it back to false.
     */
    private boolean isLoading = true;
    private TextView tv_empty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because iniciarViews, which runs later in onCreateView, casts this listener
        // to EmAndamentoPresenter, which implements the adapter's click interface. getActivity()
        // supplies the Activity that the presenter later casts its context to.
        mUserActionsListener = new EmAndamentoPresenter(getActivity(), this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_extrato_servico, container, false);

        iniciarViews(view);

        return view;


    }

    private void iniciarViews(View view) {
        servicos = new ArrayList<>();

        swipe_refresh = view.findViewById(R.id.swipe_refresh);
        swipe_refresh.setOnRefreshListener(this);

        progress_andamento = view.findViewById(R.id.progress_andamento);

        tv_empty = (TextView) view.findViewById(R.id.tv_empty);

        recycler_loading = view.findViewById(R.id.recycler_loading);

        recycler_list_servicos = view.findViewById(R.id.recycler_extrato_list_servicos);

        recycler_list_servicos.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new ExtratoServicoAdapter(getActivity(), new ArrayList<>(), (EmAndamentoPresenter) mUserActionsListener, ExtratoServicoAdapter.LAYOUT_MEUS_SERVICOS);
        recycler_list_servicos.setAdapter(adapter);

        // Loads the next page when the end of the list becomes visible
        recycler_list_servicos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findLastVisibleItemPosition();

                if (!isLoading && total > itemCount) {
                    // Fires when the items after the last visible position are no more than the
                    // number on screen: with 20 items, 5 attached children and last visible
                    // position 16, 20 - 16 = 4 <= 5 starts a load; at position 14, 6 > 5 does not.
                    if ((totalItemCount - pastVisiblesItems) <= (visibleItemCount)) {
                        // Set before the request so further scroll events cannot start a second
                        // load until a new list is shown.
                        isLoading = true;
                        loadMoreItems();
                    }
                }
            }
        });
    }

    @Override
    public void showServicosEmAndamento(List<Extrato> extratoList, int total) {
        this.total = total;
        // Counts the whole accumulated list, not one page: with total 45 and 40 entries shown one
        // more page may be requested, and at 45 paging stops.
        this.itemCount = extratoList.size();
        isLoading = false;

        adapter.replaceData(extratoList);

    }

    @Override
    public void showProgress(boolean mostar) {
        if (mostar) {
            progress_andamento.setVisibility(View.VISIBLE);
        } else {
            progress_andamento.setVisibility(View.INVISIBLE);
            // Hiding the progress also ends a swipe refresh, because the presenter's refresh path
            // shows no other indicator and relies on this call to finish it.
            if (swipe_refresh.isRefreshing()) {
                swipe_refresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void showRecyclerProgress(boolean mostar) {
        if (mostar) {
            recycler_loading.setVisibility(View.VISIBLE);
        } else {
            recycler_loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty(boolean mostrar) {
        // getResources() needs the fragment to be attached, and a network response can arrive
        // after the fragment has been detached.
        if (isAdded()) {
            if (mostrar) {
                tv_empty.setText(getResources().getString(R.string.txt_emandamento_empty));
                tv_empty.setVisibility(View.VISIBLE);
            } else {
                tv_empty.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void opemDetalheAgendamento(String codOcorrencia) {
        Intent intent = new Intent(getActivity(), DetalheAgendamentoActivity.class);
        intent.putExtra("codOcorrencia", codOcorrencia);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // refresh true: page 1 is requested and, once it succeeds, replaces the list the presenter
        // holds.
        mUserActionsListener.carregarServicosEmAndamento(false, true);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts; if the presenter already holds entries, they are
        // shown again without a network request.
        mUserActionsListener.carregarServicosEmAndamento(true, false);
    }

    public void loadMoreItems() {
        // Neither flag is set, so the presenter requests its current page number and appends the
        // result to its list.
        mUserActionsListener.carregarServicosEmAndamento(false, false);
    }


}
