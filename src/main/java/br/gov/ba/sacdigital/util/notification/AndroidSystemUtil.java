/*
 * Static helpers shared by the notification code: the device's push registration id, read from
 * private preferences, and random ids drawn from one shared Random.
 */
package br.gov.ba.sacdigital.util.notification;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Device-level helpers for push notifications: the stored push registration id and random
 * notification ids.
 */
public class AndroidSystemUtil {

    /**
     * The registration id is kept under this file and key. The newer data layer reads the same
     * pair, so renaming either makes the stored id unreadable.
     */
    private static final String PREF_NAME = "HomeActivity";
    private static final String PROPERTY_REG_ID = "registration_id";

    /**
     * One instance is reused for every call, so all ids come from a single sequence.
     */
    private static final Random random = new Random();

    /**
     * The push registration id of this device, or "" when none has been stored.
     */
    public static String getRegistrationId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PROPERTY_REG_ID, "");
    }

    /**
     * A random non-negative int, used as a notification id and PendingIntent request code.
     */
    public static int randInt() {
        // The bound is exclusive, so results run from 0 to Integer.MAX_VALUE - 1, and two calls
        // can still return the same id.
        return random.nextInt(Integer.MAX_VALUE);
    }
}
