/*
 * Shows the user's collected registration data for a final review. The data appears in masked CPF,
 * birth-date, phone and postal-code fields, alongside links to the terms and privacy screens and a
 * confirm button. onCreateView reads the Usuario from the host activity, binds the views and fills
 * them through setupMasks and defineValor. onResume repeats that fill only while alreadyStarted is
 * false, and defineValor sets the flag once it has filled the fields. Confirming requires the
 * agreement checkbox: when it is checked, control passes to the host's proxOrSave, and otherwise a
 * dialog asks the user to confirm the data.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.gov.ba.sacdigital.Cadastro.CadastroManagerFragmentActivity;
import br.gov.ba.sacdigital.Cadastro.Fragments.Cadastro.RespostaEnum;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.respbuilder.util.Mask;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmacaoFragment extends Fragment implements ConfirmacaoContract.View {

    private View view;
    private ConfirmacaoContract.UserActionsListener mUserActionsListener;

    private CadastroManagerFragmentActivity activity;
    private Usuario usuario = null;
    private Button btn_confirmar;

    private MaterialCheckBox agreeInfoCheckbox;
    private EditText ed_nome, ed_data_nascimento, ed_cpf, ed_nome_social, ed_cel, ed_email;
    /**
     * Kept as a field, unlike the other masks, so defineValor can detach it when no phone is
     * stored.
     */
    private TextWatcher celMask;
    private EditText ed_municipio, ed_logradouro, ed_bairro, ed_cep, ed_numero, ed_complemento, ed_genero, ed_possui_deficiencia, ed_deficiencia;
    private TextView termoText, termo_acessibilidade;
    private TextInputLayout textInputLayoutDeficiencia;

    private TextWatcher telMask;
    /**
     * Becomes true once defineValor has filled the fields from a non-null user, and onResume
     * checks it to avoid refilling.
     */
    private boolean alreadyStarted = false;

    public ConfirmacaoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserActionsListener = new ConfirmacaoPresenter(this, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.activity_confirmacao, container, false);

        activity = (CadastroManagerFragmentActivity) getActivity();
        // A detached fragment has no host, so the user stays null and defineValor takes its error
        // path.
        if (activity == null) {
            usuario = null;
        } else {
            usuario = activity.getUsuario();
        }

        // The flag is reset before iniciarViews, which calls defineValor. With a user present, the
        // flag is true again by the time onResume runs, so onResume does not refill.
        alreadyStarted = false;

        iniciarViews(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (view != null) {
            // Because iniciarViews already filled the fields, this branch reruns masks and fill
            // only when that earlier fill found no user.
            if (!alreadyStarted) {
                setupMasks();
                defineValor();
            }
        } else {
            iniciarViews(view);
        }
    }

    private void iniciarViews(View view) {
        ed_nome = view.findViewById(R.id.ed_nome);

        ed_nome_social = view.findViewById(R.id.ed_nome_social);
        ed_email = view.findViewById(R.id.ed_email);
        ed_cpf = view.findViewById(R.id.ed_cpf);
        ed_genero = view.findViewById(R.id.ed_genero);
        ed_data_nascimento = view.findViewById(R.id.ed_data_nascimento);
        ed_cel = view.findViewById(R.id.ed_cel);
        ed_cep = view.findViewById(R.id.ed_cep);

        ed_municipio = view.findViewById(R.id.ed_municipio);
        ed_bairro = view.findViewById(R.id.ed_bairro);
        ed_logradouro = view.findViewById(R.id.ed_logradouro);
        ed_numero = view.findViewById(R.id.ed_numero);
        ed_complemento = view.findViewById(R.id.ed_complemento);
        termoText = view.findViewById(R.id.termoText);

        termo_acessibilidade = view.findViewById(R.id.termos_acessibilidade);

        this.ed_possui_deficiencia = view.findViewById(R.id.ed_possui_deficiencia);
        this.ed_deficiencia = view.findViewById(R.id.ed_tipo_deficiencia);

        textInputLayoutDeficiencia = view.findViewById(R.id.tipo_deficiencia);

        agreeInfoCheckbox = view.findViewById(R.id.agree_info_checkbox);

        // The masks are attached before the values are written, so their watchers see each stored
        // value as it is set.
        setupMasks();
        defineValor();
        String text = activity.getString(R.string.register_user_terms_label);
        termoText.setText(Html.fromHtml(text));

        btn_confirmar = view.findViewById(R.id.btn_confirmar);

        termo_acessibilidade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), TermoActivity.class);
                startActivity(intent);
            }
        });


        btn_confirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is gated on the agreement checkbox; without it, the user only gets an
                // attention dialog.
                if (!agreeInfoCheckbox.isChecked()) {
                    Funcoes.simplesDialog(getContext(),
                            activity.getString(R.string.alert_attention_title),
                            activity.getString(R.string.register_confirm_data));
                } else {
                    activity.proxOrSave();
                }
            }
        });

        // Both links are found by searching the label for their literal titles, and the offsets 23
        // and 29 are the character lengths of "Política de Privacidade" and "Termos e Condições de
        // Serviço". The label resource must contain both titles verbatim; otherwise indexOf
        // returns -1 and setSpan rejects the negative start.
        String termosPrivacidadeTermo = activity.getString(R.string.register_user_terms_label);

        SpannableString termosPrivacidade = new SpannableString(termosPrivacidadeTermo);

        termosPrivacidade.setSpan(new ClickableSpan() {
                                      @Override
                                      public void onClick(View view) {
                                          Intent intent = new Intent(getContext(), PrivacidadeActivity.class);
                                          startActivity(intent);
                                      }

                                      @Override
                                      public void updateDrawState(TextPaint ds) {
                                          super.updateDrawState(ds);
                                          // The underline is turned off, but the span still takes
                                          // the paint's link color.
                                          ds.setUnderlineText(false);
                                      }
                                  }
                , termosPrivacidadeTermo.indexOf("Política de Privacidade"), termosPrivacidadeTermo.indexOf("Política de Privacidade") + 23,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termosPrivacidade.setSpan(new ClickableSpan() {
                                      @Override
                                      public void onClick(View view) {
                                          Intent intent = new Intent(getContext(), TermoActivity.class);
                                          startActivity(intent);
                                      }

                                      @Override
                                      public void updateDrawState(TextPaint ds) {
                                          super.updateDrawState(ds);
                                          ds.setUnderlineText(false);
                                      }
                                  }
                , termosPrivacidadeTermo.indexOf("Termos e Condições de Serviço"), termosPrivacidadeTermo.indexOf("Termos e Condições de Serviço") + 29,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termoText.setText(termosPrivacidade);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps. The transparent
        // highlight hides the colored box shown while a link is pressed.
        termoText.setMovementMethod(LinkMovementMethod.getInstance());
        termoText.setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * Each call adds new watchers without removing earlier ones. Only the phone watcher is kept
     * for later removal.
     */
    private void setupMasks() {
        TextWatcher cpfMask = Mask.insert("###.###.###-##", this.ed_cpf);
        ed_cpf.addTextChangedListener(cpfMask);
        TextWatcher dtMask = Mask.insert("##/##/####", this.ed_data_nascimento);
        ed_data_nascimento.addTextChangedListener(dtMask);
        celMask = Mask.insert("(##)#####-####", this.ed_cel);
        ed_cel.addTextChangedListener(celMask);
        TextWatcher cepMask = Mask.insert("##.###-###", this.ed_cep);
        ed_cep.addTextChangedListener(cepMask);
    }

    private void defineValor() {
        if (usuario == null) {
            activity.finish();
            Toast.makeText(getContext(), activity.getString(R.string.complete_operation_error), Toast.LENGTH_SHORT).show();
        } else {

            ed_nome.setText(usuario.getNome());
            // Empty optional fields show the "uninformed" string. This requires getNome_social and
            // getComplemento to return a non-null value.
            ed_nome_social.setText(usuario.getNome_social().isEmpty() ? activity.getString(R.string.uninformed) : usuario.getNome_social());
            ed_email.setText(usuario.getEmail());
            ed_cpf.setText(usuario.getCpf());

            // For example, "2000-01-31" becomes "31012000", which is written into the field under
            // the ##/##/#### mask.
            String data = formatarData(usuario.getData_nascimento());
            ed_data_nascimento.setText(data);

            // When the area code and number are both empty, the phone mask is removed first, so
            // the "uninformed" text is not run through the (##)#####-#### watcher.
            if ((usuario.getDddTelefoneCelular() + usuario.getCelular()).isEmpty()) {
                ed_cel.removeTextChangedListener(celMask);
                ed_cel.setText(activity.getString(R.string.uninformed));
            } else {
                ed_cel.setText(usuario.getDddTelefoneCelular() + usuario.getCelular());
            }

            // The street type is shown with only its first letter kept as is: "RUA" with "Chile"
            // gives "Rua Chile". An empty type makes substring(0, 1) throw.
            ed_logradouro.setText(usuario.getTipo_logradouro().substring(0, 1) + usuario.getTipo_logradouro().substring(1).toLowerCase() + " " + usuario.getLogradouro());
            ed_cep.setText(usuario.getCep());
            ed_municipio.setText(usuario.getMunicipio());
            ed_bairro.setText(usuario.getBairro());
            ed_complemento.setText(usuario.getComplemento().isEmpty() ? activity.getString(R.string.uninformed) : usuario.getComplemento());
            Log.d("GENERO", usuario.getGenero());
            // Any gender value other than "F", including an empty one, is shown as male.
            ed_genero.setText(usuario.getGenero().equals("F") ? activity.getString(R.string.gender_female) : activity.getString(R.string.gender_male));
            alreadyStarted = true;

            // The Boolean has three states: null shows the select-option label, false shows "no"
            // and true shows "yes".
            ed_possui_deficiencia.setText(usuario.getPossuiDeficiencia() == null ? activity.getString(RespostaEnum.SELECIONE_OPCAO.title()) :
                    usuario.getPossuiDeficiencia() == false ? activity.getString(RespostaEnum.NAO.title()) : activity.getString(RespostaEnum.SIM.title()));

            // The disability-type layout is only ever made visible here; for null or false it
            // keeps the visibility set in the layout.
            if (usuario.getPossuiDeficiencia() != null && usuario.getPossuiDeficiencia() == true) {
                textInputLayoutDeficiencia.setVisibility(View.VISIBLE);
                ed_deficiencia.setText(usuario.getDeficiencia().getDescricao());
            }

        }
    }

    /**
     * Expects at least three dash-separated parts and joins the first three in reverse order with
     * no separator. Input with fewer parts throws ArrayIndexOutOfBoundsException.
     */
    public String formatarData(String data) {
        String[] dt = data.split("-");
        return dt[2] + dt[1] + dt[0];
    }

    public ConfirmacaoContract.UserActionsListener getmUserActionsListener() {
        return mUserActionsListener;
    }

    /**
     * Returns the activity stored in onCreateView, which is null before the view is created.
     */
    @Override
    public CadastroManagerFragmentActivity getActivityCustom() {
        return activity;
    }
}
