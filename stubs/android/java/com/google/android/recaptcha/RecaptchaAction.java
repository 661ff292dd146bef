/*
 * Stand-in for the reCAPTCHA Enterprise Android SDK (com.google.android.recaptcha), which is not
 * served by Maven Central. Only the calls the app makes are here.
 */
package com.google.android.recaptcha;

/**
 * The action a token is asked for: the predefined LOGIN or a custom name.
 */
public final class RecaptchaAction {

    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }

    public String getAction() {
        return action;
    }
}
