/*
 * Contact screen contract: the presenter receives link actions as strings.
 */
package br.gov.ba.sacdigital.Contato;

public interface ContatoContract {

    interface View{

    }

    interface UserActionsListener{
        void executarAcao(String acao);
    }


}
