/*
 * Collects a CPF and a birth date for the registration flow and checks them. Both fields get input
 * masks and watchers that clear a field's error as soon as it is edited. validarCampos runs every
 * check without stopping at the first failure and marks each failing field. It returns a new
 * Usuario holding only the CPF and date text when all checks pass, or null otherwise. The host
 * activity must be a CadastroManagerFragmentActivity; it supplies the strings and the context for
 * the progress dialog.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.ValidacaoReceita;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import br.gov.ba.sacdigital.Cadastro.CadastroManagerFragmentActivity;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.respbuilder.util.Mask;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ValidacaoReceitaFragment extends Fragment implements ValidacaoReceitaContract.View {

    private View view;
    private ProgressDialog progressDialog;
    private Usuario usuario;
    private CadastroManagerFragmentActivity activity;
    private TextInputLayout input_cpf, input_data_nascimento;
    private EditText ed_data_nascimento, ed_cpf;

    private ValidacaoReceitaPresenter mUserActionsListener;

    public ValidacaoReceitaFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater
                .inflate(R.layout.fragment_validacao_receita, container, false);


        // The cast throws ClassCastException if any other activity hosts this fragment.
        this.activity = (CadastroManagerFragmentActivity) getActivity();


        mUserActionsListener = new ValidacaoReceitaPresenter(getActivity(), this);

        iniciarViews(view);

        setListerners();

        return view;

    }

    private void iniciarViews(View view) {
        progressDialog = new ProgressDialog(activity);
        ed_cpf = view.findViewById(R.id.ed_cpf);
        // Mask.insert attaches a watcher using the CPF pattern ###.###.###-##; the date field
        // below uses ##/##/####.
        ed_cpf.addTextChangedListener(Mask.insert("###.###.###-##", ed_cpf));
        ed_data_nascimento = view.findViewById(R.id.ed_data_nascimento);
        ed_data_nascimento.addTextChangedListener(Mask.insert("##/##/####", ed_data_nascimento));
        input_cpf = view.findViewById(R.id.input_cpf);
        input_data_nascimento = view.findViewById(R.id.input_data_nascimento);

        setListerners();

    }

    /**
     * A null result means at least one field now shows an error; errors are set on every failing
     * field, not just the first.
     */
    public Usuario validarCampos() {
        boolean completo = true;

        Usuario usuario = new Usuario();

        // CPF
        String cpfString = ed_cpf.getText().toString().trim();
        // Only a blank CPF is rejected here; this method does not check its format or digits.
        if (cpfString.equals("")) {
            completo = false;
            input_cpf.setError(activity.getString(R.string.generic_needed_field));
        }

        String dataString = ed_data_nascimento.getText().toString().trim();
        if (dataString.equals("")) {
            completo = false;
            input_data_nascimento.setError(activity.getString(R.string.generic_needed_field));
        }

        // Both calendars start at the current time and keep it if parsing fails; completo is then
        // already false, so the result is still null.
        Calendar cal = Calendar.getInstance();
        Calendar limit = Calendar.getInstance();

        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");

        // Strict parsing rejects impossible dates such as 31/02/2000 instead of rolling them into
        // March.
        df.setLenient(false);

        try {
            cal.setTime(df.parse(dataString));
            // Birth dates before 01/01/1850 are rejected below with the invalid-date message.
            limit.setTime(df.parse("01/01/1850"));
        } catch (ParseException e1) {
            e1.printStackTrace();
            input_data_nascimento.setError(getResources().getString(R.string.invalid_date));
            completo = false;
        }

        // An empty date first fails parsing with invalid_date, then falls into the else branch,
        // which replaces that message with generic_needed_field.
        if (!dataString.equals("") && Mask.unmask(dataString).length() >= 8) {
            // A date after the current moment gets date_upper_today; today's date parses to
            // midnight, which is earlier than now, so it passes.
            if (cal != null && cal.getTime().after(Calendar.getInstance().getTime())) {
                input_data_nascimento.setError(getResources().getString(R.string.date_upper_today));
                completo = false;
            } else if (cal != null && cal.getTime().before(limit.getTime())) {
                input_data_nascimento.setError(getResources().getString(R.string.invalid_date));
                completo = false;

            }
        } else {
            input_data_nascimento.setError(getResources().getString(R.string.generic_needed_field));
            completo = false;
        }


        // The trimmed texts are copied into the returned Usuario only when every check passed, and
        // no other field of it is set.
        if (completo) {
            usuario.setCpf(cpfString);
            usuario.setData_nascimento(dataString);
            return usuario;
        } else {
            return null;
        }


    }

    private void setListerners() {

        // Clearing the error on each change removes a stale message once the user starts fixing
        // the field; validarCampos sets it again if the value is still wrong.
        ed_cpf.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                input_cpf.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        ed_data_nascimento.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                input_data_nascimento.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }
}
