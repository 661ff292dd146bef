/*
 * Answers the catalogue endpoints from the servicos, banners, categorias, favoritos and
 * protocolosRg arrays of the shared stub state. Favourites are {cpf, codigo} entries tied to the
 * user that s.state.user finds for the request, and adding an existing one stores nothing new. The
 * service detail returns a copy with a favorito flag for that user. The RG query builds one
 * section holding one TEXTVIEW component from the stored protocol.
 */
package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.List;

/**
 * /api/conteudo: the service catalogue (banners, categories, search, service detail, favourites),
 * and the query action of the identity card service that its detail screen offers.
 */
final class ConteudoRoutes {

    private ConteudoRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "/api/conteudo/v1/catalogo/completo", r -> {
            String texto = r.query.getOrDefault("texto", "").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.state.array("servicos")) {
                if (texto.isEmpty() || e.getAsJsonObject().get("nome").getAsString().toLowerCase().contains(texto)) {
                    out.add(e);
                }
            }
            return StubServer.Response.ok(out);
        });

        s.route("GET", "/api/conteudo/v1/banner", r -> StubServer.Response.ok(s.state.array("banners")));

        s.route("GET", "/api/conteudo/v1/catalogo/categorias", r -> StubServer.Response.ok(s.state.array("categorias")));

        // Services of the given categories (codes separated by commas; none = all) whose name,
        // keywords or summary hold the text, accents and case aside. Nothing found: 204.
        s.route("GET", "/api/conteudo/v1/catalogo/pesquisa-avancada", r -> {
            String categorias = r.query.getOrDefault("categorias", "");
            List<String> codigos = Arrays.asList(categorias.split(","));
            String texto = simples(r.query.getOrDefault("texto", ""));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.state.array("servicos")) {
                JsonObject servico = e.getAsJsonObject();
                String onde = simples(servico.get("nome").getAsString() + " " + servico.get("palavrasChave").getAsString()
                        + " " + servico.get("descricaoResumida").getAsString());
                if ((categorias.isEmpty() || codigos.contains(servico.get("codigoCategoria").getAsString()))
                        && onde.contains(texto)) {
                    out.add(servico);
                }
            }
            return out.size() == 0 ? StubServer.Response.status(204) : StubServer.Response.ok(out);
        });

        // The signed-in user's favourites (before /servicos/{cod_servico}, which would take the path).
        s.route("GET", "/api/conteudo/v1/catalogo/servicos/favoritos", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.state.array("favoritos")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("cpf").getAsString().equals(user.get("cpf").getAsString())) {
                    out.add(s.state.find("servicos", "codigo", f.get("codigo").getAsString()));
                }
            }
            return out.size() == 0 ? StubServer.Response.status(204) : StubServer.Response.ok(out);
        });

        s.route("POST", "/api/conteudo/v1/catalogo/servicos/favoritos/{cod}", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            if (s.state.find("servicos", "codigo", r.vars.get("cod")) == null) {
                return StubServer.Response.message(404, "Serviço não encontrado.");
            }
            if (favorito(s, user, r.vars.get("cod")) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("cpf", user.get("cpf").getAsString());
                f.addProperty("codigo", r.vars.get("cod"));
                s.state.array("favoritos").add(f);
            }
            return StubServer.Response.message(200, "Serviço adicionado aos favoritos.");
        });

        s.route("DELETE", "/api/conteudo/v1/catalogo/servicos/favoritos/{cod}", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject f = favorito(s, user, r.vars.get("cod"));
            if (f == null) return StubServer.Response.message(404, "O serviço não está nos favoritos.");
            s.state.array("favoritos").remove(f);
            return StubServer.Response.message(200, "Serviço removido dos favoritos.");
        });

        // The service, marked as favourite when the signed-in user has it among theirs.
        s.route("GET", "/api/conteudo/v1/catalogo/servicos/{cod}", r -> {
            JsonObject servico = s.state.find("servicos", "codigo", r.vars.get("cod"));
            if (servico == null) return StubServer.Response.message(404, "Serviço não encontrado.");
            JsonObject user = s.state.user(r);
            JsonObject out = servico.deepCopy();
            out.addProperty("favorito", user != null && favorito(s, user, r.vars.get("cod")) != null);
            return StubServer.Response.ok(out);
        });

        // The other services of the same category.
        s.route("GET", "/api/conteudo/v1/catalogo/servicos/{cod}/servicos-similares", r -> {
            JsonObject servico = s.state.find("servicos", "codigo", r.vars.get("cod"));
            if (servico == null) return StubServer.Response.message(404, "Serviço não encontrado.");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.state.array("servicos")) {
                JsonObject outro = e.getAsJsonObject();
                if (outro.get("codigoCategoria").equals(servico.get("codigoCategoria")) && outro != servico) {
                    out.add(outro);
                }
            }
            return StubServer.Response.ok(out);
        });

        // Action "Consultar protocolo" of the identity card service: a known protocol gives the
        // screen (RespBuilder sections) with its status; an unknown one, 202 with the reason.
        s.route("GET", "/api/conteudo/v1/acoes/consulta-rg", r -> {
            JsonObject protocolo = s.state.find("protocolosRg", "protocolo", r.query.getOrDefault("protocolo", ""));
            if (protocolo == null) return StubServer.Response.message(202, "Protocolo não encontrado.");
            JsonObject valor = new JsonObject();
            valor.addProperty("titulo", "Protocolo " + protocolo.get("protocolo").getAsString());
            valor.addProperty("texto", protocolo.get("situacao").getAsString() + " - " + protocolo.get("posto").getAsString());
            valor.addProperty("expandir", false);
            valor.addProperty("exibicaoPadrao", true);
            valor.addProperty("exibirCopiar", false);
            valor.addProperty("textoCopiar", "");
            valor.addProperty("mensagemCopiar", "");
            JsonObject componente = new JsonObject();
            componente.addProperty("tipo", "TEXTVIEW");
            componente.addProperty("ordem", 1);
            componente.add("valor", valor);
            JsonObject secao = new JsonObject();
            secao.addProperty("nome", "Situação da carteira de identidade");
            secao.addProperty("compartilhar", false);
            secao.add("componentes", new JsonArray());
            secao.getAsJsonArray("componentes").add(componente);
            JsonArray out = new JsonArray();
            out.add(secao);
            return StubServer.Response.ok(out);
        });
    }

    /** The favourite entry of this user for this service, or null. */
    private static JsonObject favorito(StubServer s, JsonObject user, String codigo) {
        for (JsonElement e : s.state.array("favoritos")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("cpf").getAsString().equals(user.get("cpf").getAsString()) && f.get("codigo").getAsString().equals(codigo)) {
                return f;
            }
        }
        return null;
    }

    /** Lower case without accents, as the search compares texts. */
    private static String simples(String texto) {
        return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }
}
