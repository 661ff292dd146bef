/*
 * Opens the contact screen as the drawer does and checks that its WebView loads the stub's contact
 * content and that the served page contains a tel: link. The screen's WebViewClient must turn tel:
 * links into a dial intent and let ordinary links load in the page.
 */
package br.gov.ba.sacdigital.Contato;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contact page (Home drawer) in a WebView; its tel: links open the dialer.
 */
@RunWith(RobolectricTestRunner.class)
public class ContatoActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    @Test
    public void showsTheContactPageWhoseTelLinksOpenTheDialer() throws Exception {
        ContatoActivity tela = Robolectric.buildActivity(ContatoActivity.class, Telas.doMenu(R.id.nav_10)).setup().get();
        WebView webView = tela.findViewById(R.id.contato_webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The page is content served by the stub's API on localhost, not a bundled file.
        assertEquals("http://localhost:18089/api/conteudo/v1/contato", url);
        String pagina = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(pagina.contains("href=\"tel:08000715353\""));

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // True means the client handled the link itself, by starting ACTION_DIAL with the same
        // tel: URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:08000715353"));
        Intent discar = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, discar.getAction());
        assertEquals(Uri.parse("tel:08000715353"), discar.getData());

        // Other links open in the page itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://localhost:18089/portal/politica-privacidade"));
        // Nothing queued shows the http link started no activity.
        assertNull(shadowOf(tela).getNextStartedActivity());
    }
}
