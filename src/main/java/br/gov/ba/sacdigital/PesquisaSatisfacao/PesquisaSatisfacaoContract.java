/*
 * Splits the rating screen into two roles: the view forwards submit and reason-loading requests,
 * and the presenter reports back through progress, close, reason-list and load-failure callbacks.
 */
package br.gov.ba.sacdigital.PesquisaSatisfacao;

import br.gov.ba.sacdigital.Models.ValoresAcao;

import java.util.List;

public interface PesquisaSatisfacaoContract {

    interface UserActionsListener {

        void clickAvaliar(int rating, String motivo, String justificativa, String captcha);
        void carregarMotivos(String mes);
    }

    interface View {

        void showProgressDialog(boolean status, String message);
        void closeActivity();
        void loadMotivos(List<ValoresAcao> motivos);

        void onCarregarMotivosFailed(String message);
    }

}
