/*
 * Pairs the result screen with its presenter: the listener receives the answered questions, and
 * the view receives the computed summary and the per-question-type breakdown.
 */
package br.gov.ba.sacdigital.SimuladoDetran.ResultadoSimulado;

import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;
import br.gov.ba.sacdigital.SimuladoDetran.model.ResultadoSimulado;
import br.gov.ba.sacdigital.SimuladoDetran.model.TipoQuestaoDesempenho;

import java.util.List;

public class ResultadoSimuladoContract {

    public interface View {
        void showResultado(ResultadoSimulado resultadoSimulado);
        void showDesempenho(List<TipoQuestaoDesempenho> tipoQuestaoDesempenho);
    }

    public interface UserActionsListener {
        void loadresultado(List<QuestaoDetran> questaoDetran);
    }
}
