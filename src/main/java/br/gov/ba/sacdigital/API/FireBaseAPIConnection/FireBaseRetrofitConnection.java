package br.gov.ba.sacdigital.API.FireBaseAPIConnection;

import android.content.Context;

import br.gov.ba.sacdigital.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client for the files hosted beside the app (serverinfo.json). The host is the string resource
 * firebase_base_url.
 */
public class FireBaseRetrofitConnection {

    private final FireBaseAPI baseAPI;

    public FireBaseRetrofitConnection(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getResources().getString(R.string.firebase_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        baseAPI = retrofit.create(FireBaseAPI.class);
    }

    public FireBaseAPI getBaseAPI() {
        return baseAPI;
    }
}
