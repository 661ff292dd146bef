/*
 * Collects a new password and its confirmation, checks them on the device, and hands them to
 * AlterarSenhaPresenter, which answers through the IAlterarSenhaContract callbacks below. The
 * arguments bundle carries either the recovery data that PreencherCodigoFragment passes on (cpf,
 * channel, channel value, code) or an old password plus the PASSWORD_EXPIRED flag. That flag
 * chooses which request the presenter sends and what Cancel does. onAttach must run before
 * onCreate and before any click, because it creates the presenter and stores the context that
 * every handler reads. Navigation goes through the IRecuperarSenhaListener when one was set, and
 * otherwise straight through the host activity.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.AlterarSenha;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RecuperarSenhaBaseFragment;
import br.gov.ba.sacdigital.Login.AlterarSenha.IRecuperarSenhaListener;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlterarSenhaFragment extends RecuperarSenhaBaseFragment implements IAlterarSenhaContract {

    /**
     * Bundle keys: the first three match the keys PreencherCodigoFragment writes, and "codigo"
     * matches the literal it uses, so renaming one on only one side leaves that value null here.
     */
    private static final String ARG_PARAM1 = "cpf";
    private static final String ARG_PARAM2 = "canal";
    private static final String ARG_PARAM3 = "valorCanal";
    private static final String ARG_PARAM4 = "codigo";

    private String cpfParam;
    private String canalParam;
    private String valorCanalParam;
    private String codigoParam;
    private String oldPassword;
    private boolean isPasswordExpired;

    /**
     * May be left unset; each use below checks for null and then falls back to the activity.
     */
    public void setListener(IRecuperarSenhaListener listener) {
        this.listener = listener;
    }
    private AlterarSenhaPresenter presenter;
    private IRecuperarSenhaListener listener;
    private Context context;
    private TextInputEditText passwordEd;
    private TextInputLayout passwordInput;
    private TextInputEditText confirmedPasswordEd;
    private TextInputLayout confirmedPasswordInput;



    public AlterarSenhaFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new AlterarSenhaPresenter(context, this);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            cpfParam = getArguments().getString(ARG_PARAM1);
            canalParam = getArguments().getString(ARG_PARAM2);
            valorCanalParam = getArguments().getString(ARG_PARAM3);
            codigoParam = getArguments().getString(ARG_PARAM4);
            oldPassword = getArguments().getString("oldPassword");
            // Defaults to false, so a bundle from the code-recovery path, which has no such key,
            // takes the code-based request and the back-step Cancel.
            isPasswordExpired = getArguments().getBoolean("PASSWORD_EXPIRED", false);
        }else{
            // With no arguments the screen cannot send anything. The condition holds unless the
            // activity is both finishing and destroyed; then a toast is shown and the activity
            // closes. Otherwise the listener, if any, ends the flow.
            if(getActivity() != null && (!getActivity().isFinishing() || !getActivity().isDestroyed()) ){
                if(context != null) Toast.makeText(context,context.getResources().getString(R.string.alter_password_suspended),Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }else{
                if(listener !=null) listener.finishFlow();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alterar_senha, container, false);
        setupView(view);
        return view;
    }

    private void setupView(View view){
        passwordInput = view.findViewById(R.id.input_password);
        passwordEd = view.findViewById(R.id.ed_password);
        confirmedPasswordInput = view.findViewById(R.id.input_confirmed_password);
        confirmedPasswordEd = view.findViewById(R.id.ed_confirmed_password);
        Button continuar = view.findViewById(R.id.bt_concluir);

        continuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Every check runs even after one fails, and a later setError replaces an earlier
               // one on the same field. For example, an empty password with an empty confirmation
               // gets the required message, then the format message from the pattern check.
               boolean canContinue = true;
                // The trimmed copy is used only for validation; the values sent at the end are
                // read again from the fields without trimming.
                String password = passwordEd.getText().toString().trim();

                if(password.equals("")){
                    passwordInput.setError(context.getResources().getString(R.string.needed_field,context.getResources().getString(R.string.password_label)));
                    canContinue = false;
                }

                String confirmedPassword = confirmedPasswordEd.getText().toString().trim();
                if(confirmedPassword.equals("")){
                    confirmedPasswordInput.setError(context.getResources().getString(R.string.needed_field, getResources().getString(R.string.alter_password_confirm_password_label)));
                    canContinue = false;
                }

                if(!confirmedPassword.equals(password)){
                    confirmedPasswordInput.setError(context.getResources().getString(R.string.register_divergent_password));
                    passwordInput.setError(context.getResources().getString(R.string.register_divergent_password));
                    canContinue = false;
                }

                if(!Funcoes.isValidSenha(password)){
                    passwordInput.setError(context.getResources().getString(R.string.register_small_password_error));
                    canContinue = false;
                }

                // Needs at least 8 characters with one lowercase letter, one uppercase letter, one
                // digit and one of the listed symbols. For example, "Abcdefg1!" matches, while
                // "abcdefg1!" fails for lack of an uppercase letter.
                String patternPassword =  "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[`!@#$%^&*()=\\-{}|\\[\\]:;\"'<>,.?/~_+\\\\]).{8,}$";
                Pattern pattern = Pattern.compile(patternPassword);
                Matcher matcher = pattern.matcher(password);
                if(!matcher.matches()){
                    confirmedPasswordInput.setError(context.getResources().getString(R.string.register_format_password_error));
                    passwordInput.setError(context.getResources().getString(R.string.register_format_password_error));
                    canContinue = false;
                }

                if(canContinue){
                    // Errors are cleared only when all checks pass, so a failed attempt keeps its
                    // messages visible.
                    confirmedPasswordInput.setError(null);
                    passwordInput.setError(null);
                    presenter.sendNewPassword(cpfParam, canalParam, valorCanalParam, codigoParam, passwordEd.getText().toString(), confirmedPasswordEd.getText().toString(), isPasswordExpired, oldPassword);
                }

            }
        });

        Button cancelar = view.findViewById(R.id.bt_cancelar);
        cancelar.setOnClickListener(view2 -> {
            // With an expired password there is no previous step to return to, so the saved
            // change-password token session is cleared and the activity closes.
            if(isPasswordExpired){
                if(getActivity() != null){
                    SharedUtil.clearTokenChangePasswordSession(context);
                    getActivity().finish();
                }
            }else{
                // In the recovery flow, Cancel steps back one fragment, to the code screen.
                if(listener != null) listener.pop();
                else if(getActivity() != null) getActivity().getSupportFragmentManager().popBackStack();
            }
        });

    }

    @Override
    public void onPasswordChangedSuccess(String success, Boolean attention) {
        // attention is true when the server answered 202, so the dialog gets the attention title
        // instead of the success title.
        String title =  !attention ? context.getResources().getString(R.string.success_label) : context.getResources().getString(R.string.alert_attention_title);
        // Dismissing the dialog ends the whole flow rather than returning to an earlier step.
        if(context!=null) Funcoes.simplesDialog(getContext(),title, success,((dialog, which) -> {
            if(listener !=null) listener.finishFlow();
            else if(getActivity() != null) getActivity().finish();
        }));
    }

    @Override
    public void onPasswordChangedFailed(String error) {
        // On failure the user stays on this screen with the fields filled in and can try again.
        if(context !=null) Funcoes.simplesDialog(getContext(),context.getResources().getString(R.string.alert_warning_title),error);
    }

    @Override
    public void showFetchProgress(boolean show) {
        // Shows or hides the base fragment's loading animation, passing the listener along.
        showLoadingAnimation(show, this.listener);
    }
}
