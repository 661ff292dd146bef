package br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.R;

/**
 * Shows the terms of use page of the portal inside a WebView. Same shape as PrivacidadeActivity.
 */
public class TermoActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    private ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termo);

        scrollView = findViewById(R.id.scroll_view_terms);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading_content_title));

        Toolbar toolbar = findViewById(R.id.termo_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        WebView mWebView = findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page starts at the top, and the dialog shown in onCreate closes.
                scrollView.scrollTo(0, 0);
                progressDialog.dismiss();
                super.onPageFinished(view, url);
            }

            // Links the user follows open in an external app; the WebView stays on the terms.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; stay on the terms page.
                }
                return true;
            }
        });

        progressDialog.show();
        mWebView.loadUrl(RetrofitConection.getBasePortalUrl(this) + "/termos-condicoes?mobile=mobile");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
