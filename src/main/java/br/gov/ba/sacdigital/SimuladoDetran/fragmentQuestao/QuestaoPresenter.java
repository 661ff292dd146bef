/*
 * Connects the question view and the host. loadQuestao fetches a question from SimuladoControl by
 * position, pushes it to the view and caches both the position and the question. questaoSelected
 * later turns an answer's list index into that answer's id and reports it to the host, so it must
 * come after a load.
 */
package br.gov.ba.sacdigital.SimuladoDetran.fragmentQuestao;

import android.content.Context;

import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;
import br.gov.ba.sacdigital.SimuladoDetran.model.RespostaDetran;
import br.gov.ba.sacdigital.SimuladoDetran.model.SimuladoControl;
import br.gov.ba.sacdigital.adapters.RespostaDetranAdapter;

public class QuestaoPresenter implements QuestaoContract.UserActionsListener, RespostaDetranAdapter.QuestaoOnSelectdListern {

    private int position_q;

    private Context context;
    private QuestaoDetran questaoDetran;
    private QuestaoContract.View questaoView;
    private SimuladoControl simuladoControl;

    public QuestaoPresenter(Context context, QuestaoContract.View questaoView, SimuladoControl controle) {
        this.context = context;
        this.questaoView = questaoView;
        this.simuladoControl = controle;
    }

    @Override
    public void loadQuestao(int position_q) {
        this.position_q = position_q;
        questaoDetran = simuladoControl.getQuestao(position_q);
        questaoView.showQuestao(questaoDetran);
    }

    @Override
    public void questaoSelected(Integer respostaIndex) {
        // Example: index 2 picks the third RespostaDetran of the cached question and sends
        // responder(position_q, thatAnswer.getId()).
        simuladoControl.responder(position_q, ((RespostaDetran) questaoDetran.getRespostas().get(respostaIndex)).getId());
    }


}
