/*
 * Robolectric tests of the rating screen. abrir logs in and builds the activity from the intent
 * Fcm.push makes for an "avaliacao" push carrying the attendance code. The screen then checks the
 * attendance, loads the reasons into a spinner and posts the rating. The tests check the stored
 * rating in the stub, the validations, an attendance already rated and the offline retry, reading
 * each shown message through Telas.
 */
package br.gov.ba.sacdigital.Avaliacao;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Fcm;
import br.gov.ba.sacdigital.testsupport.Telas;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rating one service attendance, opened from the "avaliacao" push: status check, reasons,
 * send.
 */
@RunWith(RobolectricTestRunner.class)
public class AvaliacaoActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    private final Context context = ApplicationProvider.getApplicationContext();

    /** The screen as the tap on the notification of an "avaliacao" push, delivered to the app's messaging service, opens it. */
    private AvaliacaoActivity abrir(String code) {
        backEnd.logIn(context);
        Intent intent = Fcm.push(AvaliacaoActivity.class, "titulo", "Avalie o atendimento", "conteudo", "Renovação da CNH",
                "acao", "avaliacao", "codigo", code);
        return Robolectric.buildActivity(AvaliacaoActivity.class, intent).setup().get();
    }

    private static Spinner motivos(AvaliacaoActivity tela) {
        Spinner spinner = tela.findViewById(R.id.spinner_motivos_avaliacao);
        // With a single reason the count is two, so these four entries are one leading entry plus
        // the stub's three reasons.
        BackEnd.await(() -> spinner.getCount() == 4);
        return spinner;
    }

    private static void avaliar(AvaliacaoActivity tela, int nota, int motivo) {
        ((RatingBar) tela.findViewById(R.id.rating_atendimento)).setRating(nota);
        // The stars are set before the reason; bt_salvar then validates both.
        motivos(tela).setSelection(motivo);
        tela.findViewById(R.id.bt_salvar).performClick();
    }

    @Test
    public void ratingReachesTheServer() {
        AvaliacaoActivity tela = abrir("AT-2026-0001");
        assertEquals("Renovação da CNH", Telas.texto(tela, R.id.tv_nome_servico));
        // Three stars with reason position 1; the stub keeps both as strings.
        avaliar(tela, 3, 1);
        BackEnd.await(() -> "Avaliação registrada. Obrigado!".equals(Telas.mensagem()));

        // The stub records the rating on the matching entry of atendimentosAvaliacao.
        JsonObject avaliacao = backEnd.server.state.find("atendimentosAvaliacao", "code", "AT-2026-0001").getAsJsonObject("avaliacao");
        assertEquals("3", avaliacao.get("nota").getAsString());
        assertEquals("1", avaliacao.get("motivo").getAsString());
        // A successful send also leaves no stored notifications.
        assertTrue(SharedUtil.getNotificacoes(tela).isEmpty());
        // Confirming the message leads to HomeActivity.
        Telas.confirmar();
        assertEquals(HomeActivity.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withASingleReasonABelowFiveRatingIsSentWithIt() {
        // Leaves only the first reason, so the spinner holds the leading entry plus one.
        JsonArray motivos = backEnd.server.state.array("motivosAvaliacaoServico");
        while (motivos.size() > 1) motivos.remove(1);
        AvaliacaoActivity tela = abrir("AT-2026-0001");
        Spinner spinner = tela.findViewById(R.id.spinner_motivos_avaliacao);
        BackEnd.await(() -> spinner.getCount() == 2);
        ((RatingBar) tela.findViewById(R.id.rating_atendimento)).setRating(3);
        // No reason is picked by hand. With one reason, a three-star rating is expected to go out
        // with that reason.
        tela.findViewById(R.id.bt_salvar).performClick();
        // Waits for every reply before reading the message.
        BackEnd.awaitAnswers();

        assertEquals("Avaliação registrada. Obrigado!", Telas.mensagem());
        JsonObject avaliacao = backEnd.server.state.find("atendimentosAvaliacao", "code", "AT-2026-0001").getAsJsonObject("avaliacao");
        assertEquals("3", avaliacao.get("nota").getAsString());
        assertEquals("1", avaliacao.get("motivo").getAsString());
    }

    @Test
    public void reasonsMissedOfflineComeOnTryAgainAndNothingIsRated() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network when the screen opens, the reasons are missed and the offline
        // message appears.
        shadowOf(cm).setActiveNetworkInfo(null);
        AvaliacaoActivity tela = abrir("AT-2026-0001");
        BackEnd.await(() -> tela.getString(R.string.offline_message).equals(Telas.mensagem()));

        // With the network back, confirming the message tries again: the reasons load, but nothing
        // is posted.
        shadowOf(cm).setActiveNetworkInfo(online);
        Telas.confirmar();
        BackEnd.awaitAnswers();
        assertFalse(backEnd.server.requests().contains("POST /api/ocorrencia/v1/avaliar-servico"));
        motivos(tela);
    }

    @Test
    public void anAttendanceAlreadyRatedShowsTheServerMessage() {
        // The stub's second attendance is already rated, so the server's message shows and the
        // reasons are never requested.
        AvaliacaoActivity tela = abrir("AT-2026-0002");
        BackEnd.await(() -> Telas.mensagem() != null);
        assertEquals("Este atendimento já foi avaliado. Obrigado!", Telas.mensagem());
        assertFalse(backEnd.server.requests().contains("GET /api/ocorrencia/v1/motivos-servico"));
    }

    @Test
    public void aRatingNeedsStarsABelowFiveReasonAndDetailsForOthers() {
        AvaliacaoActivity tela = abrir("AT-2026-0001");
        // Zero stars fails first.
        avaliar(tela, 0, 0);
        assertEquals(tela.getString(R.string.rating_minimum_value_info), Telas.mensagem());
        // Two stars with position 0, the leading entry, fails for lack of a reason.
        avaliar(tela, 2, 0);
        assertEquals(tela.getString(R.string.evaluation_needed_rate), Telas.mensagem());
        // Position 3, the last reason, asks for details, which are empty here.
        avaliar(tela, 2, 3);
        assertEquals(tela.getString(R.string.evaluation_others_needed), Telas.mensagem());
        // None of the invalid attempts reach the server.
        assertFalse(backEnd.server.requests().contains("POST /api/ocorrencia/v1/avaliar-servico"));
    }
}
