/*
 * Pairs the email-change screen's callbacks with the single user action its presenter handles.
 */
package br.gov.ba.sacdigital.Login.AlterarEmail;

public interface AlterarEmailContract {

    interface View {
        void finalizarAlterarEmail();
        void showProgressDialog(boolean b, String string);
    }

    interface UserActionsListener {
        void alterarEmail(String cpf, String senha, String novoEmail);
    }

}
