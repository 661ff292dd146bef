/*
 * Splash screen that checks connectivity and server status before opening HomeActivity. onCreate
 * builds a SplashPresenter, wires either the offline screen or the retry button in iniciarViews,
 * and then asks the presenter for the server status. The presenter answers through
 * onServeAvailabilityRetrieve or onCheckServerAvailableError. The first may block the app with the
 * server's message, ask for an update when the installed version is older than the published one,
 * or call iniciarSplash to continue. blockScreen, offlineScreeen and tryAgain are used by these
 * callbacks, so iniciarViews must run before any of them.
 */
package br.gov.ba.sacdigital.Splash;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.gov.ba.sacdigital.API.FireBaseAPIConnection.ServerStatus;
import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Animacoes;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SplashActivity extends AppCompatActivity implements SplashContract.View {

    private ImageView img_logo, img_offline;
    private View blockScreen, offlineScreeen;
    private LinearLayout ll_logos_bottom;
    private Button tryAgain, tryConnectInternetAgain;

    private SplashContract.UserActionsListener mUserActionsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        img_logo = findViewById(R.id.img_logo);
        offlineScreeen = findViewById(R.id.offline_screen);
        blockScreen = findViewById(R.id.block_screen);

        mUserActionsListener = new SplashPresenter(this, this);

        iniciarViews();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Runs even when the device is offline. In that case onServeAvailabilityRetrieve ignores
        // the result, because it does nothing without internet.
        mUserActionsListener.checkServerAvailability();
    }

    private void iniciarViews() {

        // Looked up first, outside the try, so the catch below can still attach its listener.
        tryAgain = (Button) blockScreen.findViewById(R.id.block_try_again);

        try {
            // Offline: only the offline screen is shown, and its button asks the presenter to
            // recheck. The server retry button gets no listener in this branch.
            if (!verificarInternet()){
                offlineScreeen = findViewById(R.id.offline_screen);
                tryConnectInternetAgain = (Button) offlineScreeen.findViewById(R.id.internet_try_again);
                offlineScreeen.setVisibility(View.VISIBLE);

                tryConnectInternetAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mUserActionsListener.checkInternetConnection(SplashActivity.this);
                    }
                });

            } else {

                img_logo = (ImageView) findViewById(R.id.img_logo);
                // The logo stays at alpha 0 until exibirLogo starts its animation.
                img_logo.setAlpha((float)0);
                ll_logos_bottom = (LinearLayout) findViewById(R.id.ll_logos_bottom);
                blockScreen = findViewById(R.id.block_screen);

                // Disables the button first so repeated taps can't start another check. Several
                // paths of onServeAvailabilityRetrieve re-enable it.
                tryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        enableTryAgainButton(false);
                        mUserActionsListener.checkServerAvailability();
                    }
                });
            }
        } catch (Exception e){
            img_logo = (ImageView) findViewById(R.id.img_logo);
            img_logo.setAlpha((float)0);
            ll_logos_bottom = (LinearLayout) findViewById(R.id.ll_logos_bottom);
            blockScreen = findViewById(R.id.block_screen);

            tryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    enableTryAgainButton(false);
                    mUserActionsListener.checkServerAvailability();
                }
            });
        }

    }

    @Override
    public void exibirLogo() {
        Animacoes.startAnimationSplash(img_logo, 600L);
    }

    @Override
    public void proximaTela() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish() removes the splash from the back stack, so Back from the home screen does not
        // return here.
        finish();
    }

    @Override
    public void internetConectada() {
        // Hides the offline screen and reruns iniciarViews, which now takes the online branch if
        // the network is up, before checking the server again.
        offlineScreeen.setVisibility(View.GONE);
        iniciarViews();
        mUserActionsListener.checkServerAvailability();
    }

    @Override
    public void onServeAvailabilityRetrieve(ServerStatus serverStatus) {
        // Offline results are dropped without touching any view.
        if (verificarInternet()){
            // A null status is treated as no restriction, and the splash continues.
            if (serverStatus != null) {

                try {
                    // versionName of the installed package. A missing package raises
                    // NameNotFoundException, which is handled below by the same availability gate
                    // without a version comparison.
                    String app_version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    String available_version = serverStatus.getAndroidVersion();

                    // No published version means no update check, only the availability gate. If
                    // the server is available the splash continues; if not, blockScreen shows the
                    // server message.
                    if (available_version == null || available_version.equals("")){
                        enableTryAgainButton(true);
                        if (serverStatus.isServerAvailable()) {
                            blockScreen.setVisibility(View.GONE);
                            mUserActionsListener.iniciarSplash();
                        } else {
                            TextView text = blockScreen.findViewById(R.id.block_message);
                            text.setText(serverStatus.getMessage());
                            blockScreen.setVisibility(View.VISIBLE);
                        }
                    } else {

                        // Example: installed 3.4 against published 3.4.1 gives -1, because the
                        // missing third part counts as 0, so the update dialog is shown.
                        int checkAppVersion = compareAppVersions(app_version, available_version);
                        if (checkAppVersion == -1) {
                            // In this branch the retry button is not re-enabled and iniciarSplash
                            // is not called, so the app stays on the splash behind the dialog.
                            new DialogCustom(this)
                                    .setTitle(getString(R.string.splash_new_version_label))
                                    .setMessage(getString(R.string.splash_new_version_message))
                                    .setPositiveButton(getString(R.string.update_label).toUpperCase(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            final String appPackageName = getPackageName();
                                            // The market: link opens the Play Store app. When no
                                            // activity handles it, the same page is opened over
                                            // https instead.
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                            } catch (ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                            }
                                        }
                                    })
                                    .show(this);
                        } else {
                            enableTryAgainButton(true);
                            if (serverStatus.isServerAvailable()) {
                                blockScreen.setVisibility(View.GONE);
                                mUserActionsListener.iniciarSplash();
                            } else {
                                TextView text = blockScreen.findViewById(R.id.block_message);
                                text.setText(serverStatus.getMessage());
                                blockScreen.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e){
                    enableTryAgainButton(true);
                    if (serverStatus.isServerAvailable()) {
                        blockScreen.setVisibility(View.GONE);
                        mUserActionsListener.iniciarSplash();
                    } else {
                        TextView text = blockScreen.findViewById(R.id.block_message);
                        text.setText(serverStatus.getMessage());
                        blockScreen.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e){
                    blockScreen.setVisibility(View.GONE);
                    mUserActionsListener.iniciarSplash();
                }
            } else {
                blockScreen.setVisibility(View.GONE);
                mUserActionsListener.iniciarSplash();
            }
        }
    }

    @Override
    public void onCheckServerAvailableError() {
        // A failed server check does not block the app. When online, any block screen is hidden
        // and the splash continues; when offline, nothing happens.
        if (verificarInternet()){
            if (blockScreen.getVisibility() == View.VISIBLE){
                blockScreen.setVisibility(View.GONE);
            }
            mUserActionsListener.iniciarSplash();
        }
    }

    /**
     * Alpha is 1 when enabled and 0.4 when disabled, so the state is visible as well as enforced
     * by setEnabled.
     */
    private void enableTryAgainButton(boolean enabled){
        if (enabled) {
            tryAgain.setAlpha(1f);
        } else {
            tryAgain.setAlpha((float) 0.4);
        }

        tryAgain.setEnabled(enabled);
    }

    public Boolean verificarInternet() {
        // Verificando se há conexão com a internet
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // Retornando false em caso de não haver conexão e true em caso da mesma existir
        if (networkInfo != null && networkInfo.getState() != NetworkInfo.State.DISCONNECTED ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares dotted numeric versions part by part and returns -1, 0 or 1 as version1 is lower
     * than, equal to or higher than version2. Missing parts count as 0, so "1.2" equals "1.2.0".
     * Parts are compared as numbers, so "1.10" is higher than "1.9". A non-numeric part throws
     * NumberFormatException.
     */
    public int compareAppVersions(String version1, String version2){

        String[] ver1Parts = version1.split("\\.");
        String[] ver2Parts = version2.split("\\.");

        int length = Math.max(ver1Parts.length, ver2Parts.length);
        for (int i = 0; i < length; i++) {
            int v1 = i < ver1Parts.length ? Integer.parseInt(ver1Parts[i]) : 0;
            int v2 = i < ver2Parts.length ? Integer.parseInt(ver2Parts[i]) : 0;
            if (v1 < v2)
                return -1;
            if (v1 > v2)
                return 1;
        }

        return 0;
    }
}
