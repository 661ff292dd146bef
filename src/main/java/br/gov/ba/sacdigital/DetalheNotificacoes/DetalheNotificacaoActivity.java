/*
 * Shows one notification's title, content and, for link actions, its link, taken from the
 * parcelable passed under "NOTIFICACAO". On open it marks the matching stored notification as read
 * and, for an unread "Marketing" notification, reports the read to the server. The "NOT" extra
 * tells whether the screen was reached from a notification, which changes back navigation to start
 * the home screen instead of returning.
 */
package br.gov.ba.sacdigital.DetalheNotificacoes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.Models.Notificacao;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.JsonElement;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetalheNotificacaoActivity extends BaseActivity {
    private Toolbar toolbar_detalhe_not;

    private TextView tv_titulo;
    private TextView tv_conteudo;
    private TextView tv_link;
    private LinearLayout ll_link;

    private Notificacao notificacao;

    /**
     * Read from the "NOT" extra with false as default; onBackPressed uses it to pick HomeActivity
     * over the previous screen.
     */
    private boolean fromNot;
    private Context contexto;

    private static final String ACAO_NOTIFICATION = "Marketing";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detalhe_notificacao);

        Intent intent = getIntent();

        contexto = this;

        if (intent != null){
            Bundle bundle = intent.getExtras();

            if (bundle != null){
                notificacao = bundle.getParcelable("NOTIFICACAO");
                fromNot = bundle.getBoolean("NOT", false);
            }
        }
        // Both the server report and the local marking run only when the stored list is non-empty.
        List<Notificacao> lista = SharedUtil.getNotificacoes(this);
        if(lista!=null && lista.size() > 0){
            // Only a Marketing notification whose parcel says it is unread triggers the server
            // confirmation, and it is sent before the local marking below.
            if(notificacao.getAcao().equals(ACAO_NOTIFICATION) && !notificacao.isRead()){
                confirmarVisualizacaoLista(notificacao.getCodigo());
            }
            // Marks the stored entry whose code matches the opened notification.
            for (int i = 0; i < lista.size(); i++) {
                if (TextUtils.equals(lista.get(i).getCodigo(), notificacao.getCodigo())) {
                    // marcaLidaNotificacao receives the position i in the list just read, and the
                    // break means only the first entry with a matching code is marked.
                    SharedUtil.marcaLidaNotificacao(this, i);
                    break;
                }
            }
        }
        iniciarViews();

    }

    private void confirmarVisualizacaoLista(String codigo) {
        // The request is sent only when TestarConexao reports a connection; otherwise nothing is
        // sent.
        if (TestarConexao.VerificaConexao(this,null,"avaliar")) {
            // The outcome is only logged; success and failure leave the screen unchanged.
            RetrofitConection.getInstance(this, RetrofitConection.NIVEL1).getBaseAPI().confirmarLeituraLista(codigo).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.i("VISUALIZAÇÃO","Sucesso");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.i("VISUALIZAÇÃO","Falha");
                }
            });
        }
    }

    private void iniciarViews() {
        toolbar_detalhe_not = findViewById(R.id.toolbar_detalhe_not);

        setSupportActionBar(toolbar_detalhe_not);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.notification_detail_activity_title));

        tv_titulo = findViewById(R.id.tv_titulo);
        tv_conteudo = findViewById(R.id.tv_conteudo);
        tv_link = findViewById(R.id.tv_link);
        ll_link = findViewById(R.id.ll_link);

        // Title and content are set for every action, while the link row is made visible only for
        // action "link".
        tv_titulo.setText(notificacao.getTitulo());
        tv_conteudo.setText(notificacao.getConteudo());
        if (notificacao.getAcao().equals("link")){
            tv_link.setText(notificacao.getLink());
            ll_link.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes through onBackPressed so it gets the same HomeActivity
        // redirect and exit animation.
        if (item.getItemId() == android.R.id.home){
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (fromNot){
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }else{
            super.onBackPressed();
        }
        // The slide-out animation applies in both branches.
        overridePendingTransition(R.anim.empty, R.anim.right_out);
    }
}
