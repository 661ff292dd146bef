/*
 * Robolectric tests for FilaAtendimentoActivity, the virtual ticket queue. start grants location
 * permissions, turns on GPS, sets a fix near the SAC Barra and builds the screen, so the
 * nearest-post question names that post. cadastrar accepts that post and registers a ticket;
 * chamarNoGuiche3 then takes the follow-up service intent the screen started and changes the stub
 * ticket to called at window 3. Tests build that service by hand and check the list, the vibration
 * and the notification it produces.
 */
package br.gov.ba.sacdigital.FilaAtendimento;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.services.AtendimentoService;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.testsupport.BackEnd;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service queue. A virtual ticket registered at the nearest post shows its place in the
 * queue, and the follow-up service keeps it up to date.
 */
@RunWith(RobolectricTestRunner.class)
public class FilaAtendimentoActivityTest {

    /**
     * Gives each test the stub server, including the "filaAtendimento" tickets that
     * chamarNoGuiche3 changes.
     */
    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * Used for permissions, system services and the started-service queue.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Opens the queue as the Home drawer does, the device standing near the SAC Barra. */
    private ActivityController<FilaAtendimentoActivity> start() {
        // Both location permissions are granted before the screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider must be enabled for the simulated fix below to be reported.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location aqui = new Location(LocationManager.GPS_PROVIDER);
        aqui.setLatitude(-13.0001);
        aqui.setLongitude(-38.5120);
        shadowOf(lm).simulateLocation(aqui);
        // Returns the controller rather than the activity so a test can stop the screen later.
        return Robolectric.buildActivity(FilaAtendimentoActivity.class).setup();
    }

    /** Taps add, accepts the nearest post and types the ticket into the dialog. */
    private void cadastrar(FilaAtendimentoActivity a, String senha) {
        a.findViewById(R.id.fb_adicionar_fila).performClick();
        // The first dialog is the AlertDialog asking about the nearest post; waiting on its type
        // skips other dialogs.
        BackEnd.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog pergunta = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) pergunta.findViewById(android.R.id.message)).getText().toString().contains("SAC Barra"));
        pergunta.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive answer's handler open the ticket dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The code field must arrive prefilled as "1".
        assertEquals("1", ((EditText) dialog.findViewById(R.id.ed_codigo)).getText().toString());
        ((EditText) dialog.findViewById(R.id.ed_senha)).setText(senha);
        dialog.findViewById(R.id.bt_cadastrar).performClick();
    }

    /** The stub calls the ticket to window 3; returns the follow-up service's start intent. */
    private Intent chamarNoGuiche3() {
        // Takes started-service intents in order until the AtendimentoService one, discarding any
        // others.
        Intent servico;
        do {
            servico = shadowOf(app).getNextStartedService();
        } while (!servico.getComponent().getClassName().equals(AtendimentoService.class.getName()));
        // The first ticket in the stub is set to called at window 3 with nobody ahead; the
        // service's next poll reads these values.
        JsonObject ticket = backEnd.server.state.array("filaAtendimento").get(0).getAsJsonObject();
        ticket.addProperty("qtdFila", "0");
        ticket.addProperty("situacao", "CHAMADO");
        ticket.addProperty("codSituacao", "O");
        ticket.addProperty("guiche", "3");
        return servico;
    }

    @Test
    public void aTicketRegisteredShowsItsPlaceAndTheFollowUpCallsIt() {
        FilaAtendimentoActivity a = start().get();
        cadastrar(a, "N042");
        RecyclerView lista = a.findViewById(R.id.recycler_fila_atendimento);
        // Waiting on the adapter count means the registration answer has arrived.
        BackEnd.await(() -> lista.getAdapter().getItemCount() == 1);
        assertEquals("N042", texto(lista, R.id.tv_senha));
        // The ticket's initial place comes from the stub, four people ahead.
        assertEquals("4 pessoa(s) na sua frente", texto(lista, R.id.tv_info));

        // The follow-up service the screen started polls the ticket and the screen shows the call.
        Robolectric.buildService(AtendimentoService.class, chamarNoGuiche3()).create().startCommand(0, 1);
        // The window label is the app string formatted with "3"; the wait ends once the poll's
        // answer reaches the row.
        String guiche = a.getString(R.string.attendance_ticket_window_label, "3");
        BackEnd.await(() -> guiche.equals(texto(lista, R.id.tv_situacao)));
    }

    @Test
    public void aCalledTicketKeepsThePhoneVibrating() {
        Funcoes.countDownTimerVibrar = null; // static: an earlier test may have left its timer behind
        FilaAtendimentoActivity a = start().get();
        cadastrar(a, "N042");
        RecyclerView lista = a.findViewById(R.id.recycler_fila_atendimento);
        BackEnd.await(() -> lista.getAdapter().getItemCount() == 1);
        // The service is built and started by hand with the intent the screen issued.
        Robolectric.buildService(AtendimentoService.class, chamarNoGuiche3()).create().startCommand(0, 1);
        String guiche = a.getString(R.string.attendance_ticket_window_label, "3");
        BackEnd.await(() -> guiche.equals(texto(lista, R.id.tv_situacao)));

        // 200 ms buzzes every half second while the ticket stays called: one ends, the next follows.
        ShadowVibrator vibrador = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
        // Waits for the first buzz, checks its 200 ms length and then for it to end.
        BackEnd.await(vibrador::isVibrating);
        assertEquals(200, vibrador.getMilliseconds());
        BackEnd.await(() -> !vibrador.isVibrating());
        // A buzz starts each half second, so 300 ms more after a 200 ms buzz reaches the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(vibrador.isVibrating());
    }

    @Test
    public void withTheScreenStoppedTheCallIsNotifiedAndItsTapOpensTheQueue() {
        // The controller is kept so the screen can be stopped while the ticket waits.
        ActivityController<FilaAtendimentoActivity> tela = start();
        cadastrar(tela.get(), "N042");
        RecyclerView lista = tela.get().findViewById(R.id.recycler_fila_atendimento);
        BackEnd.await(() -> lista.getAdapter().getItemCount() == 1);
        // With the screen stopped, the call has to arrive as a notification.
        tela.pause().stop();

        // get() returns the service, whose NotificationManager holds the posted notification.
        AtendimentoService servico = Robolectric.buildService(AtendimentoService.class, chamarNoGuiche3()).create().startCommand(0, 1).get();
        NotificationManager nm = (NotificationManager) servico.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected for the call.
        BackEnd.await(() -> shadowOf(nm).size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // Title is the ticket label plus the ticket, text is the your-turn label plus window 3.
        assertEquals(app.getString(R.string.service_queue_password_label) + " N042", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.service_queue_your_turn) + " 3", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // From API 26 a notification whose channel does not exist is not shown.
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        // Android 12+ refuses a PendingIntent that does not say whether it is mutable.
        assertTrue(shadowOf(n.contentIntent).isImmutable());

        // The saved intent shows what tapping the notification opens.
        Intent toque = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(FilaAtendimentoActivity.class.getName(), toque.getComponent().getClassName());
        // The queue opened from the tap must show the called ticket.
        FilaAtendimentoActivity aberta = Robolectric.buildActivity(FilaAtendimentoActivity.class, toque).setup().get();
        RecyclerView chamada = aberta.findViewById(R.id.recycler_fila_atendimento);
        assertEquals("N042", texto(chamada, R.id.tv_senha));
        // The service stores the called situation; the screen's own follow-up adds the window later.
        assertEquals("CHAMADO", texto(chamada, R.id.tv_situacao));
    }

    @Test
    public void anUnknownTicketIsRefused() {
        FilaAtendimentoActivity a = start().get();
        // X999 is not a ticket the stub knows, so registration is refused with a message.
        cadastrar(a, "X999");
        BackEnd.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        assertEquals(a.getString(R.string.service_queue_password_code_wrong),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        // A refused ticket leaves the list empty.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler_fila_atendimento)).getAdapter().getItemCount());
    }

    /**
     * Measuring with 0, 0 (unspecified) and laying out at 1080 by 1920 forces the RecyclerView to
     * bind its rows, so getChildAt(0) has a view to read.
     */
    private static String texto(RecyclerView lista, int id) {
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 1920);
        return ((TextView) lista.getChildAt(0).findViewById(id)).getText().toString();
    }
}
