/*
 * Shows a portal page inside a WebView, with a toolbar that navigates back. The page is either the
 * URL carried by a NotificacaoConteudo extra or the portal's privacy policy, and both are
 * requested with a mobile query flag. A progress dialog stays up from creation until a page
 * finishes loading. Under the system dark theme the WebView background turns transparent, and
 * after each load a script restyles paragraph and list text. Every link the user follows is handed
 * to an outside app instead of loading in place, and the enclosing ScrollView goes back to its top
 * after loads and history changes.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.NotificacaoConteudo;
import br.gov.ba.sacdigital.R;

public class PrivacidadeActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    private ScrollView scrollView;

    /**
     * Set in onCreate from the current uiMode and read in onPageFinished to decide whether to
     * restyle the text.
     */
    private boolean isNightModeOn = false;
    private NotificacaoConteudo notificacao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacidade);

        // Remote WebView debugging is switched on only for builds marked debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        scrollView = findViewById(R.id.scroll_view_privacy);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Carregando...");

        final Toolbar toolbar = findViewById(R.id.privacidade_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        WebView mWebView = findViewById(R.id.webview);

        int fontSize = mWebView.getSettings().getTextZoom();

        // Scales the system text zoom down to a tenth of its distance from 100, using integer
        // division: 150 becomes 105, 100 stays 100, and 85 becomes 99.
        mWebView.getSettings().setTextZoom((fontSize - 100) / 10 + 100);

        progressDialog.show();

        int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme

                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                mWebView.setBackgroundColor(Color.TRANSPARENT);
                isNightModeOn = true;
                break;
        }


        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Extras under the key "NOTIFICACAO" choose which page to show; without them the
                // privacy policy is loaded.
                notificacao = bundle.getParcelable("NOTIFICACAO");
            }
        }

        if (null != notificacao) {
            // getUrl is appended directly to the base portal URL, so a value "/x" loads the base
            // followed by "/x?mobile=mobile".
            mWebView.loadUrl(RetrofitConection.getBasePortalUrl(this) + notificacao.getUrl() + "?mobile=mobile");
        } else {
            mWebView.loadUrl(RetrofitConection.getBasePortalUrl(this) + "/politica-privacidade?mobile=mobile");
        }


        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {



            @Override
            public void onPageFinished(WebView view, String url) {
                if (isNightModeOn) {
                    view.loadUrl("javascript:(function(){let elements = document.querySelectorAll('p,li'); for(item of elements){console.log(item.style.color = 'rgb(0, 0, 0, 0.8)')}})();");
                }
                view.loadUrl("javascript:(function(){" +
                        "document.getElementsByTagName('header').scrollIntoView()" +
                        "}();");

                // The 200 ms delay lets the new content lay out before the ScrollView is reset to
                // its top.
                view.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);
                    }
                }, 200);
                progressDialog.dismiss();
                super.onPageFinished(view, url);
            }


            @Override
            public void doUpdateVisitedHistory(final WebView view, String url, boolean isReload) {

                // The same delayed reset as after a load, so pages reached by in-page navigation
                // also start at the top.
                view.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);
                    }
                }, 200);

                view.loadUrl("javascript:(function(){" +
                        "document.getElementsByTagName('header').scrollIntoView()" +
                        "}();");
                super.doUpdateVisitedHistory(view, url, isReload);

            }

            // Returning true stops the WebView from navigating itself; each link is offered as an
            // ACTION_VIEW intent to whichever app handles it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; stay on the page.
                }
                return true;
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
