/*
 * Holds the date and shift the user picks and writes both to AgendamentoPresenter.agendamentoAtual
 * as soon as they change. getDados only checks that both have been chosen. The first entry of the
 * shift list is a prompt, so spinner position 0 counts as no choice.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.DataTurno;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import br.gov.ba.sacdigital.Agendamento.AgendamentoPresenter;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;

import java.util.ArrayList;
import java.util.List;

public class DataTurnoPresenter implements DataTurnoContract.UserActionsListener, AdapterView.OnItemSelectedListener {

    private DataTurnoContract.View dataTurnoView;
    private Context context;

    private String dataSelected;
    private List<String> listTurnos;

    /**
     * -1 means no shift is chosen; otherwise it holds spinner position 1 or 2.
     */
    private int turnoSelected = -1;

    public DataTurnoPresenter(Context context,
                              DataTurnoContract.View dataTurnoView) {
        this.context = context;
        this.dataTurnoView = dataTurnoView;
        // Empty means no date has been picked; iniciar and getDados both test for it.
        dataSelected = "";
    }

    @Override
    public void iniciar() {

        listTurnos = new ArrayList<>();
        listTurnos.add(context.getResources().getString(R.string.schedule_select_shift));
        listTurnos.add(context.getResources().getString(R.string.morning_title));
        listTurnos.add(context.getResources().getString(R.string.evening_title));

        dataTurnoView.showTurno(listTurnos);

        // Shows a date kept from before the views were rebuilt, formatted by Funcoes.TratarData.
        if(!dataSelected.equals(""))
            dataTurnoView.showData(Funcoes.TratarData(dataSelected));

    }

    @Override
    public void setDataSelecionada(String data) {
        dataSelected = data;
        AgendamentoPresenter.agendamentoAtual.setData(data);
    }

    @Override
    public boolean getDados() {
        // Only validates; setDataSelecionada and onItemSelected have already stored both values.
        if(!dataSelected.equals("") && turnoSelected >= 0){
            return true;
        }else{
            Toast.makeText(context, context.getResources().getString(R.string.schedule_select_date_shift), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the prompt, so it resets the selection and clears the shift; positions 1
        // and 2 store the option's text in lower case.
        if(i > 0) {
            turnoSelected = i;
            AgendamentoPresenter.agendamentoAtual.setTurno(listTurnos.get(i).toLowerCase());
        }else {
            turnoSelected = -1;
            AgendamentoPresenter.agendamentoAtual.setTurno("");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
