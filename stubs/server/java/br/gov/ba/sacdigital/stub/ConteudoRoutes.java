package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * /api/conteudo: the service catalogue (banners, categories, search, service detail, favourites).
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
        s.route("GET", "/api/conteudo/v1/catalogo/servicos/{cod_servico}", r -> {
            JsonObject servico = s.state.find("servicos", "codigo", r.vars.get("cod_servico"));
            return servico == null ? StubServer.Response.message(404, "Serviço não encontrado.") : StubServer.Response.ok(servico);
        });
    }
}
