/*
 * Keeps one shared copy of the level-0 and level-1 OAuth sessions loaded from SharedUtil and
 * answers whether the session for a level has a usable token. getInstance reloads a cached session
 * from storage while its token is empty, so logging in after first use is picked up. verifySession
 * and the authorization interceptor both rely on verificarValidadeToken, which checks only that a
 * token is present.
 */
package br.gov.ba.sacdigital.API;

import android.content.Context;
import android.util.Log;

import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.util.SharedUtil;

import java.util.Date;

public class SessionControl {

    private Context context;
    public static SessionControl instance;

    private SessionOauth sessionOauth0;
    private SessionOauth sessionOauth1;

    public SessionControl(Context context) {
        this.context = context;

        sessionOauth0 = SharedUtil.getTokenSessioN0(context);
        sessionOauth1 = SharedUtil.getTokenSessioN1(this.context);
    }

    /**
     * A cached non-empty token is kept as is, so a token later replaced in storage is not reread
     * here; only empty ones trigger a reload.
     */
    public static SessionControl getInstance(Context context){
        if(instance == null){
            instance = new SessionControl(context);
        }


        if(instance.sessionOauth0.getAccess_token().equals("") ){
            instance.sessionOauth0 = SharedUtil.getTokenSessioN0(context);
        }
        if(instance.sessionOauth1 != null
            && instance.sessionOauth1.getAccess_token() != null
            && instance.sessionOauth1.getAccess_token().equals("")){

            instance.sessionOauth1 = SharedUtil.getTokenSessioN1(context);
        }
        return instance;
    }


    /**
     * Reports through exactly one listener method: success when the level's token is non-empty,
     * error otherwise.
     */
    public void verifySession(SessionListern listern, int nivel){

        getSessionOauth(nivel);

        if(verificarValidadeToken(nivel)){
            listern.success();
        }else{
            listern.error();
        }
    }


    /**
     * Only NIVEL0 selects the level-0 session; NIVEL1, SEMNIVEL (-1) or any other value selects
     * level 1.
     */
    private SessionOauth getSessionOauth(int nivel){
        SessionOauth sessionOauth = null;
        if(nivel == RetrofitConection.NIVEL0){
            sessionOauth = sessionOauth0;
        }else {
            sessionOauth = sessionOauth1;
        }
        return sessionOauth;
    }
    /**
     * Returns false for a missing session or a null or empty token; the logged age is milliseconds
     * since getTime divided by 1000, so 90000 ms logs 90.0.
     */
    public boolean verificarValidadeToken(int nivel){
        SessionOauth sessionOauth = getSessionOauth(nivel);
        Log.i("LOG_SESSION", "sessionOauth: "+(sessionOauth != null));
        if (sessionOauth != null) {
            if(sessionOauth.getAccess_token() == null || sessionOauth.getAccess_token().equals("")){
                return false;
            }
            // Only logs the session age in seconds; any non-empty token counts as valid
            Log.i("LOG_SESSION", "verifySes: "+((new Date().getTime() - sessionOauth.getTime()) / 1000.0F));
            return true;
        }else{
            return false;
        }
    }

    public interface SessionListern {
        void success();

        void error();
    }
}
