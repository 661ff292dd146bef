/*
 * Contract for the hour step: the view shows a list, a loading indicator and an empty state, while
 * the actions fetch hours and validate the choice.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.Hora;

import br.gov.ba.sacdigital.Models.HoraSAC;

import java.util.List;

public interface HoraContract {

    interface View {
        void showHoras(List<HoraSAC> horas);

        void showProgress(boolean mostrar);

        void showEmpty(boolean vazio);

    }

    interface UserActionsListener {

        void loadHoras();

        boolean getDados();

    }
}
