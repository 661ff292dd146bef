/*
 * Pairs a view that shows loading, an empty state and posts with their hours, and can re-sort
 * them, with a listener that loads the posts, orders them by location and checks the pick.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.LocalHora;

import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;

import java.util.List;

public interface LocalHoraContract {

    interface View {

        void showProgressBar(boolean showProgress);

        void showEmpty(boolean emptyList);

        void ShowPostosHorarios(List<PostoAtendimentoSAC> allPostos);

        void reloadPostos();

    }


    interface UserActionsListener {

        void loadPostos();

        void orderByLocation();

        boolean getDados();

    }
}
