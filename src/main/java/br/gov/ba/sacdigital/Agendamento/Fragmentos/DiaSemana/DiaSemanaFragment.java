/*
 * Shows a weekday spinner for a scheduling step and hands validation to its presenter. onCreate
 * builds the presenter before onCreateView registers it as the spinner's selection listener. The
 * presenter tracks the chosen position, and getDados asks it whether the step can advance.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.DiaSemana;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import br.gov.ba.sacdigital.Agendamento.AgendamentoContract;
import br.gov.ba.sacdigital.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiaSemanaFragment extends Fragment implements DiaSemanaContract.View, AgendamentoContract.getDadosAgendamento {

    private View view;
    private Spinner spinner_dia;
    private ArrayAdapter<String> diaAdapter;
    private DiaSemanaPresenter mUserActionsListener;

    public DiaSemanaFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView so it already exists when iniciarViews
        // registers it as the listener, and it is kept when the view is recreated.
        mUserActionsListener = new DiaSemanaPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_dia_semana, container, false);

        iniciarViews();

        return view;
    }

    private void iniciarViews() {

        spinner_dia = (Spinner) view.findViewById(R.id.spinner_dia_semana);
        // Every selection change reaches the presenter, which stores only the position.
        spinner_dia.setOnItemSelectedListener(mUserActionsListener);

        // Index 0 is a prompt, not a day, so the presenter treats position 0 as no choice. Domingo
        // is 1, and so on through Sábado at 7.
        List<String> list = new ArrayList<String>(Arrays.asList(
                "Selecione um dia da semana",
                "Domingo",
                "Segunda-Feira",
                "Terça-Feira",
                "Quarta-Feira",
                "Quinta-Feira",
                "Sexta-Feira",
                "Sábado"));

        // The same list backs both the closed spinner and its dropdown, each with a platform row
        // layout.
        diaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, list);
        diaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_dia.setAdapter(diaAdapter);
    }
    @Override
    public boolean getDados() {
        // Delegates to the presenter, which stores the day and returns true only when a real day
        // is selected.
        return mUserActionsListener.getDados();
    }
}
