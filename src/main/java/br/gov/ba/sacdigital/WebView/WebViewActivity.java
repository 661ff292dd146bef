/*
 * Shows a web page inside a WebView under a toolbar with a progress bar. onCreate reads the title,
 * link and a flag from the intent extras, builds the views, then hands the link to
 * WebViewPresenter, which calls back carregarURL only when the link passes its check. Navigations
 * stay inside the same WebView, and the toolbar shows a loading title until progress reaches 100.
 * The up arrow and the back key share onBackPressed, which either returns to the previous screen
 * or, when the flag is set, opens HomeActivity and finishes this one.
 */
package br.gov.ba.sacdigital.WebView;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.BaseActivity;

public class WebViewActivity extends BaseActivity implements WebViewContract.View {

    private Toolbar toolbar_webview;
    private WebView webview;
    private ProgressBar progress;
    private String url;
    private String titulo;
    private WebViewContract.UserActionsListener mUserActionsListener;
    private boolean fromNot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        mUserActionsListener = new WebViewPresenter(this, this);
        Intent    intent     = getIntent();
        if (intent != null) {
            Bundle params = intent.getExtras();
            if (params != null) {
                // A missing key yields an empty title or link, or false for the flag; an empty
                // link is rejected by the presenter, which shows a dialog instead of loading
                // anything.
                titulo  = params.getString("TITULO", "");
                url     = params.getString("LINK", "");
                fromNot = params.getBoolean("NOT", false);
            }
        }
        // The views must exist before inciar, because the presenter may call carregarURL, which
        // uses webview, during that call.
        iniciarView();
        mUserActionsListener.inciar(url);
    }

    private void iniciarView() {

        toolbar_webview = (Toolbar) findViewById(R.id.toolbar_webview);
        setSupportActionBar(toolbar_webview);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        webview  = (WebView) findViewById(R.id.webview);
        progress = (ProgressBar) findViewById(R.id.progress);

        // Set webview chrome client
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Show progress bar
                getSupportActionBar().setTitle(getResources().getString(R.string.loading_content_title));
                progress.setVisibility(View.VISIBLE);
                progress.setProgress(newProgress * 100);

                // Restore the title and hide the progress bar when loading finishes
                if (newProgress == 100) {
                    getSupportActionBar().setTitle(titulo);
                    progress.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Set webview client
        webview.setWebViewClient(new MyWebViewClient());

        // Enable javascript
        webview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public class MyWebViewClient extends WebViewClient {

        /**
         * Loads each navigated URL into this same WebView and returns true, telling the WebView
         * the navigation has been handled here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Override url
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on finish");
        }
    }

    /**
     * Reached only through the presenter, after the link passes its http or https check.
     */
    @Override
    public void carregarURL(String url) {
        webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Both branches play the same exit animation right after the screen change starts.
        if (fromNot) {
            startActivity(new Intent(WebViewActivity.this, HomeActivity.class));
            finish();
            overridePendingTransition(R.anim.empty, R.anim.right_out);
        }else{
            super.onBackPressed();
            overridePendingTransition(R.anim.empty, R.anim.right_out);
        }
    }
}
