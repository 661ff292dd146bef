/*
 * Pairs the screen's URL-loading callback with the presenter's start action.
 */
package br.gov.ba.sacdigital.WebView;

public class WebViewContract {

    public interface View{
        void carregarURL(String url);
    }

    public interface UserActionsListener{
        void inciar(String url);
    }
}
