/*
 * Stores two strings under fixed keys in one private SharedPreferences file, through static
 * setters and getters that each open the file from the given Context.
 */
package br.gov.ba.sacdigital.Login.GovBrAuth.oauthmobileapp.oauth.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the gov.br sign-in state in its own preference file: the code verifier saved when the
 * authorize page opens, and whether the current session came from gov.br ("true").
 */
public class SessionStorage {

    /**
     * A dedicated file name keeps these keys apart from the app's other preference files.
     */
    private static final String PREF_NAME = "br.gov.ba.sacdigital.govbr";
    private static final String CODE_VERIFIER = "code_verifier";
    private static final String IS_GOV_BR_AQUIRED = "is_gov_br_aquired";

    public static void setCodeVerifier(Context context, String codeVerifier) {
        // apply writes to disk in the background, while the in-memory value is visible to
        // getCodeVerifier at once.
        getPreferences(context).edit().putString(CODE_VERIFIER, codeVerifier).apply();
    }

    /**
     * null until setCodeVerifier runs.
     */
    public static String getCodeVerifier(Context context) {
        return getPreferences(context).getString(CODE_VERIFIER, null);
    }

    public static void setIsGovBrAquired(Context context, String isGovBrAquired) {
        // Stored as text, not a boolean, so callers compare strings such as "true".
        getPreferences(context).edit().putString(IS_GOV_BR_AQUIRED, isGovBrAquired).apply();
    }

    /**
     * The stored text ("true" after a gov.br sign-in), or null when none was stored.
     */
    public static String isGovBrAquired(Context context) {
        return getPreferences(context).getString(IS_GOV_BR_AQUIRED, null);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
