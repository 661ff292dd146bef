/*
 * Shows the categories in a RecyclerView with pull-to-refresh, an empty message and a progress
 * bar, and hands all loading to a presenter created in onCreate. onCreateView builds the views and
 * then asks the presenter to load. The presenter answers through the View methods. Through the
 * adapter's click callback it also calls abrirListaServicosCategoria, which starts the service
 * list screen. Swipe refresh reruns the same load.
 */
package br.gov.ba.sacdigital.Home.FragmentCategorias;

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

import br.gov.ba.sacdigital.ListaServicos.ListaServicosActivity;
import br.gov.ba.sacdigital.Models.Categoria;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.CategoriaAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoriasFragment extends Fragment implements CategoriasContract.View, SwipeRefreshLayout.OnRefreshListener {

    private CategoriasContract.UserActionsListener mUserActionsListener;
    private CategoriaAdapter adapter;
    private View view;
    private RecyclerView list_categoria;
    private SwipeRefreshLayout swipe_categorias;
    private TextView tv_empty;
    private ProgressBar progress_categoria;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView, so it already exists when iniciarViews casts it for the
        // adapter. getActivity() is passed because the presenter casts its context to Activity.
        mUserActionsListener = new CategoriasPresenter(getActivity(), this);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_categoria, container, false);

        iniciarViews(view);
        // Must come after iniciarViews, because with a stored list the presenter calls
        // showCategorias and showProgressBar straight away, before returning.
        mUserActionsListener.carregarCategorias();

        return view;
    }

    private void iniciarViews(View view) {
        swipe_categorias = view.findViewById(R.id.swipe_categorias);
        swipe_categorias.setOnRefreshListener(this);

        tv_empty = view.findViewById(R.id.tv_empty);
        progress_categoria = view.findViewById(R.id.progress_categoria);

        list_categoria = view.findViewById(R.id.recycler_list_categorias);
        RecyclerView.LayoutManager layoutServicos = new LinearLayoutManager(getActivity());
        list_categoria.setLayoutManager(layoutServicos);

        // The adapter starts empty and reports row clicks to the presenter, so the listener must
        // be a CategoriasPresenter or this cast throws.
        adapter = new CategoriaAdapter(getActivity(), new ArrayList<>(), (CategoriasPresenter) mUserActionsListener);
        list_categoria.setAdapter(adapter);
    }

    @Override
    public void showProgressBar(boolean active) {
        if (active) {
            progress_categoria.setVisibility(View.VISIBLE);
        } else {
            // Hiding also stops the swipe spinner that a pull-to-refresh starts; without this the
            // spinner would keep turning after the load finishes.
            progress_categoria.setVisibility(View.INVISIBLE);
            if (swipe_categorias.isRefreshing()){
                swipe_categorias.setRefreshing(false);
            }
        }
    }

    @Override
    public void showEmpty(boolean empty) {
        if (empty) {
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            tv_empty.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void abrirListaServicosCategoria(String cod_categoria, String nome_categoria) {
        Intent intent = new Intent(getContext(), ListaServicosActivity.class);
        // The extras travel under these exact keys, so a rename must be matched wherever they are
        // read.
        intent.putExtra("COD_CATEGORIA", cod_categoria);
        intent.putExtra("NOME_CATEGORIA", nome_categoria);
        getActivity().startActivity(intent);
    }

    @Override
    public void showCategorias(List<Categoria> categorias) {
        adapter.replaceData(categorias);
    }


    @Override
    public void onResume() {


        super.onResume();

    }

    @Override
    public void onRefresh() {
        mUserActionsListener.carregarCategorias();
    }
}
