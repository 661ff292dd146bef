/*
 * Computes an exam result from answered questions. It counts total and correct answers, tallies
 * them per question type, derives an integer percentage and a pass or fail message, and measures
 * the duration between two timestamps. It then pushes the summary and the breakdown to the view.
 * The timestamps must be set through the setters before loadresultado runs. They are parsed with
 * the same dd/MM/yyyy HH:mm:ss pattern that SimuladoDetranPresenter uses to format them.
 */
package br.gov.ba.sacdigital.SimuladoDetran.ResultadoSimulado;

import android.content.Context;
import android.util.Log;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;
import br.gov.ba.sacdigital.SimuladoDetran.model.ResultadoSimulado;
import br.gov.ba.sacdigital.SimuladoDetran.model.TipoQuestaoDesempenho;
import br.gov.ba.sacdigital.util.Funcoes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResultadoSimuladoPresenter implements ResultadoSimuladoContract.UserActionsListener {

    private List<QuestaoDetran> simulado;
    private Context context;
    private ResultadoSimuladoContract.View resultadoView;
    private int qtd_questoes = 0;
    private int qtd_acertos = 0;
    private ResultadoSimulado resultadoSimulado;
    private List<TipoQuestaoDesempenho> questaoDesempenhoList;
    private String tempo_inicio = "";
    private String tempo_fim = "";

    public ResultadoSimuladoPresenter(Context context, ResultadoSimuladoContract.View resultadoView) {
        this.context = context;
        this.resultadoView = resultadoView;
    }

    public void setTempo_inicio(String tempo_inicio) {
        this.tempo_inicio = tempo_inicio;
    }

    public void setTempo_fim(String tempo_fim) {
        this.tempo_fim = tempo_fim;
    }

    @Override
    public void loadresultado(List<QuestaoDetran> questaoDetran) {
        simulado = questaoDetran;
        // Counters and the tally list are reset on each call, so repeated onResume calls do not
        // accumulate.
        qtd_questoes = 0;
        qtd_acertos = 0;
        questaoDesempenhoList = new ArrayList<>();
        String msg_resultado = context.getResources().getString(R.string.simulate_result_candidate_failed);

        if (simulado != null) {
            for (QuestaoDetran questaoDetran1 : simulado) {
                Log.i("LOG","RESP: "+questaoDetran1.getResposta());
                // A question counts as correct only when its stored answer equals its correct
                // answer, and every question, right or wrong, is also added to its type's tally.
                if (questaoDetran1.getResposta() == questaoDetran1.getRespostaCerta()) {
                    qtd_acertos++;
                    verificaExistencia(questaoDetran1.getTipoQuestao(), true);
                }else{
                    verificaExistencia(questaoDetran1.getTipoQuestao(),false);
                }
                qtd_questoes++;
            }
        }

        // Integer division truncates: 7 correct of 30 gives 700 / 30 = 23.
        int porcentagem = ((qtd_acertos * 100) / qtd_questoes);


        resultadoSimulado = new ResultadoSimulado();
        resultadoSimulado.setPorcentagem_acertos("" + porcentagem);
        resultadoSimulado.setQtd_questoes("" + qtd_questoes);
        resultadoSimulado.setQtd_acertos("" + qtd_acertos);
        resultadoSimulado.setTempo_inicio(tempo_inicio);
        resultadoSimulado.setTempo_fim(tempo_fim);

        // The threshold is strictly above 70, so exactly 70% keeps the failed message.
        if (porcentagem > 70) {
            msg_resultado = context.getResources().getString(R.string.simulate_result_candidate_success);
        }
        resultadoSimulado.setMsg_resultado(msg_resultado);
        Date dataInicio = stringToDate(tempo_inicio);
        Date dataFim = stringToDate(tempo_fim);

        // The difference is in milliseconds: a start of 10:00:00 and an end of 10:12:30 on the
        // same day give 750000.
        long diferenca = dataFim.getTime() - dataInicio.getTime();
        resultadoSimulado.setDuracao(Funcoes.miliEmMInutosSegundos(diferenca));

        //preenchento o resultado

        resultadoView.showResultado(resultadoSimulado);
        resultadoView.showDesempenho(questaoDesempenhoList);
    }

    /**
     * Does a linear search for an entry whose type equals tipoQuestao. On a match it adds one to
     * that entry's total, adds one to its correct count when resposta is true, and returns true.
     * With no match it appends a new entry with total 1, and correct 1 if answered right. Entries
     * therefore keep the order in which each type first appears.
     */
    private boolean verificaExistencia(String tipoQuestao, boolean resposta) {

        // Tracks the position of the for-each element, so get(i) refers to the same entry being
        // compared.
        int i=0;

        for (TipoQuestaoDesempenho tipoQuestaoDesempenho : questaoDesempenhoList){

            if (tipoQuestaoDesempenho.getTipo().equals(tipoQuestao)){

                //se encontra atualiza o tipo somando mais uma questão

                questaoDesempenhoList.get(i).incrementarQtd();

                if (resposta){
                    questaoDesempenhoList.get(i).incrementarQtd_acertos();
                }

                return true;
            }

            i++;

        }

        //caso não encontre nenhum tipo ele vai entrar aqui e criar o tipo

        TipoQuestaoDesempenho tipoQuestaoDesempenho1 = new TipoQuestaoDesempenho();
        tipoQuestaoDesempenho1.setTipo(tipoQuestao);

        if (resposta) {
            tipoQuestaoDesempenho1.incrementarQtd_acertos();
        }

        tipoQuestaoDesempenho1.incrementarQtd();
        questaoDesempenhoList.add(tipoQuestaoDesempenho1);

        return false;
    }

    /**
     * Builds a new formatter on each call; when the text does not match the pattern, the stack
     * trace is printed and null is returned.
     */
    private Date stringToDate(String data){
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(data);  // Parsing the String
            System.out.println(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

}
