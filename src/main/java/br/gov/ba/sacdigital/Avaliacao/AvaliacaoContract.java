/*
 * Declares the rating screen's two sides: View receives progress, status, result and reason-list
 * callbacks, while UserActionsListener takes the submitted rating and the request to load reasons
 * for a service code.
 */
package br.gov.ba.sacdigital.Avaliacao;

import br.gov.ba.sacdigital.Models.ValoresAcao;

import java.util.List;

public interface AvaliacaoContract {

    interface View{
        void showProgressDialog(boolean show, String mensagem);
        void onRateResultRetrieved(String mensagem, boolean success);
        void onAvaliacaoStatus(boolean jaAvaliado, String mensagem);
        void closeActivity();
        void loadMotivos(List<ValoresAcao> motivos);
    }

    interface UserActionsListener{
        void clickAvaliar(int nota, String motivo, String detalhes);
        void carregarMotivos(String codigo);
    }
}
