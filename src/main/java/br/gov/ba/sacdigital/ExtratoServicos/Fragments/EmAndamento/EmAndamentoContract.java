/*
 * Defines the two sides of the in-progress services screen: the one load request the view sends to
 * its presenter, and the display callbacks the presenter uses to drive the view.
 */
package br.gov.ba.sacdigital.ExtratoServicos.Fragments.EmAndamento;

import br.gov.ba.sacdigital.Models.Extrato;

import java.util.List;

public interface EmAndamentoContract {
    interface UserActionsListener {
        /**
         * usarCache allows a list the presenter already holds to be reused, and refresh restarts
         * paging from the first page.
         */
        void carregarServicosEmAndamento(boolean usarCache, boolean refresh);

    }

    interface View {
        void showServicosEmAndamento(List<Extrato> extratoList, int total);

        void showProgress(boolean mostar);

        void showRecyclerProgress(boolean mostar);

        void showEmpty(boolean mostrar);

        void opemDetalheAgendamento(String codOcorrencia);
    }
}
