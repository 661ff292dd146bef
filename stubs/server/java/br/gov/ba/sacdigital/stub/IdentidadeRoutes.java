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
    }
}
