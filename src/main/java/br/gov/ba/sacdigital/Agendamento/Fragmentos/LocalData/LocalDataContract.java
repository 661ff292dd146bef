/*
 * Pairs a view that shows loading, an empty state and a list of service posts with a listener that
 * loads that list and checks the user's pick.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.LocalData;

import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;

import java.util.ArrayList;

public interface LocalDataContract {

    interface View {

        void showProgressBar(boolean showProgress);

        void showEmpty(boolean emptyList);

        void showPostoseData(ArrayList<PostoAtendimentoSAC> postos);
    }


    interface UserActionsListener {

        void loadLocaiseDatas();

        boolean getDados();

    }
}
