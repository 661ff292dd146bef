/*
 * Holds the access token, its type and when it was stored; only time has a setter, so the token
 * and type come from parsing.
 */
package br.gov.ba.sacdigital.Models;

/**
 * Token OAuth da sessão, lido da resposta de login e guardado como JSON pelo SharedUtil.
 */
public class SessionOauth {

    /**
     * Starts empty, so a new instance means "no session" and callers can compare it with "".
     */
    private String access_token = "";
    /**
     * Kept when the response has no token_type, so the header still reads "Bearer <token>".
     */
    private String token_type = "Bearer";
    /**
     * Device time in epoch milliseconds when the token was stored.
     */
    private long time;

    public String getAccess_token() {
        return access_token;
    }

    /**
     * Value of the Authorization header, for example "Bearer abc".
     */
    public String getAuthorization() {
        // With no token this gives "Bearer " with a trailing space, not an empty string.
        return token_type + " " + access_token;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
