/*
 * Asks for the verification code and has PreencherCodigoPresenter check it together with the cpf,
 * channel and channel value received as arguments. When the server accepts the code, it opens
 * AlterarSenhaFragment in recover_frame and passes the same three values plus the typed code.
 * onAttach must run first, because it creates the presenter and stores the context that setupViews
 * and the handlers read. Navigation uses the IRecuperarSenhaListener when set, and otherwise the
 * host activity's fragment manager.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.PreencherCodigo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.AlterarSenha.AlterarSenhaFragment;
import br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RecuperarSenhaBaseFragment;
import br.gov.ba.sacdigital.Login.AlterarSenha.IRecuperarSenhaListener;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;

import com.google.android.material.textfield.TextInputEditText;

public class PreencherCodigoFragment extends RecuperarSenhaBaseFragment implements IPreencherCodigoContract {

    /**
     * These keys are shared with AlterarSenhaFragment, which reads the values back under the same
     * names.
     */
    private static final String ARG_PARAM1 = "cpf";
    private static final String ARG_PARAM2 = "canal";
    private static final String ARG_PARAM3 = "valorCanal";

    private String cpfParam;
    private String canalParam;
    private String valorCanalParam;

    private PreencherCodigoPresenter presenter;

    private IRecuperarSenhaListener listener;
    private Context context;

    private TextInputEditText codeEd;

    public void setListener(IRecuperarSenhaListener listener) {
        this.listener = listener;
    }

    public PreencherCodigoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new PreencherCodigoPresenter(context, this);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cpfParam = getArguments().getString(ARG_PARAM1);
            canalParam = getArguments().getString(ARG_PARAM2);
            valorCanalParam = getArguments().getString(ARG_PARAM3);

        }else{
            // Same no-arguments check as in AlterarSenhaFragment: a toast, then the activity
            // closes. Unlike there, there is no listener fallback.
            if(getActivity() != null && (!getActivity().isFinishing() || !getActivity().isDestroyed()) ){
                if(context != null) Toast.makeText(context,context.getResources().getString(R.string.alter_password_suspended),Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preencher_codigo, container, false);
        setupViews(view);
        return view;
    }

    private void setupViews(View view){
        codeEd = view.findViewById(R.id.ed_code);
        TextView title = view.findViewById(R.id.legend_title);
        title.setText(context.getResources().getString(R.string.alter_set_code_placeholder));
        Button continuar = view.findViewById(R.id.bt_continuar);

        continuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check does not trim, so a field holding only spaces counts as filled and is
                // sent as typed.
                if(codeEd.getText().toString().isEmpty()){
                    codeEd.setError(context.getResources().getString(R.string.generic_needed_field));
                }else{
                    presenter.sendCode(cpfParam,canalParam, valorCanalParam, codeEd.getText().toString() );
                }
            }
        });

        Button cancelar = view.findViewById(R.id.bt_cancelar);
        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel steps back one fragment through the listener, or through the activity's
                // back stack.
                if(listener != null) listener.pop();
                else if(getActivity() != null) getActivity().getSupportFragmentManager().popBackStack();
            }
        });

    }


    @Override
    public void onCodigoCheckedSuccess() {
        // The code is read from the field when the reply arrives, so the next screen gets whatever
        // the field holds at that moment.
        AlterarSenhaFragment fragment = new AlterarSenhaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, cpfParam);
        args.putString(ARG_PARAM2, canalParam);
        args.putString(ARG_PARAM3, valorCanalParam);
        args.putString("codigo", codeEd.getText().toString());

        fragment.setArguments(args);

        // Without a listener, the fragment is replaced with a back-stack entry so that back
        // returns to this screen. commitAllowingStateLoss lets the commit go through even if the
        // activity's state was already saved, for example when the reply arrives after the app
        // went to the background.
        if(listener != null) listener.changeFragment(R.id.recover_frame, fragment);
        else if(getActivity() != null){
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.recover_frame, fragment).addToBackStack(null).commitAllowingStateLoss();
        }


    }

    @Override
    public void onCodigoCheckedFailed(String error) {
        // On failure the user stays on this screen and can correct the code.
        if(context !=null) Funcoes.simplesDialog(context,context.getResources().getString(R.string.alert_warning_title),error);
    }

    @Override
    public void showFetchProgress(boolean show) {
        // Shows or hides the base fragment's loading animation, passing the listener along.
        showLoadingAnimation(show, this.listener);
    }
}
