/*
 * Turns a contact-page link string into a phone dial when its scheme is tel.
 */
package br.gov.ba.sacdigital.Contato;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ContatoPresenter implements ContatoContract.UserActionsListener {
    ContatoContract.View contatoView;
    Context context;

    public ContatoPresenter(Context context, ContatoContract.View view){
        this.contatoView = view;
        this.context= context;
    }

    @Override
    public void executarAcao(String acao) {
        // For "tel:123" the first part is "tel" and the whole string becomes the dial intent's
        // data; any other scheme does nothing.
        String[] acaoPartes = acao.split(":");

        if (acaoPartes[0].equals("tel")){

            Intent it = new Intent(Intent.ACTION_DIAL);
            it.setData(Uri.parse(acao));
            context.startActivity(it);

        }
    }

}
