package br.gov.ba.sacdigital.SimuladoDetran.model;

/**
 * Interface SimuladoControl
 * Usada para contrato entre o QuestaoFragment e a atividade que o hospeda.
 */
public interface SimuladoControl {

    /**
     * index is the question position; id_resposta is the chosen answer's id, not its list
     * position.
     */
    void responder(int index, int id_resposta);
    QuestaoDetran getQuestao(int index);
    String getEstatistica();
}
