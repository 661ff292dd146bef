/*
 * Tests ListaServicosActivity, opened with a category code and name as intent extras, against the
 * BackEnd server. The screen fills its RecyclerView, filters it from the toolbar SearchView,
 * searches the server on submit and reloads on refresh. A tap on an item starts
 * DetalheServicoActivity. The helpers share the activity and lista fields that abrir sets, so
 * abrir must run first in every test. Each check goes through BackEnd.await because the list fills
 * asynchronously.
 */
package br.gov.ba.sacdigital.ListaServicos;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The services of a category, its search and the way to the service detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ListaServicosActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * Both fields are null until abrir runs; every other helper reads them.
     */
    private ListaServicosActivity activity;
    private RecyclerView lista;

    /** Opens the list as CategoriasFragment does, and waits for n services. */
    private void abrir(String codigo, String nome, int n) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ListaServicosActivity.class);
        intent.putExtra("COD_CATEGORIA", codigo);
        intent.putExtra("NOME_CATEGORIA", nome);
        activity = Robolectric.buildActivity(ListaServicosActivity.class, intent).setup().get();
        lista = activity.findViewById(R.id.recycler_servicos);
        aguardar(n);
    }

    private void aguardar(int n) {
        // Both counts are needed: the adapter count shows the data arrived, and the child count
        // shows the rows were laid out, which titulo relies on since it reads children by
        // position.
        BackEnd.await(() -> lista.getAdapter().getItemCount() == n && lista.getChildCount() == n);
    }

    /**
     * Reads the laid-out child at posicao, so it matches the adapter position only while all rows
     * are on screen, as with the short lists used here.
     */
    private String titulo(int posicao) {
        return ((TextView) lista.getChildAt(posicao).findViewById(R.id.tv_titulo)).getText().toString();
    }

    private SearchView busca() {
        // The toolbar menu holding the search item may not be inflated right after setup, hence
        // the wait before its action view is read.
        BackEnd.await(() -> ((Toolbar) activity.findViewById(R.id.toolbar_servicos)).getMenu().findItem(R.id.action_buscar_servico) != null);
        return (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar_servicos)).getMenu()
                .findItem(R.id.action_buscar_servico).getActionView();
    }

    @Test
    public void listsTheCategoryAndOpensTheTappedServiceOfTheFilteredList() {
        abrir("2", "Trânsito", 2);
        assertEquals("Trânsito", ((Toolbar) activity.findViewById(R.id.toolbar_servicos)).getTitle().toString());
        assertEquals("Renovação da CNH", titulo(0));
        assertEquals("Simulado da Prova Teórica", titulo(1));

        // With submit false only the text changes, which runs the local filter; of the two rows,
        // only the one with code 202 remains.
        busca().setQuery("simulado", false);
        aguardar(1);
        // rl_item is the row view that takes the click and starts the detail with the Servico as a
        // parcelable extra.
        lista.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent detalhe = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetalheServicoActivity.class.getName(), detalhe.getComponent().getClassName());
        assertEquals("202", ((Servico) detalhe.getParcelableExtra(DetalheServicoActivity.SERVICO_CLICK)).getCod());
    }

    @Test
    public void searchOnTheServerShowsItsResultsOrTheEmptyState() {
        abrir("2", "Trânsito", 2);
        // With submit true the query also goes to the server, whose answer replaces the rows with
        // one service that was not among the category's two.
        busca().setQuery("identidade", true);
        BackEnd.await(() -> lista.getChildCount() == 1 && titulo(0).equals("Emissão de Carteira de Identidade"));

        busca().setQuery("passaporte", true);
        // The server's answer (204) comes after the local filter: wait for the empty state it sets.
        BackEnd.await(() -> activity.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        // The empty state must come with no rows left at all.
        aguardar(0);
    }

    @Test
    public void refreshShowsWhatTheCategoryHasNow() {
        abrir("3", "Saúde", 1);
        // deepCopy leaves the seeded service 301 unchanged; the copy gets a new code and name and
        // is added to the server's list, so a reload finds two services.
        JsonObject novo = backEnd.server.state.find("servicos", "codigo", "301").deepCopy();
        novo.addProperty("codigo", "302");
        novo.addProperty("nome", "Vacinação");
        backEnd.server.state.array("servicos").add(novo);

        // Calls the refresh callback directly, as a pull on the list would.
        activity.onRefresh();
        aguardar(2);
        assertEquals("Vacinação", titulo(1));
        // After a reload the progress bar is left INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress_servicos).getVisibility());
    }
}
