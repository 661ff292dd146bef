/*
 * Forwards the start-service click straight to the view it was given, with no checks and no other
 * state.
 */
package br.gov.ba.sacdigital.Acessibilidade;

public class AcessibilidadePresenter implements AcessibilidadeContract.UserActionsListener {

    private final AcessibilidadeContract.View view;

    public AcessibilidadePresenter(AcessibilidadeContract.View view) {
        this.view = view;
    }

    @Override
    public void iniciarAtendimentoOnClick() {
        view.redirecionarParaAtendimentoEmLibras();
    }
}
