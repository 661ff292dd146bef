/*
 * Declares the scheduling flow's contract: the view sets up its weekday, date or location step and
 * shows progress, the next step and the final success, while a helper toggles the next button. The
 * listener drives step navigation, receives the device location, starts the flow and finishes a
 * scheduling by id.
 */
package br.gov.ba.sacdigital.Agendamento;

import android.location.Location;

import br.gov.ba.sacdigital.Models.Agendamento;

public interface AgendamentoContract {
    interface View{
        void iniciarComDiasSemana();
        void iniciarComDatas();
        void iniciarComPostos();
        void showProximo(Agendamento agendamento, int currentSel);
        void showProgressDialog(boolean show, String message);
        void onSuccessSchedule();
    }

    interface FragmentViewHelper{
        void habilitarBotaoProximo(boolean habilitar);
    }

    interface getDadosAgendamento{
        boolean getDados();
    }

    interface UserActionsListener{
        void backEtapa();
        void clickProximo(boolean visibility);
        void setLocation(Location location);
        void iniciar();
        void finalizarAgendamento(int id);
    }
}
