package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonObject;

/**
 * /api/identidade: the citizen's account: profile, documents, password, photo, dependants, preferences, deletion.
 */
final class IdentidadeRoutes {

    private IdentidadeRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "/api/identidade/v1/consultar-alterar-deletar/eu", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            return StubServer.Response.ok(s.state.publicUser(user.get("cpf").getAsString()));
        });

        s.route("GET", "/api/identidade/v1/avatar", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            return StubServer.Response.ok(user.get("avatar"));
        });

        // Registers the device's push token for the user; the app reads the answer as a string.
        s.route("POST", "/api/identidade/v1/dispositivoToken", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject dispositivo = new JsonObject();
            dispositivo.addProperty("cpf", user.get("cpf").getAsString());
            dispositivo.addProperty("token", r.param("token"));
            dispositivo.addProperty("plataforma", r.param("plataforma"));
            if (!s.state.array("dispositivos").contains(dispositivo)) s.state.array("dispositivos").add(dispositivo);
            return StubServer.Response.ok("ok");
        });
    }
}
