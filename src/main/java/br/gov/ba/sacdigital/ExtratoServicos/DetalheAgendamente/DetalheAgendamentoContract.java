/*
 * Declares the contract between the appointment detail screen and its presenter. View lists what
 * the presenter can make the screen do: show the occurrence, schedule, steps, service and user,
 * show progress, report a post result, and reload or close itself. UserActionsListener lists the
 * loads and user actions the screen forwards to the presenter.
 */
package br.gov.ba.sacdigital.ExtratoServicos.DetalheAgendamente;

import br.gov.ba.sacdigital.Models.EtapasServico;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.Models.Servico;

import java.util.List;
import java.util.Map;

public interface DetalheAgendamentoContract {
    interface View {
        void showOcorrencia(Extrato extrato);

        void showAgendamento(String data, String estado, int idCor, Extrato extrato, String usuario);

        void showProgressBar(boolean progressbar);

        void showProgressDialog(boolean show, String mensage);

        void onGenericPostRetrieved(String msg, boolean close);

        void showEtapas(List<EtapasServico> etapasServicos);

        void showServico(Servico servico);

        void showUsuarioAgendamento(String usuario);

        void recarregarActivity();

        void fecharActivity();

        /**
         * This pair exposes a flag kept on the view side, which the presenter can read and set.
         */
        boolean isUpdate();

        void setUpdate(boolean isUpdate);
    }

    interface UserActionsListener {

        /**
         * Posts params to url. closeAfterOk tells the implementation whether the screen should
         * close after a successful post.
         */
        void genericPostCall(String url, boolean closeAfterOk, Map<String, String> params);

        void loadEtapas(String codOcorrencia);

        void loadServico(String codServico);

        void clickCheckin(Extrato extrato);

        void clickDesagendar(Extrato extrato);

        void clickReagendar(Extrato extrato, Servico servico);

        void clickAcao();

        void obterDetalheOcorrencia(String codOcorrencia);

    }
}
