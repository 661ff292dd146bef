/*
 * Runs a practice exam. It loads questions either from the caller or from the API by exam type,
 * displays them, and records a start time while a countdown runs. Meanwhile it stores answers in
 * the shared question list. When the user confirms conclusion, or when the countdown ends, it
 * formats an end time and passes both timestamps and the same list to the view for the result
 * screen. tipo_exibicao is stamped onto each question fetched through getQuestao: it is 1 until
 * the exam is concluded and 2 afterwards, and clickReiniciar resets it to 1.
 */
package br.gov.ba.sacdigital.SimuladoDetran;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimuladoDetranPresenter implements SimuladoDetranContract.UserActionsListener, TestarConexao.TentarNovamente {

    private Context context;
    private int pagina = 0;
    private SimuladoDetranContract.View viewSimulado;
    private List<QuestaoDetran> simulado;
    private boolean iniciouSimulado = false;
    private CountDownTimer countDownTimer;
    /**
     * Shared by startTime and both end paths; the pattern must match the one
     * ResultadoSimuladoPresenter parses, or the duration cannot be computed.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private String data_inicio = "";
    private String data_fim = "";

    private int tipo_simulado;
    private int tipo_exibicao = 1;

    /**
     * Used both as the switch cases in clickSimulado and, as "1" or "2", as the type parameter of
     * the API request.
     */
    public final static int tipo_habilitacao = 1;
    public final static int tipo_renovacao = 2;

    public SimuladoDetranPresenter(Context context, SimuladoDetranContract.View view) {
        this.context = context;
        this.viewSimulado = view;
    }

    @Override
    public void onResume() {

    }

    /**
     * Takes an already available question list without a network call, then displays it and starts
     * the countdown just like a successful fetch.
     */
    @Override
    public void loadSimulado(List<QuestaoDetran> questoesDetran, int tipo_simulado) {
        this.tipo_simulado = tipo_simulado;
        simulado = questoesDetran;
        viewSimulado.showSimulado(simulado);
        startTime();
        iniciouSimulado = true;
    }

    @Override
    public void clickSimulado(int tipo_simulado) {

        this.tipo_simulado = tipo_simulado;

        // There is no default case, so any value other than the two constants is stored in
        // tipo_simulado but loads nothing.
        switch (tipo_simulado) {
            case tipo_habilitacao:

                loadSimualdo(tipo_habilitacao);

                break;

            case tipo_renovacao:

                loadSimualdo(tipo_renovacao);
                break;

        }


    }

    private void loadSimualdo(int tipo_simulado) {
        // The request is made only when TestarConexao reports a connection; this presenter and the
        // tag "load" are passed as the retry callback.
        if (TestarConexao.VerificaConexao((Activity) context, this, "load")) {
            viewSimulado.showProgressDialog(context.getResources().getString(R.string.simulate_generate_question), true);

            // The call is asynchronous, so the list, timer and start time change only later in
            // onResponse; both callbacks close the progress dialog.
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().simuladoDetran("" + tipo_simulado).enqueue(new Callback<List<QuestaoDetran>>() {
                @Override
                public void onResponse(@NonNull Call<List<QuestaoDetran>> call, @NonNull Response<List<QuestaoDetran>> response) {
                    if (response.isSuccessful()) {
                        // A successful response replaces the whole list and restarts the timer,
                        // which also resets data_inicio.
                        simulado = response.body();
                        viewSimulado.showSimulado(simulado);
                        startTime();
                        iniciouSimulado = true;
                    } else {
                        // A non-success status shows a warning, and confirming it returns to the
                        // menu.
                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.simulate_load_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                viewSimulado.showMenu();
                            }
                        });
                    }

                    viewSimulado.showProgressDialog("", false);

                }

                @Override
                public void onFailure(@NonNull Call<List<QuestaoDetran>> call, @NonNull Throwable t) {
                    viewSimulado.showProgressDialog("", false);
                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.simulate_load_error), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            viewSimulado.showMenu();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void clickVoltar() {

        pagina--;
        viewSimulado.voltarQuestao();
    }

    @Override
    public void clickAvancar() {
        pagina++;
        viewSimulado.avancarQuestao();
    }

    /**
     * Fetches a fresh exam of the same type; the successful response restarts the countdown and
     * the start time.
     */
    @Override
    public void clickReiniciar() {
        tipo_exibicao = 1;
        loadSimualdo(tipo_simulado);
    }

    @Override
    public void clickConcluir() {
        new DialogCustom(context)
                .setTitle(context.getResources().getString(R.string.alert_warning_title))
                .setMessage(context.getResources().getString(R.string.simulate_end_question))
                .setPositiveButton(context.getResources().getString(R.string.yes_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The end time is captured before showResultado so the result uses the
                        // moment of confirmation.
                        data_fim = dateFormatter.format(new Date());
                        viewSimulado.showResultado(data_inicio, data_fim, simulado);
                        // Set before showSimulado re-renders the same list, so each question
                        // fetched afterwards through getQuestao carries display type 2.
                        tipo_exibicao = 2;
                        viewSimulado.showSimulado(simulado);
                        // Cancelling here stops onFinish from producing a second result later.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }

                })
                .setNegativeButton(context.getResources().getString(R.string.no_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show(context);
    }

    @Override
    public void salvarResposta(int posicao, int resposta) {
        // Writes into the shared list element, and that same list is what showResultado hands to
        // the result screen.
        simulado.get(posicao).setResposta(resposta);
    }

    @Override
    public QuestaoDetran getQuestao(int posicao) {
        // Returns a blank question when no exam is loaded; otherwise it returns the stored
        // instance itself, stamped with the current display type.
        QuestaoDetran questaoDetran = new QuestaoDetran();
        if (simulado != null) {
            questaoDetran = simulado.get(posicao);
            questaoDetran.setTipoExibicao(tipo_exibicao);
        }
        return questaoDetran;
    }

    @Override
    public void tentarNovamente(String TAG) {

    }

    @Override
    public void onStop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field after cancel lets startTime and clickConcluir skip a timer that no
            // longer exists.
            countDownTimer = null;
        }
    }

    private void startTime() {
        // Cancels any running countdown so only one timer drives showTime and the timeout path.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        data_inicio = dateFormatter.format(new Date());
        // 3,000,000 ms with a 1000 ms interval is a 50-minute countdown; onTick receives the
        // remaining milliseconds, for example 2,999,000 after the first second.
        countDownTimer = new CountDownTimer(3000000, 1000) {

            public void onTick(long millisUntilFinished) {
                viewSimulado.showTime(Funcoes.miliEmMInutosSegundos(millisUntilFinished));
            }

            // The timeout path sends the result and returns to the menu without setting
            // tipo_exibicao to 2.
            public void onFinish() {
                viewSimulado.showTime(Funcoes.miliEmMInutosSegundos(0));
                data_fim = dateFormatter.format(new Date());
                viewSimulado.showResultado(data_inicio, data_fim, simulado);
                viewSimulado.showMenu();
            }

        }.start();
    }
}
