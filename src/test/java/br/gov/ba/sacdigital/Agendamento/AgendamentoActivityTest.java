/*
 * Drives the scheduling wizard end to end in Robolectric against the BackEnd stub. Each test opens
 * AgendamentoActivity with the extras the service detail sends and a flow number: 1 by post, 2 by
 * date and shift, 3 by weekday. It then presses Next through the steps and checks both the screens
 * and the stub's stored state. Helpers tap RecyclerView rows after forcing a layout, find dialog
 * text by walking the view tree, and idle the main looper after each click so posted work runs
 * before the asserts. agendar and ateConfirmacaoPorPosto are public static so other tests can
 * reuse flow 1.
 */
package br.gov.ba.sacdigital.Agendamento;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.Agendamento.Fragmentos.ConcluindoFragment;
import br.gov.ba.sacdigital.Agendamento.Fragmentos.Data.DataFragment;
import br.gov.ba.sacdigital.Agendamento.Fragmentos.Postos.PostosFragment;
import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.PostosSacAdapter;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scheduling an appointment, by post, by date and shift, by weekday. Rescheduling starts from
 * the appointment's detail: DetalheAgendamentoActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AgendamentoActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    /** The seed's appointments belong to the statement's tests: these count only their own. */
    @Before
    public void semAgendamentosAnteriores() {
        // An empty array goes under "extratos" before each test, so get(0) and size() later refer
        // only to bookings made in that test.
        backEnd.server.state.data().add("extratos", new com.google.gson.JsonArray());
    }

    /** The first day the stub's posts take bookings: the next working day. */
    private static final LocalDate DIA = proximoDiaUtil();
    /**
     * This dd/MM/yyyy form is how the confirmation screen shows the date and how the stub's "data"
     * field stores it.
     */
    private static final String DIA_BR = DIA.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

    @After
    public void esquecerLocalizacao() {
        // myLocation is static, so a fix set by the location test would otherwise carry into later
        // tests.
        AgendamentoPresenter.myLocation = null;
    }

    private AgendamentoActivity start(int fluxo) {
        return start(backEnd, fluxo);
    }

    /** Opens the wizard as the service detail does. */
    private static AgendamentoActivity start(BackEnd backEnd, int fluxo) {
        // The session must exist before the activity starts; the booking is later checked to carry
        // the seed user's CPF.
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AgendamentoActivity.class);
        intent.putExtra("COD_SERVICO", "101");
        intent.putExtra("COD_CATEGORIA", "1");
        intent.putExtra("COR_CATEGORIA", "#1565C0");
        intent.putExtra("NOME_SERVICO", "Emissão de Carteira de Identidade");
        intent.putExtra("SERPREAGENDAMENTO", "0");
        // fluxo selects the sequence of steps: 1 by post, 2 by date and shift, 3 by weekday, as
        // the tests below use them.
        intent.putExtra("FLUXO_AGENDAMENTO", fluxo);
        // setup() runs create, start, resume and visible, so the first step is on screen when this
        // returns.
        return Robolectric.buildActivity(AgendamentoActivity.class, intent).setup().get();
    }

    /** Books the first free time of flow 1 as a user does; the new booking's occurrence code. */
    public static String agendar(BackEnd backEnd) {
        // Runs flow 1 to the confirmation, then presses Next once more to book.
        proximo(ateConfirmacaoPorPosto(start(backEnd, 1)));
        // The success dialog, the one holding tv_titulo, is fetched before the stub's state is
        // read.
        Telas.dialogo(R.id.tv_titulo);
        JsonArray extratos = backEnd.server.state.array("extratos");
        // The last entry is the booking just added, and its codOcorrencia is what callers use to
        // find it.
        return extratos.get(extratos.size() - 1).getAsJsonObject().get("codOcorrencia").getAsString();
    }

    /** Flow 1 of the wizard up to the confirmation: first post, first date, first time. */
    public static AgendamentoActivity ateConfirmacaoPorPosto(AgendamentoActivity a) {
        // Takes the first post; Next then moves to the date step, whose calendar shows the post's
        // available days.
        clicarItem(a, R.id.recycler_list_postos, 0);
        proximo(a);
        GridView grid = a.findViewById(R.id.calendar_grid);
        // Until the progress view is gone, the grid has no event days to tap.
        BackEnd.await(() -> a.findViewById(R.id.ll_progress_view).getVisibility() == View.GONE);
        String dia = DIA.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // Cell items are midnight Dates, so formatting them with the same pattern as dia compares
        // calendar days only.
        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
        // DIA is at most three days ahead, so it lies in the shown month or the next: one page
        // forward is enough.
        for (int mes = 0; mes < 2; mes++) {
            for (int i = 0; i < grid.getCount(); i++) {
                if (f.format(grid.getItemAtPosition(i)).equals(dia)) {
                    // performItemClick goes through the grid's OnItemClickListener, which selects
                    // the day and passes it to the wizard.
                    grid.performItemClick(null, i, i);
                    proximo(a);
                    // After the date, Next shows the times; the first row is taken, and Next moves
                    // on to the confirmation.
                    clicarItem(a, R.id.recycler_horas, 0);
                    proximo(a);
                    return a;
                }
            }
            // Paging also makes the calendar call setEvents, so the wizard can load the next
            // month's days.
            a.findViewById(R.id.calendar_next_button).performClick();
        }
        throw new AssertionError(dia + " is not on the calendar");
    }

    @Test
    public void bookingByPostTakesTheSlot() {
        AgendamentoActivity a = ateConfirmacaoPorPosto(start(1));
        // SAC Barra is the stub's first post and 08 its first time; the confirmation shows the
        // date with the hour.
        assertEquals("SAC Barra", texto(a, R.id.tv_local_agendamento));
        assertEquals(DIA_BR + " às 08", texto(a, R.id.tv_data_agendamento));
        Button voltar = a.findViewById(R.id.bt_ant);
        // Back's text colour must differ from its background tint in the current drawable state.
        assertNotEquals(voltar.getCurrentTextColor(), voltar.getBackgroundTintList().getColorForState(voltar.getDrawableState(), 0));
        // Next on the confirmation books the slot.
        proximo(a);
        Dialog sucesso = Telas.dialogo(R.id.tv_titulo);
        JsonObject extrato = backEnd.server.state.array("extratos").get(0).getAsJsonObject();
        assertEquals("SAC Barra", extrato.get("nomePosto").getAsString());
        assertEquals("08:00", extrato.get("hora").getAsString());
        // The booking is stored under the logged-in seed user.
        assertEquals(BackEnd.SEED_CPF, extrato.get("cpf").getAsString());

        // The title must be on screen. OK then closes the dialog, and the wizard finishes with
        // result code 10 for its caller.
        assertTrue(clicarTexto(sucesso, a.getString(R.string.schedule_success_title)));
        clicarTexto(sucesso, "OK");
        assertTrue(a.isFinishing());
        assertEquals(10, shadowOf(a).getResultCode());
    }

    @Test
    public void eachStepWaitsForItsChoice() {
        AgendamentoActivity a = start(1);
        RecyclerView postos = a.findViewById(R.id.recycler_list_postos);
        // The three stub posts must load before Next is tried with none chosen.
        BackEnd.await(() -> postos.getAdapter().getItemCount() == 3);
        proximo(a);
        assertEquals(a.getString(R.string.schedule_select_center), ShadowToast.getTextOfLatestToast());
        clicarItem(postos, 0);
        proximo(a);
        BackEnd.await(() -> a.findViewById(R.id.ll_progress_view).getVisibility() == View.GONE);

        GridView grid = a.findViewById(R.id.calendar_grid);
        // Cell 0 is always a Sunday, which the test expects the post not to offer. The tap
        // therefore gives the unavailable toast and selects nothing.
        grid.performItemClick(null, 0, 0);
        assertEquals(a.getString(R.string.schedule_date_unavailable), ShadowToast.getTextOfLatestToast());
        proximo(a);
        assertEquals("Selecione uma data", ShadowToast.getTextOfLatestToast());
        // After both refusals, the wizard is still on the date step.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container_frag) instanceof DataFragment);
    }

    @Test
    public void postsComeNearestFirstOnceTheLocationIsOn() {
        Application app = ApplicationProvider.getApplicationContext();
        // The permissions and a simulated GPS fix are in place before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location perto = new Location(LocationManager.GPS_PROVIDER);
        // From this point the stub's nearest post is expected to be SAC Comércio and its farthest
        // SAC Feira de Santana.
        perto.setLatitude(-12.9720);
        perto.setLongitude(-38.5110);
        shadowOf(lm).simulateLocation(perto);
        AgendamentoActivity a = start(1);
        RecyclerView postos = a.findViewById(R.id.recycler_list_postos);
        BackEnd.await(() -> postos.getAdapter().getItemCount() == 3);

        // The user switches the location on: the screen takes the fix and sorts the posts again.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        // Idling the main looper delivers the broadcast and runs the re-sort before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        PostosSacAdapter adapter = (PostosSacAdapter) postos.getAdapter();
        // Index 2 is the last of the three posts.
        assertEquals("SAC Comércio", adapter.getItem(0).getNome());
        assertEquals("SAC Feira de Santana", adapter.getItem(2).getNome());
    }

    @Test
    public void aSlotTakenMeanwhileIsRefused() {
        AgendamentoActivity a = ateConfirmacaoPorPosto(start(1));
        // Another user's booking (codigoStatus "A") for the same post, day and 08:00 is added
        // after the confirmation was shown, so the slot is taken when Next books.
        JsonObject outro = new JsonObject();
        outro.addProperty("cpf", "11144477735");
        outro.addProperty("codigo", "5001");
        outro.addProperty("codigoPosto", "1");
        outro.addProperty("data", DIA_BR);
        outro.addProperty("hora", "08:00");
        outro.addProperty("codigoStatus", "A");
        backEnd.server.state.array("extratos").add(outro);
        proximo(a);
        assertTrue(clicarTexto(Telas.dialogo(R.id.tv_titulo), "O horário escolhido não está mais disponível. Escolha outro horário."));
        // The new booking was not stored: the other user's entry is still the only one.
        assertEquals(1, backEnd.server.state.array("extratos").size());
    }

    @Test
    public void aPostThatRefusesTheDatesShowsOneErrorAndBackToThePosts() {
        AgendamentoActivity a = start(1);
        clicarItem(a, R.id.recycler_list_postos, 0);
        // Service 101 is removed from every post's servicosAgendados after the post was chosen, so
        // the dates request for it is refused.
        for (JsonElement posto : backEnd.server.state.array("postos")) {
            posto.getAsJsonObject().getAsJsonArray("servicosAgendados").remove(new JsonPrimitive("101"));
        }
        proximo(a);
        BackEnd.await(() -> Telas.mensagem() != null);
        // Waiting for the remaining answers too means any second error dialog would also be
        // counted below.
        BackEnd.awaitAnswers();

        assertEquals(a.getString(R.string.generic_request_error), Telas.mensagem());
        // Exactly one message dialog (one holding tv_msg) was shown. The wizard went back to the
        // posts without finishing.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_msg) != null).count());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container_frag) instanceof PostosFragment);
        assertFalse(a.isFinishing());
    }

    @Test
    public void aBlockedUserSeesTheBlockedDialog() {
        // Builds a block record for the seed user with one cancelled appointment; its
        // diasBloqueado of 7 feeds the dialog text checked below.
        JsonObject cancelado = new JsonObject();
        cancelado.addProperty("nomeServico", "Renovação da CNH");
        cancelado.addProperty("nomePosto", "SAC Comércio");
        cancelado.addProperty("nomeStatus", "Cancelado");
        JsonObject bloqueio = new JsonObject();
        bloqueio.addProperty("cpf", BackEnd.SEED_CPF);
        bloqueio.addProperty("diasBloqueado", "7");
        bloqueio.addProperty("maximoBloqueio", "30");
        bloqueio.add("agendamentosCancelados", new JsonArray());
        bloqueio.getAsJsonArray("agendamentosCancelados").add(cancelado);
        backEnd.server.state.array("bloqueios").add(bloqueio);
        backEnd.logIn(ApplicationProvider.getApplicationContext());

        // The service detail checks the block before it offers the flows: its refresh message
        // without a service code runs the check at once (Agendar does after loading the service).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetalheServicoActivity.class);
        DetalheServicoActivity detalhe = Robolectric.buildActivity(DetalheServicoActivity.class, intent.putExtra("COD", "101")).setup().get();
        LocalBroadcastManager.getInstance(detalhe).sendBroadcast(new Intent("custom-event-name").putExtra("cod_service_changed", ""));
        Dialog dialog = Telas.dialogo(R.id.texto_usuario_bloqueado);
        assertTrue(((TextView) dialog.findViewById(R.id.texto_usuario_bloqueado)).getText().toString().contains("próximos 7 dias"));
        RecyclerView cancelados = dialog.findViewById(R.id.recycler_list_agendamentos);
        // The dialog lists the single cancelled appointment.
        assertEquals(1, cancelados.getAdapter().getItemCount());
    }

    @Test
    public void byDateAndShiftReachesTheConfirmation() {
        AgendamentoActivity a = start(2);
        // Opens the DateDialog; DIA is then set on the picker and confirmed, as a user would.
        a.findViewById(R.id.tv_data).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, hence the minus one.
        picker.updateDate(DIA.getYear(), DIA.getMonthValue() - 1, DIA.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) a.findViewById(R.id.spinner_turno)).setSelection(2);
        // Spinner position 2 is expected to be the afternoon shift, as the request path asserted
        // below shows. Idling lets the selection listener run.
        shadowOf(Looper.getMainLooper()).idle();
        proximo(a);
        View posto = clicarItem(a, R.id.recycler_local, 0);
        clicarItem(posto.findViewById(R.id.recyclerView_horarios), 1);
        proximo(a);

        // The chosen shift appears in the request path the wizard sent.
        assertTrue(backEnd.server.requests().toString().contains("/turnos/tarde/postos"));
        assertEquals("SAC Barra", texto(a, R.id.tv_local_agendamento));
        assertTrue(texto(a, R.id.tv_data_agendamento).endsWith(" às 13h30min"));
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container_frag) instanceof ConcluindoFragment);
    }

    @Test
    public void byWeekdayReachesTheConfirmation() {
        AgendamentoActivity a = start(3);
        ((Spinner) a.findViewById(R.id.spinner_dia_semana)).setSelection(DIA.getDayOfWeek().getValue() % 7 + 1);
        // The selection is DayOfWeek value % 7 + 1: Monday (1) becomes 2 and Friday (5) becomes 6.
        // The list is therefore taken as a leading entry followed by Sunday to Saturday.
        shadowOf(Looper.getMainLooper()).idle();
        proximo(a);
        View posto = clicarItem(a, R.id.recycler_local, 0);
        clicarItem(posto.findViewById(R.id.recyclerView_horarios), 0);
        proximo(a);
        // The second time, stored below as 08:30, is the one booked.
        clicarItem(a, R.id.recycler_horas, 1);
        proximo(a);

        assertEquals("SAC Barra", texto(a, R.id.tv_local_agendamento));
        // In this flow the confirmation shows the date alone, without a time.
        assertEquals(DIA_BR, texto(a, R.id.tv_data_agendamento));
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container_frag) instanceof ConcluindoFragment);
        proximo(a);
        // Waits until the stub holds the booking before reading it.
        BackEnd.await(() -> backEnd.server.state.array("extratos").size() == 1);
        assertEquals("08:30", backEnd.server.state.array("extratos").get(0).getAsJsonObject().get("hora").getAsString());
    }

    private static void proximo(AgendamentoActivity a) {
        // The idle lets posted fragment transactions and callbacks finish before the next check.
        a.findViewById(R.id.bt_prox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View clicarItem(AgendamentoActivity a, int lista, int position) {
        // The list may appear only after a fragment transaction, so its presence is awaited first.
        BackEnd.await(() -> a.findViewById(lista) != null);
        return clicarItem(a.findViewById(lista), position);
    }

    /** Waits for the list to fill, then taps its row at position (the row's clickable part). */
    private static View clicarItem(RecyclerView rv, int position) {
        BackEnd.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        // Measuring and laying out in a 1080x1920 box makes the RecyclerView bind its rows, so the
        // view holder can be found.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        // Post rows take the tap on their ll_posto child; other rows take it on the row itself.
        View alvo = row.findViewById(R.id.ll_posto) != null ? row.findViewById(R.id.ll_posto) : row;
        alvo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is laid out again after the click, since the tap can rebind or expand the row.
        // The fresh view is returned so nested lists can be reached.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view of the dialog showing this text; false when there is none. */
    private static boolean clicarTexto(Dialog dialog, String texto) {
        // Searches the whole window from the decor view down, depth first.
        View v = achar(dialog.getWindow().getDecorView(), texto);
        if (v != null) v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return v != null;
    }

    private static View achar(View v, String texto) {
        // The full text must match exactly, and the first match in depth-first order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(texto)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = achar(((ViewGroup) v).getChildAt(i), texto);
            if (found != null) return found;
        }
        return null;
    }

    private static String texto(AgendamentoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static LocalDate proximoDiaUtil() {
        // Starts at tomorrow and steps past Saturday and Sunday: run on a Friday or a Saturday, it
        // yields Monday.
        LocalDate dia = LocalDate.now().plusDays(1);
        while (dia.getDayOfWeek() == DayOfWeek.SATURDAY || dia.getDayOfWeek() == DayOfWeek.SUNDAY) dia = dia.plusDays(1);
        return dia;
    }
}
