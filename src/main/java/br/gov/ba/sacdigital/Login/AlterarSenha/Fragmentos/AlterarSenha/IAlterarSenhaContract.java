package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.AlterarSenha;

/**
 * Callbacks through which AlterarSenhaPresenter reports progress, success with its server message,
 * and failure.
 */
public interface IAlterarSenhaContract {
    void onPasswordChangedSuccess(String success, Boolean attention);
    void onPasswordChangedFailed(String error);
    void showFetchProgress(boolean show);
}
