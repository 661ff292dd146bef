/*
 * Runs a registration wizard and a profile-editing wizard inside one activity, swapping fragments
 * in the cadastro_content container. New registration walks five steps: Receita validation,
 * personal data, address, password, and confirmation. Editing walks two steps, personal data then
 * address, starting from the user JSON kept in shared storage. The passo field is the current
 * step, and every move pairs controleButtons, which redraws the indicators and label, with
 * changeFragment, which shows the step's fragment. Forward clicks go through proxOrSave, which
 * validates the fragment on screen and either advances itself or hands off to the presenter. The
 * presenter answers through the View callbacks, while the usuario field gathers data across steps.
 */
package br.gov.ba.sacdigital.Cadastro;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.gov.ba.sacdigital.Cadastro.Fragments.Cadastro.CadastroFragment;
import br.gov.ba.sacdigital.Cadastro.Fragments.CadastroEndereco.CadastroEnderecoFragment;
import br.gov.ba.sacdigital.Cadastro.Fragments.CadastroSenha.CadastroSenhaFragment;
import br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao.ConfirmacaoFragment;
import br.gov.ba.sacdigital.Cadastro.Fragments.ValidacaoReceita.ValidacaoReceitaFragment;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Animacoes;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.NotArriveRegistration;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.gson.Gson;

/**
 * Acts as the View side of the registration contract, so the presenter drives navigation and
 * feedback by calling proximo, proximoDadosPessoais, showProgressDialog and sucesso.
 */
public class CadastroManagerFragmentActivity extends BaseActivity implements CadastroManagerFragmentContract.View, NotArriveRegistration {

    private ProgressDialog progressDialog;
    private FragmentTransaction ft;
    private TextView step01, step02, step03, step04, step05, step_label, tv_informativo, tv_sucesso;
    private ImageView bt_cadastrar;
    private Button btn_ok;

    private LinearLayout ll_steps, ll_cadastrar, ll_salvar, ll_voltar, ll_sair;

    private RelativeLayout rl_sucesso;

    /**
     * Current wizard step, 1 to 5, assigned only in controleButtons. The back button and
     * proxOrSave both read it to pick their branch, and proxOrSave treats any value other than 1
     * to 4 as the confirmation step.
     */
    private int passo;

    /**
     * True only when the launching intent carries the EDITAR extra set to true. It selects the
     * two-step edit flow, and stays false when the intent has no extras.
     */
    private boolean isEditar;

    /**
     * User being built or edited. It is loaded from stored JSON when extras exist, replaced in
     * new-registration mode by proximoDadosPessoais and then by the personal-data form, and later
     * gets the address and password merged in.
     */
    private Usuario usuario;

    /**
     * Fresh copy deserialized from storage right before saving an edit. The email comparison and
     * the presenter therefore see the persisted values rather than the edited usuario.
     */
    private Usuario usuarioOld;

    private CadastroManagerFragmentContract.UserActionsListener mUserActionsListener;

    /**
     * Kept as fields so that back navigation re-shows the same instances with their entered data.
     * The validation, password and confirmation fragments are created only in new-registration
     * mode and stay null when editing.
     */
    private ValidacaoReceitaFragment validacaoFragment;
    private CadastroFragment cadastroFragment;
    private CadastroEnderecoFragment enderecoFragment;
    private CadastroSenhaFragment senhaFragment;
    private ConfirmacaoFragment confirmacaoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cadastro_manager_fragment);

        // Mode and stored user are read only when extras exist. Without extras, isEditar is false
        // and usuario stays null until the wizard fills it.
        Intent it = getIntent();
        if (it != null) {
            Bundle params = it.getExtras();
            if (params != null) {
                isEditar = params.getBoolean("EDITAR", false);
                Gson gson = new Gson();
                this.usuario = gson.fromJson(SharedUtil.getGenericSorage(this, "usuario"), Usuario.class);
            }
        }

        // Sets up views, the first fragment and step 1 before the presenter exists. The presenter
        // is only reached later, from click handlers.
        iniciarView();
        mUserActionsListener = new CadastroManagerFragmentPresenter(this, this);
        // Moves accessibility focus to the step title so a screen reader announces the current
        // step.
        step_label.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-visible progress dialog so it does not outlive the activity's window.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Redraws the step UI for the given step. It first resets all five circles to unselected and
     * the forward icon to "next", then highlights one circle, sets the title and shows or hides
     * the back button. For example, in edit mode step 2 shows the address title with the "finish"
     * icon, because address is the last edit step.
     */
    private void controleButtons(int step) {

        passo = step;
        step01.setBackground(getResources().getDrawable(R.drawable.cirle_unselected_calendar));
        step02.setBackground(getResources().getDrawable(R.drawable.cirle_unselected_calendar));
        step03.setBackground(getResources().getDrawable(R.drawable.cirle_unselected_calendar));
        step04.setBackground(getResources().getDrawable(R.drawable.cirle_unselected_calendar));
        step05.setBackground(getResources().getDrawable(R.drawable.cirle_unselected_calendar));

        bt_cadastrar.setImageDrawable(getResources().getDrawable(R.drawable.ic_step_next));

        // The informational text is shown only when it has content. In edit mode, iniciarView sets
        // it to a single space, which counts as non-empty here.
        if (tv_informativo.getText().toString().isEmpty()) {
            tv_informativo.setVisibility(View.GONE);
        } else {
            tv_informativo.setVisibility(View.VISIBLE);
        }

        switch (step) {
            case 1:
                // Step 1 has no previous step, so the back button is hidden. The title depends on
                // the mode, because step 1 is personal data in edit mode and Receita validation
                // otherwise.
                ll_voltar.setVisibility(View.GONE);
                if (isEditar) {
                    step_label.setText(getResources().getString(R.string.register_personal_data));
                } else {
                    step_label.setText(getResources().getString(R.string.register_validacao_receita));
                }
                step01.setBackground(getResources().getDrawable(R.drawable.cirle_selected_calendar));
                step_label.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
            case 2:
                ll_voltar.setVisibility(View.VISIBLE);
                if (isEditar) {
                    step_label.setText(getResources().getString(R.string.register_address));
                    bt_cadastrar.setImageDrawable(getResources().getDrawable(R.drawable.ic_step_finish));
                } else {
                    step_label.setText(getResources().getString(R.string.register_personal_data));
                }

                step02.setBackground(getResources().getDrawable(R.drawable.cirle_selected_calendar));
                step_label.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
            case 3:
                ll_voltar.setVisibility(View.VISIBLE);
                step03.setBackground(getResources().getDrawable(R.drawable.cirle_selected_calendar));
                step_label.setText(getResources().getString(R.string.register_address));
                step_label.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
            case 4:
                ll_voltar.setVisibility(View.VISIBLE);
                step04.setBackground(getResources().getDrawable(R.drawable.cirle_selected_calendar));
                step_label.setText(getResources().getString(R.string.register_password));
                // Re-shows the forward icon because the confirmation case hides it. Going back
                // from step 5 to 4 would otherwise leave it hidden.
                bt_cadastrar.setVisibility(View.VISIBLE);
                step_label.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
            // Covers step 5 and any other value. It marks the fifth circle and hides both the
            // informational text and the forward icon on the confirmation screen.
            default:
                ll_voltar.setVisibility(View.VISIBLE);
                step_label.setText(getResources().getString(R.string.confirmation));
                tv_informativo.setVisibility(View.GONE);

                bt_cadastrar.setImageDrawable(getResources().getDrawable(R.drawable.ic_step_finish));
                bt_cadastrar.setVisibility(View.GONE);
                step05.setBackground(getResources().getDrawable(R.drawable.cirle_selected_calendar));
                step_label.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }

    }

    /**
     * Binds the views, wires the click handlers, creates the fragments and then adapts the layout
     * to the mode. It needs isEditar already set, because iniciarFragments and the mode branch
     * both read it.
     */
    public void iniciarView() {

        // Not cancelable, so the user cannot dismiss it while a presenter request runs. It is
        // closed through showProgressDialog(false, ...), for example from sucesso.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        ll_sair = findViewById(R.id.ll_sair);
        ll_voltar = findViewById(R.id.ll_voltar);
        ll_salvar = findViewById(R.id.ll_salvar);
        ll_cadastrar = findViewById(R.id.ll_cadastrar);
        ll_steps = findViewById(R.id.ll_cadastrar);

        step01 = findViewById(R.id.step_01);
        step02 = findViewById(R.id.step_02);
        step03 = findViewById(R.id.step_03);
        step04 = findViewById(R.id.step_04);
        step05 = findViewById(R.id.step_05);
        bt_cadastrar = findViewById(R.id.bt_cadastrar);
        step_label = findViewById(R.id.step_label);
        tv_informativo = findViewById(R.id.tv_informativo);

        rl_sucesso = findViewById(R.id.rl_msg_sucesso);
        tv_sucesso = findViewById(R.id.tv_sucesso);

        ll_sair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sair();
            }
        });

        btn_ok = findViewById(R.id.bt_ok);

        // The OK button on the success panel closes the activity.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_ok = findViewById(R.id.bt_ok);
        // Maps the current step to the previous one, redrawing the indicators and then showing
        // that step's fragment. For example, at passo 4 a tap calls controleButtons(3) and shows
        // enderecoFragment. Going from 2 to 1 depends on the mode, since step 1 is
        // cadastroFragment in edit mode. Step 1 has no case, so nothing happens there.
        ll_voltar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (passo) {
                    case 5:
                        controleButtons(4);
                        changeFragment(senhaFragment, 0);
                        break;
                    case 4:
                        controleButtons(3);
                        changeFragment(enderecoFragment, 0);
                        break;

                    case 3:
                        controleButtons(2);
                        changeFragment(cadastroFragment, 0);
                        break;

                    case 2:
                        controleButtons(1);
                        if (isEditar) {
                            changeFragment(cadastroFragment, 0);
                        } else {
                            changeFragment(validacaoFragment, 0);
                        }
                        break;
                }

            }
        });

        // Runs controleButtons(1) and shows the first fragment before the informational text below
        // is adjusted. That is why the text's visibility is re-evaluated afterwards in
        // new-registration mode.
        iniciarFragments();

        // Edit mode has only two steps, so the circles for steps 3 to 5 are hidden and the save
        // button is shown.
        if (isEditar) {
            tv_informativo.setText(" ");
            step03.setVisibility(View.GONE);
            step04.setVisibility(View.GONE);
            step05.setVisibility(View.GONE);
            ll_salvar.setVisibility(View.VISIBLE);
        } else {
            // Fills the $$troca$$ placeholder in the layout's text, then shows or hides the view
            // depending on whether any text remains.
            tv_informativo.setText(tv_informativo.getText().toString().replace("$$troca$$", " seu cadastro."));

            if (tv_informativo.getText().toString().isEmpty()) {
                tv_informativo.setVisibility(View.GONE);
            } else {
                tv_informativo.setVisibility(View.VISIBLE);
            }

        }

        // The next and save buttons share proxOrSave, which chooses its action from passo and
        // isEditar.
        ll_cadastrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proxOrSave();
            }
        });

        ll_salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proxOrSave();
            }
        });
    }

    /**
     * Advances from the current step. It takes the fragment currently in cadastro_content and
     * casts it to the type that step shows, so passo and the displayed fragment must be kept in
     * sync. Form validators return null, or an empty string for the password, when input is
     * invalid, and in that case nothing advances.
     */
    public void proxOrSave() {
        // Hides the keyboard before validating or moving to another screen.
        Funcoes.hideKeyboard(this);
        // Step 1 in edit mode validates the personal-data form and moves straight to the address
        // step. In new-registration mode, CPF and birth date go to the presenter, whose result
        // returns through the View callbacks.
        if (passo == 1) {
            if (isEditar) {
                CadastroFragment fragment = (CadastroFragment) getSupportFragmentManager().findFragmentById(R.id.cadastro_content);
                usuario = fragment.vaidarCampos();
                if (usuario != null) {

                    if (!isEditar) {
                        mUserActionsListener.validarEmailCpf(usuario.getEmail(), usuario.getCpf(), usuario.getCelular(), usuario.getTel_fixo(), usuario.getData_nascimento());
                    } else {
                        proximo();
                    }
                }
            } else {
                ValidacaoReceitaFragment fragment = (ValidacaoReceitaFragment) getSupportFragmentManager().findFragmentById(R.id.cadastro_content);
                Usuario usuarioVal = fragment.validarCampos();
                if (usuarioVal != null) {
                    mUserActionsListener.validarReceitaFederal(usuarioVal.getCpf(), usuarioVal.getData_nascimento());
                }
            }
        } else if (passo == 2) {
            // Step 2 in edit mode is the final address step. It merges the address fields into
            // usuario, re-reads the stored user as usuarioOld, and then saves through editar.
            if (isEditar) {
                if (usuario != null) {
                    CadastroEnderecoFragment fragment = (CadastroEnderecoFragment) getSupportFragmentManager().findFragmentById(R.id.cadastro_content);
                    Gson gson1 = new Gson();
                    usuarioOld = gson1.fromJson(SharedUtil.getGenericSorage(this, "usuario"), Usuario.class);
                    Usuario usuarioVal = fragment.validarCampos();
                    if (usuarioVal != null) {
                        usuario.setTipo_logradouro(usuarioVal.getTipo_logradouro());
                        usuario.setLogradouro(usuarioVal.getLogradouro());
                        usuario.setNumero(usuarioVal.getNumero());
                        usuario.setCep(usuarioVal.getCep());
                        usuario.setMunicipio(usuarioVal.getMunicipio());
                        usuario.setBairro(usuarioVal.getBairro());
                        usuario.setUf(usuarioVal.getUf());
                        usuario.setComplemento(usuarioVal.getComplemento());

                        // An email change needs the user's confirmation before saving. For
                        // example, stored "a@x" against form "b@x" opens the dialog, and only
                        // "yes" shows progress and calls editar. An unchanged email calls editar
                        // at once, without the progress dialog.
                        if (!usuario.getEmail().equals(usuarioOld.getEmail())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getResources().getString(R.string.confirmation));
                            builder.setMessage(getResources().getString(R.string.register_confirm_message));
                            builder.setPositiveButton(getResources().getString(R.string.yes_title), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    showProgressDialog(true, getResources().getString(R.string.register_progress_title));
                                    mUserActionsListener.editar(usuario, usuarioOld);
                                }
                            });

                            builder.setNegativeButton(getResources().getString(R.string.no_title), new DialogInterface.OnClickListener() {
                                @SuppressWarnings("WeakerAccess")
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

                            builder.create().show();
                        } else {
                            mUserActionsListener.editar(usuario, usuarioOld);
                        }
                    }
                }
            } else {
                // Step 2 in new-registration mode replaces usuario with the form's result. Email,
                // CPF, phones and birth date then go to the presenter for checking.
                CadastroFragment fragment = (CadastroFragment) getSupportFragmentManager().findFragmentById(R.id.cadastro_content);
                usuario = fragment.vaidarCampos();
                if (usuario != null) {
                    if (!isEditar) {
                        mUserActionsListener.validarEmailCpf(usuario.getEmail(), usuario.getCpf(), usuario.getCelular(), usuario.getTel_fixo(), usuario.getData_nascimento());
                    } else {
                        proximo();
                    }
                }
            }
        } else if (passo == 3) {
            // Same merge-and-save path as the edit branch of step 2.
            if (isEditar) {
                if (usuario != null) {
                    CadastroEnderecoFragment fragment = (CadastroEnderecoFragment) getSupportFragmentManager().findFragmentById(R.id.cadastro_content);
                    Gson gson1 = new Gson();
                    usuarioOld = gson1.fromJson(SharedUtil.getGenericSorage(this, "usuario"), Usuario.class);
                    Usuario usuarioVal = fragment.validarCampos();
                    if (usuarioVal != null) {

                        usuario.setTipo_logradouro(usuarioVal.getTipo_logradouro());
                        usuario.setLogradouro(usuarioVal.getLogradouro());
                        usuario.setNumero(usuarioVal.getNumero());
                        usuario.setCep(usuarioVal.getCep());
                        usuario.setMunicipio(usuarioVal.getMunicipio());
                        usuario.setBairro(usuarioVal.getBairro());
                        usuario.setUf(usuarioVal.getUf());
                        usuario.setComplemento(usuarioVal.getComplemento());

                        if (!usuario.getEmail().equals(usuarioOld.getEmail())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getResources().getString(R.string.confirmation));
                            builder.setMessage(getResources().getString(R.string.register_confirm_message));
                            builder.setPositiveButton(getResources().getString(R.string.yes_title), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    showProgressDialog(true, getResources().getString(R.string.register_progress_title));
                                    mUserActionsListener.editar(usuario, usuarioOld);
                                }
                            });

                            builder.setNegativeButton(getResources().getString(R.string.no_title), new DialogInterface.OnClickListener() {
                                @SuppressWarnings("WeakerAccess")
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });

                            builder.create().show();
                        } else {
                            mUserActionsListener.editar(usuario, usuarioOld);
                        }
                    }
                }
            } else {
                // Step 3 in new-registration mode copies only the address fields onto usuario,
                // keeping the personal data, and then opens the password step.
                CadastroEnderecoFragment fragment = (CadastroEnderecoFragment) getSupportFragmentManager().findFragmentById(R.id.cadastro_content);
                Usuario usuarioVal = fragment.validarCampos();
                if (usuarioVal != null) {
                    usuario.setTipo_logradouro(usuarioVal.getTipo_logradouro());
                    usuario.setLogradouro(usuarioVal.getLogradouro());
                    usuario.setNumero(usuarioVal.getNumero());
                    usuario.setCep(usuarioVal.getCep());
                    usuario.setMunicipio(usuarioVal.getMunicipio());
                    usuario.setBairro(usuarioVal.getBairro());
                    usuario.setUf(usuarioVal.getUf());
                    usuario.setComplemento(usuarioVal.getComplemento());
                    changeFragment(senhaFragment, 1);
                    controleButtons(4);
                }
            }
        } else if (passo == 4) {
            // Step 4 accepts the password only when the validator returns a non-empty string. It
            // then stores the password and shows a newly created confirmation fragment rather than
            // the stored instance.
            CadastroSenhaFragment fragment = (CadastroSenhaFragment) getSupportFragmentManager().findFragmentById(R.id.cadastro_content);
            String senha = fragment.validarCampos();
            if (!senha.equals("")) {
                usuario.setSenha(senha);
                changeFragment(new ConfirmacaoFragment(), 1);
                controleButtons(5);
            }

        } else {
            // Final step: shows progress and submits usuario through the confirmation fragment's
            // own listener. The progress dialog is closed by a later showProgressDialog(false,
            // ...) call, such as the one in sucesso.
            ConfirmacaoFragment fragment = (ConfirmacaoFragment) getSupportFragmentManager().findFragmentById(R.id.cadastro_content);
            if (usuario != null) {
                showProgressDialog(true, getResources().getString(R.string.register_progress_title));
                fragment.getmUserActionsListener().clickCadastrar(usuario);
            }
        }
    }

    @Override
    public void proximo() {
        changeFragment(enderecoFragment, 1);
        if (isEditar)
            controleButtons(2);
        else
            controleButtons(3);
    }

    @Override
    public void proximoDadosPessoais(String nome, String cpf, String data_nascimento) {
        usuario = new Usuario();
        usuario.setNome(nome);
        usuario.setCpf(cpf);
        usuario.setData_nascimento(data_nascimento);
        controleButtons(2);
        changeFragment(cadastroFragment, 1);
    }

    /**
     * Asks before leaving, with a question worded for registration or for editing. OK finishes the
     * activity without saving, and Cancel only closes the dialog.
     */
    private void sair() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.confirmation));
        builder.setIcon(R.mipmap.ic_launcher);

        String question;

        if (!isEditar)
            question = getResources().getString(R.string.register_leave_question, getResources().getString(R.string.register_leave_option_one));
        else
            question = getResources().getString(R.string.register_leave_question, getResources().getString(R.string.register_leave_option_two));

        builder.setMessage(question);

        builder.setPositiveButton(getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.cancel_title), new DialogInterface.OnClickListener() {
            @SuppressWarnings("WeakerAccess")
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Public accessors that expose the current user and mode to other components.
     */
    public Usuario getUsuario() {
        return usuario;
    }

    public boolean getIsEditar() {
        return isEditar;
    }

    /**
     * Creates the fragments needed by the current mode and shows step 1. In new-registration mode
     * that is Receita validation; in edit mode it is the personal-data form.
     */
    private void iniciarFragments() {

        cadastroFragment = new CadastroFragment();
        enderecoFragment = new CadastroEnderecoFragment();

        if (!isEditar) {
            validacaoFragment = new ValidacaoReceitaFragment();
            senhaFragment = new CadastroSenhaFragment();
            confirmacaoFragment = new ConfirmacaoFragment();
            controleButtons(1);
            changeFragment(validacaoFragment, 1);
        } else {
            controleButtons(1);
            changeFragment(cadastroFragment, 1);
        }
    }

    /**
     * Replaces the container's fragment and records the transaction on the back stack.
     * commitAllowingStateLoss lets the commit proceed, rather than throw, when it runs after the
     * activity's state was saved, such as from a late presenter callback.
     */
    private void changeFragment(Fragment fragment, int direcao) {

        ft = getSupportFragmentManager().beginTransaction();

        ft.replace(R.id.cadastro_content, fragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showProgressDialog(boolean show, String message) {
        // Skips dialog changes on a finishing or destroyed activity, because presenter callbacks
        // can arrive after the screen has gone away.
        if (!isFinishing() && !isDestroyed()) {
            if (show) {
                progressDialog.setMessage(message);
                progressDialog.show();
            } else {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }
    }

    @Override
    public void sucesso(String msg) {
        showProgressDialog(false, "");
        rl_sucesso.setVisibility(View.VISIBLE);
        tv_sucesso.setText(msg);
        Animacoes.startAnimationUp(rl_sucesso, 300);
    }

    @Override
    public void onBackPressed() {
        sair();
    }
}
