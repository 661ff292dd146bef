/*
 * Remembers the weekday spinner's selected position. On getDados it writes that position into the
 * shared schedule record as a string, or warns the user and refuses when only the prompt is
 * selected.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.DiaSemana;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import br.gov.ba.sacdigital.Agendamento.AgendamentoPresenter;

public class DiaSemanaPresenter implements DiaSemanaContract.UserActionsListener, AdapterView.OnItemSelectedListener {

    private final DiaSemanaContract.View view;
    private final Context context;
    /**
     * Starts at 0, the prompt position, so validation fails until the user picks a day.
     */
    private int diaSelected;
    public DiaSemanaPresenter(Context context, DiaSemanaContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.diaSelected = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean getDados() {

        // For example, choosing Segunda-Feira gives position 2, which is stored as the string 2.
        if (this.diaSelected > 0) {
            AgendamentoPresenter.agendamentoAtual.setDia(String.valueOf(this.diaSelected));
            return true;
        } else {
            Toast.makeText(this.context, "Selecione uma dia da semana.", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

}
