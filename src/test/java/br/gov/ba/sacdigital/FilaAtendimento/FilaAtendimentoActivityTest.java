package br.gov.ba.sacdigital.FilaAtendimento;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.services.AtendimentoService;
import br.gov.ba.sacdigital.testsupport.BackEnd;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 9: the service queue. A virtual ticket registered at the nearest post shows its place in the
 * queue, and the follow-up service keeps it up to date.
 */
@RunWith(RobolectricTestRunner.class)
public class FilaAtendimentoActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    private final Application app = ApplicationProvider.getApplicationContext();

    /** Opens the queue as the Home drawer does, the device standing near the SAC Barra. */
    private FilaAtendimentoActivity start() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location aqui = new Location(LocationManager.GPS_PROVIDER);
        aqui.setLatitude(-13.0001);
        aqui.setLongitude(-38.5120);
        shadowOf(lm).simulateLocation(aqui);
        return Robolectric.buildActivity(FilaAtendimentoActivity.class).setup().get();
    }

    /** Taps add, accepts the nearest post and types the ticket into the dialog. */
    private void cadastrar(FilaAtendimentoActivity a, String senha) {
        a.findViewById(R.id.fb_adicionar_fila).performClick();
        BackEnd.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog pergunta = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) pergunta.findViewById(android.R.id.message)).getText().toString().contains("SAC Barra"));
        pergunta.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1", ((EditText) dialog.findViewById(R.id.ed_codigo)).getText().toString());
        ((EditText) dialog.findViewById(R.id.ed_senha)).setText(senha);
        dialog.findViewById(R.id.bt_cadastrar).performClick();
    }

    @Test
    public void aTicketRegisteredShowsItsPlaceAndTheFollowUpCallsIt() {
        FilaAtendimentoActivity a = start();
        cadastrar(a, "N042");
        RecyclerView lista = a.findViewById(R.id.recycler_fila_atendimento);
        BackEnd.await(() -> lista.getAdapter().getItemCount() == 1);
        assertEquals("N042", texto(lista, R.id.tv_senha));
        assertEquals("4 pessoa(s) na sua frente", texto(lista, R.id.tv_info));

        // The follow-up service the screen started polls the ticket and the screen shows the call.
        Intent servico;
        do {
            servico = shadowOf(app).getNextStartedService();
        } while (!servico.getComponent().getClassName().equals(AtendimentoService.class.getName()));
        JsonObject ticket = backEnd.server.state.array("filaAtendimento").get(0).getAsJsonObject();
        ticket.addProperty("qtdFila", "0");
        ticket.addProperty("situacao", "CHAMADO");
        ticket.addProperty("codSituacao", "O");
        ticket.addProperty("guiche", "3");
        Robolectric.buildService(AtendimentoService.class, servico).create().startCommand(0, 1);
        String guiche = a.getString(R.string.attendance_ticket_window_label, "3");
        BackEnd.await(() -> guiche.equals(texto(lista, R.id.tv_situacao)));
    }

    @Test
    public void anUnknownTicketIsRefused() {
        FilaAtendimentoActivity a = start();
        cadastrar(a, "X999");
        BackEnd.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        assertEquals(a.getString(R.string.service_queue_password_code_wrong),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler_fila_atendimento)).getAdapter().getItemCount());
    }

    private static String texto(RecyclerView lista, int id) {
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 1920);
        return ((TextView) lista.getChildAt(0).findViewById(id)).getText().toString();
    }
}
