/*
 * Declares the service-center list screen's two sides: View shows progress, the list, an empty
 * state and reloads, while UserActionsListener loads, reorders by location and reports the
 * selection.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.Postos;

import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;

import java.util.List;

public interface PostosContract {

    interface View{
        void showProgressBar(boolean show);
        void showPostos(List<PostoAtendimentoSAC> postoAtendimentoSACList);
        void showEmpty(boolean show);
        void reloadPostos();
    }

    interface UserActionsListener{
        void loadPostos();
        boolean getDados();
        void orderByLocation();
    }

}
