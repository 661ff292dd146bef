package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * /api/identidade: the citizen's account: profile, documents, password, photo, dependants, preferences, deletion.
 * Documents, dependants and preferences are kept in the seed arrays `documentos`, `dependentes` and
 * `preferencias`, each entry carrying the `cpf` of its owner; the photo lives in the user's `avatar`.
 */
final class IdentidadeRoutes {

    private static final String EU = "/api/identidade/v1/consultar-alterar-deletar/eu";

    private IdentidadeRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", EU, r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            return StubServer.Response.ok(s.state.publicUser(user.get("cpf").getAsString()));
        });

        // Deleting the account removes the user, everything they own, and their sessions.
        s.route("DELETE", EU, r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            String cpf = user.get("cpf").getAsString();
            s.state.array("usuarios").remove(user);
            for (String key : new String[]{"documentos", "dependentes", "preferencias"}) {
                s.state.array(key).asList().removeIf(e -> cpf.equals(e.getAsJsonObject().get("cpf").getAsString()));
            }
            s.state.dropTokens(cpf);
            return StubServer.Response.message(200, "Sua conta foi excluída.");
        });

        // The push token is dropped by token, without a session (the app also sends it after a 401).
        s.route("DELETE", "/api/identidade/v1/dispositivoToken", r -> {
            s.state.array("dispositivos").asList().removeIf(e -> e.getAsJsonObject().get("token").getAsString().equals(r.param("token"))
                    && e.getAsJsonObject().get("plataforma").getAsString().equals(r.param("plataforma")));
            return StubServer.Response.message(200, "Dispositivo removido.");
        });

        s.route("GET", EU + "/documentos", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            return StubServer.Response.ok(owned(s, "documentos", user));
        });

        s.route("PUT", "/api/identidade/v1/documento", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject doc = documento(s, user, r.param("tipo"), r.param("valorAntigo"));
            if (doc == null) return StubServer.Response.message(202, "Documento não encontrado.");
            doc.addProperty("numero", r.param("valorNovo"));
            return StubServer.Response.message(200, "Documento alterado.");
        });

        s.route("POST", "/api/identidade/v1/excluir/documentos", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject doc = documento(s, user, r.param("tipo"), r.param("documento"));
            if (doc == null || doc.get("tipo").getAsString().equalsIgnoreCase("cpf")) {
                return StubServer.Response.message(202, "Documento não encontrado.");
            }
            s.state.array("documentos").remove(doc);
            return StubServer.Response.message(200, "Documento excluído.");
        });

        // The old password is checked when sent; the app leaves it out only for gov.br sessions.
        s.route("POST", "/api/identidade/v1/alterar-senha", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            String antiga = r.param("senhaAntiga");
            if (antiga != null && !antiga.equals(user.get("senha").getAsString())) {
                JsonObject error = new JsonObject();
                error.addProperty("error", "A senha atual não confere.");
                return StubServer.Response.json(400, error);
            }
            user.addProperty("senha", r.param("senha"));
            s.state.array("senhasExpiradas").remove(new com.google.gson.JsonPrimitive(user.get("cpf").getAsString()));
            return StubServer.Response.message(200, "Senha alterada com sucesso.");
        });

        // The user's current photo and its update.
        s.route("GET", "/api/identidade/v1/avatar", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            return StubServer.Response.ok(user.getAsJsonObject("avatar"));
        });

        // imagem is the photo in base64; "" deletes it.
        s.route("POST", "/api/identidade/v1/avatar", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject avatar = user.getAsJsonObject("avatar");
            avatar.addProperty("avatar", r.param("imagem"));
            avatar.addProperty("atualizacao", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")));
            JsonObject out = new JsonObject();
            out.add("atualizacao", avatar.get("atualizacao"));
            return StubServer.Response.ok(out);
        });

        s.route("GET", EU + "/dependentes", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            return StubServer.Response.ok(owned(s, "dependentes", user));
        });

        s.route("GET", EU + "/dependentes/{id}", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject dep = dependente(s, user, r.vars.get("id"));
            if (dep == null) return StubServer.Response.message(404, "Dependente não encontrado.");
            return StubServer.Response.ok(semDono(dep));
        });

        s.route("GET", "/api/utilidade/v1/parentesco", r -> StubServer.Response.ok(s.state.array("parentescos")));

        s.route("POST", "/api/identidade/v1/dependente/incluir", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            int id = 0;
            for (JsonElement e : s.state.array("dependentes")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject dep = new JsonObject();
            dep.addProperty("cpf", user.get("cpf").getAsString());
            dep.addProperty("id", String.valueOf(id + 1));
            preencher(dep, r);
            s.state.array("dependentes").add(dep);
            return StubServer.Response.message(200, "Dependente cadastrado com sucesso.");
        });

        s.route("PUT", "/api/identidade/v1/dependente/alterar/{id}", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject dep = dependente(s, user, r.vars.get("id"));
            if (dep == null) return StubServer.Response.message(404, "Dependente não encontrado.");
            preencher(dep, r);
            return StubServer.Response.message(200, "Dependente alterado com sucesso.");
        });

        s.route("DELETE", "/api/identidade/v1/dependente/excluir/{id}", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject dep = dependente(s, user, r.vars.get("id"));
            if (dep == null) return StubServer.Response.message(404, "Dependente não encontrado.");
            s.state.array("dependentes").remove(dep);
            return StubServer.Response.message(200, "Dependente excluído com sucesso.");
        });

        s.route("GET", EU + "/preferencias", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            return StubServer.Response.ok(semDono(preferencias(s, user)));
        });

        s.route("PUT", EU + "/preferencias", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject pref = preferencias(s, user);
            for (String canal : new String[]{"envioEmail", "envioSMS", "envioWhatsApp", "envioPush"}) {
                pref.addProperty(canal, Boolean.parseBoolean(r.param(canal)));
            }
            String posto = r.param("codigoPostoFavorito");
            pref.addProperty("codigoPostoFavorito", posto == null || posto.isEmpty() ? null : posto);
            return StubServer.Response.message(200, "Preferências salvas.");
        });

        // All service posts (the favourite post of the preferences is chosen among them).
        s.route("GET", "/api/agendamento/v1/postos", r -> StubServer.Response.ok(s.state.array("postos")));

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

    /** The entries of array key owned by user, without the owner's CPF. */
    private static JsonArray owned(StubServer s, String key, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.state.array(key)) {
            if (e.getAsJsonObject().get("cpf").getAsString().equals(user.get("cpf").getAsString())) {
                out.add(semDono(e.getAsJsonObject()));
            }
        }
        return out;
    }

    private static JsonObject semDono(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.remove("cpf");
        return copy;
    }

    private static JsonObject documento(StubServer s, JsonObject user, String tipo, String numero) {
        for (JsonElement e : s.state.array("documentos")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("cpf").getAsString().equals(user.get("cpf").getAsString())
                    && d.get("tipo").getAsString().equals(tipo) && d.get("numero").getAsString().equals(numero)) {
                return d;
            }
        }
        return null;
    }

    private static JsonObject dependente(StubServer s, JsonObject user, String id) {
        JsonObject dep = s.state.find("dependentes", "id", id);
        return dep != null && dep.get("cpf").getAsString().equals(user.get("cpf").getAsString()) ? dep : null;
    }

    /** Copies the dependant's form fields; the birth date typed as dd/MM/yyyy is kept as yyyy-MM-dd. */
    private static void preencher(JsonObject dep, StubServer.Request r) {
        for (String campo : new String[]{"nome", "email", "codigoParentesco", "deficiente"}) {
            dep.addProperty(campo, r.param(campo));
        }
        String[] data = r.param("dataNascimento").split("/");
        dep.addProperty("dataNascimento", data.length == 3 ? data[2] + "-" + data[1] + "-" + data[0] : r.param("dataNascimento"));
    }

    /** The user's preferences; a user without any gets them all off and no favourite post. */
    private static JsonObject preferencias(StubServer s, JsonObject user) {
        String cpf = user.get("cpf").getAsString();
        JsonObject pref = s.state.find("preferencias", "cpf", cpf);
        if (pref == null) {
            pref = new JsonObject();
            pref.addProperty("cpf", cpf);
            pref.add("codigoPostoFavorito", null);
            for (String canal : new String[]{"envioEmail", "envioSMS", "envioWhatsApp", "envioPush"}) {
                pref.addProperty(canal, false);
            }
            s.state.array("preferencias").add(pref);
        }
        return pref;
    }
}
