/*
 * Second password-recovery step: it shows one field for the email address or phone number of the
 * channel picked earlier, checks it locally, and hands CPF, channel and value to the presenter.
 * The presenter answers through the contract callbacks. On success, any server message is shown in
 * a dialog first, and then the code-entry fragment is pushed with cpf, canal and the typed value.
 * Arguments arrive under the three keys below. Without arguments the host activity is finished.
 * The context is held from onAttach to onDetach.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RecuperarComplemento;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.PreencherCodigo.PreencherCodigoFragment;
import br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RecuperarSenhaBaseFragment;
import br.gov.ba.sacdigital.Login.AlterarSenha.IRecuperarSenhaListener;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.respbuilder.util.Mask;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RecuperacaoComplementFragment extends RecuperarSenhaBaseFragment implements IRecuperacaoComplementoContract{

    /**
     * These keys match the ones the first recovery step puts in the bundle it hands to this
     * fragment.
     */
    private static final String ARG_PARAM1 = "cpf";
    private static final String ARG_PARAM2 = "canal";
    private static final String ARG_PARAM3 = "credentialLegend";
    private RecuperacaoComplentoPresenter presenter;
    /**
     * Set in onAttach and nulled in onDetach; the dialog callbacks test it before using it.
     */
    private Context context;
    private String cpfParam;
    private String canalParam;
    private String legendCredentialParam;
    private TextInputLayout credentialInput;
    private TextInputEditText credentialEditText;
    private TextView credentialTitle;
    private TextView description;
    private TextView credentialLegend;
    private IRecuperarSenhaListener listener;

    public RecuperacaoComplementFragment() {
    }

    /**
     * Optional. When it is null, pushNextFragment replaces the frame through the activity's
     * fragment manager itself.
     */
    public void setListener(IRecuperarSenhaListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built here with the attaching context, so it exists before onCreateView wires the
        // continue button to it.
        this.presenter = new RecuperacaoComplentoPresenter(context, this);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cpfParam = getArguments().getString(ARG_PARAM1);
            canalParam = getArguments().getString(ARG_PARAM2);
            legendCredentialParam = getArguments().getString(ARG_PARAM3);
        }else{
            // The activity is finished unless it is both finishing and destroyed; the toast also
            // needs the context set in onAttach.
            if(getActivity() != null && (!getActivity().isFinishing() || !getActivity().isDestroyed())){
                if(context != null){
                    Toast.makeText(context, context.getResources().getString(R.string.alter_password_suspended), Toast.LENGTH_SHORT).show();
                }
                getActivity().finish();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recuperacao_email,container, false);
        this.setupViews(view);
        // Without arguments canalParam is null, and the layout keeps its default texts.
        if (canalParam != null) {
            this.configureCanalBased(canalParam);
        }
        return view;
    }

    private void setupViews(View view) {
        this.credentialLegend = view.findViewById(R.id.credential_legend);
        this.credentialEditText = view.findViewById(R.id.ed_confirm_credential);
        this.credentialTitle = view.findViewById(R.id.complemento_title);
        this.credentialInput = view.findViewById(R.id.input_credential);
        this.description = view.findViewById(R.id.description);

        credentialLegend.setText(this.legendCredentialParam);
        Button button = view.findViewById(R.id.bt_continuar);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               boolean isEmail = false;

               // Any channel other than "email" (case-insensitive) is treated as a phone number.
               if(canalParam.equalsIgnoreCase("email")){
                   isEmail = true;
               }
                if(isEmail){
                    if(credentialEditText.getText().toString().isEmpty()){
                        credentialEditText.setError(context.getResources().getString(R.string.generic_needed_field));
                        return;
                    }else if(!Funcoes.isValidEmail(credentialEditText.getText().toString())){
                        credentialEditText.setError(context.getResources().getString(R.string.invalid_email));
                        return;
                    }
                }else{
                    // The raw text is checked for emptiness, then the unmasked digits must number
                    // exactly 11, as the mask (##)#####-#### gives two area-code digits plus nine.
                    String phone = Funcoes.removerMascara(credentialEditText.getText().toString().trim());
                    if(credentialEditText.getText().toString().isEmpty()){
                        credentialEditText.setError(context.getResources().getString(R.string.generic_needed_field));
                        return;
                    }else if(!phone.isEmpty() && phone.length() != 11 ){
                        credentialEditText.setError(context.getResources().getString(R.string.invalid_phone));
                        return;
                    }
                }

                // An email is sent as typed; a phone number is sent without its mask characters.
                if(isEmail){
                    presenter.sendComplement(cpfParam,canalParam,credentialEditText.getText().toString());
                }else{
                    presenter.sendComplement(cpfParam,canalParam,Mask.unmask(credentialEditText.getText().toString()));
                }
            }
        });

        button = view.findViewById(R.id.bt_cancelar);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops back to the previous step instead of finishing the activity.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * "email" only swaps the description. "whatsapp" and every other channel get a phone title,
     * hint, mask and numeric keyboard, and differ only in the description, which is the SMS text
     * for anything but whatsapp.
     */
    private void configureCanalBased(String canal){
        if(canal.equalsIgnoreCase("email")) {
            this.description.setText(this.context.getResources().getString(R.string.alter_password_description_email));
        }else{
            if(canal.equalsIgnoreCase("whatsapp")){
                this.description.setText(this.context.getResources().getString(R.string.alter_password_description_whatsapp));
            }else{
                this.description.setText(this.context.getResources().getString(R.string.alter_password_description_sms));
            }
            this.credentialTitle.setText(this.context.getResources().getString(R.string.alter_password_confirm_tel));
            // This watcher puts the parentheses and hyphen into the phone text, which is why the
            // click handler unmasks before validating and sending.
            this.credentialEditText.addTextChangedListener(Mask.insert("(##)#####-####", credentialEditText));
            this.credentialEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.credentialInput.setHint(this.context.getResources().getString(R.string.alter_password_tel));
        }
    }


    @Override
    public void showFetchProgress(boolean loading) {
        showLoadingAnimation(loading,listener);
    }

    @Override
    public void onComplementoCheckedSuccess(String message) {
        // An empty message means the presenter found no "mensagem" in the reply, so the next step
        // opens at once. Otherwise the user sees the message and moves on by pressing the dialog
        // button.
        if(message.isEmpty()){
            pushNextFragment();
        }else{
            // With no context, a non-empty message leads to neither a dialog nor navigation.
            if(this.context != null)
                Funcoes.simplesDialog(context,context.getResources().getString(R.string.alert_warning_title), message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    pushNextFragment();
                }
            });
        }
    }

    private void pushNextFragment() {
        PreencherCodigoFragment complement = new PreencherCodigoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cpf",this.cpfParam);
        bundle.putString("canal",this.canalParam);
        // Stores the field text as displayed, so a phone keeps its mask here, unlike the unmasked
        // value sent to the server.
        bundle.putString("valorCanal",this.credentialEditText.getText().toString());
        complement.setArguments(bundle);
        if(listener != null){
            listener.changeFragment(R.id.recover_frame,complement);
        }else{
            if(getActivity() != null){
                // The transaction is added to the back stack so Back returns here.
                // commitAllowingStateLoss avoids the exception a plain commit throws after the
                // state has been saved.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.recover_frame, complement).addToBackStack(null).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onComplementoCheckedFailed(String message) {
        // On failure only the message is shown, and the user stays on this screen to retry.
        if(this.context != null)
            Funcoes.simplesDialog(context,context.getResources().getString(R.string.alert_warning_title), message);
    }
}
