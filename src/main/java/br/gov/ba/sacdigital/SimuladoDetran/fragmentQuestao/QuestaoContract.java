/*
 * Interfaces linking a view that shows a question to a presenter that loads one by position.
 */
package br.gov.ba.sacdigital.SimuladoDetran.fragmentQuestao;

import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;

public class QuestaoContract {

    public interface View {
        void showQuestao(QuestaoDetran questao);
    }

    public interface UserActionsListener {
        void loadQuestao(int position_q);
    }
}
