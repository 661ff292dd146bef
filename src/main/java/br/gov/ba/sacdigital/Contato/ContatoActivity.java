package br.gov.ba.sacdigital.Contato;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.BaseActivity;

/**
 * Shows the contact page in a WebView and forwards taps on tagged views to the presenter.
 */
public class ContatoActivity extends BaseActivity implements ContatoContract.View{
    ContatoContract.UserActionsListener mUserActionsListener;
    Toolbar toolbar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contato);
        mUserActionsListener = new ContatoPresenter(this, this);
        iniciarView();
    }

    private void iniciarView(){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.contact_activity_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = findViewById(R.id.contato_webview);
        // Link navigation stays inside this WebView; a link goes to executarAcao as the view's tag
        // first, so tel: links open the dialer instead.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.setTag(url);
                executarAcao(view);
                return url.startsWith("tel:");
            }
        });
        String url = RetrofitConection.getBaseUrl(this);

        // The base URL ends in "/" (Retrofit needs it), so the path is appended without one.
        url = url + "api/conteudo/v1/contato";

        webView.loadUrl(url);
    }

    /**
     * Views without a tag do nothing; the tag text is passed unchanged as the action.
     */
    public void executarAcao(View view){
        if (view.getTag()!= null) {
            mUserActionsListener.executarAcao(view.getTag().toString());
        }
    }
}
