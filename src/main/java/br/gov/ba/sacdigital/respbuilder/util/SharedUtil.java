/*
 * Persists session tokens, generic strings and a push-registration flag in four private
 * SharedPreferences files. Each OAuth session is serialized with Gson and stored under the key
 * "token". Level N0 and level N1 use separate files, so saving one never overwrites the other.
 * Every method reopens its file into the static sp before use and writes with commit. Reads fall
 * back to an empty SessionOauth, an empty string or false when nothing is stored.
 */
package br.gov.ba.sacdigital.respbuilder.util;

import android.content.Context;
import android.content.SharedPreferences;

import br.gov.ba.sacdigital.respbuilder.model.SessionOauth;

import com.google.gson.Gson;

public class SharedUtil {

    private static final String PREF_NAME = "br.gov.ba.sacdigital.tutorial";
    private static final String PREF_NAME_TOKEN = "br.gov.ba.sacdigital.token";
    private static final String PREF_NAME_TOKEN_N1 = "br.gov.ba.sacdigital.token.n1";
    private static final String PREF_NAME_DADOS = "br.gov.ba.sacdigital.dados";
    /**
     * Reassigned by every method before use, so no call relies on an earlier one having opened a
     * file.
     */
    private static SharedPreferences sp;
    private static String TOKEN = "token";
    private static final String PUSH_SERVER = "push_server";

    public static void clearTokenN1Session(Context context){
        // Mode 0 is Context.MODE_PRIVATE.
        sp = context.getSharedPreferences(PREF_NAME_TOKEN_N1, 0);
        // commit writes synchronously and returns only after the change is stored.
        sp.edit().remove(TOKEN).commit();
    }
    public static void clearTokenN0Session(Context context){
        sp = context.getSharedPreferences(PREF_NAME_TOKEN, 0);
        sp.edit().remove(TOKEN).commit();
    }
    public static void saveTokenSessioN0(Context context, SessionOauth sessionOauth){
        sp = context.getSharedPreferences(PREF_NAME_TOKEN, 0);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        // The whole SessionOauth is stored as one JSON string, which getTokenSessioN0 parses back.
        String json = gson.toJson(sessionOauth);
        editor.putString(TOKEN, json);
        editor.commit();
    }

    public static SessionOauth getTokenSessioN0(Context context){
        SessionOauth sessionOauth = new SessionOauth();
        sp = context.getSharedPreferences(PREF_NAME_TOKEN, 0);
        String token = sp.getString(TOKEN, "");
        // Nothing stored yields a new SessionOauth instead of null.
        if(token.equals(""))return sessionOauth;
        Gson gson = new Gson();
        sessionOauth = gson.fromJson(token, SessionOauth.class);
        return sessionOauth;
    }

    public static void saveTokenSessioN1(Context context, SessionOauth sessionOauth){
        // Uses the N1 file, so this session is kept apart from the N0 one.
        sp = context.getSharedPreferences(PREF_NAME_TOKEN_N1, 0);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        String json = gson.toJson(sessionOauth);
        editor.putString(TOKEN, json);
        editor.commit();
    }

    public static SessionOauth getTokenSessioN1(Context context){
        SessionOauth sessionOauth = new SessionOauth();
        sp = context.getSharedPreferences(PREF_NAME_TOKEN_N1, 0);
        String token = sp.getString(TOKEN, "");
        // Same empty-value fallback as getTokenSessioN0, applied to the N1 file.
        if(token.equals(""))return sessionOauth;
        Gson gson = new Gson();
        sessionOauth = gson.fromJson(token, SessionOauth.class);
        return sessionOauth;
    }



    /**
     * Note the argument order of value then key. The keys share one file, so reusing a key
     * overwrites its earlier value.
     */
    public static void saveGenericSorage(Context context, String value, String key){
        sp = context.getSharedPreferences(PREF_NAME_DADOS, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getGenericSorage(Context context, String key){
        sp = context.getSharedPreferences(PREF_NAME_DADOS, 0);
        // A missing key returns "".
        return sp.getString(key, "");
    }


    public static void savedTokenPushServer(Context mContext, boolean tokenIsCreated) {
        // Stored in the PREF_NAME file, separate from the token and data files.
        sp = mContext.getSharedPreferences(PREF_NAME, 0);
        SharedPreferences.Editor editorTutorial = sp.edit();
        editorTutorial.putBoolean(PUSH_SERVER, tokenIsCreated);
        editorTutorial.commit();
    }

    public static boolean getSavedTokenPushServer(Context mContext) {
        sp = mContext.getSharedPreferences(PREF_NAME, 0);
        // Defaults to false until savedTokenPushServer has stored a value.
        return sp.getBoolean(PUSH_SERVER, false);
    }
 }
