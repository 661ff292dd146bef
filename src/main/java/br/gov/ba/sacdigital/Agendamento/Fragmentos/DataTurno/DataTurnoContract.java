/*
 * Ties the date-and-shift screen to its presenter: the presenter supplies shift options and stores
 * the chosen date, and the view displays them.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.DataTurno;

import java.util.List;

public interface DataTurnoContract {

    interface UserActionsListener{
        void iniciar();
        void setDataSelecionada(String data);
        boolean getDados();
    }

    interface View{
        void showData(String data);
        void showTurno(List<String> listTurnos);
    }
}
