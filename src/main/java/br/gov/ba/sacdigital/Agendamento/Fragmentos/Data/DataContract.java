/*
 * Ties the date-picking screen to its presenter: the presenter loads and validates dates, and the
 * view shows dates and progress and can leave the screen.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.Data;

import java.util.List;

public interface DataContract {

    interface UserActionsListener{
        void loadDatas();
        boolean getDados();
        void dataSelected(String date);
    }

    interface View{
        void showDatas(List<String> datas);
        void showProgress(boolean show);
        void voltarTelaAnterior();
    }
}
