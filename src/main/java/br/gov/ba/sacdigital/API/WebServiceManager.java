/*
 * Fetches the user's document list with the level-1 shared client and reports through
 * WebServiceCallback.
 */
package br.gov.ba.sacdigital.API;

import android.content.Context;

import br.gov.ba.sacdigital.Models.Documento;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebServiceManager {

    /**
     * Any 2xx reaches onSuccess with the body, which may be null, and its code; other statuses
     * give onFailure with a null throwable and the code; transport errors give the throwable and a
     * null code.
     */
    public static void getUserDocuments(Context context, final WebServiceCallback<List<Documento>> callback) {
        Call<List<Documento>> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1)
                .getBaseAPI().getDocumentos();

        call.enqueue(new Callback<List<Documento>>() {
            @Override
            public void onResponse(Call<List<Documento>> call, Response<List<Documento>> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body(), response.code());
                } else {
                    callback.onFailure(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<List<Documento>> call, Throwable t) {
                callback.onFailure(t, null);
            }
        });
    }
}
