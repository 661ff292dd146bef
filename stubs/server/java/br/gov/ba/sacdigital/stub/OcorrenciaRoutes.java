package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;


/**
 * /api/ocorrencia: the citizen's services and appointments (extrato), their detail, stages and cancellation.
 * The occurrences are the shared "extratos" array (Extrato JSON plus the owner's cpf); an occurrence whose
 * codigoStatus is {@link #CONCLUIDO} is finished, any other is in progress. Stages are in "etapasOcorrencias"
 * (codOcorrencia to its EtapasServico list); "{servidor}" in a stage's text stands for this server's address.
 */
final class OcorrenciaRoutes {

    static final String CONCLUIDO = "3";

    private OcorrenciaRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "/api/ocorrencia/v1/extrato-servicos", r -> extrato(s, r, null));
        s.route("GET", "/api/ocorrencia/v1/extrato-servicos/{status}", r -> extrato(s, r, r.vars.get("status")));

        // The appointments still to come, for the "my appointments" list of the scheduling dialogs.
        s.route("GET", "/api/ocorrencia/v1/extrato-agendamento", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonArray out = new JsonArray();
            for (JsonObject o : doUsuario(s, user)) {
                if (o.has("codigo") && !o.get("codigo").isJsonNull() && !concluido(o)) out.add(publico(o));
            }
            return StubServer.Response.ok(out);
        });

        s.route("GET", "/api/ocorrencia/v1/extrato-etapas-servicos/{idOcorrencia}", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject o = ocorrencia(s, user, r.vars.get("idOcorrencia"));
            JsonObject todas = s.state.object("etapasOcorrencias");
            if (o == null) return StubServer.Response.message(404, "Ocorrência não encontrada.");
            if (todas == null || !todas.has(r.vars.get("idOcorrencia"))) return StubServer.Response.ok(new JsonArray());
            String texto = todas.get(r.vars.get("idOcorrencia")).toString().replace("{servidor}", "http://" + r.header("Host"));
            return StubServer.Response.text(200, "application/json; charset=utf-8", texto);
        });

        // The document of a finished service (the stages link to it); before that, 202 with a message.
        s.route("GET", "/api/ocorrencia/v1/documento/{idOcorrencia}", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject o = ocorrencia(s, user, r.vars.get("idOcorrencia"));
            if (o == null) return StubServer.Response.message(404, "Ocorrência não encontrada.");
            if (!concluido(o)) return StubServer.Response.message(202, "O documento fica disponível quando o serviço for concluído.");
            return StubServer.Response.pdf(o.get("nomeServico").getAsString());
        });

        // A server-defined button (GenericButtonInfo, action "apicall"): confirms the citizen will attend.
        s.route("POST", "/api/ocorrencia/v1/confirmar-presenca", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject o = ocorrencia(s, user, r.param("id_ocorrencia"));
            if (o == null || concluido(o)) return StubServer.Response.message(400, "Ocorrência não encontrada.");
            o.addProperty("nomeStatus", "Presença confirmada");
            JsonArray acoes = new JsonArray();
            for (JsonElement a : o.has("acoes") ? o.getAsJsonArray("acoes") : new JsonArray()) {
                if (!"/api/ocorrencia/v1/confirmar-presenca".equals(texto(a.getAsJsonObject(), "actionValue"))) acoes.add(a);
            }
            o.add("acoes", acoes);
            return StubServer.Response.message(200, "Presença confirmada. Até breve!");
        });

        s.route("DELETE", "/api/agendamento/v1/servicos/{cod_servico}/agendamentos/{cod_agendamento}", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject resposta = new JsonObject();
            for (JsonObject o : doUsuario(s, user)) {
                if (r.vars.get("cod_agendamento").equals(texto(o, "codigo"))
                        && r.vars.get("cod_servico").equals(texto(o, "codigoServico")) && !concluido(o)) {
                    s.state.array("extratos").remove(o);
                    resposta.addProperty("status", "1");
                    resposta.addProperty("mensagem", "Agendamento desmarcado.");
                    return StubServer.Response.ok(resposta);
                }
            }
            resposta.addProperty("status", "0");
            resposta.addProperty("mensagem", "Agendamento não encontrado.");
            return StubServer.Response.ok(resposta);
        });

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

        // Last: {idOcorrencia} matches any single segment, so the routes above must come first.
        s.route("GET", "/api/ocorrencia/v1/{idOcorrencia}", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject o = ocorrencia(s, user, r.vars.get("idOcorrencia"));
            if (o == null) return StubServer.Response.message(404, "Ocorrência não encontrada.");
            JsonObject detalhe = publico(o);
            // A booking stored without actions can still be cancelled (6) and rescheduled (7).
            if (!detalhe.has("acoes") && detalhe.has("codigo") && !concluido(o)) {
                JsonArray acoes = new JsonArray();
                for (int codigo : new int[]{6, 7}) {
                    JsonObject a = new JsonObject();
                    a.addProperty("codigo", codigo);
                    a.addProperty("isVisible", false);
                    acoes.add(a);
                }
                detalhe.add("acoes", acoes);
            }
            return StubServer.Response.ok(detalhe);
        });
    }

    /** One page of the user's occurrences of that status (andamento, concluido; null: all): {data: {total, items}}. */
    private static StubServer.Response extrato(StubServer s, StubServer.Request r, String status) {
        JsonObject user = s.state.user(r);
        if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
        JsonArray todos = new JsonArray();
        for (JsonObject o : doUsuario(s, user)) {
            if (status == null || status.equals(concluido(o) ? "concluido" : "andamento")) todos.add(publico(o));
        }
        int pagina = Integer.parseInt(r.query.getOrDefault("pagina", "1"));
        int qtde = Integer.parseInt(r.query.getOrDefault("qtde", "20"));
        JsonArray items = new JsonArray();
        for (int i = (pagina - 1) * qtde; i < Math.min(todos.size(), pagina * qtde); i++) {
            items.add(todos.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", todos.size());
        data.add("items", items);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return StubServer.Response.ok(body);
    }

    private static List<JsonObject> doUsuario(StubServer s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.state.array("extratos")) {
            if (user.get("cpf").getAsString().equals(texto(e.getAsJsonObject(), "cpf"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject ocorrencia(StubServer s, JsonObject user, String codOcorrencia) {
        for (JsonObject o : doUsuario(s, user)) {
            if (codOcorrencia != null && codOcorrencia.equals(texto(o, "codOcorrencia"))) return o;
        }
        return null;
    }

    private static boolean concluido(JsonObject o) {
        return CONCLUIDO.equals(texto(o, "codigoStatus"));
    }

    /** The occurrence as the app's Extrato reads it: without the owner's cpf. */
    private static JsonObject publico(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.remove("cpf");
        return copy;
    }

    private static String texto(JsonObject o, String campo) {
        return o.has(campo) && !o.get(campo).isJsonNull() ? o.get(campo).getAsString() : null;
    }
}
