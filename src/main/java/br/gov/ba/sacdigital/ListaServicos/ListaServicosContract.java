/*
 * Defines both sides of the category service list: View methods the presenter calls to update the
 * screen, and UserActionsListener methods the activity calls on user input.
 */
package br.gov.ba.sacdigital.ListaServicos;

import br.gov.ba.sacdigital.Models.Servico;

import java.util.List;

/**
 * Contract between the service list of a category and its presenter.
 */
public interface ListaServicosContract {

    interface View {
        void showProgressBar(boolean active);

        void showEmpty(boolean empty);

        void showServicos(List<Servico> servicos);

        void showBusca(List<Servico> servicos);

        void showDetalheServico(Servico servico);
    }

    interface UserActionsListener {
        void setCodCategoria(String codCategoria, boolean loading);

        void refreshServicos();

        void submitBusca(String nameBusca);

        void queryBusca(String pesquisa);
    }
}
