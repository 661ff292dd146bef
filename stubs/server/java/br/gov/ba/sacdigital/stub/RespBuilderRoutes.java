package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;

/**
 * The server-driven screens (RespBuilder): flows, a form with a select list, uploads and downloads.
 * The screens are the templates under respbuilder.fluxos in stub-seed.json (lists of sections),
 * with {protocolo}, {assunto}, {situacao}, {data}, {quantidade} and {base} (this server's address)
 * filled in. The citizen's requests (respbuilder.solicitacoes) are opened by the form, shown by
 * protocol, take photos (base64, one per request) and personal documents (multipart), and give a
 * PDF receipt. Everything but the public flows needs the citizen's session.
 */
final class RespBuilderRoutes {

    private RespBuilderRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "/api/respbuilder/v1/fluxos/{nome}", r -> {
            JsonElement fluxo = fluxos(s).get(r.vars.get("nome"));
            if (fluxo == null) return StubServer.Response.message(404, "Fluxo não encontrado.");
            return StubServer.Response.ok(preencher(r, fluxo, Map.of()));
        });

        // The form of the "solicitacao" flow: assunto (the key of one of its options), descricao,
        // telefone, local. Rules the app does not check answer 202 with a message.
        s.route("POST", "/api/respbuilder/v1/solicitacoes", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            String assunto = opcao(s, "assunto", r.param("assunto"));
            if (assunto == null) return StubServer.Response.message(202, "Escolha um assunto da lista.");
            String descricao = r.param("descricao") == null ? "" : r.param("descricao").trim();
            if (descricao.length() < 10)
                return StubServer.Response.message(202, "Descreva o problema com pelo menos 10 caracteres.");

            JsonArray solicitacoes = s.state.object("respbuilder").getAsJsonArray("solicitacoes");
            long ultimo = 2026000000L;
            for (JsonElement e : solicitacoes) {
                ultimo = Math.max(ultimo, e.getAsJsonObject().get("protocolo").getAsLong());
            }
            JsonObject nova = new JsonObject();
            nova.addProperty("protocolo", String.valueOf(ultimo + 1));
            nova.addProperty("cpf", user.get("cpf").getAsString());
            nova.addProperty("assunto", assunto);
            nova.addProperty("descricao", descricao);
            nova.addProperty("telefone", r.param("telefone") == null ? "" : r.param("telefone"));
            nova.addProperty("local", r.param("local") == null ? "" : r.param("local"));
            nova.addProperty("situacao", "Recebida");
            nova.addProperty("data", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            nova.add("arquivos", new JsonArray());
            solicitacoes.add(nova);
            return StubServer.Response.ok(tela(s, r, "protocolo", nova));
        });

        s.route("GET", "/api/respbuilder/v1/solicitacoes/{protocolo}", r -> {
            JsonObject solicitacao = solicitacao(s, r);
            if (solicitacao == null) return negada(s, r);
            return StubServer.Response.ok(tela(s, r, "protocolo", solicitacao));
        });

        // Photos: one file per request, base64 in the form fields file and fileName.
        s.route("POST", "/api/respbuilder/v1/solicitacoes/{protocolo}/fotos", r -> {
            JsonObject solicitacao = solicitacao(s, r);
            if (solicitacao == null) return negada(s, r);
            String arquivo = r.param("file");
            if (arquivo == null || arquivo.isEmpty())
                return StubServer.Response.message(202, "Adicione ao menos um arquivo.");
            guardar(solicitacao, r.param("fileName"), "foto", Base64.getDecoder().decode(arquivo).length);
            return StubServer.Response.message(201, "Arquivos recebidos. Obrigado!");
        });

        s.route("GET", "/api/respbuilder/v1/solicitacoes/{protocolo}/documentos", r -> {
            JsonObject solicitacao = solicitacao(s, r);
            if (solicitacao == null) return negada(s, r);
            return StubServer.Response.ok(tela(s, r, "documentos", solicitacao));
        });

        // Personal documents: every file in one multipart request, each part named
        // docType + "Lg==" + type name + "Lg==" + file name.
        s.route("POST", "/api/respbuilder/v1/solicitacoes/{protocolo}/documentos", r -> {
            JsonObject solicitacao = solicitacao(s, r);
            if (solicitacao == null) return negada(s, r);
            String tipo = r.header("Content-Type");
            String boundary = tipo == null || !tipo.contains("boundary=") ? null : tipo.substring(tipo.indexOf("boundary=") + 9);
            int recebidos = 0;
            if (boundary != null) {
                for (String parte : r.body.split("--" + java.util.regex.Pattern.quote(boundary))) {
                    int fim = parte.indexOf("\r\n\r\n");
                    int nome = parte.indexOf("name=\"");
                    if (fim < 0 || nome < 0 || nome > fim) continue;
                    String[] campos = parte.substring(nome + 6, parte.indexOf('"', nome + 6)).split("Lg==", 3);
                    if (campos.length < 3) continue;
                    String conteudo = parte.substring(fim + 4, parte.length() - 2);
                    guardar(solicitacao, campos[2], campos[1], conteudo.getBytes(StandardCharsets.UTF_8).length);
                    recebidos++;
                }
            }
            if (recebidos == 0) return StubServer.Response.message(202, "Adicione ao menos um documento.");
            return StubServer.Response.ok(preencher(r, fluxos(s).get("documentosRecebidos"),
                    Map.of("protocolo", solicitacao.get("protocolo").getAsString(), "quantidade", String.valueOf(recebidos))));
        });

        s.route("GET", "/api/respbuilder/v1/solicitacoes/{protocolo}/comprovante", r -> {
            JsonObject solicitacao = solicitacao(s, r);
            if (solicitacao == null) return negada(s, r);
            return StubServer.Response.pdf(
                    "Comprovante de solicitacao - SAC Digital",
                    "Protocolo: " + solicitacao.get("protocolo").getAsString(),
                    "Aberta em: " + solicitacao.get("data").getAsString());
        });
    }

    private static JsonObject fluxos(StubServer s) {
        return s.state.object("respbuilder").getAsJsonObject("fluxos");
    }

    /** The request of the path's protocol when it belongs to the session's citizen, else null. */
    private static JsonObject solicitacao(StubServer s, StubServer.Request r) {
        JsonObject user = s.state.user(r);
        JsonObject solicitacao = null;
        for (JsonElement e : s.state.object("respbuilder").getAsJsonArray("solicitacoes")) {
            if (e.getAsJsonObject().get("protocolo").getAsString().equals(r.vars.get("protocolo"))) {
                solicitacao = e.getAsJsonObject();
            }
        }
        return user == null || solicitacao == null
                || !solicitacao.get("cpf").getAsString().equals(user.get("cpf").getAsString()) ? null : solicitacao;
    }

    private static StubServer.Response negada(StubServer s, StubServer.Request r) {
        return s.state.user(r) == null ? StubServer.Response.message(401, "Sessão expirada.")
                : StubServer.Response.message(404, "Solicitação não encontrada.");
    }

    /** The text of the option with this key of the form's parameter, or null. */
    private static String opcao(StubServer s, String parametro, String chave) {
        for (JsonElement secao : fluxos(s).getAsJsonArray("solicitacao")) {
            for (JsonElement componente : secao.getAsJsonObject().getAsJsonArray("componentes")) {
                JsonObject valor = componente.getAsJsonObject().getAsJsonObject("valor");
                if (!componente.getAsJsonObject().get("tipo").getAsString().equals("ACAO")) continue;
                for (JsonElement p : valor.getAsJsonArray("parametros")) {
                    if (!p.getAsJsonObject().get("nome").getAsString().equals(parametro)) continue;
                    for (JsonElement opcao : p.getAsJsonObject().getAsJsonArray("valores")) {
                        String k = opcao.getAsJsonObject().get("chave").getAsString();
                        if (!k.equals("-1") && k.equals(chave)) return opcao.getAsJsonObject().get("valor").getAsString();
                    }
                }
            }
        }
        return null;
    }

    private static void guardar(JsonObject solicitacao, String nome, String tipo, int tamanho) {
        JsonObject arquivo = new JsonObject();
        arquivo.addProperty("nome", nome);
        arquivo.addProperty("tipo", tipo);
        arquivo.addProperty("tamanho", tamanho);
        solicitacao.getAsJsonArray("arquivos").add(arquivo);
    }

    private static JsonElement tela(StubServer s, StubServer.Request r, String fluxo, JsonObject solicitacao) {
        return preencher(r, fluxos(s).get(fluxo), Map.of(
                "protocolo", solicitacao.get("protocolo").getAsString(),
                "assunto", solicitacao.get("assunto").getAsString(),
                "situacao", solicitacao.get("situacao").getAsString(),
                "data", solicitacao.get("data").getAsString()));
    }

    /** The template with {base} and the given {names} replaced (values escaped for JSON). */
    private static JsonElement preencher(StubServer.Request r, JsonElement modelo, Map<String, String> valores) {
        String texto = StubServer.GSON.toJson(modelo).replace("{base}", "http://" + r.header("Host") + "/");
        for (Map.Entry<String, String> v : valores.entrySet()) {
            String escapado = StubServer.GSON.toJson(v.getValue());
            texto = texto.replace("{" + v.getKey() + "}", escapado.substring(1, escapado.length() - 1));
        }
        return JsonParser.parseString(texto);
    }
}
