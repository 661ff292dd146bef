/*
 * Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha), which is not
 * served by Maven Central. Only the calls the app makes are here.
 */
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Entry point: hands out the tasks client for a site key.
 */
public final class Recaptcha {

    private Recaptcha() {
    }

    /**
     * A task already completed with a client. The site key is not checked.
     */
    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        // Unlike the real SDK, this never fails and ignores the application.
        return Tasks.forResult(new RecaptchaTasksClient());
    }
}
