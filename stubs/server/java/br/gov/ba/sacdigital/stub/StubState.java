package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stub back end's data: a copy of stub-seed.json that the routes read and change, and the
 * access tokens it has handed out (token to CPF). reset() goes back to the seed.
 */
public class StubState {

    private JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();

    public StubState() {
        reset();
    }

    public synchronized void reset() {
        try (InputStream in = StubState.class.getResourceAsStream("/stub-seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stub-seed.json unreadable", e);
        }
        tokens.clear();
    }

    public JsonObject data() {
        return data;
    }

    public JsonObject object(String key) {
        return data.getAsJsonObject(key);
    }

    /** Made on first use; synchronized, as a test reads it while a route may be making it. */
    public synchronized JsonArray array(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The first element of array key whose field equals value (compared as strings), or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : array(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Hands out a new access token for the user with this CPF. */
    public String newToken(String cpf) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, cpf);
        return token;
    }

    public void dropTokens(String cpf) {
        tokens.values().removeIf(cpf::equals);
    }

    /** The user the request's bearer token was given to, or null (no token, unknown token). */
    public JsonObject user(StubServer.Request request) {
        String token = request.bearer();
        String cpf = token == null ? null : tokens.get(token);
        return cpf == null ? null : find("usuarios", "cpf", cpf);
    }

    /** The user with this CPF as the profile endpoints answer it: everything but the password. */
    public JsonObject publicUser(String cpf) {
        JsonObject copy = find("usuarios", "cpf", cpf).deepCopy();
        copy.remove("senha");
        return copy;
    }

    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }
}
