/*
 * Shows the closing screen of the scheduling flow, choosing one of two verification messages from
 * the "ser_preagendamento" argument. onCreateView reads the argument before building the views,
 * because ininicarViews branches on it, and onResume animates the container that ininicarViews
 * left transparent.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Animacoes;

public class ConcluindoFragment extends Fragment{

    private View view;

    private LinearLayout ll_concluido;

    private TextView verificarDados;
    private TextView verificarDadosPreagendamento;
    /**
     * Defaults to "0", so any value other than "1" shows the regular message.
     */
    private String ser_preagendamento = "0";

    public ConcluindoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_concluindo, container, false);
        // getArguments() must be non-null, so the fragment has to be created with a Bundle or this
        // line throws; a null or empty value keeps the default.
        String teste = getArguments().getString("ser_preagendamento");
        if (teste != null && teste.length() > 0) {
            ser_preagendamento = teste;
        }
        ininicarViews(view);
        return view;
    }

    private void ininicarViews(View view){
        ll_concluido = (LinearLayout) view.findViewById(R.id.ll_concluido);

        // Starts fully transparent; the animation started in onResume is what makes it visible.
        ll_concluido.setAlpha(0);

        verificarDados = (TextView) view.findViewById(R.id.verificar_dados_agendamento);
        verificarDadosPreagendamento = (TextView) view.findViewById(R.id.verificar_dados_preagendamento);

        // Exactly one of the two texts is visible: "1" picks the pre-scheduling one, anything else
        // the regular one.
        if(ser_preagendamento.equals("1")){
            verificarDadosPreagendamento.setVisibility(View.VISIBLE);
            verificarDados.setVisibility(View.GONE);
        }else{
            verificarDados.setVisibility(View.VISIBLE);
            verificarDadosPreagendamento.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the container is animated again each time the fragment comes
        // back to the foreground.
        Animacoes.startAnimationSplash(ll_concluido, 400);
    }
}
