/*
 * Collects the password and its confirmation for the registration flow and checks them.
 * onCreateView binds the fields and stores the host activity, which validarCampos uses to build
 * its error strings, so validation can only run once the view exists. validarCampos runs every
 * check without stopping at the first failure and marks errors on the two input layouts. It
 * returns the trimmed password when all checks pass and an empty string otherwise. A text watcher
 * on each field clears that field's error as soon as its text changes.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.CadastroSenha;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import br.gov.ba.sacdigital.Cadastro.CadastroManagerFragmentActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CadastroSenhaFragment extends Fragment implements CadastroSenhaContract.View {

    private View view;
    private CadastroSenhaPresenter mUserActionsListener;
    private CadastroManagerFragmentActivity activity;
    private ProgressDialog progressDialog;

    private EditText ed_senha, ed_senha_rep;
    private TextInputLayout input_senha, input_senha_resp;

    public CadastroSenhaFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserActionsListener = new CadastroSenhaPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cadastro_senha, container, false);

        // This cast requires the host to be CadastroManagerFragmentActivity; any other host throws
        // ClassCastException here.
        activity = (CadastroManagerFragmentActivity) getActivity();

        iniciarViews(view);

        return view;
    }

    private void iniciarViews(View view) {

        progressDialog = new ProgressDialog(activity);

        ed_senha = view.findViewById(R.id.ed_senha);
        // setFilters replaces any filters declared in the layout, so Funcoes.inputFilter is the
        // only filter on both password fields.
        ed_senha.setFilters(new InputFilter[]{Funcoes.inputFilter});

        ed_senha_rep = view.findViewById(R.id.ed_senha_rep);
        ed_senha_rep.setFilters(new InputFilter[]{Funcoes.inputFilter});

        input_senha = view.findViewById(R.id.input_senha);
        input_senha_resp = view.findViewById(R.id.input_senha_rep);

        setListerners();
    }

    /**
     * Later checks overwrite earlier errors on the same layout, so the message shown is the one
     * from the last failing check. For example, "abc" typed in both fields passes the empty and
     * mismatch checks but fails the pattern, so both layouts end up showing the format error and
     * "" is returned.
     */
    public String validarCampos() {
        // Both values are trimmed, so surrounding spaces never count toward the length and never
        // cause a mismatch.
        String senha = this.ed_senha.getText().toString().trim();

        boolean valido = true;

        if (senha.equals("")) {
            valido = false;
            this.input_senha.setError(activity.getString(R.string.needed_field, "Senha Obrigatório"));
        }

        String senhaRepetida = this.ed_senha_rep.getText().toString().trim();
        if (senhaRepetida.equals("")) {
            valido = false;
            this.input_senha_resp.setError(activity.getString(R.string.needed_field, "Confirmação de Senha Obrigatório"));
        }

        // This check also runs when one side is empty. A typed password with an empty confirmation
        // therefore replaces the required-field message with the divergence message.
        if (!senhaRepetida.equals(senha)) {
            valido = false;
            this.input_senha_resp.setError(activity.getString(R.string.register_divergent_password));
            this.input_senha.setError(activity.getString(R.string.register_divergent_password));
        }

        if (!Funcoes.isValidSenha(senha)) {
            valido = false;
            this.input_senha.setError(activity.getString(R.string.register_small_password_error));
        }

        // The pattern needs at least eight characters with at least one lowercase letter, one
        // uppercase letter, one digit and one symbol from the listed set, in any order thanks to
        // the lookaheads. For example, "Senha123!" matches, while "senha123!" fails because it has
        // no uppercase letter.
        Pattern pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[`!@#$%^&*()=\\-{}|\\[\\]:;\"'<>,.?/~_+\\\\]).{8,}$");
        Matcher matcher = pattern.matcher(senha);

        if (!matcher.matches()) {
            valido = false;
            this.input_senha_resp.setError(activity.getString(R.string.register_format_password_error));
            this.input_senha.setError(activity.getString(R.string.register_format_password_error));
        }

        // An empty return always means failure. An empty password always fails the first check, so
        // a valid result can never be empty.
        if (valido)
            return senha;

        return "";
    }

    /**
     * Each watcher clears only its own layout's error. After a mismatch error is set on both
     * fields, editing one field leaves the other field's message in place.
     */
    private void setListerners() {
        ed_senha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                input_senha.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ed_senha_rep.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                input_senha_resp.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
