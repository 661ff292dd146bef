/*
 * Defines the two sides of the exam screen's MVP split: View holds what the presenter may ask the
 * screen to show, and UserActionsListener holds the screen's events and data requests. Question
 * access goes through getQuestao on the presenter.
 */
package br.gov.ba.sacdigital.SimuladoDetran;

import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;

import java.util.List;

public class SimuladoDetranContract {

    public interface View {


        //ações do presenter
        void showTime(String timer);

        void showProgressDialog(String message, boolean state);

        void showMenu();

        void showSimulado(List<QuestaoDetran> simulado);

        void avancarQuestao();

        void voltarQuestao();

        void showResultado(String inicio, String fim, List<QuestaoDetran> questoes);

    }

    public interface UserActionsListener {
        void onResume();

        void onStop();

        //simular
        void clickSimulado(int tipo);

        /**
         * Receives the questions from the Intent, which may be null, and the type, which is 0 when
         * none was given.
         */
        void loadSimulado(List<QuestaoDetran> simulado, int tipo);

        //interativo
        void clickReiniciar();

        void clickVoltar();

        void clickAvancar();

        void clickConcluir();

        /**
         * Takes the question id and the chosen alternative's position.
         */
        void salvarResposta(int idQuestao, int respostaPosition);

        QuestaoDetran getQuestao(int idQuestao);

    }

}
