/*
 * Checks the practice test opened from service 202's detail screen, one question per ViewPager
 * page. The helpers open the test through the action that was tapped, tap an answer on a built
 * page, and open the result from the intent the test screen started. The tests check scoring per
 * question type, the timeout ending the test, and restarting a test of the same type. Answers are
 * counted per page, so the position chosen in responder decides right or wrong.
 */
package br.gov.ba.sacdigital.SimuladoDetran;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.SimuladoDetran.ResultadoSimulado.ResultadoSimuladoActivity;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Detran practice test, opened from the service detail (action codes 3/4) with the
 * questions it fetched; answered page by page, concluded, scored per question type.
 */
@RunWith(RobolectricTestRunner.class)
public class SimuladoDetranActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    /** Opens the "Simulado da Prova Teórica" service and taps its action n (0 first licence, 1 renewal). */
    private SimuladoDetranActivity abrir(int acao) {
        Application context = ApplicationProvider.getApplicationContext();
        // Storage permission is granted up front, so the flow runs without a permission prompt.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(context, DetalheServicoActivity.class).putExtra("COD", "202");
        DetalheServicoActivity servico = Robolectric.buildActivity(DetalheServicoActivity.class, intent).setup().get();
        // The action index is used directly as a view id, and the test waits until a view with
        // that id has been added.
        BackEnd.await(() -> servico.findViewById(acao) != null);
        servico.findViewById(acao).performClick();
        // The test screen starts after the questions are fetched, hence the wait.
        BackEnd.await(() -> shadowOf(servico).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(SimuladoDetranActivity.class, shadowOf(servico).getNextStartedActivity()).setup().get();
    }

    /** Taps answer n of the question on page p (the page must be built: current or next). */
    private static void responder(SimuladoDetranActivity simulado, int p, int n) {
        // The fragment tag is built from the pager id and the page position; only built pages have
        // one.
        RecyclerView respostas = simulado.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPagerSimulado + ":" + p)
                .getView().findViewById(R.id.recycler_respostas);
        // The answer rows bind asynchronously, so the test waits until row n exists.
        BackEnd.await(() -> respostas.getChildCount() > n);
        respostas.getChildAt(n).findViewById(R.id.fm_resposta).performClick();
    }

    private static ResultadoSimuladoActivity resultado(SimuladoDetranActivity simulado) {
        Intent intent = shadowOf(simulado).getNextStartedActivity();
        return Robolectric.buildActivity(ResultadoSimuladoActivity.class, intent).setup().get();
    }

    @Test
    public void answeringTheTestScoresEachQuestionType() {
        SimuladoDetranActivity simulado = abrir(0);
        assertEquals("1/4", Telas.texto(simulado, R.id.tv_progresso));
        // Three right out of four gives "3" and 75%.
        int[] escolhas = {0, 0, 1, 0}; // right, wrong, right, right
        for (int p = 0; p < escolhas.length; p++) {
            responder(simulado, p, escolhas[p]);
            simulado.findViewById(R.id.bt_avancar).performClick();
        }
        // After four advances the progress stays on the last page.
        assertEquals("4/4", Telas.texto(simulado, R.id.tv_progresso));
        simulado.findViewById(R.id.bt_concluir).performClick();
        // Concluding asks for confirmation, and confirming starts the result screen.
        Telas.confirmar();

        ResultadoSimuladoActivity resultado = resultado(simulado);
        assertEquals("3", Telas.texto(resultado, R.id.tv_qtd_acertos));
        assertEquals("75%", Telas.texto(resultado, R.id.tv_porcentagem_acertos));
        assertEquals(resultado.getString(R.string.simulate_result_candidate_success), Telas.texto(resultado, R.id.tv_resultado));
        RecyclerView tipos = resultado.findViewById(R.id.recycler_desenpenho);
        BackEnd.await(() -> tipos.getChildCount() == 3);
        // Pages 0 and 1 are both legislation, with one of them right, giving 1/2 and 50%; the
        // other two types have one question each, both right.
        String[][] esperado = {{"Legislação de Trânsito", "1/2", "50%"}, {"Direção Defensiva", "1/1", "100%"}, {"Primeiros Socorros", "1/1", "100%"}};
        for (int i = 0; i < 3; i++) {
            View linha = tipos.getChildAt(i);
            assertEquals(esperado[i][0], Telas.texto(linha.findViewById(R.id.tv_nome)));
            assertEquals(esperado[i][1], Telas.texto(linha.findViewById(R.id.tv_status)));
            assertEquals(esperado[i][2], Telas.texto(linha.findViewById(R.id.tv_porcentagem)));
        }
    }

    @Test
    public void runningOutOfTimeEndsTheTestWithTheResult() {
        SimuladoDetranActivity simulado = abrir(1);
        responder(simulado, 0, 1);
        // Fifty minutes of looper time pass the test's timer, which ends the test by itself and
        // starts the result.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(50));

        assertEquals("00:00", Telas.texto(simulado, R.id.tv_time));
        ResultadoSimuladoActivity resultado = resultado(simulado);
        // The renewal test has two questions, and its first was answered right: 1 right gives 50%.
        assertEquals("1", Telas.texto(resultado, R.id.tv_qtd_acertos));
        assertEquals("50%", Telas.texto(resultado, R.id.tv_porcentagem_acertos));
        // The observation appears on the result, and the test list appears on the test screen,
        // after a timeout.
        assertEquals(View.VISIBLE, resultado.findViewById(R.id.tv_observacao).getVisibility());
        assertEquals(View.VISIBLE, simulado.findViewById(R.id.ll_list_simulados).getVisibility());

        simulado.findViewById(R.id.bt_simulado_habilitacao).performClick();
        // Choosing the first-licence test loads its four questions.
        BackEnd.await(() -> "1/4".equals(Telas.texto(simulado, R.id.tv_progresso)));
    }

    @Test
    public void restartingReloadsATestOfTheTypeOpened() {
        SimuladoDetranActivity simulado = abrir(1);
        simulado.findViewById(R.id.bt_concluir).performClick();
        Telas.confirmar();
        // The result intent is taken off the queue so that the later resultado call reads the new
        // one.
        shadowOf(simulado).getNextStartedActivity();

        ViewPager pager = simulado.findViewById(R.id.viewPagerSimulado);
        // The old adapter is kept, so that a new adapter shows the test was reloaded.
        PagerAdapter concluido = pager.getAdapter();
        simulado.findViewById(R.id.bt_reiniciar).performClick();
        // The wait also ends on a message, so a failed reload fails the next assertion instead of
        // hanging.
        BackEnd.await(() -> pager.getAdapter() != concluido || Telas.mensagem() != null);
        assertNull(Telas.mensagem());
        // The reloaded test is again the two-question renewal test.
        assertEquals("1/2", Telas.texto(simulado, R.id.tv_progresso));
        View pagina = simulado.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPagerSimulado + ":0").getView();
        BackEnd.await(() -> Telas.texto(pagina.findViewById(R.id.tv_questao)).startsWith("Ao ser ultrapassado"));
        responder(simulado, 0, 1);
        simulado.findViewById(R.id.bt_concluir).performClick();
        Telas.confirmar();
        // The one answer given on page 0 is right, giving 1 correct.
        assertEquals("1", Telas.texto(resultado(simulado), R.id.tv_qtd_acertos));
    }
}
