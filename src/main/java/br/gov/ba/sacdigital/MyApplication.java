/*
 * Holds process-wide state for the Java screens. onCreate publishes the instance through a static
 * field and asks the reCAPTCHA SDK for a tasks client, which arrives later in
 * recaptchaTasksClient. The static flags are plain mutable fields with no synchronization, read
 * and written directly by the screens. goLogin raises controlOpenLogin before it launches the
 * login screen for a result.
 */
package br.gov.ba.sacdigital;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import br.gov.ba.sacdigital.Login.LoginActivity;

import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Application of the Java screens (App.kt extends it): the running instance, the reCAPTCHA tasks
 * client, Firebase Analytics events, the login shortcut and a few flags the screens share.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Where the user is taken to be, for the distances to the service posts. Set by the splash
     * screen; null while unknown.
     */
    public static Location userOriginLocation;

    /**
     * True while a login screen opened from a service detail is open, so it is not opened twice.
     * A successful login sets it back to false.
     */
    public static boolean controlOpenLogin;

    /**
     * Set when a login started from a service detail succeeded.
     */
    public static boolean loginSucceededFlag;

    /**
     * Whether the permission notice was already shown; each service detail resets it.
     */
    public static boolean permissionInfoWasPresented;

    /**
     * null until the reCAPTCHA SDK hands the client over, and for good if it fails to start;
     * callers check for null.
     */
    public RecaptchaTasksClient recaptchaTasksClient;

    /**
     * null before onCreate runs.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the reCAPTCHA request, so getInstance is already non-null for anything
        // that runs after super.onCreate, including the success listener.
        instance = this;

        // The request completes asynchronously, so code that runs right after onCreate can still
        // find recaptchaTasksClient null even when the SDK later succeeds.
        Recaptcha.getTasksClient(this, getString(R.string.recaptcha_site_key))
                .addOnSuccessListener(client -> recaptchaTasksClient = client)
                .addOnFailureListener(e -> Log.e("Recaptcha", "getTasksClient: " + e.getMessage()));
    }

    public void logEventosFirebase(String evento, Bundle params) {
        // Looks up the FirebaseAnalytics instance on every call and passes the event name and
        // bundle through unchanged.
        FirebaseAnalytics.getInstance(this).logEvent(evento, params);
    }

    /**
     * Opens the login screen for a result with request code 0, the code on which the service
     * detail repeats the action that needed the login.
     */
    public void goLogin(Activity activity) {
        // Raised before startActivityForResult, so the flag is already set when the login screen
        // starts.
        controlOpenLogin = true;
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 0);
    }
}
