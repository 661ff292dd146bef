/*
 * Runs the splash screen. iniciarSplash starts a profile request and a two-second timer together,
 * so the timer never waits for the request. When the profile arrives, it is cached in shared
 * storage, and a background thread geocodes its postal code into MyApplication.userOriginLocation.
 * The timer shows the logo on its first tick, clears the unauthenticated Retrofit instance when it
 * finishes, and then moves the view to the next screen. Connectivity and server status checks are
 * separate calls that report back to the view only through its callbacks.
 */
package br.gov.ba.sacdigital.Splash;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import br.gov.ba.sacdigital.API.FireBaseAPIConnection.FireBaseRetrofitConnection;
import br.gov.ba.sacdigital.API.FireBaseAPIConnection.ServerStatus;
import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashPresenter implements SplashContract.UserActionsListener{

    private final SplashContract.View splashView;
    private Context context;
    /**
     * Set once the logo has been shown, so later ticks, or a second timer on the same presenter,
     * never call exibirLogo again.
     */
    private boolean controlShowLogo = false;


    public SplashPresenter(Context context, SplashContract.View splashView) {
        this.context = context;
        this.splashView = splashView;
    }

    @Override
    public void iniciarSplash() {
        getPerfil();
        startTimer();
    }

    @Override
    public void checkInternetConnection(Context context){
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();
        // The view is told only when an active network is in the CONNECTED state; no network, or
        // any other state, produces no callback at all.
        if(info != null) {
            if (info.getState() == NetworkInfo.State.CONNECTED) {
                splashView.internetConectada();
            }
        }

    }

    @Override
    public void checkServerAvailability(){
        
        new FireBaseRetrofitConnection(context).getBaseAPI().getServerStatus("serverinfo.json").enqueue(new Callback<ServerStatus>() {
            @Override
            public void onResponse(Call<ServerStatus> call, Response<ServerStatus> response) {
                // Retrofit gives a null body for a non-2xx response, so the view can receive null
                // here as well as a parsed status.
                splashView.onServeAvailabilityRetrieve(response.body());
            }

            @Override
            public void onFailure(Call<ServerStatus> call, Throwable t) {
                splashView.onCheckServerAvailableError();
            }
        });
        
    }

    //Requisição para pegar o token de acesso
    private void requisitarNovoToken(){
        // Requests a client-credentials OAuth token for level 0, using the app's client id and
        // secret from resources.
        RetrofitConection.getInstance(context,RetrofitConection.SEMNIVEL).getBaseAPI().getTokenClient(
                ((context.getResources().getString(R.string.client_id))),
                ((context.getResources().getString(R.string.client_secret))),
                "client_credentials",
                "nivel" + 0
        ).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Log.i("LOG", response.toString());
                if (response.isSuccessful()) {
                    SessionOauth session = new Gson().fromJson(response.body(), SessionOauth.class);
                    // Stamps the session with the current time in epoch milliseconds when it is
                    // received, before saving it as the level 0 session.
                    session.setTime(new Date().getTime());
                    SharedUtil.saveTokenSessioN0(context, session);
                }
                // The timer starts whether or not the token request succeeded, so the splash still
                // advances on an HTTP error response.
                startTimer();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.i("LOG", "onFailure: " + t.getLocalizedMessage());
                // A transport failure shows a warning dialog, and dismissing it finishes the
                // screen; the cast requires the context to be an Activity.
                Funcoes.simplesDialog(context,
                        context.getResources().getString(R.string.alert_warning_title),
                        context.getResources().getString(R.string.server_generic_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((Activity)context).finish();
                            }
                        }
                );
            }
        });
    }

    //Requisição para pegar as infomarções de profile do usuário
    private void getPerfil(){
        RetrofitConection.getInstance(context,RetrofitConection.NIVEL1).getBaseAPI().getPerfil().enqueue(new Callback<Usuario>() {

            @Override
            public void onResponse(Call<Usuario> call, Response<Usuario> response) {
                // Only an exact 200 caches the profile under the "usuario" key, which the profile
                // photo screen later reads back.
                if (response.code() == 200){
                    SharedUtil.saveGenericSorage(context, new Gson().toJson(response.body()), "usuario");
                    if (response.body() != null) {
                        if (response.body().getCep() != null && !response.body().getCep().isEmpty()) {
                            // Geocoder lookups block while they resolve, so the postal code is
                            // resolved on a new thread instead of the callback thread.
                            Thread th = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    setUserOriginLocation(response.body().getCep());
                                }
                            });
                            th.start();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Usuario> call, Throwable t) {

            }
        });

    }

    private void setUserOriginLocation(String postalCodeString) {
        // Uses a Brazilian Portuguese locale and asks for at most one match for the postal code
        // string.
        Geocoder coder = new Geocoder(context, new Locale("pt", "BR"));
        List<Address> addressList;

        try {
            addressList = coder.getFromLocationName(postalCodeString, 1);

            if (addressList.size() > 0) {
                // The provider name only labels the Location; its coordinates come from the first
                // geocoded address.
                Location l = new Location(LocationManager.GPS_PROVIDER);
                l.setLatitude(addressList.get(0).getLatitude());
                l.setLongitude(addressList.get(0).getLongitude());

                // If the lookup returns no address or throws, the shared origin location keeps its
                // previous value.
                MyApplication.userOriginLocation = l;
            }

        } catch (Exception ignored) { }

    }

    /**
     * Treats the token as valid when the stored build type value is "producao" and the chosen
     * session has a non-empty access token. Levels 0 and -1 read the level 0 session, and any
     * other level reads level 1. Any other build type clears the level 1 session, blanks the
     * cached user and returns false.
     */
    private boolean verificarValidadeToken(int nivel){
        boolean result;
        if (SharedUtil.getGenericSorage(context, context.getString(R.string.build_type_key)).equals("producao")){
            SessionOauth token;
            if ((nivel == 0 || nivel == -1)){
                token = SharedUtil.getTokenSessioN0(context);
            } else {
                token = SharedUtil.getTokenSessioN1(context);
            }
            result = token.getAccess_token() != null && !token.getAccess_token().equals("");
        } else {
            SharedUtil.clearTokenN1Session(context);
            SharedUtil.saveGenericSorage(context, "", "usuario");
            result = false;
        }
        return result;
    }

    private void startTimer(){
        Funcoes.getTodosServicos(context, null);
        // Counts down 2000 ms, ticking every 1000 ms. The first tick fires at about 2000 ms
        // remaining, which is above 1500, so the logo appears right away.
        new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 1500 && !controlShowLogo){
                    controlShowLogo = true;
                    splashView.exibirLogo();
                }
            }

            public void onFinish() {
                // The unauthenticated Retrofit instance is cleared before navigation.
                RetrofitConection.getInstance(context,RetrofitConection.SEMNIVEL).clear();
                splashView.proximaTela();
            }
        }.start();
    }
}
