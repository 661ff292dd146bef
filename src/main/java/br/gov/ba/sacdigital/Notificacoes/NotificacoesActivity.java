/*
 * Shows the notifications of the stored user in a list and opens a detail screen or an evaluation
 * screen from them. onCreate builds a NotificacoesPresenter bound to this activity, sets up the
 * toolbar and RecyclerView, then asks the presenter to load. The presenter answers through the
 * View methods, which fill the adapter or show the empty text. The same presenter object is the
 * adapter's selection listener, so a tap goes from the adapter to the presenter and then to
 * goDetalheNot. Returning from the evaluation screen with RESULT_CANCELED reloads the list.
 */
package br.gov.ba.sacdigital.Notificacoes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Avaliacao.AvaliacaoActivity;
import br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao.PrivacidadeActivity;
import br.gov.ba.sacdigital.Models.Notificacao;
import br.gov.ba.sacdigital.Models.NotificacaoConteudo;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.NotificacoesAdapter;
import br.gov.ba.sacdigital.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NotificacoesActivity extends BaseActivity implements NotificacoesContract.View{

    private RecyclerView recycler_notificacoes;
    private TextView tv_empty;
    private NotificacoesAdapter adapter;
    private List<NotificacaoConteudo> listaNotificaoes;
    private NotificacoesContract.UserActionsListener mUserActionsListener;
    private Toolbar toolbar_not;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult, where it is
     * auto-unboxed for the comparison.
     */
    private Integer AVALIACAO = 5656;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notificacoes);
        // This is created before inciarViews because the adapter built there takes this presenter
        // as its listener; creating it later would hand the adapter null.
        mUserActionsListener = new NotificacoesPresenter(this,this);

        inciarViews();

        // Runs after the views exist, because the presenter at once calls showEmpty and
        // showNotificacoes, and those use tv_empty and adapter.
        mUserActionsListener.loadNotificacoes();

    }

    private void inciarViews() {
        toolbar_not = findViewById(R.id.toolbar_not);
        setSupportActionBar(toolbar_not);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.menu_notificacoes_title));

        tv_empty = findViewById(R.id.tv_empty);

        recycler_notificacoes = findViewById(R.id.recycler_notificacoes);
        recycler_notificacoes.setLayoutManager(new LinearLayoutManager(this));


        // The adapter starts with an empty list, and its data arrives later through
        // showNotificacoes. The cast ties this line to NotificacoesPresenter, so any other
        // UserActionsListener implementation would throw ClassCastException here.
        adapter = new NotificacoesAdapter(this, new ArrayList<>(),
                (NotificacoesPresenter) mUserActionsListener);
        recycler_notificacoes.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow reports android.R.id.home, and sending it to onBackPressed gives
        // it the same exit animation as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showNotificacoes(List<NotificacaoConteudo> notificacaoList) {
        this.listaNotificaoes = notificacaoList;
        adapter.replaceData(this.listaNotificaoes);
    }

    @Override
    public void showProgressBar() {}

    @Override
    public void showEmpty(boolean empty) {
        if (empty) {
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the empty text's layout space, unlike GONE.
            tv_empty.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void goDetalheNot(NotificacaoConteudo notificacaoConteudo) {
        // The chosen item travels as an extra under the key NOTIFICACAO, so NotificacaoConteudo
        // must be Serializable or Parcelable for this putExtra call to compile.
        Intent intent = new Intent(this, PrivacidadeActivity.class);
        intent.putExtra("NOTIFICACAO", notificacaoConteudo);
        startActivity(intent);
    }

    @Override
    public void goAvaliacao(Notificacao notificacao) {
        Intent intent = new Intent(this, AvaliacaoActivity.class);
        intent.putExtra("COD", notificacao.getCodigo());
        intent.putExtra("TITULO", notificacao.getConteudo());

        startActivityForResult(intent, AVALIACAO);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so the leaving screen slides out with
        // R.anim.right_out.
        overridePendingTransition(R.anim.empty, R.anim.right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled result for the evaluation request triggers a reload; RESULT_OK and
        // other request codes are ignored.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == AVALIACAO){
                mUserActionsListener.loadNotificacoes();
            }
        }
    }
}
