/*
 * Tests the Home screen against the in-memory back end: banners and categories, the favourites tab
 * with and without a session, the drawer's unread badge and menu targets, push-token registration
 * after a login from the menu, and the toolbar search. Each test builds a fresh HomeActivity
 * through start and waits with BackEnd.await for the asynchronous loads before reading views.
 * Navigation is checked through the intent Robolectric records as the next started activity.
 * buscar waits for the toolbar menu before opening the search view.
 */
package br.gov.ba.sacdigital.Home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.ListaServicos.ListaServicosActivity;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Fcm;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Home screen: banners, categories, favourites, the side menu and the unread badge.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    private HomeActivity start() {
        // Builds without logging in; tests that need a session call logIn before start.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void showsTheBannersAndCategoriesAndOpensThem() {
        HomeActivity home = start();
        ViewPager banners = home.findViewById(R.id.home_carrousel);
        RecyclerView categorias = home.findViewById(R.id.recycler_list_categorias);
        // The banner adapter is set only after its load, so it is null-checked before the waits
        // for three banners and three categories.
        BackEnd.await(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3 && categorias.getChildCount() == 3);

        assertEquals(View.VISIBLE, home.findViewById(R.id.banner_layout).getVisibility());
        TextView nome = categorias.getChildAt(1).findViewById(R.id.item_categoria_nome);
        assertEquals("Trânsito", nome.getText().toString());

        // The first banner has no link: it opens its service.
        banners.getChildAt(0).performClick();
        // The banner's service is passed by code, "201", under the COD extra.
        Intent detalhe = shadowOf(home).getNextStartedActivity();
        assertEquals(DetalheServicoActivity.class.getName(), detalhe.getComponent().getClassName());
        assertEquals("201", detalhe.getStringExtra("COD"));

        // The second category has code "2", and its name travels with it to the list screen.
        categorias.getChildAt(1).findViewById(R.id.ll_item).performClick();
        Intent lista = shadowOf(home).getNextStartedActivity();
        assertEquals(ListaServicosActivity.class.getName(), lista.getComponent().getClassName());
        assertEquals("2", lista.getStringExtra("COD_CATEGORIA"));
        assertEquals("Trânsito", lista.getStringExtra("NOME_CATEGORIA"));
    }

    @Test
    public void favouritesAskForLoginWithoutSessionAndListTheUsersWithOne() {
        HomeActivity visitante = start();
        ((ViewPager) visitante.findViewById(R.id.home_tabs_content)).setCurrentItem(1);
        // The favourites tab's views only exist once the pager has created its fragment.
        BackEnd.await(() -> visitante.findViewById(R.id.ll_logar) != null);
        assertEquals(View.VISIBLE, visitante.findViewById(R.id.ll_logar).getVisibility());
        visitante.findViewById(R.id.bt_logar).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(visitante).getNextStartedActivity().getComponent().getClassName());

        // The session is added after the visitor screen was built, so a new Home is built to load
        // the favourites with it.
        backEnd.logIn(visitante);
        HomeActivity home = start();
        ((ViewPager) home.findViewById(R.id.home_tabs_content)).setCurrentItem(1);
        BackEnd.await(() -> home.findViewById(R.id.recyclerview_favoritos) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerview_favoritos)).getChildCount() == 1);
        RecyclerView favoritos = home.findViewById(R.id.recyclerview_favoritos);
        assertEquals("Renovação da CNH", ((TextView) favoritos.getChildAt(0).findViewById(R.id.tv_titulo)).getText().toString());
        // A service without icon gets the default category colour on its side bar.
        assertEquals(home.getResources().getColor(R.color.colorEducacao),
                ((ColorDrawable) favoritos.getChildAt(0).findViewById(R.id.view_left).getBackground()).getColor());
        // With a session, the login prompt is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ll_logar).getVisibility());

        // Unticking the heart removes it on the server and from the tab.
        favoritos.getChildAt(0).findViewById(R.id.checkbox_favoritar).performClick();
        // The row leaves the tab only after the server's removal, so the server array is also
        // empty and the empty view is shown.
        BackEnd.await(() -> favoritos.getAdapter().getItemCount() == 0);
        assertEquals(0, backEnd.server.state.array("favoritos").size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_vazio).getVisibility());
    }

    @Test
    public void badgeShowsTheUnreadCountAndTheMenuOpensTheScreens() {
        // Logging in before building makes the profile request and the unread count load at
        // startup.
        backEnd.logIn(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        HomeActivity home = start();
        NavigationView menu = home.findViewById(R.id.navigation_view);
        TextView contador = menu.getMenu().findItem(R.id.nav_3).getActionView().findViewById(R.id.tv_counter);
        // Waits for both the profile request and a badge of "2", since the count shows only after
        // its own load.
        BackEnd.await(() -> backEnd.server.requests().contains("GET /api/identidade/v1/consultar-alterar-deletar/eu")
                && "2".contentEquals(contador.getText()));
        assertEquals(View.VISIBLE, contador.getVisibility());

        // itens and telas are parallel arrays: the menu item at index i must start the activity at
        // telas[i] under the package prefix. A new entry must be added to both at the same index.
        int[] itens = {R.id.nav_2, R.id.nav_3, R.id.nav_7, R.id.nav_10, R.id.nav_11, R.id.nav_12, R.id.nav_13, R.id.nav_14, R.id.nav_15};
        String[] telas = {"ExtratoServicos.ExtratoServicosActivity", "Notificacoes.NotificacoesActivity", "Perfil.PerfilActivity",
                "Contato.ContatoActivity", "FilaAtendimento.FilaAtendimentoActivity", "PesquisaSatisfacao.PesquisaSatisfacaoActivity",
                "Cadastro.Fragments.Confirmacao.TermoActivity", "Cadastro.Fragments.Confirmacao.PrivacidadeActivity",
                "Acessibilidade.AcessibilidadeActivity"};
        for (int i = 0; i < itens.length; i++) {
            menu.getMenu().performIdentifierAction(itens[i], 0);
            assertEquals("br.gov.ba.sacdigital." + telas[i], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loginFromTheMenuRegistersThePushToken() {
        // The token exists before any session, so registering it must wait for the login.
        Fcm.newToken("push-123");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_8, 0);
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Pausing before logIn and the login result, then resuming, mirrors returning from
        // LoginActivity. The registration happens on that path.
        controller.pause();
        backEnd.logIn(home);
        shadowOf(home).receiveResult(login, HomeActivity.RESULT_OK, null);
        controller.resume();
        // Waits until the app records that the token reached the server; the server's first device
        // entry must hold it.
        BackEnd.await(() -> SharedUtil.getSavedTokenPushServer(home));
        assertEquals("push-123", backEnd.server.state.array("dispositivos").get(0).getAsJsonObject().get("token").getAsString());
        TextView nome = ((NavigationView) home.findViewById(R.id.navigation_view)).getHeaderView(0).findViewById(R.id.tv_nome);
        // After login, the drawer header shows the user's name.
        assertTrue(nome.getText().toString().startsWith("Maria"));
    }

    @Test
    public void searchShowsTheMatchingServicesOfTheCatalogue() {
        HomeActivity home = start();
        // "habilitação" matches exactly one catalogue service, code 201.
        SearchView busca = buscar(home, "habilitação");
        RecyclerView resultados = home.findViewById(R.id.rc_servicos);
        BackEnd.await(() -> resultados.getChildCount() == 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_busca_servicos).getVisibility());
        resultados.getChildAt(0).performClick();
        Intent detalhe = shadowOf(home).getNextStartedActivity();
        // The search result passes a Servico parcelable under SERVICO_CLICK rather than the COD
        // extra used by banners.
        assertEquals("201", ((Servico) detalhe.getParcelableExtra(DetalheServicoActivity.SERVICO_CLICK)).getCod());

        // Changing the query without submitting refilters. "passaporte" matches nothing, so the
        // no-results view is shown.
        busca.setQuery("passaporte", false);
        BackEnd.await(() -> resultados.getChildCount() == 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_services_found).getVisibility());
    }

    @Test
    public void backClosesAnOpenSearch() {
        HomeActivity home = start();
        SearchView busca = buscar(home, "habilitação");
        BackEnd.await(() -> ((RecyclerView) home.findViewById(R.id.rc_servicos)).getChildCount() == 1);

        // Back with the search open must close it, hiding the results panel and collapsing the
        // view, rather than leaving the screen.
        home.onBackPressed();
        assertEquals(View.GONE, home.findViewById(R.id.rl_busca_servicos).getVisibility());
        assertTrue(busca.isIconified());
    }

    /** Opens the toolbar's search and types the text into it. */
    private static SearchView buscar(HomeActivity home, String texto) {
        BackEnd.await(() -> ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_buscar) != null);
        SearchView busca = (SearchView) ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_buscar).getActionView();
        // Expanding the view first lets the query apply; passing false means the filtering is
        // driven by the text change, not by a submit.
        busca.setIconified(false);
        busca.setQuery(texto, false);
        return busca;
    }
}
