/*
 * Shows a searchable list of action values and returns the one the user picks. When the URL_FILTER
 * extra is empty, the list comes from AcaoSelectMediator's parameter values. Otherwise it is
 * fetched from that URL with the mediator's request params, and the response is parsed in
 * OnRespBuilderRequestResult. Both paths drop a leading "-1" placeholder and build a fresh
 * AcaoSelectRecycleViewAdapter, which the search view filters as the user types. Picking an item
 * hands its key and value to AcaoSelectMediator and closes the screen.
 */
package br.gov.ba.sacdigital.respbuilder.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.activity.Connection.RespBuilderAPIRequestManager;
import br.gov.ba.sacdigital.respbuilder.adapters.AcaoSelectRecycleViewAdapter;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.customListener.OnSelectAcaoItem;
import br.gov.ba.sacdigital.respbuilder.elementControllers.AcaoSelectMediator;
import br.gov.ba.sacdigital.respbuilder.model.RBValoresAcao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AcaoSelectListActivity extends AppCompatActivity implements RespBuilderCore.RespBuilderRequestResultListener, OnSelectAcaoItem
{


    private String URLFilter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AcaoSelectRecycleViewAdapter acaoSelectRecycleViewAdapter;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private String serviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_select_acao);
        // Must run before the branches below, which use swipeRefreshLayout and recyclerView, and
        // before getSupportActionBar, which needs the toolbar set as the action bar.
        setupViews();
        Intent intent= getIntent();
        if(intent != null && intent.getExtras() != null)
        {
            // The empty-string defaults mean a bundle without these keys takes the local-list
            // branch and gets an empty title.
            URLFilter=intent.getExtras().getString("URL_FILTER","");
            serviceName=intent.getExtras().getString("SERVICE_NAME","");
        }
        // With no URL there is nothing to reload, so pull-to-refresh is turned off and the
        // mediator's values are shown directly.
        if(URLFilter.isEmpty())
        {
            swipeRefreshLayout.setEnabled(false);
            // Without values the screen shows a toast and leaves. onCreate still runs on to the
            // action-bar setup below.
            if(AcaoSelectMediator.getParameterValues() == null)
            {
                Toast.makeText(this,"Ocorreu um problema, tente novamente!",Toast.LENGTH_SHORT).show();
                this.onBackPressed();
            }
            else
            {
                // Removes a "-1" placeholder from the front of the mediator's list before the
                // adapter sees it.
                removeUnnecessaryValue(AcaoSelectMediator.getParameterValues());
                acaoSelectRecycleViewAdapter = new AcaoSelectRecycleViewAdapter(AcaoSelectMediator.getParameterValues(),this,this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(acaoSelectRecycleViewAdapter);
                DividerItemDecoration itemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.simple_divider));
                recyclerView.addItemDecoration(itemDecoration);
            }
        }
        else
        {
            if(AcaoSelectMediator.getRequestParams() == null)
            {
                Toast.makeText(this,"Ocorreu um problema, tente novamente!",Toast.LENGTH_SHORT).show();
                this.onBackPressed();
            }
            else
            {
                // A pull stops the spinner at once, clears the rows and repeats the same request.
                // OnRespBuilderRequestResult then rebuilds the adapter from the new response.
                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
                {
                    @Override
                    public void onRefresh()
                    {
                        swipeRefreshLayout.setRefreshing(false);
                        recyclerView.removeAllViews();
                        new RespBuilderAPIRequestManager(AcaoSelectListActivity.this,AcaoSelectListActivity.this).doRequest(URLFilter,AcaoSelectMediator.getRequestParams());
                    }
                });
                // This activity is passed in both argument positions. As the
                // RespBuilderRequestResultListener implementation, its OnRespBuilderRequestResult
                // receives the response.
                new RespBuilderAPIRequestManager(this,this).doRequest(URLFilter,AcaoSelectMediator.getRequestParams());
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(serviceName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the up arrow acts, by closing the screen without a selection. Every item reports
        // true, as handled.
        switch (item.getItemId())
        {
            case android.R.id.home:
                this.finish();
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.search_acao_item, menu);
        SearchManager searchManager =(SearchManager) AcaoSelectListActivity.this.getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView)menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Submit and each keystroke both run the adapter's filter, so the list narrows as the user
        // types. The null checks cover the time before the network response has created an
        // adapter. Returning false leaves SearchView its default handling.
        SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                if(acaoSelectRecycleViewAdapter != null)
                    acaoSelectRecycleViewAdapter.getFilter().filter(query);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText)
            {
                if(acaoSelectRecycleViewAdapter != null)
                    acaoSelectRecycleViewAdapter.getFilter().filter(newText);
                return false;
            }
        };
        searchView.setOnQueryTextListener(listener);
        return true;
    }

    private void setupViews()
    {
        recyclerView=(RecyclerView)findViewById(R.id.acao_select_recycler);
        toolbar=(Toolbar) findViewById(R.id.toolbar);
        swipeRefreshLayout=(SwipeRefreshLayout)findViewById(R.id.acao_select_swipe);
        setSupportActionBar(toolbar);
    }

    @Override
    public void OnRespBuilderRequestResult(int responseCode, String responseJSON, String responseMessage)
    {
        swipeRefreshLayout.setRefreshing(false);
        Gson gson=new Gson();
        List<RBValoresAcao> listItens=gson.fromJson(responseJSON, new TypeToken<List<RBValoresAcao>>(){}.getType());
        if(listItens == null)
        {
            listItens = new ArrayList<RBValoresAcao>();
        }
        removeUnnecessaryValue(listItens);
        // A new adapter and layout manager replace any previous ones, so a refresh shows only the
        // latest response.
        acaoSelectRecycleViewAdapter=new AcaoSelectRecycleViewAdapter(listItens,this,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(acaoSelectRecycleViewAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.simple_divider));
        recyclerView.addItemDecoration(itemDecoration);
        acaoSelectRecycleViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectItem(String key, String value)
    {
        AcaoSelectMediator.onSelectedListItem(key,value);
        finish();
    }

    /**
     * Only index 0 is examined. For example, [("-1","a"),("5","b")] becomes [("5","b")], a "-1"
     * key at any later position stays, and an empty list is left untouched.
     */
    private void removeUnnecessaryValue(List<RBValoresAcao> listItens)
    {
        if(listItens.size() > 0)
        {
            if(listItens.get(0).getChave().equals("-1"))
            {
                listItens.remove(0);
            }
        }


    }
}
