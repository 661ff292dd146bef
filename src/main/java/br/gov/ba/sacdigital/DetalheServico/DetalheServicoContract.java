package br.gov.ba.sacdigital.DetalheServico;

import br.gov.ba.sacdigital.API.satisfactionsurvey.SatisfactionSurveyType;
import br.gov.ba.sacdigital.Models.AcaoServico;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.util.Text;
import br.gov.ba.sacdigital.util.snackbar.SnackBarType;

import java.util.List;

/**
 * Pairs the service-detail screen with its presenter: the presenter loads a service, its related
 * services and its actions, and handles favorite, scheduling, service-point and survey clicks,
 * driving the screen through the show, expand and navigation calls below.
 */
public interface DetalheServicoContract {

    /**
     * Every method returns void, so the screen reports nothing back through this interface; user
     * input goes the other way through UserActionsListener.
     */
    interface View{

        void showServico(Servico servico);

        void expandedTaxasMultas();

        void opemDetalheAgendamento(Extrato extrato);

        void finishActivity();

        void showAgendamento(String nome, String data, String hora, String local, String telefone, int status);

        void showPostos(String telefone);

        void showRelacionados(List<Servico> servicos);

        void showEmptyRelacionados(boolean isServicos);

        void showDetalheServicoRelacionado(Servico servico);

        void goLogin(int requestCode);

        void changeCheckBoxFavorito(boolean checked);

        void showAcoes(List<AcaoServico> acoes);

        void showProgressDialog(boolean show, String msg);

        void expandedDocumentos();

        void expandedInfo();

        void showProgressBar(boolean show);

        void showSatisfactionSurveyMessage(Text message, SnackBarType type);
    }

    /**
     * Services are identified by string ids in loadServico and loadRelacionados.
     */
    interface UserActionsListener{

        void clickAcao(int position);

        void clickAgendar();

        void clickPostos();

        void loadRelacionados(String servicoId);

        void loadServico(String servicoId);

        void clickFavoritar(boolean checked);

        void executarAcao(AcaoServico acao);

        void satisfactionSurvey(SatisfactionSurveyType type);

    }
}
