/*
 * The presenter checks login; the view builds its tabs once allowed.
 */
package br.gov.ba.sacdigital.ExtratoServicos;

public interface ExtratoServicosContract {

    interface View{

        void initTabs();

    }

    interface UserActionsListener{

        void verificaLogin();
    }
}
