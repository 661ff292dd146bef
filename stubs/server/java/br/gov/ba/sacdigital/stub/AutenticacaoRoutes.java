/*
 * Serves sign-in and account recovery from the shared stub state. CPF login checks the seeded
 * user's password, then the contasNaoAtivadas and senhasExpiradas lists. In the gov.br flow,
 * /govbr/authorize stores a code that POST /api/identidade/v1/govbr later swaps for a token.
 * Password recovery must run in order: step 2 stores one code per CPF, and step 3 and the password
 * change succeed only when the request repeats that CPF, channel, channel value and code.
 */
package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * /api/identidade: log in (CPF and gov.br), log out, password and e-mail recovery, change of e-mail;
 * and /api/utilidade/v1/parametros. Also the gov.br sign-in service's stand-in under /govbr/.
 *
 * State beyond the seed (arrays, created when first used): "contasNaoAtivadas" and
 * "senhasExpiradas" (CPFs whose login answers "not activated" / "password expired"),
 * "ativacoesEnviadas" (activation links sent), "recuperacoesSenha" (recovery codes sent, one per
 * CPF), "govbrCodigos" (authorization codes handed out by the gov.br stand-in, used once),
 * "dispositivos" (push tokens, as the Home routes save them).
 */
final class AutenticacaoRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AutenticacaoRoutes() {
    }

    static void register(StubServer s) {
        // Refusals come as 202 {"status", "mensagem"}: status 2 is an account not yet activated. An
        // expired password still gets its token, with a "mensagem" that sends the app to the new
        // password step.
        s.route("POST", "/api/identidade/v1/autenticar", r -> {
            String captcha = r.param("captcha");
            // Only the token's form is checked, against the pattern this stub's reCAPTCHA gives
            // out. A real reCAPTCHA token has no such form and is checked server-side through
            // Google's siteverify service.
            if (captcha == null || !captcha.matches("stub-recaptcha:login:[0-9a-f-]{36}")) {
                return recusa(0, "Não foi possível validar o reCAPTCHA. Tente novamente.");
            }
            String cpf = StubState.digits(r.param("username"));
            JsonObject user = s.state.find("usuarios", "cpf", cpf);
            if (user == null || !user.get("senha").getAsString().equals(r.param("password"))) {
                return recusa(0, "CPF ou senha inválidos.");
            }
            if (s.state.array("contasNaoAtivadas").contains(new JsonPrimitive(cpf))) {
                return recusa(2, "Sua conta ainda não foi ativada. Deseja receber um novo link de ativação?");
            }
            JsonObject token = token(s, cpf);
            if (s.state.array("senhasExpiradas").contains(new JsonPrimitive(cpf))) {
                token.addProperty("mensagem", "Sua senha expirou. Cadastre uma nova senha para continuar.");
            }
            return StubServer.Response.ok(token);
        });

        s.route("POST", "/api/identidade/v1/ativacao/reenviar", r -> {
            JsonObject user = s.state.find("usuarios", "cpf", StubState.digits(r.param("username")));
            if (user == null) return StubServer.Response.message(404, "Usuário não encontrado.");
            String cpf = user.get("cpf").getAsString();
            if (!s.state.array("contasNaoAtivadas").contains(new JsonPrimitive(cpf))) {
                return StubServer.Response.message(400, "Esta conta já está ativada.");
            }
            JsonObject envio = new JsonObject();
            envio.addProperty("cpf", cpf);
            envio.addProperty("email", user.get("email").getAsString());
            s.state.array("ativacoesEnviadas").add(envio);
            return StubServer.Response.message(200, "Enviamos um novo link de ativação para "
                    + mascararEmail(user.get("email").getAsString()) + ".");
        });

        // The gov.br stand-in: signs in the citizen named in the seed's "govbr" and sends the
        // browser back to redirect_uri with a one-time code and the state it was given.
        s.route("GET", "/govbr/authorize", r -> {
            String redirect = r.query.get("redirect_uri");
            // Only response_type and redirect_uri are checked, and no one is asked to sign in. An
            // OpenID Connect authorization endpoint such as gov.br's authenticates the citizen,
            // requires client_id and scope, and accepts only a redirect_uri registered for that
            // client.
            if (!"code".equals(r.query.get("response_type")) || redirect == null || redirect.isEmpty()) {
                return StubServer.Response.text(400, "text/html; charset=utf-8", "<p>Requisição inválida.</p>");
            }
            String codigo = UUID.randomUUID().toString();
            JsonObject emitido = new JsonObject();
            emitido.addProperty("codigo", codigo);
            emitido.addProperty("state", String.valueOf(r.query.get("state")));
            emitido.addProperty("cpf", s.state.object("govbr").get("cpf").getAsString());
            s.state.array("govbrCodigos").add(emitido);
            String state = r.query.get("state") == null ? "" : "&state=" + encode(r.query.get("state"));
            return redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + codigo + state);
        });

        s.route("GET", "/govbr/callback", r -> StubServer.Response.text(200, "text/html; charset=utf-8",
                "<p>Autenticado no gov.br. Voltando ao aplicativo…</p>"));

        s.route("GET", "/govbr/logout", r -> {
            String redirect = r.query.get("post_logout_redirect_uri");
            // Any post_logout_redirect_uri is followed here. Under OpenID Connect RP-initiated
            // logout, the provider redirects only to a URI registered for the client.
            if (redirect != null && !redirect.isEmpty()) return redirect(redirect);
            return StubServer.Response.text(200, "text/html; charset=utf-8", "<p>Sessão gov.br encerrada.</p>");
        });

        s.route("POST", "/api/identidade/v1/govbr", r -> {
            JsonArray codigos = s.state.array("govbrCodigos");
            for (JsonElement e : codigos) {
                JsonObject emitido = e.getAsJsonObject();
                if (emitido.get("codigo").getAsString().equals(r.param("code"))
                        && emitido.get("state").getAsString().equals(String.valueOf(r.param("state")))) {
                    codigos.remove(e);
                    return StubServer.Response.ok(token(s, emitido.get("cpf").getAsString()));
                }
            }
            return recusa(0, "Não foi possível entrar com o gov.br: código de autorização inválido ou já usado.");
        });

        s.route("GET", "/api/utilidade/v1/parametros", r -> StubServer.Response.ok(s.state.object("parametros")));

        s.route("GET", "/api/identidade/v1/recuperar-senha-cpf-data-nasc-passo-1", r -> {
            JsonObject user = s.state.find("usuarios", "cpf", StubState.digits(r.param("cpf")));
            if (user == null) return StubServer.Response.message(404, "CPF não cadastrado.");
            if (!canalValido(s, r.param("canal"))) return StubServer.Response.message(400, "Canal de envio inválido.");
            if ("email".equalsIgnoreCase(r.param("canal"))) {
                return StubServer.Response.message(200, "E-mail cadastrado: " + mascararEmail(user.get("email").getAsString()));
            }
            String celular = celular(user);
            return StubServer.Response.message(200, "Celular cadastrado terminado em " + celular.substring(Math.max(0, celular.length() - 4)));
        });

        s.route("GET", "/api/identidade/v1/recuperar-senha-cpf-data-nasc-passo-2", r -> {
            JsonObject user = s.state.find("usuarios", "cpf", StubState.digits(r.param("cpf")));
            if (user == null || !canalValido(s, r.param("canal"))) return erro(400, "Dados de recuperação inválidos.");
            if (!confere(user, r.param("canal"), r.param("valorCanal"))) {
                return erro(400, "email".equalsIgnoreCase(r.param("canal"))
                        ? "O e-mail informado não confere com o cadastro."
                        : "O celular informado não confere com o cadastro.");
            }
            String cpf = user.get("cpf").getAsString();
            JsonArray recuperacoes = s.state.array("recuperacoesSenha");
            JsonObject anterior = s.state.find("recuperacoesSenha", "cpf", cpf);
            if (anterior != null) recuperacoes.remove(anterior);
            JsonObject recuperacao = new JsonObject();
            recuperacao.addProperty("cpf", cpf);
            recuperacao.addProperty("canal", r.param("canal"));
            recuperacao.addProperty("codigo", String.format("%06d", RANDOM.nextInt(1_000_000)));
            recuperacoes.add(recuperacao);
            return StubServer.Response.message(200, "Enviamos um código de verificação. Ele vale por 10 minutos.");
        });

        s.route("GET", "/api/identidade/v1/recuperar-senha-cpf-data-nasc-passo-3", r -> {
            if (recuperacao(s, r) == null) return erro(400, "Código de verificação inválido.");
            return StubServer.Response.message(200, "Código confirmado.");
        });

        s.route("POST", "/api/identidade/v1/alterar-senha-recuperacao-canal", r -> {
            JsonObject recuperacao = recuperacao(s, r);
            if (recuperacao == null) return erro(400, "Código de verificação inválido.");
            if (r.param("senha") == null || !r.param("senha").equals(r.param("confirmarSenha"))) {
                return erro(400, "A confirmação não confere com a nova senha.");
            }
            String cpf = recuperacao.get("cpf").getAsString();
            s.state.find("usuarios", "cpf", cpf).addProperty("senha", r.param("senha"));
            s.state.array("recuperacoesSenha").remove(recuperacao);
            s.state.array("senhasExpiradas").remove(new JsonPrimitive(cpf));
            return StubServer.Response.message(200, "Senha alterada com sucesso. Entre com a nova senha.");
        });

        s.route("GET", "/api/identidade/v1/recuperar-cpf-data-nasc", r -> {
            JsonObject user = s.state.find("usuarios", "cpf", StubState.digits(r.param("cpf")));
            if (user == null) return StubServer.Response.message(404, "CPF não cadastrado.");
            return StubServer.Response.message(200, user.get("email").getAsString());
        });

        s.route("POST", "/api/identidade/v1/alterar-email", r -> {
            JsonObject user = s.state.find("usuarios", "cpf", StubState.digits(r.param("usuario")));
            if (user == null || !user.get("senha").getAsString().equals(r.param("senha"))) {
                return recusa(0, "CPF ou senha inválidos.");
            }
            String email = r.param("email") == null ? "" : r.param("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return recusa(0, "Informe um e-mail válido.");
            JsonObject dono = s.state.find("usuarios", "email", email);
            if (dono != null && dono != user) return recusa(0, "Este e-mail já está em uso por outra conta.");
            user.addProperty("email", email);
            return StubServer.Response.message(200, "E-mail alterado com sucesso.");
        });
    }

    private static JsonObject token(StubServer s, String cpf) {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", s.state.newToken(cpf));
        token.addProperty("token_type", "Bearer");
        return token;
    }

    private static JsonObject status(int status, String mensagem) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("mensagem", mensagem);
        return o;
    }

    private static StubServer.Response recusa(int status, String mensagem) {
        return StubServer.Response.json(202, status(status, mensagem));
    }

    /** {"error": message}: the recovery steps read their failures from "error". */
    private static StubServer.Response erro(int httpStatus, String mensagem) {
        JsonObject o = new JsonObject();
        o.addProperty("error", mensagem);
        return StubServer.Response.json(httpStatus, o);
    }

    private static StubServer.Response redirect(String location) {
        StubServer.Response response = StubServer.Response.status(302);
        response.headers.put("Location", location);
        return response;
    }

    private static boolean canalValido(StubServer s, String canal) {
        for (JsonElement e : s.state.object("parametros").getAsJsonArray("tipoEnvio")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(canal)) return true;
        }
        return false;
    }

    private static String celular(JsonObject user) {
        return StubState.digits(user.get("dddTelefoneCelular").getAsString() + user.get("telefoneCelular").getAsString());
    }

    /** The e-mail (any case) or the mobile number (digits only) the user registered. */
    private static boolean confere(JsonObject user, String canal, String valor) {
        if (valor == null) return false;
        if ("email".equalsIgnoreCase(canal)) return user.get("email").getAsString().equalsIgnoreCase(valor.trim());
        return celular(user).equals(StubState.digits(valor));
    }

    /** The pending recovery whose CPF, channel, channel value and code the request repeats, or null. */
    private static JsonObject recuperacao(StubServer s, StubServer.Request r) {
        JsonObject user = s.state.find("usuarios", "cpf", StubState.digits(r.param("cpf")));
        JsonObject recuperacao = s.state.find("recuperacoesSenha", "cpf", StubState.digits(r.param("cpf")));
        if (user == null || recuperacao == null || !recuperacao.get("canal").getAsString().equals(r.param("canal"))
                || !confere(user, r.param("canal"), r.param("valorCanal"))
                || !recuperacao.get("codigo").getAsString().equals(r.param("codigo"))) {
            return null;
        }
        return recuperacao;
    }

    private static String mascararEmail(String email) {
        int arroba = email.indexOf('@');
        return arroba <= 2 ? email : email.substring(0, 2) + "***" + email.substring(arroba);
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
