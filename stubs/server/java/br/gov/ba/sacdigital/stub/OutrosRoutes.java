package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The remaining endpoints: Detran practice test, confirm-read of notifications and campaign lists, ratings and the satisfaction survey, contact, terms and privacy pages, error reports.
 */
final class OutrosRoutes {

    private OutrosRoutes() {
    }

    static void register(StubServer s) {
        // Counts an opening of a service's external link (one entry per opening).
        s.route("POST", "/api/outros/v1/acesso-servico-externo", r -> {
            JsonObject acesso = new JsonObject();
            acesso.addProperty("id_servico", r.param("id_servico"));
            acesso.addProperty("url_servico", r.param("url_servico"));
            s.state.array("acessosExternos").add(acesso);
            return StubServer.Response.message(200, "Acesso registrado.");
        });
        // The practice test of a type: 1 first licence, 2 renewal.
        s.route("GET", "/api/utilidade/v1/api/respbuilder/v1/detran-transito/simulado", r -> {
            JsonElement questoes = s.state.object("simulados").get(String.valueOf(r.query.get("tipo")));
            if (questoes == null) return StubServer.Response.message(400, "Tipo de simulado inválido.");
            return StubServer.Response.ok(questoes);
        });

        s.route("POST", "/api/identidade/v1/confirmar-leitura-notificacao", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            for (JsonElement n : user.getAsJsonArray("notificacoes")) {
                n.getAsJsonObject().addProperty("lido", true);
            }
            return StubServer.Response.message(200, "Notificações lidas.");
        });

        s.route("POST", "/api/outros/v1/lista-marketing/{guid}/confirmar-leitura", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject lista = s.state.find("listasMarketing", "guid", r.vars.get("guid"));
            if (lista == null) return StubServer.Response.message(404, "Campanha não encontrada.");
            JsonArray leituras = lista.getAsJsonArray("leituras");
            if (!leituras.contains(user.get("cpf"))) leituras.add(user.get("cpf"));
            return StubServer.Response.message(200, "Leitura confirmada.");
        });

        // A service attendance of the user can be rated once: 200 while open, 409 once rated.
        s.route("GET", "/api/ocorrencia/v1/info-avaliar-servico", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject atendimento = atendimento(s, user, r.query.get("code"));
            if (atendimento == null) return StubServer.Response.message(404, "Atendimento não encontrado.");
            if (!atendimento.get("avaliacao").isJsonNull()) {
                return StubServer.Response.message(409, "Este atendimento já foi avaliado. Obrigado!");
            }
            return StubServer.Response.ok(atendimento);
        });

        s.route("GET", "/api/ocorrencia/v1/motivos-servico", r -> {
            if (s.state.user(r) == null) return StubServer.Response.message(401, "Sessão expirada.");
            return StubServer.Response.ok(s.state.array("motivosAvaliacaoServico"));
        });

        s.route("POST", "/api/ocorrencia/v1/avaliar-servico", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject atendimento = atendimento(s, user, r.form.get("code"));
            if (atendimento == null) return StubServer.Response.message(404, "Atendimento não encontrado.");
            if (!atendimento.get("avaliacao").isJsonNull()) {
                return StubServer.Response.message(409, "Este atendimento já foi avaliado.");
            }
            String erro = validarNota(s, "motivosAvaliacaoServico", r.form.get("nota"), r.form.get("motivo"));
            if (erro != null) return StubServer.Response.message(400, erro);
            JsonObject avaliacao = new JsonObject();
            avaliacao.addProperty("nota", r.form.get("nota"));
            avaliacao.addProperty("motivo", r.form.get("motivo"));
            avaliacao.addProperty("maisDetalhes", r.form.getOrDefault("maisDetalhes", ""));
            atendimento.add("avaliacao", avaliacao);
            return StubServer.Response.message(200, "Avaliação registrada. Obrigado!");
        });

        s.route("GET", "/api/ocorrencia/v1/motivos", r -> StubServer.Response.ok(s.state.array("motivosPesquisa")));

        // The satisfaction survey: needs a reCAPTCHA token of the "avaliacao" action.
        s.route("POST", "/api/ocorrencia/v1/avaliar", r -> {
            String captcha = r.form.getOrDefault("captcha", "");
            if (!captcha.matches("stub-recaptcha:avaliacao:[0-9a-f-]{36}")) {
                return StubServer.Response.message(403, "Falha na verificação de segurança.");
            }
            String erro = validarNota(s, "motivosPesquisa", r.form.get("nota"), r.form.get("motivo"));
            if (erro != null) return StubServer.Response.message(400, erro);
            JsonObject pesquisa = new JsonObject();
            pesquisa.addProperty("nota", r.form.get("nota"));
            pesquisa.addProperty("motivo", r.form.getOrDefault("motivo", ""));
            pesquisa.addProperty("justificativa", r.form.getOrDefault("justificativa", ""));
            s.state.array("pesquisasSatisfacao").add(pesquisa);
            return StubServer.Response.message(200, "Obrigado por avaliar o SAC Digital!");
        });

        s.route("GET", "/api/conteudo/v1/contato", r -> pagina(s, "contato"));
        s.route("GET", "/portal/termos-condicoes", r -> pagina(s, "termos-condicoes"));
        s.route("GET", "/portal/politica-privacidade", r -> pagina(s, "politica-privacidade"));
        // The page of a notification of any user (the portal is public).
        s.route("GET", "/portal/notificacoes/{id}", r -> {
            for (JsonElement u : s.state.array("usuarios")) {
                for (JsonElement n : u.getAsJsonObject().getAsJsonArray("notificacoes")) {
                    if (n.getAsJsonObject().get("id").getAsString().equals(r.vars.get("id"))) {
                        return StubServer.Response.text(200, "text/html; charset=utf-8", "<html><body><p>"
                                + n.getAsJsonObject().get("descricao").getAsString() + "</p></body></html>");
                    }
                }
            }
            return StubServer.Response.text(404, "text/html; charset=utf-8", "<html><body>Página não encontrada.</body></html>");
        });

        // Error reports of the app, kept in "errosReportados"; the channel's key header is required.
        s.route("POST", "/api/reporte/erro-canal", r -> {
            if (r.header("x-api-key") == null) return StubServer.Response.message(403, "Chave do canal ausente.");
            JsonObject erro = new JsonObject();
            for (String campo : new String[]{"method", "code", "url", "params", "message", "email", "canal"}) {
                erro.addProperty(campo, r.form.get(campo));
            }
            s.state.array("errosReportados").add(erro);
            return StubServer.Response.message(201, "Erro registrado.");
        });
    }

    private static JsonObject atendimento(StubServer s, JsonObject user, String code) {
        JsonObject atendimento = s.state.find("atendimentosAvaliacao", "code", String.valueOf(code));
        return atendimento != null && atendimento.get("cpf").equals(user.get("cpf")) ? atendimento : null;
    }

    /** Null when the grade is 1 to 5 and, below 5, the reason is one of the list; else the message. */
    private static String validarNota(StubServer s, String motivos, String nota, String motivo) {
        if (nota == null || !nota.matches("[1-5]")) return "Informe uma nota de 1 a 5.";
        if (nota.equals("5")) return null;
        return s.state.find(motivos, "chave", String.valueOf(motivo)) == null ? "Informe o motivo da nota." : null;
    }

    private static StubServer.Response pagina(StubServer s, String nome) {
        return StubServer.Response.text(200, "text/html; charset=utf-8", s.state.object("paginas").get(nome).getAsString());
    }
}
