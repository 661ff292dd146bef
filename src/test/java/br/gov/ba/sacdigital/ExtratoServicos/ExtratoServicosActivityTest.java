/*
 * Tests the my-services screen, a ViewPager with three tabs whose fragments list the citizen's
 * occurrences from the server's "extratos" array. agendar appends records to that array before the
 * screen opens. abrir logs in and returns the pager, and lista switches to a tab and waits until
 * its fragment view exists and its rows are bound. The tests cover which records land in which
 * tab, paging when the list reaches its end, pull-to-refresh, a tap during a refresh and the login
 * requirement.
 */
package br.gov.ba.sacdigital.ExtratoServicos;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import br.gov.ba.sacdigital.ExtratoServicos.DetalheAgendamente.DetalheAgendamentoActivity;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.ExtratoServicoAdapter;
import br.gov.ba.sacdigital.adapters.ViewPagerMainAdapter;
import br.gov.ba.sacdigital.testsupport.BackEnd;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My services. Three tabs (in progress, finished, all) list the citizen's occurrences page by
 * page; a tap opens the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtratoServicosActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    /** Adds a booking to the stub as the scheduling endpoint stores it. */
    static void agendar(BackEnd backEnd, String codOcorrencia, String data) {
        // Built field by field like the scheduling endpoint's records. codigoStatus "1" with
        // nomeStatus "Agendado" is what places the record in the in-progress and all tabs, and
        // codigo prefixes the occurrence code with "AG-".
        JsonObject o = new JsonObject();
        o.addProperty("cpf", BackEnd.SEED_CPF);
        o.addProperty("codOcorrencia", codOcorrencia);
        o.addProperty("codigo", "AG-" + codOcorrencia);
        o.addProperty("codigoServico", "301");
        o.addProperty("nomeServico", "Cartão do SUS " + codOcorrencia);
        o.addProperty("data", data);
        o.addProperty("hora", "10:00");
        o.addProperty("nomePosto", "SAC Liberdade");
        o.addProperty("nomeStatus", "Agendado");
        o.addProperty("codigoStatus", "1");
        backEnd.server.state.array("extratos").add(o);
    }

    private ViewPager abrir() {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        Activity activity = Robolectric.buildActivity(ExtratoServicosActivity.class, new Intent()).setup().get();
        return activity.findViewById(R.id.extrato_tab_contents);
    }

    private static RecyclerView lista(ViewPager pager, int aba) {
        pager.setCurrentItem(aba);
        Fragment f = ((ViewPagerMainAdapter) pager.getAdapter()).getItem(aba);
        // The pager creates the fragment's view lazily after the tab change, so the list can only
        // be looked up once it exists.
        BackEnd.await(() -> f.getView() != null);
        RecyclerView rv = f.getView().findViewById(R.id.recycler_extrato_list_servicos);
        // Waits for both adapter items and attached children, because titulos reads child views,
        // not adapter data.
        BackEnd.await(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }

    /**
     * Reads only attached child rows, so for a long list it returns the rows on screen, not every
     * item.
     */
    private static List<String> titulos(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_titulo)).getText().toString());
        }
        return out;
    }

    @Test
    public void aBookingIsInProgressAndInAllAndOpensItsDetail() {
        agendar(backEnd, "OC-3001", "23/12/2026");
        ViewPager pager = abrir();
        assertEquals("Em andamento", pager.getAdapter().getPageTitle(0));

        RecyclerView andamento = lista(pager, 0);
        // The new booking comes first, followed by the two seeded in-progress records; tab 1 holds
        // the single seeded finished record.
        assertEquals(Arrays.asList("Cartão do SUS OC-3001", "Renovação da CNH", "Emissão de Carteira de Identidade"), titulos(andamento));
        assertEquals(Arrays.asList("Certidão de Antecedentes Criminais"), titulos(lista(pager, 1)));
        RecyclerView todos = lista(pager, 2);
        // The all tab holds the three seeded records plus the new booking.
        assertEquals(4, todos.getAdapter().getItemCount());
        assertTrue(titulos(todos).contains("Cartão do SUS OC-3001"));

        // Returns to the first tab so the tap lands on the list that is on screen.
        pager.setCurrentItem(0);
        andamento.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent next = shadowOf((Activity) pager.getContext()).getNextStartedActivity();
        assertEquals(DetalheAgendamentoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("OC-3001", next.getStringExtra("codOcorrencia"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // i runs from 10 to 34, adding 25 bookings, OC-4010 to OC-4034, dated day 1 to day 25 of
        // January; with the two seeded in-progress records that makes 27.
        for (int i = 10; i < 35; i++) {
            agendar(backEnd, "OC-40" + i, i - 9 + "/01/2027");
        }
        RecyclerView rv = lista(abrir(), 0);
        // The first page holds 20 items.
        assertEquals(20, rv.getAdapter().getItemCount());

        rv.scrollToPosition(19);
        // Scrolling to the last loaded row, index 19, requests the next page, which brings the
        // remaining 7: 20 + 7 = 27.
        BackEnd.await(() -> rv.getAdapter().getItemCount() == 27);
        // The booking with the latest date, OC-4034 on day 25, heads the list.
        assertEquals("Cartão do SUS OC-4034", ((ExtratoServicoAdapter) rv.getAdapter()).getItem(0).getTituloServico());
    }

    @Test
    public void pullToRefreshReloadsFromTheFirstPage() {
        ViewPager pager = abrir();
        RecyclerView rv = lista(pager, 0);
        // Only the two seeded in-progress records exist before the new booking is added.
        assertEquals(2, rv.getAdapter().getItemCount());
        agendar(backEnd, "OC-3001", "23/12/2026");

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) rv.getParent();
        // The spinner is switched on by hand and onRefresh is called on the tab's fragment, which
        // implements the listener, as a swipe gesture would. The refresh must restart from the
        // first page, giving 3 items.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ((ViewPagerMainAdapter) pager.getAdapter()).getItem(0)).onRefresh();
        BackEnd.await(() -> !swipe.isRefreshing());
        assertEquals(3, rv.getAdapter().getItemCount());
    }

    @Test
    public void aFinishedRowOpensItsDetailWhileItsTabIsRefreshing() {
        ViewPager pager = abrir();
        RecyclerView concluidos = lista(pager, 1);

        // The tap comes before the refresh is answered: the main looper is not run in between.
        ((SwipeRefreshLayout.OnRefreshListener) ((ViewPagerMainAdapter) pager.getAdapter()).getItem(1)).onRefresh();
        // The finished tab's row, OC-2002, must still open its detail while the reload is pending.
        concluidos.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent next = shadowOf((Activity) pager.getContext()).getNextStartedActivity();
        assertEquals("OC-2002", next.getStringExtra("codOcorrencia"));
        BackEnd.awaitAnswers();
    }

    @Test
    public void withoutASessionAsksForLoginAndClosesWhenItIsCancelled() {
        // No logIn here, so the screen starts without a session and launches LoginActivity during
        // setup.
        ActivityController<ExtratoServicosActivity> controller = Robolectric.buildActivity(ExtratoServicosActivity.class, new Intent()).setup();
        Intent login = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // A cancelled login result must close the screen rather than leave it empty.
        shadowOf(controller.get()).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertTrue(controller.get().isFinishing());
    }
}
