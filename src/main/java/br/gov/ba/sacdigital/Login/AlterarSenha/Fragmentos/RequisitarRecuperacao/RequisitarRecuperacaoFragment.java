/*
 * First password-recovery step: the user types a CPF and picks a delivery channel, and the
 * presenter checks them with the server. When the view is created, it asks the presenter for
 * gateway parameters. These are stored and then read back by mountRadioOptions to add one radio
 * button per channel, with the channel key as the tag. On success it opens the complement step
 * with the unmasked CPF, the chosen channel key and the server's message as the legend. The
 * context comes from onAttach and is used for building the radio buttons and the failure dialog.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RequisitarRecuperacao;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RecuperarComplemento.RecuperacaoComplementFragment;
import br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RecuperarSenhaBaseFragment;
import br.gov.ba.sacdigital.Login.AlterarSenha.IRecuperarSenhaListener;
import br.gov.ba.sacdigital.Models.TipoEnvio;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.respbuilder.util.Mask;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RequisitarRecuperacaoFragment extends RecuperarSenhaBaseFragment implements IRequisitarRecuperacaoContract{

    private TextInputEditText cpfText;
    private TextInputLayout inputCPF;
    private RequisitarRecuperacaoPresenter presenter;
    private Context context;
    private IRecuperarSenhaListener listener;
    /**
     * Filled at runtime by mountRadioOptions; each button's tag holds its channel key.
     */
    RadioGroup radioGroup;

    /**
     * Starts as "email". It is overwritten with the checked option's tag on each valid submit when an
     * option is checked, and passed on as "canal".
     */
    private String keyRadioButton = "email";

    public void setListener(IRecuperarSenhaListener listener){
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.presenter = new RequisitarRecuperacaoPresenter(context, this);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_requisitar_recuperacao,container, false);
        this.setupView(view);
        // Runs after setupView so radioGroup is already bound when the reply triggers
        // mountRadioOptions.
        this.presenter.getParametrosGateway();
        return view;
    }

    private void setupView(final View view){
        Button button = view.findViewById(R.id.bt_continuar);
        this.radioGroup = view.findViewById(R.id.options_radiogroup);
        this.cpfText = view.findViewById(R.id.ed_cpf);
        this.inputCPF = view.findViewById(R.id.input_cpf);
        // The mask adds dots and a hyphen, so the CPF is always unmasked before it is validated or
        // sent.
        TextWatcher cpfMask = Mask.insert("###.###.###-##", this.cpfText);
        this.cpfText.addTextChangedListener(cpfMask);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {

                boolean form = true;
                // The old error is cleared first so a corrected CPF no longer shows it.
                inputCPF.setError(null);

                Editable cpfAux = cpfText.getText();
                if (cpfAux == null || cpfText.getText().toString().isEmpty()) {
                    inputCPF.setError("Campo Obrigatório");
                    form = false;
                }
                // Both checks run. If both fail, this setError replaces the required-field text.
                if (!Funcoes.isValidCPF(Mask.unmask(cpfText.getText().toString()))) {
                    inputCPF.setError("CPF inválido");
                    form = false;
                }

                if(form){
                    // The checked option is looked up in the fragment's root view
                    RadioButton rb = view.findViewById(radioGroup.getCheckedRadioButtonId());
                    if (rb != null) {
                        // The tag is the key set in mountRadioOptions. With nothing checked, the
                        // last value stays, starting as "email".
                        keyRadioButton = (String) rb.getTag();
                    }
                    presenter.validateCredentials(Mask.unmask(cpfText.getText().toString()),keyRadioButton);
                }
            }
        });

        button = view.findViewById(R.id.bt_cancelar);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the whole activity, unlike the second step, which pops back.
                getActivity().finish();
            }
        });
    }

    @Override
    public void mountRadioOptions(){

        // With no TipoEnvio list, no buttons are added and the channel stays "email".
        if(SharedUtil.getParametrosGateway(context).getTipoEnvio() != null){
            boolean first = true;
            RadioButton rdBtn;
            for(TipoEnvio tipoEnvio : SharedUtil.getParametrosGateway(context).getTipoEnvio()){
                rdBtn = new RadioButton(context);
                rdBtn.setTag(tipoEnvio.getKey());
                rdBtn.setText(tipoEnvio.getLabel());
                radioGroup.addView(rdBtn);
                // The first option is checked by default so a submit always has a choice.
                if(first){
                    rdBtn.toggle();
                    first = false;
                }
            }
        }

    }

    @Override
    public void showFetchProgress(boolean loading) {
        showLoadingAnimation(loading,listener);
    }

    @Override
    public void onRequisitarRecuperacaoSuccess(String complementLegend) {
        RecuperacaoComplementFragment complement = new RecuperacaoComplementFragment();
        Bundle bundle = new Bundle();
        // The CPF is read again from the field when the reply arrives, so any edit made during the
        // request is what gets passed on.
        bundle.putString("cpf",Mask.unmask(this.cpfText.getText().toString()));
        bundle.putString("canal",this.keyRadioButton);
        bundle.putString("credentialLegend",complementLegend);
        complement.setArguments(bundle);
        if(listener != null){
            listener.changeFragment(R.id.recover_frame,complement);
        }else{
            // The fallbacks are the listener, then the activity's manager, then
            // getFragmentManager. Each one adds the transaction to the back stack so the second
            // step's cancel can pop back here.
            if(getActivity() != null){
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.recover_frame, complement).addToBackStack(null).commitAllowingStateLoss();
            }else{
                getFragmentManager().beginTransaction().replace(R.id.recover_frame, complement).addToBackStack(null).commitAllowingStateLoss();
            }

        }
    }

    @Override
    public void onRequisitarRecuperacaoFailed(String message) {
        // Without a context no dialog is shown.
        if(this.context != null)
            Funcoes.simplesDialog(context,"Aviso", message);
    }
}
