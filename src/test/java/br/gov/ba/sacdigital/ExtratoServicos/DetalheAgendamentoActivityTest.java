/*
 * Robolectric tests for DetalheAgendamentoActivity, the detail of one occurrence opened by its
 * "codOcorrencia" extra after a stub login. abrir builds the screen, keeps its controller in a
 * field for later lifecycle steps, and waits until the title and either the stages or their empty
 * view are shown. responder and mensagem work on the message dialog that Telas.dialogo finds by
 * tv_msg, so tests answer and read dialogs by their text. Some tests book through
 * AgendamentoActivityTest.agendar or walk the scheduling wizard, then check the stub's state and
 * request log for the result.
 */
package br.gov.ba.sacdigital.ExtratoServicos;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.Agendamento.AgendamentoActivity;
import br.gov.ba.sacdigital.Agendamento.AgendamentoActivityTest;
import br.gov.ba.sacdigital.ExtratoServicos.DetalheAgendamente.DetalheAgendamentoActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The detail of an occurrence: its status, stages (with the document download), and the
 * appointment's actions: cancel, reschedule and the buttons the server defines.
 */
@RunWith(RobolectricTestRunner.class)
public class DetalheAgendamentoActivityTest {

    /**
     * Gives each test the stub server whose state the assertions read and change.
     */
    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * Set by abrir on each call; tests that pause, resume or destroy the screen use the last one
     * built.
     */
    private ActivityController<DetalheAgendamentoActivity> controller;

    private DetalheAgendamentoActivity abrir(String codOcorrencia) {
        // The detail needs a session, so abrir always logs in first.
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetalheAgendamentoActivity.class);
        intent.putExtra("codOcorrencia", codOcorrencia);
        controller = Robolectric.buildActivity(DetalheAgendamentoActivity.class, intent).setup();
        DetalheAgendamentoActivity activity = controller.get();
        RecyclerView etapas = activity.findViewById(R.id.rc_etapas);
        // Both conditions are needed: the title proves the occurrence loaded, and checking the
        // empty view too lets occurrences without stages finish the wait.
        BackEnd.await(() -> texto(activity.getWindow().getDecorView(), R.id.tv_titulo).length() > 0
                && (etapas.getChildCount() > 0 || activity.findViewById(R.id.etapas_empty).getVisibility() == View.VISIBLE));
        return activity;
    }

    private static String texto(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the button with this text in the message dialog. */
    private static void responder(String botao) {
        // Tries the positive button first and falls back to the negative one when its text
        // differs; the assert fails if neither carries the wanted text.
        Button b = Telas.dialogo(R.id.tv_msg).findViewById(R.id.bt_positive);
        if (!botao.equals(b.getText().toString())) b = Telas.dialogo(R.id.tv_msg).findViewById(R.id.bt_negative);
        assertEquals(botao, b.getText().toString());
        b.performClick();
    }

    /**
     * Reads tv_msg of the dialog Telas.dialogo finds by that id.
     */
    private static String mensagem() {
        return texto(Telas.dialogo(R.id.tv_msg).getWindow().getDecorView(), R.id.tv_msg);
    }

    @Test
    public void showsTheAppointmentItsStagesAndItsActions() {
        // OC-2001 is a seed appointment with one stage, one post and one server-defined button.
        DetalheAgendamentoActivity activity = abrir("OC-2001");

        assertEquals("Renovação da CNH", texto(activity.getWindow().getDecorView(), R.id.tv_titulo));
        assertEquals("SAC Shopping Barra", texto(activity.getWindow().getDecorView(), R.id.tv_descricao));
        assertEquals("Agendado", texto(activity.getWindow().getDecorView(), R.id.tv_status));
        assertEquals("Maria da Silva Santos", texto(activity.getWindow().getDecorView(), R.id.tv_usuario_agendamento));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ll_posto)).getChildCount());
        RecyclerView etapas = activity.findViewById(R.id.rc_etapas);
        assertEquals("Agendamento realizado", texto(etapas.getChildAt(0), R.id.etapa_nome));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_desmarcar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_remarcar).getVisibility());
        // This appointment shows no DAE button while cancel, reschedule and directions are
        // visible.
        assertEquals(View.GONE, activity.findViewById(R.id.bt_gerar_dae).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_como_chegar).getVisibility());
    }

    @Test
    public void aBookingMadeInTheWizardIsCancelled() {
        // agendar books through the wizard and returns the new occurrence code.
        String codigo = AgendamentoActivityTest.agendar(backEnd);
        DetalheAgendamentoActivity activity = abrir(codigo);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_desmarcar).getVisibility());
        activity.findViewById(R.id.bt_desmarcar).performClick();
        // The confirmation names the service of the booking.
        assertEquals("Deseja desmarcar o agendamento de Emissão de Carteira de Identidade ?", mensagem());
        responder(activity.getString(R.string.yes_title));
        // After the yes answer, the same kind of dialog shows the success message.
        assertEquals("Agendamento desmarcado.", mensagem());

        // The cancel reaches the server as a DELETE under service 101 with the occurrence code.
        assertTrue(backEnd.server.requests().contains("DELETE /api/agendamento/v1/servicos/101/agendamentos/" + codigo));
        // The stub drops the occurrence from "extratos" once cancelled.
        assertNull(backEnd.server.state.find("extratos", "codOcorrencia", codigo));
    }

    @Test
    public void aBookingMadeInTheWizardIsRescheduledThroughIt() {
        String codigo = AgendamentoActivityTest.agendar(backEnd);
        DetalheAgendamentoActivity activity = abrir(codigo);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_remarcar).getVisibility());
        // Reschedule opens a dialog listing the user's appointments; the wait for two items means
        // the list has loaded.
        activity.findViewById(R.id.bt_remarcar).performClick();
        Dialog fluxo = ShadowDialog.getLatestDialog();
        RecyclerView meus = fluxo.findViewById(R.id.recycler_list_agendamentos);
        BackEnd.await(() -> meus.getAdapter().getItemCount() == 2);
        // Picking by post starts the scheduling wizard.
        fluxo.findViewById(R.id.ll_posto).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The wizard must get FLUXO_AGENDAMENTO set to 1; the default 0 makes a missing extra
        // fail.
        assertEquals(1, next.getIntExtra("FLUXO_AGENDAMENTO", 0));
        AgendamentoActivity assistente = Robolectric.buildActivity(AgendamentoActivity.class, next).setup().get();
        // ateConfirmacaoPorPosto walks the wizard to its confirmation step, and bt_prox confirms
        // the new slot.
        AgendamentoActivityTest.ateConfirmacaoPorPosto(assistente).findViewById(R.id.bt_prox).performClick();
        assertEquals(activity.getString(R.string.reschedule_success_title),
                texto(Telas.dialogo(R.id.tv_titulo).getWindow().getDecorView(), R.id.tv_titulo));
        JsonObject remarcado = backEnd.server.state.find("extratos", "codOcorrencia", codigo);
        assertEquals("SAC Barra", remarcado.get("nomePosto").getAsString());
        assertEquals("08:30", remarcado.get("hora").getAsString());
        assertEquals(4, backEnd.server.state.array("extratos").size()); // moved: the seed's three and this one
    }

    @Test
    public void stagesReloadedWithoutNetworkComeBackOnTryAgain() {
        DetalheAgendamentoActivity activity = abrir("OC-2001");
        // Starting the reschedule flow leaves this screen, as the wizard would.
        activity.findViewById(R.id.bt_remarcar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_posto).performClick();

        // Back from the scheduling wizard with no network: the stages reload is offered again.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline resume.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the screen see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Resuming reloads the stages, which fails offline and offers a try-again dialog.
        controller.pause().resume();
        // The network is restored before answering, so the retry can reach the stub.
        shadowOf(cm).setActiveNetworkInfo(online);
        // A second stage is added to the stub, so two rows after the retry prove the stages were
        // fetched again.
        backEnd.server.state.object("etapasOcorrencias").getAsJsonArray("OC-2001").add(JsonParser.parseString(
                "{nomeEtapa: 'Agendamento remarcado', descricaoEtapa: '', dataEtapa: '15/12/2026', ultimaEtapa: true}"));
        responder(activity.getString(R.string.try_again_title));

        RecyclerView etapas = activity.findViewById(R.id.rc_etapas);
        BackEnd.await(() -> etapas.getChildCount() == 2);
    }

    @Test
    public void aServerButtonConfirmsAndPostsItsAction() {
        DetalheAgendamentoActivity activity = abrir("OC-2001");
        ViewGroup botoes = activity.findViewById(R.id.detalhe_agendamento_button_container);
        // The server defines exactly one extra button for this appointment.
        assertEquals(1, botoes.getChildCount());
        assertEquals("Confirmar presença", ((Button) botoes.getChildAt(0)).getText().toString());

        botoes.getChildAt(0).performClick();
        // The button asks first; its confirm text comes from the server action.
        responder("Confirmar");
        assertEquals("Presença confirmada. Até breve!", mensagem());
        // The action changes the occurrence's status name in the stub.
        assertEquals("Presença confirmada", backEnd.server.state.find("extratos", "codOcorrencia", "OC-2001").get("nomeStatus").getAsString());
    }

    @Test
    public void aStageLinkDownloadsTheDocumentOnceTheServiceIsFinished() throws Exception {
        // OC-2002 is a finished service whose second stage description holds a document link.
        DetalheAgendamentoActivity activity = abrir("OC-2002");
        WebView descricao = ((RecyclerView) activity.findViewById(R.id.rc_etapas)).getChildAt(1).findViewById(R.id.etapa_descricao);
        // Pulls the first href from the HTML the stage loaded into its WebView.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(shadowOf(descricao).getLastLoadDataWithBaseURL().data);
        assertTrue(link.find());

        // Calls the WebViewClient directly, as a tap on the link would.
        shadowOf(descricao).getWebViewClient().shouldOverrideUrlLoading(descricao, link.group(1));
        BackEnd.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/pdf", viewer.getType());
        // The download is saved as downloadedFile.pdf in the app's external files directory.
        File pdf = new File(activity.getExternalFilesDir(null), "downloadedFile.pdf");
        // "%PDF" is the standard header of a PDF file, so the saved bytes are the document.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").startsWith("%PDF"));

        // Before the service is finished the server answers 202 with its message.
        backEnd.server.state.find("extratos", "codOcorrencia", "OC-2002").addProperty("codigoStatus", "2");
        // With status "2" set on the stub occurrence, the same link gets the server's not-ready
        // message instead of a file.
        shadowOf(descricao).getWebViewClient().shouldOverrideUrlLoading(descricao, link.group(1));
        assertEquals("O documento fica disponível quando o serviço for concluído.", mensagem());
    }

    @Test
    public void aClosedScreenNoLongerListensForServiceChanges() {
        // The manager is process-wide and keeps the receivers that earlier tests left in it.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // While the screen lives, its receiver must match the broadcast, so sendBroadcast returns
        // true.
        abrir("OC-2001");
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(ApplicationProvider.getApplicationContext());
        // An empty code is ignored by the screen, so this only asks whether anyone listens.
        Intent mudou = new Intent("custom-event-name").putExtra("cod_service_changed", "");
        assertTrue(lbm.sendBroadcast(mudou));

        // The full teardown order runs before checking that nobody listens any more.
        controller.pause().stop().destroy();
        assertFalse(lbm.sendBroadcast(mudou));
    }

    @Test
    public void anUnknownOccurrenceSaysSoAndCloses() {
        // OC-9999 is not in the seed, so the screen is built directly; abrir would wait for a
        // title that never comes.
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetalheAgendamentoActivity.class);
        intent.putExtra("codOcorrencia", "OC-9999");
        DetalheAgendamentoActivity activity = Robolectric.buildActivity(DetalheAgendamentoActivity.class, intent).setup().get();

        // The not-found text is shown with an added exclamation mark.
        assertEquals(activity.getString(R.string.schedule_detail_not_found) + "!", mensagem());
        responder(activity.getString(R.string.ok_title));
        // Accepting the message closes the screen.
        assertTrue(activity.isFinishing());
    }
}
