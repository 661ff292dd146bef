/*
 * Shows completed service records in a RecyclerView with pull-to-refresh and paging on scroll, and
 * leaves all loading to a ConcluidosPresenter created in onCreate. onStart asks for a cached load,
 * a swipe asks for a reset, and scrolling near the end asks for the next page. total and itemCount
 * come from the presenter's last result and decide whether more pages exist. isLoading blocks
 * further paging requests until showServicosConcluidos clears it.
 */
package br.gov.ba.sacdigital.ExtratoServicos.Fragments.Concluidos;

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

/**
 * A simple {@link Fragment} subclass.
 */
public class ConcluidosFragment extends Fragment implements ConcluidosContract.View, SwipeRefreshLayout.OnRefreshListener {

    private ProgressBar progress_andamento;
    private RecyclerView recycler_list_servicos;
    private SwipeRefreshLayout swipe_refresh;
    private ExtratoServicoAdapter adapter;
    private ConcluidosContract.UserActionsListener mUserActionsListener;
    private View view;
    private int total = 0;
    /**
     * Size of the last list shown; the presenter sends its whole accumulated list, so this counts
     * every page loaded so far.
     */
    private int itemCount = 0;
    private TextView tv_empty;
    private ProgressBar recycler_loading;
    /**
     * Starts true so scrolling cannot request a page before the first result arrives.
     */
    private boolean isLoading = true;

    public ConcluidosFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created before onCreateView, because iniciarViews casts it to
        // ConcluidosPresenter to act as the adapter's ExtratoServicoOnClick.
        mUserActionsListener = new ConcluidosPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_extrato_servico, container, false);
        iniciarViews(view);
        return view;
    }

    private void iniciarViews(View view) {
        tv_empty = view.findViewById(R.id.tv_empty);
        progress_andamento = view.findViewById(R.id.progress_andamento);
        recycler_loading = view.findViewById(R.id.recycler_loading);

        recycler_list_servicos = view.findViewById(R.id.recycler_extrato_list_servicos);
        recycler_list_servicos.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipe_refresh = view.findViewById(R.id.swipe_refresh);
        swipe_refresh.setOnRefreshListener(this);

        adapter = new ExtratoServicoAdapter(getActivity(), new ArrayList<Extrato>(),
                (ConcluidosPresenter) mUserActionsListener, ExtratoServicoAdapter.LAYOUT_MEUS_SERVICOS);
        recycler_list_servicos.setAdapter(adapter);
        recycler_list_servicos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                // Despite the variable name, this holds the last visible position.
                int firstVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                // No request is made while one is pending or once every server item has been
                // loaded.
                if (!isLoading && total > itemCount) {
                    // Example: 20 items, 8 visible, last visible position 12 gives 20 - 12 = 8 <=
                    // 8, so the next page is requested.
                    if ((totalItemCount - firstVisibleItemPosition) <= visibleItemCount) {
                        // Set before the call, so later scroll events cannot fire a second request
                        // for the same page.
                        isLoading = true;
                        loadMoreItems();
                    }
                }

            }
        });

    }


    @Override
    public void showServicosConcluidos(List<Extrato> listaExtrato, int total) {
        this.total = total;
        this.itemCount = listaExtrato.size();
        isLoading = false;
        adapter.replaceData(listaExtrato);
    }

    @Override
    public void showProgress(boolean isProgress) {
        if (isProgress) progress_andamento.setVisibility(View.VISIBLE);
        else {
            progress_andamento.setVisibility(View.INVISIBLE);
            // A reset shows no progress of its own, and the presenter calls showProgress(false)
            // after every response, so this is what stops the swipe spinner.
            if (swipe_refresh.isRefreshing()) swipe_refresh.setRefreshing(false);
        }
    }

    @Override
    public void showRecyclerProgress(boolean isProgress) {
        if (isProgress) recycler_loading.setVisibility(View.VISIBLE);
        else recycler_loading.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty(boolean empty) {
        if (empty) {
            // The response can arrive after the fragment is detached, and getResources needs an
            // attached fragment.
            if (isAdded()) {
                tv_empty.setText(getResources().getString(R.string.txt_concluidos_empty));
                tv_empty.setVisibility(View.VISIBLE);
            }
        } else {
            if (isAdded()) {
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
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the detail screen, and redisplays the
        // presenter's stored list without a request when it has items.
        mUserActionsListener.carregarServicosConcluidos(true, false);
    }

    @Override
    public void onRefresh() {
        // Reset fetches page 1 and replaces the whole list once the response arrives.
        mUserActionsListener.carregarServicosConcluidos(false, true);
    }

    public void loadMoreItems() {
        // Neither cache nor reset: fetches the presenter's current page and appends it.
        mUserActionsListener.carregarServicosConcluidos(false, false);
    }
}
