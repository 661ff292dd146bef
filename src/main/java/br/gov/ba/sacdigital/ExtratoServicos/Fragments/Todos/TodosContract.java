/*
 * Defines the presenter's single load request and the view's display callbacks for the screen that
 * lists all services.
 */
package br.gov.ba.sacdigital.ExtratoServicos.Fragments.Todos;

import br.gov.ba.sacdigital.Models.Extrato;

import java.util.List;

public interface TodosContract {
    interface UserActionsListener {
        /**
         * usarCache lets a list already held be reused, and refresh restarts from the first page.
         */
        public void carregarTodosServicos(boolean usarCache, boolean refresh);

    }

    interface View {

        void showTodosServicos(List<Extrato> extratoList, int total);

        void showProgress(boolean mostar);

        void showRecyclerProgress(boolean mostar);

        void showEmpty(boolean mostrar);
        void opemDetalheAgendamento(String codOcorrencia);

    }
}
