/*
 * Checks the notifications list and the screens that pushes open, all against the stub server that
 * the BackEnd rule runs. Some tests log the seed user in and build a screen from the intent a
 * drawer item sends. The others route a push through Fcm.push and build the activity named by the
 * intent its notification's tap carries. Assertions read the screens, the stub's request log and
 * the stub's stored state. BackEnd.await is used wherever the app answers asynchronously. The push
 * helper fixes title and content, so every push test can check the same two texts.
 */
package br.gov.ba.sacdigital.Notificacoes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao.PrivacidadeActivity;
import br.gov.ba.sacdigital.DetalheNotificacoes.DetalheNotificacaoActivity;
import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.WebView.WebViewActivity;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Fcm;
import br.gov.ba.sacdigital.testsupport.Telas;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notifications list of the stored user (Home drawer), and the campaign, link and service
 * pushes, delivered to the app's messaging service and opened from the notification it posts.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificacoesTest {

    /**
     * The rule owns the stub server for each test, and the assertions below read its state and
     * request log after the app has called it.
     */
    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * Application context, which logIn needs before any screen is built.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Delivers a push through the app's messaging service and opens the screen its notification's tap opens. */
    private static <T extends Activity> T push(Class<T> tela, String acao, String codigo, String link) {
        // Arguments after the class are key/value pairs in order. The activity is built from the
        // intent that Fcm.push returns, so the test gets the screen just as a tap on the posted
        // notification would open it.
        return Robolectric.buildActivity(tela, Fcm.push(tela, "titulo", "Vacinação", "conteudo", "Vacine-se no posto mais próximo.",
                "acao", acao, "codigo", codigo, "link", link)).setup().get();
    }

    @Test
    public void listingConfirmsTheReadingAndAnItemOpensItsPage() {
        backEnd.logIn(context);
        // Telas.doMenu supplies the intent that the drawer item nav_3 would send.
        NotificacoesActivity lista = Robolectric.buildActivity(NotificacoesActivity.class, Telas.doMenu(R.id.nav_3)).setup().get();
        RecyclerView itens = lista.findViewById(R.id.recycler_notificacoes);
        // Rows arrive asynchronously, and three is the number of notifications seeded for the
        // user.
        BackEnd.await(() -> itens.getChildCount() == 3);
        assertEquals("Seu agendamento foi confirmado.", Telas.texto(itens.getChildAt(0).findViewById(R.id.tv_titulo)));
        // Opening the list must confirm the reading on the server without any tap; the loop then
        // checks that every seeded notification is stored as read.
        BackEnd.await(() -> backEnd.server.requests().contains("POST /api/identidade/v1/confirmar-leitura-notificacao"));
        for (JsonElement n : backEnd.server.state.find("usuarios", "cpf", BackEnd.SEED_CPF).getAsJsonArray("notificacoes")) {
            assertTrue(n.getAsJsonObject().get("lido").getAsBoolean());
        }

        // Under Robolectric the click only records the started intent, so the page is built by
        // hand from that intent.
        itens.getChildAt(1).findViewById(R.id.ll_not).performClick();
        Intent pagina = shadowOf(lista).getNextStartedActivity();
        PrivacidadeActivity privacidade = Robolectric.buildActivity(PrivacidadeActivity.class, pagina).setup().get();
        // The address ends in the second notification's id followed by the mobile query parameter.
        assertEquals("http://localhost:18089/portal/notificacoes/2?mobile=mobile",
                shadowOf((WebView) privacidade.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void campaignPushShowsTheCampaignAndConfirmsItsReading() {
        backEnd.logIn(context);
        // The stub's campaign list must hold an entry with this guid for the reading to be
        // recorded against it.
        String guid = "6f1c2a9e-3b7d-4e2a-9c41-8d5e0f7a1b23";
        // The action "Marketing" with an empty link selects the campaign detail screen.
        DetalheNotificacaoActivity detalhe = push(DetalheNotificacaoActivity.class, "Marketing", guid, "");
        assertEquals("Vacinação", Telas.texto(detalhe, R.id.tv_titulo));
        assertEquals("Vacine-se no posto mais próximo.", Telas.texto(detalhe, R.id.tv_conteudo));
        // Exactly one reading must be stored; a repeated confirmation would make the size 2 and
        // fail the wait.
        BackEnd.await(() -> backEnd.server.state.find("listasMarketing", "guid", guid).getAsJsonArray("leituras").size() == 1);
        // The push is kept among the device's pushes, now read.
        assertTrue(SharedUtil.getNotificacoes(detalhe).get(0).isRead());

        // The detail was built on its own with no Home beneath it, and Back is expected to start
        // Home explicitly.
        detalhe.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(detalhe).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkPushOpensTheLinkInTheApp() {
        String link = "http://localhost:18089/portal/politica-privacidade";
        // No logIn here: a link push opens without a session.
        WebViewActivity tela = push(WebViewActivity.class, "link", "1", link);
        WebView webView = tela.findViewById(R.id.webview);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());

        // A link followed on the page opens in the same WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost:18089/portal/termos-condicoes"));
        assertEquals("http://localhost:18089/portal/termos-condicoes", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void servicePushOpensTheServicePage() {
        // Code 201 is the service, and its title comes from the stub, hence the wait.
        DetalheServicoActivity servico = push(DetalheServicoActivity.class, "servico", "201", "");
        BackEnd.await(() -> "Renovação da CNH".equals(Telas.texto(servico, R.id.tv_titulo)));
        servico.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(servico).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkPushWithoutAWebAddressLoadsNothing() {
        // A non-http scheme must produce the invalid_link message and leave the WebView with no
        // loaded address at all.
        WebViewActivity tela = push(WebViewActivity.class, "link", "1", "ftp://localhost/arquivo");
        assertEquals(tela.getString(R.string.invalid_link), Telas.mensagem());
        assertNull(shadowOf((WebView) tela.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
