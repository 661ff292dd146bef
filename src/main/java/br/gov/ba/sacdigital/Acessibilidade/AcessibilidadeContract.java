/*
 * Declares the view redirect to Libras support and the click action that starts it.
 */
package br.gov.ba.sacdigital.Acessibilidade;

public interface AcessibilidadeContract{

    interface View{
        void redirecionarParaAtendimentoEmLibras();
    }

    interface UserActionsListener{
        void iniciarAtendimentoOnClick();
    }
}
