/*
 * Checks a link before the screen loads it: non-empty http or https links go to the view's
 * carregarURL, and anything else gets a warning dialog instead.
 */
package br.gov.ba.sacdigital.WebView;

import android.content.Context;
import android.net.Uri;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;

public class WebViewPresenter implements WebViewContract.UserActionsListener {

    private WebViewContract.View webView;
    private Context context;

    public WebViewPresenter(WebViewContract.View webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public void inciar(String url) {

        // Only non-empty http or https links are loaded
        if (url.equals("") || !isHttpUrl(url)) {
            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.invalid_link));
        }
        else{
            webView.carregarURL(url);
        }
    }

    private static boolean isHttpUrl(String url) {
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
