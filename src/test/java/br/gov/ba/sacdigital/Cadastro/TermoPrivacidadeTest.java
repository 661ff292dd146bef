/*
 * Opens the terms screen and the privacy screen with the intent their drawer items use, and runs
 * the same checks on each through confere. confere checks the portal URL loaded into the WebView
 * and that the stub serves that page with the expected title. It then checks that page-finished
 * handling leaves no dialog showing and that outside links are passed to another app.
 */
package br.gov.ba.sacdigital.Cadastro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao.PrivacidadeActivity;
import br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao.TermoActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The terms of use and the privacy policy (Home drawer), portal pages in a WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class TermoPrivacidadeTest {

    /**
     * Runs the stub server that the localhost URLs below point at.
     */
    @Rule
    public final BackEnd backEnd = new BackEnd();

    /** Checks the page the screen loads, that the stub serves it, and the screen's WebViewClient. */
    private static void confere(Activity tela, String url, String titulo) throws Exception {
        WebView webView = tela.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // Fetches the URL over HTTP from the stub, apart from the WebView, to show the page exists
        // and contains the title.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains(titulo));

        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        // onPageFinished is called by hand because the Robolectric WebView loads nothing;
        // afterwards the latest dialog must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A link on the page opens outside the app.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://www.ba.gov.br/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }));
        assertEquals(Intent.ACTION_VIEW, shadowOf(tela).getNextStartedActivity().getAction());
    }

    @Test
    public void termsOfUseLoadTheirPortalPage() throws Exception {
        Activity tela = Robolectric.buildActivity(TermoActivity.class, Telas.doMenu(R.id.nav_13)).setup().get();
        confere(tela, "http://localhost:18089/portal/termos-condicoes?mobile=mobile", "Termos de uso");
    }

    @Test
    public void privacyPolicyLoadsItsPortalPage() throws Exception {
        Activity tela = Robolectric.buildActivity(PrivacidadeActivity.class, Telas.doMenu(R.id.nav_14)).setup().get();
        confere(tela, "http://localhost:18089/portal/politica-privacidade?mobile=mobile", "Política de privacidade");
    }
}
