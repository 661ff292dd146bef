/*
 * Decides on each call whether the statement tabs may be shown, based on the stored first-level
 * session token.
 */
package br.gov.ba.sacdigital.ExtratoServicos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.util.SharedUtil;

public class ExtratoServicosPresenter implements ExtratoServicosContract.UserActionsListener {

    private Context context;
    private ExtratoServicosContract.View ExtradoView;
    private SessionOauth sessionOauth;

    public ExtratoServicosPresenter (Context context, ExtratoServicosContract.View view){
        this.context = context;
        this.ExtradoView = view;
    }


    @Override
    public void verificaLogin() {

        sessionOauth = SharedUtil.getTokenSessioN1(context);

        // An empty access token means no login: the context is cast to Activity to start
        // LoginActivity with request code 200, which the activity checks on return.
        if (!sessionOauth.getAccess_token().equals("")) {
            ExtradoView.initTabs();
        } else {
            Intent it = new Intent(context, LoginActivity.class);
            ((Activity)context).startActivityForResult(it, 200);
        }

    }
}
