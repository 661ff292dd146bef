/*
 * Shows the stored user's account-deletion text and a confirm button, and hands the click to an
 * ExcluirPerfilPresenter, which asks for confirmation and then calls the API. The activity passes
 * itself as both the Context and the View. That lets the presenter cast the context to Activity
 * and drive the progress dialog created in iniciarViews. The toolbar's up arrow and the back key
 * both end in onBackPressed, which plays the same slide-out animation.
 */
package br.gov.ba.sacdigital.Perfil.ExcluirPerfil;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.gson.Gson;

public class ExcluirPerfilActivity extends BaseActivity implements ExcluirPerfilContract.View {

    private Button bt_confirmar;
    private ExcluirPerfilContract.UserActionsListener mUserActionsListener;
    private ProgressDialog progressDialog;
    private View view;
    private Usuario usuario;
    private TextView tv_descricao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excluir_perfil);

        mUserActionsListener = new ExcluirPerfilPresenter(this, this);
        iniciarViews();
    }

    private void iniciarViews() {
        // The user is read back from the JSON string saved under the "usuario" key, and the
        // description shown is HTML taken from that object.
        usuario = new Gson().fromJson(SharedUtil.getGenericSorage(this, "usuario"), Usuario.class);
        tv_descricao = findViewById(R.id.tv_descricao);
        tv_descricao.setText(Html.fromHtml(usuario.getSolicitacaoDelecao()));

        progressDialog = new ProgressDialog(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        bt_confirmar = findViewById(R.id.bt_confirmar);
        bt_confirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserActionsListener.onClickExcluirPerfil();
            }
        });
    }

    @Override
    public void showProgressDialog(String mensagem, boolean status) {
        // Skipped while the activity is finishing, so network callbacks that arrive late do not
        // show or dismiss the dialog on a closing screen.
        if(!isFinishing()){
            if(status){
                progressDialog.setMessage(mensagem);
                progressDialog.show();
            }else{
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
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
