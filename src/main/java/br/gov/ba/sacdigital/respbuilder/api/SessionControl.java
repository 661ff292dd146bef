/*
 * Keeps one shared copy of the level-0 and level-1 OAuth sessions loaded from SharedUtil, and
 * answers whether a level has a usable access token. getInstance builds the singleton on first
 * use. It also reloads a cached session from storage when that session's token is empty, so a
 * token saved after startup is picked up on a later call. The authorization interceptor in
 * RetrofitConnection calls verificarValidadeToken for level 1 on every authorized request.
 */
package br.gov.ba.sacdigital.respbuilder.api;

import android.content.Context;
import android.util.Log;

import br.gov.ba.sacdigital.respbuilder.model.SessionOauth;
import br.gov.ba.sacdigital.respbuilder.util.SharedUtil;

import java.util.Date;

public class SessionControl {

    private Context context;
    public static SessionControl instance;

    private SessionOauth sessionOauth0;
    private SessionOauth sessionOauth1;

    public SessionControl(Context _context){
        this.context = _context;

        this.sessionOauth0 = SharedUtil.getTokenSessioN0(context);
        this.sessionOauth1 = SharedUtil.getTokenSessioN1(context);
    }

    public static SessionControl getInstance(Context context){
        if(instance == null){
            instance = new SessionControl(context);
        }

        // A null cached session is never reloaded here. A present session is refreshed when its
        // token is empty, or for level 1 also when the token is null.
        if(instance.sessionOauth0 != null){
            if(instance.sessionOauth0.getAccess_token().equals("")){
                instance.sessionOauth0 = SharedUtil.getTokenSessioN0(context);
            }
        }

        if(instance.sessionOauth1 != null){
            if(instance.sessionOauth1.getAccess_token() == null || instance.sessionOauth1.getAccess_token().equals("")){
                instance.sessionOauth1 = SharedUtil.getTokenSessioN1(context);
            }
        }

        return instance;
    }

    /**
     * Calls success only when the token check passes; when it fails, no listener method is called.
     */
    public void verifySession(SessionListern sessionListern, int nivel){
        SessionOauth sessionOauth = getSessionOauth(nivel);

        if (verificarValidadeToken(nivel)){
            sessionListern.success();
        }
    }

    private SessionOauth getSessionOauth(int nivel){
        SessionOauth sessionOauth = null;
        // Level 0 selects the level-0 session; every other value, including -1, selects the
        // level-1 session.
        if(nivel == 0){
            sessionOauth = sessionOauth0;
        } else {
            sessionOauth = sessionOauth1;
        }

        return sessionOauth;
    }

    /**
     * Returns false for a missing session or a null or empty access token, and true otherwise.
     */
    public boolean verificarValidadeToken(int nivel){
        SessionOauth sessionOauth = getSessionOauth(nivel);

        if(sessionOauth == null || sessionOauth.getAccess_token() == null){
            return false;
        }

        Log.i("LOG_SESSION", "sessionOauth: "
                +(sessionOauth.getAccess_token().equals("") ? "vazio" : "presente"));
        if (sessionOauth.getAccess_token().equals("")){
            return false;
        }

        Date atual = new Date();
        Date validade = new Date(sessionOauth.getTime());

        // Seconds elapsed since the session's stored time, e.g. timestamps 90000 ms apart give
        // 90.0; the value is only logged.
        float segundos =  (atual.getTime() - validade.getTime()) / 1000F;

        Log.i("LOG_SESSION", "verifySes: "
                +segundos);

        return true;
    }

    public interface SessionListern {
        void success();
        void error();
    }
}
