/*
 * Callbacks the first recovery step's view gets: loading state, success carrying a legend,
 * failure, and building the channel options.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos.RequisitarRecuperacao;

public interface IRequisitarRecuperacaoContract {
    void showFetchProgress(boolean loading);
    void onRequisitarRecuperacaoSuccess(String complementLegend);
    void onRequisitarRecuperacaoFailed(String message);
    void mountRadioOptions();
}
