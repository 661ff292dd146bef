/*
 * Shows the user's favourite services in a list with pull-to-refresh, an empty message and a login
 * prompt, and delegates every load to a presenter created in onCreate. The presenter reloads in
 * onStart and on swipe, so returning from the login or detail screens refreshes the list. Row
 * clicks and unfavourite toggles go from the adapter to the presenter, which calls back
 * showDetalheServico and removerFavorito. Removals are saved from the adapter's list through
 * SharedUtil.
 */
package br.gov.ba.sacdigital.Home.FragmentFavoritos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.FavoritosAdapter;
import br.gov.ba.sacdigital.util.SharedUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class FavoritosFragment extends Fragment implements
        FavoritosContract.View,
        SwipeRefreshLayout.OnRefreshListener {


    private FavoritosContract.UserActionsListener mUserActionsListener;
    private View view;
    private RecyclerView recyclerview_favoritos;
    private FavoritosAdapter servicoAdapter;
    private SwipeRefreshLayout swipe_favoritos;
    private ProgressBar progress_favoritos;
    private TextView tv_vazio;
    /**
     * Captured in onAttach so that removerFavorito can still save when getActivity() returns null.
     */
    private Context context;
    private LinearLayout ll_logar;
    private Button bt_logar;

    public FavoritosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView so iniciarViews can cast it for the adapter. getActivity()
        // is passed because the presenter casts its context to Activity.
        mUserActionsListener = new FavoritosPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_favoritos, container, false);

        iniciarViews(view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void iniciarViews(View view) {

        ll_logar = view.findViewById(R.id.ll_logar);
        bt_logar = view.findViewById(R.id.bt_logar);
        bt_logar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Login happens in another activity; the presenter rereads the session when
                // onStart reloads after the user returns.
                startActivity(new Intent(getActivity(), LoginActivity.class));

            }
        });

        swipe_favoritos = view.findViewById(R.id.swipe_favoritos);
        swipe_favoritos.setOnRefreshListener(this);
        progress_favoritos = view.findViewById(R.id.progress_favoritos);
        tv_vazio = view.findViewById(R.id.tv_vazio);
        recyclerview_favoritos = view.findViewById(R.id.recyclerview_favoritos);
        RecyclerView.LayoutManager layoutServicos = new LinearLayoutManager(getActivity());
        recyclerview_favoritos.setLayoutManager(layoutServicos);

        servicoAdapter = new FavoritosAdapter(getActivity(), new ArrayList<Servico>(),
                (FavoritosPresenter) mUserActionsListener);
        recyclerview_favoritos.setAdapter(servicoAdapter);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start rather than in onCreateView, so the list is fetched again whenever
        // the fragment becomes visible.
        mUserActionsListener.loadFavoritos();
    }

    @Override
    public void showServicos(List<Servico> servicos) {

        servicoAdapter.clear();
        for (Servico servico : servicos) {
            // Every item is flagged as favourite before display. Items are appended in list order,
            // so adapter positions match the presenter's list.
            servico.setFavorito(true);
            servicoAdapter.addItem(servicoAdapter.getItemCount(), servico);
        }

    }

    @Override
    public void removerFavorito(int posicionClicked) {
        servicoAdapter.removeItem(posicionClicked);



        // Saves the adapter's list after the removal, preferring the context from onAttach and
        // falling back to the activity. If both are null, nothing is saved.
        if (context != null) {
            SharedUtil.saveFavorito(context, servicoAdapter.getMlista());
        }else {
            if (getActivity() != null) {
                SharedUtil.saveFavorito(getActivity(), servicoAdapter.getMlista());
            }
        }


    }

    @Override
    public void showProgressBar(boolean active) {

        // Loading is shown with the swipe spinner rather than progress_favoritos, and the checks
        // skip toggling it when it is already in the wanted state.
        if (active) {
            if (!swipe_favoritos.isRefreshing()) {
                swipe_favoritos.setRefreshing(true);
            }
        } else {
            if (swipe_favoritos.isRefreshing()) {
                swipe_favoritos.setRefreshing(false);
            }
        }
    }

    @Override
    public void showEmpty(boolean empty) {

        if (empty) {
            tv_vazio.setVisibility(View.VISIBLE);
        } else {
            tv_vazio.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void showDetalheServico(Servico servico) {
        Intent intent = new Intent(getActivity(), DetalheServicoActivity.class);
        intent.putExtra("SERVICO_CLICK", servico);

        // Starts the detail screen for a result with request code 22. When the user comes back,
        // onStart reloads the list.
        startActivityForResult(intent, 22);
    }

    @Override
    public void showFavoritosLocal(List<Servico> mListaFavoritos) {

        // Appends after whatever the adapter already holds, without clearing it or setting the
        // favourite flag.
        for (Servico servico : mListaFavoritos) {
            servicoAdapter.addItem(servicoAdapter.getItemCount(), servico);
        }
    }

    @Override
    public void showInfoNecessidadeLogar(boolean visible) {
        if (visible){
            ll_logar.setVisibility(View.VISIBLE);
            // Showing the login panel hides the empty message so the two never appear together.
            // Hiding uses GONE, which unlike INVISIBLE also frees the panel's space.
            tv_vazio.setVisibility(View.INVISIBLE);
        }else {
            ll_logar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRefresh() {
        mUserActionsListener.loadFavoritos();
    }
}
