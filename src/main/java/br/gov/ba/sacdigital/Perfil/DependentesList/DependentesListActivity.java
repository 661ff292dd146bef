/*
 * Shows the user's dependents in a swipe-refreshable list and opens a dialog to add or edit one,
 * acting as the View for a DependentesPresenter. onCreate builds the presenter, wires the views,
 * then asks for an unforced load. The presenter answers through the View callbacks, which toggle
 * progress, the empty label, the list contents, the dialog and the kinship spinner. Each opening
 * of the dialog rebuilds its views and replaces the shared spinner, adapter and label fields, so
 * the kinship callbacks always fill the most recently built dialog.
 */
package br.gov.ba.sacdigital.Perfil.DependentesList;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.gov.ba.sacdigital.Models.Dependente;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.DependentesAdapter;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.respbuilder.util.Mask;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class DependentesListActivity extends BaseActivity implements DependentesListContract.View, SwipeRefreshLayout.OnRefreshListener {

    private ProgressBar progress_dependentes;
    private ProgressDialog progressDialog;
    private TextView tv_empty, tv_parentesco;
    private FloatingActionButton fb_add;
    private Toolbar toolbar_dependentes;
    private SwipeRefreshLayout swipe_dependentes;
    private RecyclerView recycler_dependentes;
    /**
     * Holds the most recently built add/edit dialog; it is null until dialogAddDpendente first
     * runs.
     */
    private Dialog dialogAddParentesco;
    private DependentesAdapter dependentesAdapter;
    private DependentesListContract.UserActionsListener mUserActionsListener;
    private Button bt_salvar;
    private Spinner spinner_parentesco;
    private ProgressBar progress_parentesco;
    /**
     * Backs the dialog's kinship spinner; it stays null until a dialog has been built, which is
     * why showParentescoToDialog checks it.
     */
    private ArrayAdapter<String> dataSpinnerParentesco;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dependentes_list);
        // The presenter must exist before iniciarViews, because the adapter is constructed with
        // it.
        mUserActionsListener = new DependentesPresenter(this, this);
        iniciarViews();
        // False asks for a normal load; swipe-to-refresh passes true instead.
        mUserActionsListener.loadDependentes(false);
    }

    private void iniciarViews() {
        progressDialog = new ProgressDialog(this);
        toolbar_dependentes = findViewById(R.id.toolbar_dependentes);
        setSupportActionBar(toolbar_dependentes);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.dependent_activity_title));
        tv_empty = findViewById(R.id.tv_empty);
        fb_add = findViewById(R.id.fb_add);

        fb_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserActionsListener.clickAddDependentes();
            }
        });

        progress_dependentes = findViewById(R.id.progress_dependentes);
        swipe_dependentes = findViewById(R.id.swipe_dependentes);
        swipe_dependentes.setOnRefreshListener(this);
        recycler_dependentes = findViewById(R.id.recycler_dependentes);
        recycler_dependentes.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty and is filled later by showDependentes; the cast holds because
        // onCreate always assigns a DependentesPresenter.
        dependentesAdapter = new DependentesAdapter(this, new ArrayList<Dependente>(), (DependentesPresenter) mUserActionsListener);
        recycler_dependentes.setAdapter(dependentesAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

        }
        // Home is routed through onBackPressed so the toolbar arrow plays the same exit animation
        // as the back key.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressBar(boolean bool) {
        if (bool)
            progress_dependentes.setVisibility(View.VISIBLE);
        else
            progress_dependentes.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProgressDialog(String msg, boolean bool) {
        // Skips the dialog while the activity is finishing, since a dialog cannot be shown on a
        // closing window.
        if (!isFinishing()) {
            if (bool) {
                progressDialog.setMessage(msg);
                progressDialog.show();
            } else {
                if(progressDialog.isShowing())
                  progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showEmpty(boolean bool) {
        // This is the only place that clears the indicator turned on in onRefresh, so a refresh
        // spinner keeps turning until the presenter calls showEmpty.
        if (swipe_dependentes.isRefreshing())
            swipe_dependentes.setRefreshing(false);
        if (bool)
            tv_empty.setVisibility(View.VISIBLE);
        else
            tv_empty.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDependentes(List<Dependente> dependenteList) {
        dependentesAdapter.replaceData(dependenteList);
    }

    @Override
    public void showDialogDependentes(Dependente dependente) {
        dialogAddDpendente(dependente);
    }

    @Override
    public void dismissDialogDependentes() {
        if (dialogAddParentesco.isShowing())
            dialogAddParentesco.dismiss();
    }

    @Override
    public void showParentescoToDialog(List<String> list) {
        // Ignores results that arrive before any dialog has created the spinner adapter.
        if (dataSpinnerParentesco != null) {
            dataSpinnerParentesco.addAll(list);
            tv_parentesco.setVisibility(View.GONE);
            spinner_parentesco.setVisibility(View.VISIBLE);
            progress_parentesco.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showParentesco(String parentesco, List<String> list) {
        // Unlike showParentescoToDialog there is no null check here, so this is only valid once a
        // dialog has been built.
        dataSpinnerParentesco.addAll(list);
        tv_parentesco.setVisibility(View.GONE);
        spinner_parentesco.setVisibility(View.VISIBLE);
        progress_parentesco.setVisibility(View.INVISIBLE);
        progress_parentesco.setVisibility(View.INVISIBLE);

        // The selection is matched by label text; getPosition returns -1 when the label is not in
        // the list.
        int position = dataSpinnerParentesco.getPosition(parentesco);
        spinner_parentesco.setSelection(position);

    }

    @Override
    public void onRefresh() {
        mUserActionsListener.loadDependentes(true);
        // The indicator is set after the load request so the spinner shows even if the presenter
        // does not report progress itself.
        swipe_dependentes.setRefreshing(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.empty, R.anim.right_out);
    }

    private void dialogAddDpendente(final Dependente dependente) {

        // A one-element array lets the anonymous radio listener change the value; it holds "S" or
        // "N".
        final String[] deficiencia = {"N"};
        String titulo = getString(R.string.dependent_register_of);

        // A fresh dialog is built on every call, so field references to its views always point at
        // the latest one.
        dialogAddParentesco = new Dialog(this);
        dialogAddParentesco.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddParentesco.setContentView(R.layout.dialog_custom_add_dependentes);

        progress_parentesco = dialogAddParentesco.findViewById(R.id.progress_parentesco);

        TextView tv_titulo = dialogAddParentesco.findViewById(R.id.tv_titulo_dependente);
        final EditText ed_nome = dialogAddParentesco.findViewById(R.id.ed_nome);
        final EditText ed_email = dialogAddParentesco.findViewById(R.id.ed_email);
        final EditText ed_nascimento = dialogAddParentesco.findViewById(R.id.ed_nascimento);
        ed_nome.setFilters(new InputFilter[]{Funcoes.inputFilter});
        ed_email.setFilters(new InputFilter[]{Funcoes.inputFilter});
        tv_parentesco = dialogAddParentesco.findViewById(R.id.tv_parentesco);
        // Formats typed digits into a dd/mm/yyyy shape as the user enters them.
        ed_nascimento.addTextChangedListener(Mask.insert("##/##/####", ed_nascimento));

        spinner_parentesco = dialogAddParentesco.findViewById(R.id.spinner_parentesco);


        // The adapter starts empty and is filled when the presenter answers
        // loadParentescoToDialog.
        dataSpinnerParentesco =
                new ArrayAdapter<String>(this, R.layout.simple_spinner_data, new ArrayList<String>());;
        dataSpinnerParentesco
                .setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner_parentesco.setAdapter(dataSpinnerParentesco);

        RadioGroup radioGroup = dialogAddParentesco.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.radio_s) {
                    deficiencia[0] = "S";
                } else {
                    deficiencia[0] = "N";
                }
            }
        });
        RadioButton radio_s = dialogAddParentesco.findViewById(R.id.radio_s);
        final RadioButton radio_n = dialogAddParentesco.findViewById(R.id.radio_n);
        // The listener is registered first, so this default check also runs it and leaves the flag
        // at "N".
        radio_n.setChecked(true);

        Button bt_cancelar = dialogAddParentesco.findViewById(R.id.bt_cancelar);
        bt_cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogAddParentesco.dismiss();
            }
        });
        bt_salvar = dialogAddParentesco.findViewById(R.id.bt_salvar);
        bt_salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nome = ed_nome.getText().toString().trim();
                String email = ed_email.getText().toString().trim();
                String nascimento = ed_nascimento.getText().toString().trim();
                // The spinner position, not its label, is sent to the presenter.
                int parentesco = spinner_parentesco.getSelectedItemPosition();
                // Fields are checked in order (name, then date, then kinship), and only the first
                // failure gets an error mark.
                if (nome.equals("")) {
                    ed_nome.setError(getString(R.string.generic_needed_field));
                } else if (nascimento.equals("") || !Funcoes.isValidData(nascimento)) {
                    ed_nascimento.setError(getString(R.string.invalid_date));
                } else if (parentesco == 0) {
                    // The error is shown on the spinner's selected row, which must be a TextView
                    // for this cast to work.
                    TextView errorText = (TextView) spinner_parentesco.getSelectedView();
                    errorText.setError(getString(R.string.dependent_select_level));
                } else {

                    // An existing dependent means an edit keyed by its id; otherwise a new one is
                    // registered.
                    if (dependente != null) {
                        mUserActionsListener.alterarDependente(dependente.getId(), nome, email, nascimento, parentesco, deficiencia[0]);
                    } else {
                        mUserActionsListener.cadastrarParentesco(nome, email, nascimento, parentesco, deficiencia[0]);
                    }
                }

            }
        });

        if (dependente != null){
            titulo = getString(R.string.alter_label);
            ed_nome.setText(dependente.getNome());
            ed_email.setText(dependente.getEmail());
            // A dash-separated date is reversed into the form, e.g. "1990-05-20" splits into 1990,
            // 05, 20 and is shown as "20/05/1990".
            String[] nascimento = dependente.getDataNascimento().split("-");

            if (nascimento.length > 1){
                if (nascimento.length > 0){
                    ed_nascimento.setText(nascimento[2]+"/"+nascimento[1]+"/"+nascimento[0]);
                }
            }else{
                // Dates without dashes are split on "/" and rejoined in the same order, e.g.
                // "20/05/1990" stays "20/05/1990".
                String[] divisao = dependente.getDataNascimento().split("/");
                if (divisao.length > 0)
                ed_nascimento.setText(divisao[0]+"/"+divisao[1]+"/"+divisao[2]);
            }

            // Any value other than "S" checks "N", which also resets the flag through the radio
            // listener.
            if (dependente.getDeficiente().equals("S")){
                radio_s.setChecked(true);
            }else {
                radio_n.setChecked(true);
            }

        }

        // The layout text holds a "##titulo##" placeholder that becomes the register label, or the
        // alter label when editing.
        tv_titulo.setText(tv_titulo.getText().toString().replace("##titulo##", titulo));
        // Prevents showing the dialog on an activity that is finishing or already destroyed.
        if (!isFinishing() && !isDestroyed()) {
            dialogAddParentesco.show();
        }

        // The window attributes are adjusted after show so the dialog spans the screen width and
        // wraps its height.
        if (dialogAddParentesco.getWindow() != null) {
            Window window = dialogAddParentesco.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.horizontalMargin = 15;
            dialogAddParentesco.getWindow().setAttributes(layoutParams);

        }

        // Kinship options are requested last, after the spinner adapter exists to receive them.
        mUserActionsListener.loadParentescoToDialog();
    }

}
