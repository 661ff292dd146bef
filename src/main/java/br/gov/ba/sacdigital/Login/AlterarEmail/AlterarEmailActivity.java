/*
 * Collects a user identifier, a password and the new email typed twice, checks them locally and
 * hands valid input to the presenter, which calls the server. The presenter calls back into this
 * screen through the View contract to show or hide the progress dialog and to close the screen
 * after a confirmed change. The exit link closes the screen directly.
 */
package br.gov.ba.sacdigital.Login.AlterarEmail;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.respbuilder.util.Mask;

public class AlterarEmailActivity extends BaseActivity implements AlterarEmailContract.View {

    private EditText ed_usuario;
    private EditText ed_senha;
    private EditText edt_email_alteracao;
    private EditText edt_email_confirmacao;

    private LinearLayout ll_sair;

    private Button bt_login;

    private AlterarEmailContract.UserActionsListener mUserActionsListener;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alterar_email);

        // The activity is passed both as Context and as View, so the presenter can read resources
        // and call back into this screen.
        mUserActionsListener = new AlterarEmailPresenter(this, this);

        iniciarViews();
    }

    private void iniciarViews() {

        // Created once here so that showProgressDialog reuses the same dialog for both show and
        // dismiss.
        progressDialog = new ProgressDialog(this);

        ed_usuario = findViewById(R.id.ed_usuario);
        ed_senha = findViewById(R.id.ed_senha);
        edt_email_alteracao = findViewById(R.id.edt_email_alteracao);
        edt_email_confirmacao = findViewById(R.id.edt_email_confirmacao);

        bt_login = findViewById(R.id.bt_login);

        ll_sair = findViewById(R.id.ll_sair);
        ll_sair.setOnClickListener(new View.OnClickListener() { // acao do clique do botao
            @Override
            public void onClick(View v) {
                finalizarAlterarEmail();
            }
        });

        bt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user field is unmasked before sending; the password and both emails are
                // used as typed.
                String usuario = Mask.unmask(ed_usuario.getText().toString());
                String senha = ed_senha.getText().toString();
                String alteracaoEmail = edt_email_alteracao.getText().toString();
                String confirmacaoEmail = edt_email_confirmacao.getText().toString();

                // The confirmation field is not checked for emptiness here. The new email is
                // already known to be non-empty at this point, so an empty confirmation fails the
                // equality test below and shows the compare error.
                if (isNullOrEmpty(usuario) || isNullOrEmpty(senha) || isNullOrEmpty(alteracaoEmail)) {
                    Toast.makeText(AlterarEmailActivity.this, getResources().getString(R.string.alter_email_fields_needed), Toast.LENGTH_LONG).show();
                } else {
                    if (confirmacaoEmail.equals(alteracaoEmail)) {
                        mUserActionsListener.alterarEmail(usuario, senha, alteracaoEmail);
                    } else {
                        Toast.makeText(AlterarEmailActivity.this, getResources().getString(R.string.alter_email_fields_compare_error), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }

    @Override
    public void finalizarAlterarEmail() {
        finish();
    }

    /**
     * Whitespace counts as content, so a value of a single space passes this check.
     */
    private boolean isNullOrEmpty(String texto) {
        if (texto == null || texto.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showProgressDialog(boolean show, String text) {

        // Dialog calls are skipped once the activity is finishing or destroyed, because the
        // presenter's network callback can arrive after the user has left the screen.
        if (!isFinishing() && !isDestroyed()) {
            if (show) {
                progressDialog.setMessage(text);
                progressDialog.show();
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }

    }
}
