/*
 * Hosts three fragment tabs in a ViewPager, built only after the presenter finds a stored access
 * token. Each onResume asks the presenter to check login; with a token the presenter calls
 * initTabs, otherwise it opens the login screen with request code 200, and a cancelled login
 * closes this activity.
 */
package br.gov.ba.sacdigital.ExtratoServicos;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import br.gov.ba.sacdigital.ExtratoServicos.Fragments.Concluidos.ConcluidosFragment;
import br.gov.ba.sacdigital.ExtratoServicos.Fragments.EmAndamento.EmAndamentoFragment;
import br.gov.ba.sacdigital.ExtratoServicos.Fragments.Todos.TodosFragment;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.ViewPagerMainAdapter;
import br.gov.ba.sacdigital.util.BaseActivity;

import com.google.android.material.tabs.TabLayout;

public class ExtratoServicosActivity extends BaseActivity implements ExtratoServicosContract.View{
    private ExtratoServicosContract.UserActionsListener mUserActionsListener;
    private ViewPagerMainAdapter adapterTabs;

    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extrato_servicos);
        mUserActionsListener = new ExtratoServicosPresenter(this, this);
        iniciarViews();
    }

    private void iniciarViews() {
        tabs = findViewById(R.id.extrato_tabs);
        viewPager = findViewById(R.id.extrato_tab_contents);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The null check keeps the tabs from being rebuilt on every onResume, so the fragments already
     * added stay in place after returning from another screen.
     */
    private void iniciarTabs() {

        if (adapterTabs == null) {

            adapterTabs = new ViewPagerMainAdapter(getSupportFragmentManager());

            // Tab order follows the addFragment calls, so the first tab is EmAndamentoFragment
            // even though its title resource is extrato_tab_02.
            adapterTabs.addFragment(new EmAndamentoFragment(), getResources().getString(R.string.extrato_tab_02));
            adapterTabs.addFragment(new ConcluidosFragment(), getResources().getString(R.string.extrato_tab_03));
            adapterTabs.addFragment(new TodosFragment(), getResources().getString(R.string.extrato_tab_01));

            viewPager.setAdapter(adapterTabs);
            tabs.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.empty, R.anim.right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUserActionsListener.verificaLogin();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void initTabs() {
        iniciarTabs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code ExtratoServicosPresenter uses for the login screen; backing out
        // of login ends this screen instead of leaving it without tabs.
        if(requestCode == 200 && resultCode == RESULT_CANCELED){
            finish();
        }
    }
}
