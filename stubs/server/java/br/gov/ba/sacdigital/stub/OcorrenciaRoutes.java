package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * /api/ocorrencia: the citizen's services and appointments (extrato), their detail, stages and cancellation.
 */
final class OcorrenciaRoutes {

    private OcorrenciaRoutes() {
    }

    static void register(StubServer s) {
        // Thumbs up (5) or down (0) on a service page. A signed-in user rates each service once:
        // a second rating is refused with 202 and the reason.
        s.route("POST", "/api/ocorrencia/v1/avaliar-proativo-servico/{codServico}", r -> {
            if (s.state.find("servicos", "codigo", r.vars.get("codServico")) == null) {
                return StubServer.Response.message(404, "Serviço não encontrado.");
            }
            JsonObject user = s.state.user(r);
            String cpf = user == null ? "" : user.get("cpf").getAsString();
            for (JsonElement e : s.state.array("avaliacoesProativas")) {
                JsonObject a = e.getAsJsonObject();
                if (!cpf.isEmpty() && a.get("cpf").getAsString().equals(cpf)
                        && a.get("codServico").getAsString().equals(r.vars.get("codServico"))) {
                    return StubServer.Response.message(202, "Você já avaliou este serviço.");
                }
            }
            JsonObject avaliacao = new JsonObject();
            avaliacao.addProperty("cpf", cpf);
            avaliacao.addProperty("codServico", r.vars.get("codServico"));
            avaliacao.addProperty("satisfacao", r.param("satisfacao"));
            avaliacao.addProperty("tipoProatividade", r.param("tipoProatividade"));
            s.state.array("avaliacoesProativas").add(avaliacao);
            return StubServer.Response.message(200, "Obrigado pela sua avaliação!");
        });
    }
}
