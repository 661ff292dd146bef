package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.PreencherCodigo;

/**
 * Callbacks through which PreencherCodigoPresenter reports progress and whether the code was
 * accepted.
 */
public interface IPreencherCodigoContract {
    void onCodigoCheckedSuccess();
    void onCodigoCheckedFailed(String error);
    void showFetchProgress(boolean show);
}
