/*
 * Pairs the login screen with LoginPresenter: View lists what the presenter can show (dialogs,
 * progress, snackbar, result), and UserActionsListener lists the user actions the screen forwards
 * to it.
 */
package br.gov.ba.sacdigital.Login;

public class LoginContract {

    public interface View {
        void showDialogEsqueciSenha();
        void dimisDialogEsqueciSenha();
        void showDialogReenviarAtivacao(String message);
        void showProgressDialog(String mensagem, boolean show);
        void returnResult();
        void showSnackbar(String msg);
        void onRecuperarEmailSuccess(String message);
    }

    public interface UserActionsListener {
        void login(String usuario, String senha, String captcha);
        void clickEsqueciSenha();
        void solicitarNovaSenha(String email);
        void reenviarAtivacao(String usuario);
        void recuperarEmail(String email);
    }

}
