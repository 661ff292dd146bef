/*
 * Builds one shared Retrofit client for the app's BaseAPI and sends results back through
 * RetrofitCallback. getInstance creates the client on first use. Every request then passes through
 * the authorization interceptor, which reads the stored OAuth sessions from SharedUtil on each
 * call, so saving a new token takes effect without rebuilding the client. enqueueCall turns
 * Retrofit's two outcomes into three: success for 200 with a body, onError for 202 with a body,
 * and onFailure with a code and message for everything else.
 */
package br.gov.ba.sacdigital.API;

import android.content.Context;
import android.util.Log;

import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.Text;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitConection {

    /**
     * Session levels passed to getInstance and SessionControl; SessionControl treats any value
     * other than NIVEL0, including SEMNIVEL, as level 1.
     */
    public static final int NIVEL0 = 0;
    public static final int NIVEL1 = 1;
    public static final int SEMNIVEL = -1;

    private static final int RESPONSE_CODE_200 = 200;
    private static final int RESPONSE_CODE_202 = 202;

    private Retrofit retrofit;
    private Gson gson;
    private BaseAPI baseAPI;
    private Context context;
    /**
     * Static and overwritten by every getInstance call, so it holds the level of the most recent
     * caller, not of this instance.
     */
    public static int nivel;

    private static RetrofitConection instance;

    public RetrofitConection(Context context) {

        this.context = context;

        // Lenient Gson accepts loosely formed JSON that strict parsing would reject.
        this.gson = new GsonBuilder()
                .setLenient()
                .create();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        // OkHttp runs application interceptors in the order added, so the header logger sees each
        // request before Authorization and x-canal are set; both timeouts allow five minutes.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(getInterceptorAuthorization(this.context))
                .build();


        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl(this.context))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        baseAPI = retrofit.create(BaseAPI.class);
    }

    /**
     * Writes "producao" under the build-type key on every call before returning the base URL
     * resource, so reading the URL also resets that stored value.
     */
    public static String getBaseUrl(Context context) {
        SharedUtil.saveGenericSorage(context ,
                "producao", context.getResources().getString(R.string.build_type_key));
        return context.getResources().getString(R.string.base_url);
    }

    public static String getBasePortalUrl(Context context) {
        SharedUtil.saveGenericSorage(context ,
                "producao", context.getResources().getString(R.string.build_type_key));
        return context.getResources().getString(R.string.base_portal_url);
    }


    /**
     * Only the first call's context builds the client, and the interceptor keeps that context;
     * later non-null contexts replace only the context field.
     */
    public static RetrofitConection getInstance(Context context, int nivel) {

        if (instance == null)
            instance = new RetrofitConection(context);

        RetrofitConection.nivel = nivel;

        if (context != null)
            instance.context = context;

        return instance;
    }

    public int getNivel() {
        return nivel;
    }

    public BaseAPI getBaseAPI() {
        return baseAPI;
    }

    /**
     * Drops the static reference so the next getInstance builds a new client; holders of the old
     * instance or its BaseAPI keep using it.
     */
    public void clear() {
        this.instance = null;
    }

    /**
     * Chooses the Authorization header from stored sessions rather than from nivel, and logs the
     * level-1 validity check on every request.
     */
    private static Interceptor getInterceptorAuthorization(Context context) {

        return new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {

                Request original = chain.request();

                SessionOauth sessionOauth1 = SharedUtil.getTokenSessioN1(context);
                SessionOauth sessionOauthChangePassword = SharedUtil.getTokenSessionChangePassword(context);

                Log.i("isValid", String.valueOf(SessionControl.getInstance(context).verificarValidadeToken(RetrofitConection.NIVEL1)));

                Request.Builder requestBuilder = null;

                // A non-empty level-1 token wins; the change-password session is used only when
                // that token is null or empty and its own token is non-null.
                if (sessionOauth1.getAccess_token() != null && !Objects.equals(sessionOauth1.getAccess_token(), "")) {
                    requestBuilder = original.newBuilder()
                            .header("Authorization", sessionOauth1.getAuthorization());
                } else if (sessionOauthChangePassword.getAccess_token() != null) {
                    requestBuilder = original.newBuilder()
                            .header("Authorization", sessionOauthChangePassword.getAuthorization());
                }

                // With neither token available the request goes out with no Authorization header
                // but still gets x-canal.
                if (requestBuilder == null) {
                    requestBuilder = original.newBuilder();
                }

                requestBuilder = requestBuilder.header("x-canal", "Android");

                Request request = requestBuilder.build();

                return chain.proceed(request);
            }
        };
    }


    /**
     * Retrofit calls exactly one of the two methods below, so each call reaches exactly one
     * retrofitCallback method.
     */
    public static <T> void enqueueCall(Call<T> call, RetrofitCallback<T> retrofitCallback) {

        call.enqueue(new Callback<T>() {

            @Override
            public void onResponse(Call<T> call, retrofit2.Response<T> response) {

                // A 200 whose body is null falls through to onFailure with code 200 and the
                // message APIErrorMessages gives for 200.
                if (response.code() == RESPONSE_CODE_200 && response.body() != null) {

                    retrofitCallback.onSuccess(response.body());

                }else if(response.code() == RESPONSE_CODE_202 && response.body() != null){

                    // A 202 with a body is handed to onError as the body itself, not reported as a
                    // failure.
                    retrofitCallback.onError(response.body());

                } else {
                    // Any other status, for example 404 or 500, is reported with that code and its
                    // mapped message.
                    int code = response.code();
                    Text message = APIErrorMessages.getErrorMessageByCode(code);
                    retrofitCallback.onFailure(code, message);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {

                // Transport failures have no HTTP code, so -1 is used; IOException means a network
                // problem, anything else is reported as unknown.
                if (t instanceof IOException) {
                    retrofitCallback.onFailure(-1, new Text.Resource(R.string.error_network_connect));
                } else {
                    retrofitCallback.onFailure(-1, new Text.Resource(R.string.unknown_error));
                }
            }
        });
    }
}
