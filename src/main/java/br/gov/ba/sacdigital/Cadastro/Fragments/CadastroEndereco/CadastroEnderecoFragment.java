/*
 * Collects the address step of registration or profile editing, and returns the filled Usuario
 * from validarCampos. When the CEP field holds eight digits that differ from the last loaded CEP,
 * the field is locked and CadastroEnderecoPresenter looks up the address. The reply comes back
 * through showEnderecoByCEP or onLoadAddressError, which unlock the field and update loadedCEP and
 * cepIsValid. In edit mode the fields are pre-filled from the user stored under "usuario". The
 * street-type list, loaded once, is used at validation to turn the street's first word into a type
 * key.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.CadastroEndereco;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.gov.ba.sacdigital.Cadastro.CadastroManagerFragmentActivity;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.Models.ValoresAcao;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.respbuilder.util.Mask;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CadastroEnderecoFragment extends Fragment implements CadastroEnderecoContract.View {

    private View view;
    private EditText ed_cep, ed_bairro, ed_logradouro, ed_complemento, ed_numero, ed_municipio;
    private TextInputLayout input_logradouro, input_numero, input_bairro, input_cep;
    private LinearLayout ll_municipio;
    private List<String> listMunicipio = new ArrayList<>();
    private ArrayAdapter<String> dataSpinnerMunicipio;
    /**
     * isFirst keeps one presenter per fragment instance even if onCreateView runs again.
     * cepIsValid must be true for validarCampos to accept the CEP.
     */
    private boolean isBuscando = false, isFirst = true, cepIsValid = false, dialogIsShowing = false;
    private CadastroEnderecoPresenter mUserActionsListener;
    private Usuario usuario;
    private int pos, cont;
    /**
     * uf stays null until a lookup succeeds. loadedCEP holds the unmasked CEP of the last
     * successful lookup and blocks a repeat lookup of that same value.
     */
    private String uf, loadedCEP = "";
    private CadastroManagerFragmentActivity activity;
    private ProgressDialog progressDialog;
    private boolean isEditar;
    private List<ValoresAcao> tiposLogradouro;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_cadastro_endereco, container, false);
        activity = (CadastroManagerFragmentActivity) getActivity();
        // Requires the host to be a CadastroManagerFragmentActivity; its Usuario is the object
        // validarCampos fills in, unless edit mode replaces it below.
        usuario = activity.getUsuario();
        dataSpinnerMunicipio = new ArrayAdapter<>(activity, R.layout.simple_spinner_data, new ArrayList<>());

        if (isFirst) {
            mUserActionsListener = new CadastroEnderecoPresenter(activity, this);
            mUserActionsListener.loadTiposLogradouros();
            isFirst = false;
        }

        iniciarViews(view);
        setListerners();
        return view;
    }

    private void iniciarViews(View view) {
        // isEditar is taken from the host activity each time the views are built.
        isEditar = ((CadastroManagerFragmentActivity) getActivity()).getIsEditar();

        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);

        ed_cep = view.findViewById(R.id.ed_cep);
        // The mask is attached before the lookup watcher, so typed digits are formatted as
        // ##.###-### (for example 40.000-000) before the lookup watcher sees them.
        ed_cep.addTextChangedListener(Mask.insert("##.###-###", ed_cep));
        ed_bairro = view.findViewById(R.id.ed_bairro);
        ed_bairro.setFilters(new InputFilter[]{Funcoes.inputFilter});
        ed_logradouro = view.findViewById(R.id.ed_logradouro);
        ed_logradouro.setFilters(new InputFilter[]{Funcoes.inputFilter});
        ed_numero = view.findViewById(R.id.ed_numero);
        ed_complemento = view.findViewById(R.id.ed_complemento);
        ed_complemento.setFilters(new InputFilter[]{Funcoes.inputFilter});
        input_cep = view.findViewById(R.id.input_cep);
        input_bairro = view.findViewById(R.id.input_bairro);
        input_logradouro = view.findViewById(R.id.input_logradouro);
        input_numero = view.findViewById(R.id.input_numero);
        ed_municipio = view.findViewById(R.id.edit_municipio);

        dataSpinnerMunicipio.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        // Town, street and district start locked; only a lookup that returns a blank street or
        // district unlocks those two fields.
        ed_municipio.setEnabled(false);
        ed_logradouro.setEnabled(false);
        ed_bairro.setEnabled(false);

        if (isEditar) {
            Gson gson = new Gson();
            String json = SharedUtil.getGenericSorage(activity, "usuario");
            // In edit mode the activity's Usuario is replaced by the stored copy, so validarCampos
            // later fills and returns that copy.
            usuario = gson.fromJson(json, Usuario.class);
            if (usuario != null) {
                // The text is set before the lookup watcher is added below, so pre-filling does
                // not start a lookup. Setting loadedCEP and cepIsValid lets the stored CEP pass
                // validation without a new lookup.
                ed_cep.setText(usuario.getCep());
                loadedCEP = usuario.getCep();
                cepIsValid = true;
                ed_bairro.setText(usuario.getBairro());
                ed_logradouro.setText(usuario.getLogradouro());
                ed_numero.setText(usuario.getNumero());
                ed_municipio.setText(usuario.getMunicipio());
                ed_complemento.setText(usuario.getComplemento());
            }
        }

        ed_cep.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String cep = Mask.unmask(s.toString());
                // A lookup starts only for exactly eight unmasked characters that differ from
                // loadedCEP. The field stays disabled until the presenter answers, which keeps a
                // second lookup from starting meanwhile.
                if (cep.length() == 8 && !cep.equals(loadedCEP)) {
                    ed_cep.setEnabled(false);
                    isBuscando = true;
                    mUserActionsListener.loadEnderecoByCEP(cep);
                }
            }
        });
    }

    /**
     * Checks the required fields (CEP, district, street, town), marks each empty one with an
     * error, and returns null if any fails. Otherwise it writes every address field into usuario
     * and returns it. Number and complement are optional.
     */
    public Usuario validarCampos() {
        boolean ok = true;
        String aux;

        aux = ed_cep.getText().toString().trim();
        String cep = aux;
        // The CEP fails if it is empty, has not been validated by a lookup, or does not unmask to
        // eight characters.
        if (aux.equals("") || !cepIsValid || Mask.unmask(aux).length() != 8) {
            input_cep.setError(getResources().getString(R.string.generic_needed_field));
            ok = false;
        }

        aux = ed_bairro.getText().toString().trim();
        String bairro = aux;
        if (aux.equals("")) {
            input_bairro.setError(getResources().getString(R.string.generic_needed_field));
            ok = false;
        }

        aux = ed_logradouro.getText().toString().trim();
        String logradouro = aux;
        if (aux.equals("")) {
            input_logradouro.setError(getResources().getString(R.string.generic_needed_field));
            ok = false;
        }

        aux = ed_numero.getText().toString().trim();
        String numero = aux;

        aux = ed_municipio.getText().toString().trim();
        String municipio = aux;
        if (aux.equals("")) {
            // The town field has no TextInputLayout here, so the error goes on the EditText
            // itself.
            ed_municipio.setError(getResources().getString(R.string.generic_needed_field));
            ok = false;
        }

        if (ok) {
            usuario.setCep(Mask.unmask(cep));
            usuario.setMunicipio(municipio);
            usuario.setBairro(bairro);
            // The street type comes from the first word of the street: "Avenida Sete" gives
            // AVENIDA, which is compared with each entry's valor. A match sets that entry's chave,
            // and a later match overrides an earlier one.
            String[] split = logradouro.split(" ");
            String tipoLogradouro = "";
            if (this.tiposLogradouro != null) {
                for (ValoresAcao tipoLogradouroAcao : this.tiposLogradouro) {
                    if (tipoLogradouroAcao.getValor().equals(split[0].toUpperCase())) {
                        tipoLogradouro = tipoLogradouroAcao.getChave();
                    }
                }
            }
            // With no match, or with the street-type list not yet loaded, the type falls back to
            // "RUA".
            tipoLogradouro = tipoLogradouro.equals("") ? "RUA" : tipoLogradouro;
            usuario.setTipo_logradouro(tipoLogradouro);
            usuario.setLogradouro(logradouro);
            usuario.setNumero(numero);
            // Unlike the other fields, the complement is stored without trimming.
            usuario.setComplemento(ed_complemento.getText().toString());
            // uf is set only by showEnderecoByCEP, so it is null when no lookup ran in this
            // fragment instance; the user's current state is then kept.
            if (uf != null)
                usuario.setUf(uf);
            return usuario;
        } else {
            return null;
        }
    }

    @Override
    public void showEnderecoByCEP(JsonObject jsonObject) {
        // The CEP field is unlocked on every reply, so the user can type another CEP.
        ed_cep.setEnabled(true);
        if (jsonObject != null) {
            if (jsonObject.get("uf") != null)
                uf = jsonObject.get("uf").getAsString();
            else
                uf = "";

            String logradouro = jsonObject.get("logradouro").getAsString();
            String bairro = jsonObject.get("bairro").getAsString();

            ed_logradouro.setText(logradouro);
            ed_bairro.setText(bairro);

            // A field is editable only when the lookup left it blank, as for a CEP that covers a
            // whole town; otherwise it keeps the looked-up value.
            ed_logradouro.setEnabled(logradouro.isBlank());
            ed_bairro.setEnabled(bairro.isBlank());

            // Number and complement are cleared only when there is no Usuario, so values already
            // typed for a user are kept.
            if (usuario == null) {
                ed_complemento.setText("");
                ed_numero.setText("");
            }

            ed_municipio.setText(jsonObject.get("localidade").getAsString());
            cepIsValid = true;
            // Stores the returned CEP unmasked, for example "40000-000" becomes 40000000, so that
            // retyping the same CEP does not start another lookup.
            loadedCEP = Mask.unmask(jsonObject.get("cep").getAsString());
        } else {
            ed_logradouro.setText("");
            ed_bairro.setText("");
            ed_complemento.setText("");
            ed_numero.setText("");
            ed_logradouro.setEnabled(false);
            ed_bairro.setEnabled(false);

            // An empty reply still marks the CEP valid and clears the street fields. loadedCEP
            // stays unchanged, so the same CEP can be looked up again.
            cepIsValid = true;
        }

        isBuscando = false;
    }

    @Override
    public void onLoadAddressError() {
        ed_cep.setEnabled(true);
        // Clearing loadedCEP allows the same CEP to be retried, and validation rejects the CEP
        // until a lookup succeeds.
        cepIsValid = false;
        loadedCEP = "";
        // dialogIsShowing keeps repeated errors from stacking dialogs; it is reset when OK is
        // pressed. The dialog is skipped only if there is no activity, or if the activity is both
        // finishing and destroyed.
        if (!dialogIsShowing && getActivity() != null &&
                (!getActivity().isFinishing() || !getActivity().isDestroyed())) {
            Funcoes.simplesDialog(getContext(),
                    getResources().getString(R.string.alert_warning_title),
                    getResources().getString(R.string.register_cep_title),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dialogIsShowing = false;
                        }
                    });
            dialogIsShowing = true;
        }
    }

    @Override
    public void showProgressDialog(Boolean showDialog, String msg) {

        // The message is set even when the dialog is being dismissed, and nothing happens if the
        // dialog has not been created yet.
        if (getActivity() != null && (!getActivity().isFinishing() ||
                !getActivity().isDestroyed())) {
            if (progressDialog != null) {
                progressDialog.setMessage(msg);
                if (showDialog)
                    progressDialog.show();
                else
                    progressDialog.dismiss();
            }
        }

    }

    @Override
    public void showTiposLogradouro(List<ValoresAcao> tiposLogradouro) {
        // Until this arrives, validarCampos uses the "RUA" fallback for every street.
        this.tiposLogradouro = tiposLogradouro;
    }

    private void setListerners() {
        // Each watcher clears its field's error as soon as the user types, so errors from
        // validarCampos disappear on the next edit.
        ed_cep.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                input_cep.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ed_bairro.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                input_bairro.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ed_logradouro.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                input_logradouro.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
