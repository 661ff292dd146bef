/*
 * Lets the user pick a date from a dialog and a shift from a spinner, passing both to
 * DataTurnoPresenter. The presenter also acts as the spinner's selection listener, so shift
 * choices go straight to it, while dates arrive here through choice() and are forwarded. iniciar
 * runs after the views exist because it fills the spinner and may show a date already chosen.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.DataTurno;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.gov.ba.sacdigital.Agendamento.AgendamentoContract;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.view.DateDialog;

import java.util.ArrayList;
import java.util.List;

public class DataTurnoFragment extends Fragment implements AgendamentoContract.getDadosAgendamento,
        DataTurnoContract.View, DateDialog.ChoiceData {

    private DataTurnoContract.UserActionsListener mUserActionsListener;

    private View view;

    private TextView tv_data;
    private Spinner spinner_turno;
    private ArrayAdapter<String> turnoAdapter;

    private DateDialog dataPickerDialog;

    public DataTurnoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserActionsListener = new DataTurnoPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_data_turno, container, false);
        iniciarViews(view);
        mUserActionsListener.iniciar();
        return view;
    }

    private void iniciarViews(View view){

        tv_data = (TextView) view.findViewById(R.id.tv_data);

        spinner_turno = (Spinner) view.findViewById(R.id.spinner_turno);
        // The cast relies on onCreate always creating a DataTurnoPresenter; a listener of any
        // other type would throw here.
        spinner_turno.setOnItemSelectedListener((DataTurnoPresenter)mUserActionsListener);

        // Starts empty; showTurno fills it when the presenter's iniciar runs.
        turnoAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,
                new ArrayList<String>());
        turnoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_turno.setAdapter(turnoAdapter);

        dataPickerDialog = new DateDialog();
        dataPickerDialog.setListener(this);
        // Back presses and outside taps do not dismiss the dialog.
        dataPickerDialog.setCancelable(false);

        tv_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap while the dialog already has a live Dialog, so quick repeated
                // taps do not show it twice.
                if(dataPickerDialog.getDialog() == null) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    dataPickerDialog.setListener(DataTurnoFragment.this);
                    dataPickerDialog.show(transaction, "DatePicker");
                }
            }
        });
    }

    @Override
    public void choice(String date) {
        // Guards against a callback arriving before onCreateView has set tv_data; the presenter is
        // still updated either way.
        if(tv_data != null)
            tv_data.setText(Funcoes.TratarData(date));
        mUserActionsListener.setDataSelecionada(date);
    }

    @Override
    public boolean getDados() {
        return mUserActionsListener.getDados();
    }

    @Override
    public void showTurno(List<String> listTurnos) {
        // Appends to the adapter's items and does not clear earlier ones.
        turnoAdapter.addAll(listTurnos);
    }

    @Override
    public void showData(String data) {
        tv_data.setText(data);
    }
}
