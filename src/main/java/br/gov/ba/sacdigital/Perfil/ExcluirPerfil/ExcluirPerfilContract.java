/*
 * Pairs the deletion screen's user actions with the single progress-dialog callback the presenter
 * uses to report work.
 */
package br.gov.ba.sacdigital.Perfil.ExcluirPerfil;

public class ExcluirPerfilContract {

    public interface UserActionsListener {

        void excluirPerfil();
        void onClickExcluirPerfil();
        void deslogar();
    }

    public interface View {

        void showProgressDialog(String mensagem, boolean status);
    }
}
