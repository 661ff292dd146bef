/*
 * Persists app state in Android SharedPreferences, spread over several private preference files:
 * the tutorial and push-registration flags, the favourite and recommended service lists, three
 * OAuth session slots, a store keyed by the caller, the notification list, gateway parameters and
 * the last API access time. Objects become JSON through Gson on save and are parsed back on read,
 * except the favourite and recommended lists, which are returned as raw JSON. Every method opens
 * its file from the given Context on each call and writes through commit, so no values are cached
 * between calls.
 */
package br.gov.ba.sacdigital.util;

import android.content.Context;
import android.content.SharedPreferences;

import br.gov.ba.sacdigital.Models.Notificacao;
import br.gov.ba.sacdigital.Models.ParametrosGateway;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.Models.SessionOauth;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedUtil {

    /**
     * Holds only the preferences file opened by the last getter that assigns it; other methods use
     * a local of the same name, and every call reopens its file, so no method depends on an
     * earlier value of this field.
     */
    private static SharedPreferences sharedPreferences;
    private static final String PREF_NAME = "br.gov.ba.sacdigital.tutorial";
    private static final String PREF_NAME_FAVORITO = "br.gov.ba.sacdigital.favorito";
    private static final String PREF_NAME_TOKEN = "br.gov.ba.sacdigital.token";
    private static final String PREF_NAME_TOKEN_N1 = "br.gov.ba.sacdigital.token.n1";
    private static final String PREF_NAME_TOKEN_CHANGE_PASSWORD = "br.gov.ba.sacdigital.token.change.passwoord";
    private static final String PREF_NAME_NOTIFICACAO = "br.gov.ba.sacdigital.notifica\u00e7oes";
    private static final String PREF_NAME_DADOS = "br.gov.ba.sacdigital.dados";
    private static final String PREF_NAME_PARAMETROS = "br.gov.ba.sacdigital.parametros";
    private static final String PREF_NAME_API_ACCESS = "br.gov.ba.sacdigital.api_access";
    private static final String TUTORIAL = "tutorial";
    private static final String FAVORITOS = "favoritos";
    private static final String RECOMENDADO = "recomendados";
    private static final String NOTIFICACOES = "notifica\u00e7oes";
    private static final String PARAMETROS = "parametros";
    private static final String PUSH_SERVER = "push_server";
    /**
     * The same key name is used in the three separate token files, so the N0, N1 and
     * password-change sessions never overwrite each other.
     */
    private static String TOKEN = "token";
    private static final String LAST_API_ACCESS = "last_api_access";


    /**
     * commit writes to disk synchronously before returning; its boolean result is ignored here and
     * in every other writer of this class.
     */
    public static void saveShowTutotialHome(Context ctx, boolean showTutorial) {
        sharedPreferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(TUTORIAL, showTutorial);
        editor.commit();
    }

    public static boolean getShowTutotialHome(Context ctx) {
        sharedPreferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Defaults to false when the flag was never saved.
        return sharedPreferences.getBoolean(TUTORIAL, false);
    }

    /**
     * Stored as JSON in the favourites file; recommended services share this file under a
     * different key.
     */
    public static void saveFavorito(Context ctx, List<Servico> dados) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_FAVORITO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = new Gson().toJson(dados);
        editor.putString(FAVORITOS, json);
        editor.commit();
    }

    /**
     * Returns the raw JSON text, or an empty string when nothing was saved, so the caller must
     * parse it and handle the empty case.
     */
    public static String getFavoritos(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_FAVORITO, Context.MODE_PRIVATE);
        String jsonPreferences = sharedPreferences.getString(FAVORITOS, "");
        return jsonPreferences;
    }

    public static void saveRecomendados(Context ctx, List<Servico> dados) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_FAVORITO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = new Gson().toJson(dados);
        editor.putString(RECOMENDADO, json);
        editor.commit();
    }

    public static String getRecomendados(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_FAVORITO, Context.MODE_PRIVATE);
        String jsonPreferences = sharedPreferences.getString(RECOMENDADO, "");
        return jsonPreferences;
    }

    /**
     * Serialises the whole session to JSON under the token key of the N0 file; a later save
     * replaces it completely.
     */
    public static void saveTokenSessioN0(Context ctx, SessionOauth token) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_TOKEN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = new Gson().toJson(token);
        editor.putString(TOKEN, json);
        editor.commit();
    }

    /**
     * Removing the key makes getTokenSessioN1 return a fresh empty SessionOauth rather than null.
     */
    public static void clearTokenN1Session(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_TOKEN_N1, Context.MODE_PRIVATE);
        sharedPreferences.edit().remove(TOKEN).commit();
    }

    public static void clearTokenChangePasswordSession(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_TOKEN_CHANGE_PASSWORD, Context.MODE_PRIVATE);
        sharedPreferences.edit().remove(TOKEN).commit();
    }

    public static void clearTokenN0Session(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_TOKEN, Context.MODE_PRIVATE);
        sharedPreferences.edit().remove(TOKEN).commit();
    }

    /**
     * A missing or empty entry yields a new SessionOauth instead of null, so callers must inspect
     * its contents, not its nullity, to tell whether a session exists.
     */
    public static SessionOauth getTokenSessioN0(Context ctx) {
        sharedPreferences = ctx.getSharedPreferences(PREF_NAME_TOKEN, Context.MODE_PRIVATE);
        String jsonPreferences = sharedPreferences.getString(TOKEN, "");
        if(jsonPreferences.equals("")) return new SessionOauth();
        SessionOauth tokenSession = (new Gson()).fromJson(jsonPreferences, SessionOauth.class);
        return tokenSession;
    }

    public static void saveTokenSessioN1(Context ctx, SessionOauth token) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_TOKEN_N1, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = new Gson().toJson(token);
        editor.putString(TOKEN, json);
        editor.commit();
    }

    public static void saveTokenSessionChangePassword(Context ctx, SessionOauth token) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_TOKEN_CHANGE_PASSWORD, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = new Gson().toJson(token);
        editor.putString(TOKEN, json);
        editor.commit();
    }

    /**
     * Same read-and-parse path as getTokenSessioN0, against the N1 file.
     */
    public static SessionOauth getTokenSessioN1(Context ctx) {
        sharedPreferences = ctx.getSharedPreferences(PREF_NAME_TOKEN_N1, Context.MODE_PRIVATE);
        String jsonPreferences = sharedPreferences.getString(TOKEN, "");
        if(jsonPreferences.equals("")) return new SessionOauth();
        SessionOauth tokenSession = (new Gson()).fromJson(jsonPreferences, SessionOauth.class);
        return tokenSession;
    }

    /**
     * Same read-and-parse path, against the password-change file.
     */
    public static SessionOauth getTokenSessionChangePassword(Context ctx) {
        sharedPreferences = ctx.getSharedPreferences(PREF_NAME_TOKEN_CHANGE_PASSWORD, Context.MODE_PRIVATE);
        String jsonPreferences = sharedPreferences.getString(TOKEN, "");
        if(jsonPreferences.equals("")) return new SessionOauth();
        SessionOauth tokenSession = (new Gson()).fromJson(jsonPreferences, SessionOauth.class);
        return tokenSession;
    }

    /**
     * Stores any string under a key the caller chooses in the data file; dados is the value and
     * first is the key, in that order.
     */
    public static void saveGenericSorage(Context ctx, String dados, String first) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_DADOS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(first, dados);
        editor.commit();
    }

    /**
     * Returns an empty string for a key never stored, so an empty saved value and a missing one
     * look the same.
     */
    public static String getGenericSorage(Context ctx, String recover) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_DADOS, Context.MODE_PRIVATE);
        String jsonPreferences = sharedPreferences.getString(recover, "");
        return jsonPreferences;
    }

    /**
     * Kept in the same file as the tutorial flag under its own key; the getter defaults to false.
     */
    public static void savedTokenPushServer(Context ctx, boolean isSaved) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PUSH_SERVER, isSaved);
        editor.commit();
    }

    public static boolean getSavedTokenPushServer(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PUSH_SERVER, false);
    }

    /**
     * Rewrites the whole list: an empty store parses to null and starts a new list, and a null
     * notificacao still rewrites it. With nothing stored, adding one item saves a one-element JSON
     * array; passing null saves "[]".
     */
    public static void addNotificacoes(Context ctx, Notificacao notificacao){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_NOTIFICACAO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        List<Notificacao> notificacoes = getNotificacoes(ctx);
        if(notificacoes == null){
            notificacoes = new ArrayList<Notificacao>();
        }

        if(notificacao != null )
            notificacoes.add(notificacao);

        String json = new Gson().toJson(notificacoes);
        editor.putString(NOTIFICACOES, json);
        editor.commit();
    }

    /**
     * Replaces the stored list wholesale with the given one.
     */
    public static void saveNotificacoes(Context ctx, List<Notificacao> notificacoes){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_NOTIFICACAO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = new Gson().toJson(notificacoes);
        editor.putString(NOTIFICACOES, json);
        editor.commit();
    }

    /**
     * Writing an empty string rather than removing the key makes getNotificacoes return null,
     * which callers here treat as no notifications.
     */
    public static void delNotificacoes(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_NOTIFICACAO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(NOTIFICACOES, "");
        editor.commit();
    }

    /**
     * Removes at most one entry, matching codigo without regard to case and skipping entries whose
     * code is null.
     */
    public static void delNotificacoes(Context ctx, String codigo) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_NOTIFICACAO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        List<Notificacao> listNot = getNotificacoes(ctx);

        if(listNot != null  && !listNot.isEmpty()){
            int index = -1;

            // The loop does not stop at a match, so index ends at the last matching entry; codes
            // A, b, B searched with "b" give index 2.
            for(int i=0; i<listNot.size(); i++){
                if(listNot.get(i).getCodigo() != null && listNot.get(i).getCodigo().equalsIgnoreCase(codigo)){
                    index = i;
                }
            }

            if(index != -1)
                listNot.remove(index);

            // The list is written back even when nothing matched; an empty or absent list leaves
            // the store untouched.
            String json = new Gson().toJson(listNot);
            editor.putString(NOTIFICACOES, json);
            editor.commit();
        }
    }

    /**
     * Gson returns null for the empty string present when no list was saved or after
     * delNotificacoes, so callers must expect null as well as an empty list. The TypeToken keeps
     * the generic element type that a plain class literal would lose.
     */
    public static List<Notificacao> getNotificacoes(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_NOTIFICACAO, Context.MODE_PRIVATE);
        Type type = new TypeToken<List<Notificacao>>(){}.getType();
        return new Gson().fromJson( sharedPreferences.getString(NOTIFICACOES,""), type);
    }

    /**
     * index is the position in the stored list, in the order entries were added, and must lie
     * within that list; the whole list is then rewritten with that entry marked read.
     */
    public static void marcaLidaNotificacao(Context ctx, int index) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_NOTIFICACAO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        List<Notificacao> listNot = getNotificacoes(ctx);

        if(listNot != null  && !listNot.isEmpty()){
            listNot.get(index).setRead(true);

            String json = new Gson().toJson(listNot);
            editor.putString(NOTIFICACOES, json);
            editor.commit();
        }
    }

    public static void saveParametrosGateway(Context ctx, ParametrosGateway parametros) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_PARAMETROS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = new Gson().toJson(parametros);
        editor.putString(PARAMETROS, json);
        editor.commit();
    }

    /**
     * Like the session getters, returns a new empty ParametrosGateway instead of null when nothing
     * was saved.
     */
    public static ParametrosGateway getParametrosGateway(Context ctx) {
        sharedPreferences = ctx.getSharedPreferences(PREF_NAME_PARAMETROS, Context.MODE_PRIVATE);
        String jsonPreferences = sharedPreferences.getString(PARAMETROS, "");
        if(jsonPreferences.equals("")) return new ParametrosGateway();
        ParametrosGateway parametrosGateway = (new Gson()).fromJson(jsonPreferences, ParametrosGateway.class);
        return parametrosGateway;
    }

    /**
     * Stores the caller's long unchanged; no unit or clock is imposed here.
     */
    public static void saveLastApiAccess(Context ctx, long date) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_API_ACCESS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(LAST_API_ACCESS, date);
        editor.commit();
    }

    /**
     * Returns 0 when no access was ever saved.
     */
    public static long getLastApiAccess(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(PREF_NAME_API_ACCESS, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(LAST_API_ACCESS, 0);
    }

}
