/*
 * Shows the services of one category in a list and passes every user action to a
 * ListaServicosPresenter, which answers through the View methods. onCreate must create the
 * presenter, read the extras and build the views before asking the presenter to load, because the
 * adapter gets the presenter as its click listener and the View callbacks use those views. Typing
 * in the search calls queryBusca, a submit calls submitBusca, and a pull-to-refresh calls
 * refreshServicos. Results come back in showServicos or showBusca, which both replace the
 * adapter's data.
 */
package br.gov.ba.sacdigital.ListaServicos;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.ServicoAdapter;
import br.gov.ba.sacdigital.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Services of one category, opened from the Categorias tab with COD_CATEGORIA and NOME_CATEGORIA.
 * The toolbar search filters the list while typing and searches the server on submit; a tap opens
 * the service detail.
 */
public class ListaServicosActivity extends BaseActivity implements ListaServicosContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Typed as the contract but always built as ListaServicosPresenter, which iniciarViews relies
     * on when it casts it back for the adapter.
     */
    private ListaServicosContract.UserActionsListener mUserActionsListener;
    private ServicoAdapter servicoAdapter;
    private SwipeRefreshLayout swipe_servicos;
    private RecyclerView recycler_servicos;
    private ProgressBar progress_servicos;
    private TextView tv_empty;
    /**
     * Both start empty, so a launch without extras still has a title and a code to pass on; a
     * missing key also falls back to empty through getString's default.
     */
    private String cod_categoria = "", nome_categoria = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicos_categoria);
        // Created before iniciarViews, which hands it to the adapter as the click listener.
        mUserActionsListener = new ListaServicosPresenter(this, this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cod_categoria = extras.getString("COD_CATEGORIA", "");
            nome_categoria = extras.getString("NOME_CATEGORIA", "");
        }

        iniciarViews();

        // Runs after iniciarViews so the views exist when the presenter reports back; true is
        // passed as the contract's loading flag.
        mUserActionsListener.setCodCategoria(cod_categoria, true);
    }

    private void iniciarViews() {
        Toolbar toolbar_servicos = findViewById(R.id.toolbar_servicos);
        setSupportActionBar(toolbar_servicos);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(nome_categoria);

        swipe_servicos = findViewById(R.id.swipe_servicos);
        swipe_servicos.setOnRefreshListener(this);
        progress_servicos = findViewById(R.id.progress_servicos);
        tv_empty = findViewById(R.id.tv_empty);

        recycler_servicos = findViewById(R.id.recycler_servicos);
        recycler_servicos.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; data arrives later through replaceData in showServicos and
        // showBusca.
        servicoAdapter = new ServicoAdapter(this, new ArrayList<Servico>(),
                (ListaServicosPresenter) mUserActionsListener);
        recycler_servicos.setAdapter(servicoAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lista_servicos, menu);

        final SearchView searchView = (SearchView) menu.findItem(R.id.action_buscar_servico).getActionView();
        searchView.setQueryHint(getString(R.string.services_search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Drops focus from the search field once the query is sent.
                searchView.clearFocus();
                mUserActionsListener.submitBusca(query);
                // Returning true marks the submit as handled, so SearchView takes no default
                // action for it.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mUserActionsListener.queryBusca(newText);
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the exit animation applies to this activity's finish;
        // the toolbar's up arrow ends here too through onOptionsItemSelected.
        overridePendingTransition(R.anim.empty, R.anim.right_out);
    }

    @Override
    public void onRefresh() {
        mUserActionsListener.refreshServicos();
    }

    @Override
    public void showProgressBar(boolean active) {
        if (active) {
            progress_servicos.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so the list does not
            // shift.
            progress_servicos.setVisibility(View.INVISIBLE);
            // A pull-to-refresh shows its own spinner, so hiding the progress bar also stops it
            // and both indicators end together.
            if (swipe_servicos.isRefreshing()) {
                swipe_servicos.setRefreshing(false);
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
    public void showServicos(List<Servico> servicos) {
        servicoAdapter.replaceData(servicos);
    }

    @Override
    public void showBusca(List<Servico> servicos) {
        // The presenter hands back no list when nothing was ever loaded into its search copy.
        if (servicos != null) {
            servicoAdapter.replaceData(servicos);
        }
    }

    @Override
    public void showDetalheServico(Servico servico) {
        // putExtra accepts Servico here only as a Parcelable or Serializable value, which
        // DetalheServicoActivity reads back under SERVICO_CLICK.
        Intent intent = new Intent(this, DetalheServicoActivity.class);
        intent.putExtra(DetalheServicoActivity.SERVICO_CLICK, servico);
        startActivity(intent);
    }
}
