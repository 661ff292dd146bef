/*
 * Callbacks the presenter uses to drive the complement-check screen: loading state, then success
 * or failure with a message.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RecuperarComplemento;

public interface IRecuperacaoComplementoContract {
    void showFetchProgress(boolean loading);
    void onComplementoCheckedSuccess(String message);
    void onComplementoCheckedFailed(String message);
}
