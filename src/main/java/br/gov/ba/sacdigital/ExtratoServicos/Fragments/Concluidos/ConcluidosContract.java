/*
 * Declares how the completed-services list screen and its presenter talk: the view shows a paged
 * list, progress, an empty state and the detail screen, and the listener loads with cache and
 * reset flags.
 */
package br.gov.ba.sacdigital.ExtratoServicos.Fragments.Concluidos;

import br.gov.ba.sacdigital.Models.Extrato;

import java.util.List;

public interface ConcluidosContract {
    interface View {
        void showServicosConcluidos(List<Extrato> listaExtrato, int total);

        void showProgress(boolean isProgress);

        void showRecyclerProgress(boolean isProgress);

        void showEmpty(boolean empty);

        void opemDetalheAgendamento(String codOcorrencia);
    }

    interface UserActionsListener {
        void carregarServicosConcluidos(boolean usarCache, boolean reset);
    }
}
