/*
 * Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha), which is not
 * served by Maven Central. Only the calls the app makes are here.
 */
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

/**
 * Gives a token for each action. The token has the form "stub-recaptcha:<action>:<uuid>": it
 * names the action and is unique per call; the stub back end accepts tokens of this form.
 */
public final class RecaptchaTasksClient {

    RecaptchaTasksClient() {
    }

    public Task<String> executeTask(RecaptchaAction action) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        // Succeeds at once; the real client fetches tokens from Google and can fail.
        source.setResult("stub-recaptcha:" + action.getAction() + ":" + UUID.randomUUID());
        return source.getTask();
    }
}
