package br.gov.ba.sacdigital.Acessibilidade;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.BaseActivity;

/**
 * Accessibility screen. Its button opens the attendance in Libras, a fixed external page shown in
 * the browser.
 */
public class AcessibilidadeActivity extends BaseActivity implements AcessibilidadeContract.View {

    private static final String URL_ATENDIMENTO_LIBRAS = "https://www.ba.gov.br/atendimento-libras";

    private AcessibilidadeContract.UserActionsListener mUserActionsListener;
    private Toolbar toolbar;
    private Button botao_iniciar_atendimento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acessibilidade);
        mUserActionsListener = new AcessibilidadePresenter(this);
        iniciarView();
    }

    private void iniciarView() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.acessibilidade_activity_title));

        botao_iniciar_atendimento = findViewById(R.id.botao_iniciar_atendimento);
        botao_iniciar_atendimento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserActionsListener.iniciarAtendimentoOnClick();
            }
        });
    }

    @Override
    public void redirecionarParaAtendimentoEmLibras() {
        // startActivity throws when no installed app can open the page; the user gets a toast.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL_ATENDIMENTO_LIBRAS)));
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.open_link_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.empty, R.anim.right_out);
    }
}
