/*
 * Fires one asynchronous request through RetrofitConection and returns at once; the result appears
 * later only as the SharedUtil flag or a log line. The flag is the state shared with the rest of
 * the app: it stays unset after an HTTP error or a network failure, and nothing here retries.
 */
package br.gov.ba.sacdigital.util.firebase;

import android.content.Context;
import android.util.Log;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.util.SharedUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers this device's push token with the back end for the signed-in user.
 */
public class ConectionUtilToken {

    /**
     * Same platform value the logout calls send to deletarTokenFSM.
     */
    private static final String PLATAFORMA = "Android";

    /**
     * Sends the token with the level 1 session. Only a successful response marks the token as
     * saved on the server, so HomePresenter.initHome sends it again after a failure.
     */
    public static void senTokenToServer(final Context context, String token) {
        // enqueue runs the request off the main thread and delivers the callbacks later.
        RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                .salvarTokenFSM(token, PLATAFORMA).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // isSuccessful covers any 2xx code; a 401 or 500, for example, only reaches the
                // log below.
                if (response.isSuccessful()) {
                    SharedUtil.savedTokenPushServer(context, true);
                } else {
                    Log.i("TokenPush", "onResponse: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network errors and responses that cannot be read end here, which also leaves the
                // flag unset.
                Log.i("TokenPush", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }
}
