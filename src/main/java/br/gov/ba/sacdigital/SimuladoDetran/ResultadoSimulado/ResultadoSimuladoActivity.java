/*
 * Shows the result of a finished practice exam. onCreate reads the answered question list and the
 * start and end timestamps from the launching Intent's extras. It hands the timestamps to the
 * presenter through setters before any result is computed. Each onResume then asks the presenter
 * to compute the result. The presenter answers through showResultado, which fills the summary
 * fields, and showDesempenho, which fills the per-type list.
 */
package br.gov.ba.sacdigital.SimuladoDetran.ResultadoSimulado;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;
import br.gov.ba.sacdigital.SimuladoDetran.model.ResultadoSimulado;
import br.gov.ba.sacdigital.SimuladoDetran.model.TipoQuestaoDesempenho;
import br.gov.ba.sacdigital.adapters.DesempenhoSimuladoDetranAdapter;
import br.gov.ba.sacdigital.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ResultadoSimuladoActivity extends BaseActivity implements ResultadoSimuladoContract.View {

    /**
     * Built in onCreate as the concrete presenter and cast back to it for the timestamp setters,
     * which the contract interface does not declare.
     */
    private ResultadoSimuladoContract.UserActionsListener mUserActionsListener;
    private RecyclerView recycler_desenpenho;
    private DesempenhoSimuladoDetranAdapter adapter;
    private List<QuestaoDetran> simulado;
    private Toolbar toolbar_resultado;
    private TextView tv_resultado, tv_horario_inicio, tv_horario_fim, tv_duracao, tv_qtd_questoes, tv_qtd_acertos, tv_porcentagem_acertos, tv_observacao;
    /**
     * Empty-string defaults are kept when the Intent carries no extras or lacks these keys.
     */
    private String tempo_inicio = "";
    private String tempo_fim = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado_simulado);
        mUserActionsListener = new ResultadoSimuladoPresenter(this, this);

        //recuperando dados

        Intent i = getIntent();

        if (i != null) {
            Bundle valores = i.getExtras();

            if (valores != null) {
                // Left null when there are no extras, in which case the presenter's loop counts
                // nothing.
                simulado = valores.getParcelableArrayList("QUESTOES");
                tempo_inicio = valores.getString("INICIO", "");
                tempo_fim = valores.getString("FIM", "");
            }
        }
        ((ResultadoSimuladoPresenter) mUserActionsListener).setTempo_inicio(tempo_inicio);
        ((ResultadoSimuladoPresenter) mUserActionsListener).setTempo_fim(tempo_fim);
        // Must run in onCreate, before onResume triggers the presenter, because showResultado and
        // showDesempenho write into the views and the adapter created here.
        inciarViews();
    }

    private void inciarViews() {
        toolbar_resultado = findViewById(R.id.toolbar_resultado);
        setSupportActionBar(toolbar_resultado);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.simulate_result_activity_label));

        tv_resultado = findViewById(R.id.tv_resultado);
        tv_horario_inicio = findViewById(R.id.tv_horario_inicio);
        tv_horario_fim = findViewById(R.id.tv_horario_fim);
        tv_duracao = findViewById(R.id.tv_duracao);
        tv_qtd_questoes = findViewById(R.id.tv_qtd_questoes);
        tv_qtd_acertos = findViewById(R.id.tv_qtd_acertos);
        tv_porcentagem_acertos = findViewById(R.id.tv_porcentagem_acertos);
        tv_observacao = findViewById(R.id.tv_observacao);

        recycler_desenpenho = findViewById(R.id.recycler_desenpenho);
        recycler_desenpenho.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; showDesempenho later swaps in the per-type tallies through
        // replaceData.
        adapter = new DesempenhoSimuladoDetranAdapter(this, new ArrayList<TipoQuestaoDesempenho>());
        recycler_desenpenho.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and the presenter resets its counters each call, so coming back to
        // the screen recomputes the same figures instead of adding to them.
        mUserActionsListener.loadresultado(simulado);
    }

    @Override
    public void showResultado(ResultadoSimulado resultadoSimulado) {
        tv_resultado.setText(resultadoSimulado.getMsg_resultado());
        // The counts arrive as strings because the presenter stores them with "" + int, so this is
        // the CharSequence overload of setText.
        tv_qtd_questoes.setText(resultadoSimulado.getQtd_questoes());
        tv_qtd_acertos.setText(resultadoSimulado.getQtd_acertos());
        tv_porcentagem_acertos.setText(resultadoSimulado.getPorcentagem_acertos() + "%");
        tv_horario_inicio.setText(resultadoSimulado.getTempo_inicio());
        tv_horario_fim.setText(resultadoSimulado.getTempo_fim());
        tv_duracao.setText(resultadoSimulado.getDuracao());

        // Uses the same strictly-greater-than-70 rule as the presenter's pass message: 21 of 30
        // gives 70 and stays on the failed branch, while 22 of 30 gives 73 and turns green.
        if (Integer.parseInt(resultadoSimulado.getPorcentagem_acertos()) > 70) {
            // Only the pass branch changes the background; a failed result keeps whatever the
            // layout defines.
            tv_resultado.setBackground(getResources().getDrawable(R.drawable.bg_retangulo_green));
            tv_observacao.setVisibility(View.GONE);
        } else {
            tv_observacao.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showDesempenho(List<TipoQuestaoDesempenho> tipoQuestaoDesempenho) {
        adapter.replaceData(tipoQuestaoDesempenho);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in inciarViews is handled as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
