/*
 * Runs a practice question exam screen: a menu with two exam types and, once started, a paged view
 * with one fragment per question, a timer label and a progress counter. Every button press is
 * passed to the presenter through UserActionsListener, and the presenter drives the screen back
 * through the SimuladoDetranContract.View methods, for example showSimulado, showTime and
 * showResultado. The activity also implements SimuladoControl, so question fragments can save
 * answers and look up questions; both calls are forwarded to the presenter. In onCreate the views
 * are set up before loadSimulado is called, so any View callback the presenter makes from
 * loadSimulado finds its widgets in place.
 */
package br.gov.ba.sacdigital.SimuladoDetran;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.SimuladoDetran.ResultadoSimulado.ResultadoSimuladoActivity;
import br.gov.ba.sacdigital.SimuladoDetran.fragmentQuestao.QuestaoFragment;
import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;
import br.gov.ba.sacdigital.SimuladoDetran.model.SimuladoControl;
import br.gov.ba.sacdigital.adapters.ViewPagerMainAdapter;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;

import java.util.ArrayList;
import java.util.List;

public class SimuladoDetranActivity extends BaseActivity implements SimuladoDetranContract.View, SimuladoControl {

    /**
     * Created in onCreate with this activity as both view and context; every click handler and
     * lifecycle hook below goes through it.
     */
    private SimuladoDetranContract.UserActionsListener userActionsListener;

    private Toolbar toolbar_simulado;

    //progress
    private ProgressDialog progressDialog;

    //conteiner simulado layout
    private LinearLayout ll_simulado, ll_list_simulados;

    /**
     * Menu entries: the first sends exam type 1 to clickSimulado and the second sends type 2.
     */
    private LinearLayout bt_simulado_habilitacao, bt_simulado_renovacao;

    //tempo
    private TextView tv_time;
    private FrameLayout fm_timer;

    //progresso da questoes
    private TextView tv_progresso;

    //questoes
    private ViewPager viewPagerSimulado;
    private ViewPagerMainAdapter adapter;

    private ImageButton bt_voltar;
    private ImageButton bt_avancar;
    private ImageButton bt_concluir;
    private ImageButton bt_reiniciar;

    //variaveis
    private int total_q = 0;
    /**
     * 1-based number of the shown question: pager index 0 is question 1. total_q holds the
     * question count once showSimulado has run.
     */
    private int atual_q = 1;

    /**
     * Questions received in the "SIMULADO" Intent extra; stays null when the Intent has no extras,
     * and is handed to loadSimulado as it is.
     */
    private List<QuestaoDetran> simulado;
    /**
     * Set by showSimulado; while true, back and the up arrow ask for confirmation before leaving.
     * showMenu does not clear it.
     */
    private boolean iniciadoSimulado = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulado_detran);
        userActionsListener = new SimuladoDetranPresenter(this, this);
        //pegar a lista de simulado
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                simulado = bundle.getParcelableArrayList("SIMULADO");
            }
        }

        progressDialog = new ProgressDialog(this);

        iniciarViews();

        // "TIPO" defaults to 0 when absent, which differs from the menu's types 1 and 2.
        userActionsListener.loadSimulado(simulado, getIntent().getIntExtra("TIPO", 0));
    }

    private void iniciarViews() {
        toolbar_simulado = (Toolbar) findViewById(R.id.toolbar_simulado);

        setSupportActionBar(toolbar_simulado);
        // setSupportActionBar just ran, so getSupportActionBar returns the toolbar-backed bar
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.simulate_activity_label));

        ll_simulado = (LinearLayout) findViewById(R.id.ll_simulado);
        ll_list_simulados = (LinearLayout) findViewById(R.id.ll_list_simulados);

        bt_simulado_habilitacao = (LinearLayout) findViewById(R.id.bt_simulado_habilitacao);
        bt_simulado_renovacao = (LinearLayout) findViewById(R.id.bt_simulado_renovacao);

        bt_simulado_habilitacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userActionsListener.clickSimulado(1);
            }
        });

        bt_simulado_renovacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userActionsListener.clickSimulado(2);
            }
        });

        //tempo
        tv_time = (TextView) findViewById(R.id.tv_time);

        //progresso de questões
        tv_progresso = (TextView) findViewById(R.id.tv_progresso);

        viewPagerSimulado = (ViewPager) findViewById(R.id.viewPagerSimulado);
        // Keeps the progress text and arrow buttons in step with the page, whether the page
        // changed by swiping or through avancarQuestao and voltarQuestao. Example: selecting index
        // 4 of 30 questions shows "5/30" and both arrows.
        viewPagerSimulado.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                atual_q = i + 1;
                tv_progresso.setText(atual_q + "/" + total_q);
                controlarExibicaoBt(atual_q);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        fm_timer = (FrameLayout) findViewById(R.id.fm_timer);

        bt_voltar = (ImageButton) findViewById(R.id.bt_voltar);
        bt_avancar = (ImageButton) findViewById(R.id.bt_avancar);
        bt_concluir = (ImageButton) findViewById(R.id.bt_concluir);
        bt_reiniciar = (ImageButton) findViewById(R.id.bt_reiniciar);

        // Restart swaps the conclude button back in before the presenter restarts; showResultado
        // makes the opposite swap.
        bt_reiniciar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt_reiniciar.setVisibility(View.GONE);
                bt_concluir.setVisibility(View.VISIBLE);
                userActionsListener.clickReiniciar();
            }
        });

        bt_voltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userActionsListener.clickVoltar();
            }
        });

        bt_avancar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userActionsListener.clickAvancar();
            }
        });

        bt_concluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userActionsListener.clickConcluir();
            }
        });
    }

    @Override
    public void showSimulado(List<QuestaoDetran> questoes) {
        atual_q = 1;
        // A new adapter is built on each call, so a restarted exam replaces all pages. Each
        // fragment gets only its index under "POSITION"; the question objects are not put in the
        // bundle and are reached through getQuestao.
        adapter = new ViewPagerMainAdapter(getSupportFragmentManager());
        int i = 0;
        for (QuestaoDetran questao : questoes) {
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", i);
            QuestaoFragment fragment = new QuestaoFragment();
            fragment.setArguments(bundle);
            adapter.addFragment(fragment, "");
            i++;
        }
        viewPagerSimulado.setAdapter(adapter);
        ll_simulado.setVisibility(View.VISIBLE);
        ll_list_simulados.setVisibility(View.GONE);
        // Equals the number of questions passed in, so the counter starts at "1/N".
        total_q = adapter.getCount();
        tv_progresso.setText(atual_q + "/" + total_q);
        iniciadoSimulado = true;
    }

    @Override
    public void avancarQuestao() {
        int atual = viewPagerSimulado.getCurrentItem();
        // Does nothing on the last page: with 10 questions, index 9 stays at 9.
        if (atual < adapter.getCount() - 1) {
            viewPagerSimulado.setCurrentItem(atual + 1, true);
        }
    }

    @Override
    public void voltarQuestao() {
        int atual = viewPagerSimulado.getCurrentItem();
        // Does nothing on the first page.
        if (atual > 0) {
            viewPagerSimulado.setCurrentItem(atual - 1, true);
        }
    }

    @Override
    public void showTime(String timer) {
        tv_time.setText(timer);
    }

    @Override
    public void showResultado(String inicio, String fim, List<QuestaoDetran> questoes) {
        bt_reiniciar.setVisibility(View.VISIBLE);
        bt_concluir.setVisibility(View.GONE);
        Intent intent = new Intent(this, ResultadoSimuladoActivity.class);
        // The cast requires the presenter to pass an ArrayList whose elements are Parcelable; any
        // other List type throws ClassCastException here.
        intent.putParcelableArrayListExtra("QUESTOES", (ArrayList<? extends Parcelable>) questoes);
        intent.putExtra("INICIO", inicio);
        intent.putExtra("FIM", fim);
        startActivity(intent);
    }

    @Override
    public void showProgressDialog(String message, boolean state) {
        // The message is set even when hiding; dismiss runs only if the dialog is showing.
        progressDialog.setMessage(message);
        if (state) {
            progressDialog.show();
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showMenu() {
        ll_simulado.setVisibility(View.GONE);
        ll_list_simulados.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the 1-based question number. Back is hidden on question 1, and forward is hidden when
     * the number equals the page count (question 30 of 30).
     */
    private void controlarExibicaoBt(int currentItem) {
        if (currentItem == 1) {
            bt_voltar.setVisibility(View.GONE);
        } else {
            bt_voltar.setVisibility(View.VISIBLE);
        }

        if (currentItem == adapter.getCount()) {
            bt_avancar.setVisibility(View.GONE);
        } else {
            bt_avancar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, so it gets the same leave confirmation.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Once an exam has been shown, leaving asks first; "yes" finishes the activity and "no"
        // only closes the dialog.
        if (iniciadoSimulado) {
            new DialogCustom(this).setTitle(getString(R.string.alert_warning_title))
                    .setMessage(getString(R.string.simulate_leave_question))
                    .setPositiveButton(getString(R.string.yes_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).setNegativeButton(getString(R.string.no_title), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void responder(int idQuestao, int alternativa) {
        userActionsListener.salvarResposta(idQuestao, alternativa);
    }

    @Override
    public QuestaoDetran getQuestao(int idQuestao) {
        return userActionsListener.getQuestao(idQuestao);
    }

    @Override
    public String getEstatistica() {
        return "";
    }

    @Override
    protected void onResume() {
        userActionsListener.onResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter's onStop is called only here, not from onStop, so it keeps running while
        // another screen, such as the result screen, covers this one.
        userActionsListener.onStop();
        super.onDestroy();
    }
}
