/*
 * Builds one shared Retrofit client whose OkHttp stack logs headers, allows long timeouts and adds
 * authorization to requests. getInstance creates the client on first use and stores the requested
 * authorization level in a static field. The call factory copies that level into each request as
 * an Integer tag. The authorization interceptor then reads the tag to pick which stored OAuth
 * token, if any, goes into the Authorization header. Callers reach the endpoints through
 * getBaseAPI.
 */
package br.gov.ba.sacdigital.respbuilder.api;

import android.content.Context;
import android.util.Log;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.model.SessionOauth;
import br.gov.ba.sacdigital.respbuilder.util.SharedUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitConnection {

    private Retrofit retrofit;
    private static RetrofitConnection instance;
    /**
     * These are resource ids, not URLs; the strings are read from the context's resources.
     */
    public static int BASE_URL = R.string.base_url;
    public static int BASE_PORTAL_URL = R.string.base_portal_url;
    private BaseAPI baseAPI;
    private Gson gson;
    private Context context;
    /**
     * Authorization level. It is static and shared, so the most recent getInstance call decides the
     * level of every call enqueued after it; the interceptor reads the level each call took then.
     */
    public static int nivel = 0;

    /**
     * Level -1 sends no Authorization header; the interceptor compares against the literals -1 and
     * 0, which match SEMNIVEL and NIVEL0.
     */
    public final static int SEMNIVEL = -1;
    public final static int NIVEL0 = 0;
    public final static int NIVEL1 = 1;

    public RetrofitConnection(Context context) {
        this.context = context;
        // Lenient parsing lets the converter accept JSON that strict Gson would reject.
        gson = new GsonBuilder().setLenient().create();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Keep the bearer token out of the HTTP log
        loggingInterceptor.redactHeader("Authorization");

        // Five-minute connect and read limits keep slow uploads or responses from being cut off
        // early.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(getInterceptorAuthorization(this.context))
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                // Each call is tagged with the level current when it is enqueued, so a later
                // getInstance with another level does not change a call already queued.
                .callFactory(request -> okHttpClient.newCall(request.newBuilder().tag(Integer.class, nivel).build()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        baseAPI = retrofit.create(BaseAPI.class);
    }

    private String getBaseUrl(){

        // Each time a client is built, this writes the build-type value to shared storage as a
        // side effect.
        SharedUtil.saveGenericSorage(context, "producao", context.getString(R.string.build_type_key));
        final String baseUrl = context.getResources().getString(BASE_URL);

        return baseUrl;
    }

    public static String getBasePortalUrl(Context context){
        final String baseUrl = context.getResources().getString(BASE_PORTAL_URL);
        return baseUrl;
    }

    /**
     * Returns the shared instance and sets the authorization level for the next requests.
     */
    public static RetrofitConnection getInstance(Context context, int nivel){
        // The context is used only when the instance is first created; later calls reuse the
        // client built with the first context.
        if(instance == null){
            instance = new RetrofitConnection(context);
        }

        RetrofitConnection.nivel = nivel;

        return instance;
    }

    public int getNivel() {
        return nivel;
    }

    public BaseAPI getBaseAPI(){
        return baseAPI;
    }

    public void clear() {
        // Only the instance is dropped; the static level keeps its value, and the next getInstance
        // builds a new client.
        instance = null;
    }

    private static Interceptor getInterceptorAuthorization(Context context){
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // The call factory tags every request, so this unboxing always finds a value.
                int nivel = original.tag(Integer.class);

                SessionOauth tokenSessioN1 = SharedUtil.getTokenSessioN1(context);
                SessionOauth tokenSessioN0 = SharedUtil.getTokenSessioN0(context);

                // Validity is always checked for level 1, whatever level the request asked for.
                boolean isValid = SessionControl.getInstance(context).verificarValidadeToken(NIVEL1);

                Log.i("isValid", String.valueOf(isValid));

                // Level -1 returns here untouched, so such requests get neither an Authorization
                // nor an x-canal header.
                if(nivel == -1){
                    return chain.proceed(original);
                } else {
                    // Level 0 prefers the level-1 token. A stored level-1 token of "" or a failed
                    // level-1 check falls back to the level-0 token; a valid level-1 token is sent
                    // instead.
                    if(nivel == 0){
                        if("".equals(tokenSessioN1.getAccess_token())
                                || !isValid){
                            if(tokenSessioN0.getAccess_token() != null){
                                Request.Builder requestBuilder = original.newBuilder()
                                        .header("Authorization", tokenSessioN0.getAuthorization());
                                original = requestBuilder.build();
                            }
                        } else {
                            if(tokenSessioN1.getAccess_token() != null){
                                Request.Builder requestBuilder = original.newBuilder()
                                        .header("Authorization", tokenSessioN1.getAuthorization());
                                original = requestBuilder.build();
                            }
                        }
                    } else {
                        // Any level other than -1 and 0 uses the level-1 token; when its access
                        // token is null, the request goes on without Authorization.
                        if(tokenSessioN1.getAccess_token() != null){
                            Request.Builder requestBuilder = original.newBuilder()
                                    .header("Authorization", tokenSessioN1.getAuthorization());
                            original = requestBuilder.build();
                        }
                    }
                }

                // Every request that reaches this point, authorized or not, is marked with the
                // Android channel header.
                Request.Builder requestBuilder = original.newBuilder()
                        .header("x-canal", "Android");

                return chain.proceed(requestBuilder.build());
            }
        };
    }
}
