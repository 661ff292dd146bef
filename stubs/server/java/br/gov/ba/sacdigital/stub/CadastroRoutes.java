/*
 * Serves citizen registration from the shared stub state. The Receita Federal check looks up a
 * seeded receitaFederal entry by CPF and birth date. Both registration and the edit of the
 * signed-in user pass through emUso, which refuses a CPF or e-mail held by another user, and
 * through guardar, which copies the form fields into the user object. Refusals are 202s with a
 * message, and an edit that changes the e-mail drops the user's tokens and answers 401.
 */
package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Registration of a new citizen and the checks it rests on (Receita Federal, e-mail/CPF, CEP, street types, disabilities),
 * and the edit of the logged-in citizen's data. A refusal is a 202 with "mensagem", as the presenters read it.
 */
final class CadastroRoutes {

    /** Form fields that registration and edit store as they come, under the same names in the user. */
    private static final String[] CAMPOS = {"nomeCompleto", "email", "data_nascimento", "dddTelefoneFixo", "telefoneFixo",
            "dddTelefoneCelular", "telefoneCelular", "genero", "nome_social", "tipo_logradouro", "logradouro", "numero",
            "complemento", "bairro", "municipio", "cep"};

    private CadastroRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "/api/identidade/v1/validacao", r -> {
            JsonObject pessoa = s.state.find("receitaFederal", "cpf", StubState.digits(r.param("cpf")));
            if (pessoa == null || !pessoa.get("data_nascimento").getAsString().equals(r.param("data_nascimento"))) {
                return StubServer.Response.message(202, "CPF e data de nascimento não conferem com a Receita Federal.");
            }
            return StubServer.Response.ok(pessoa);
        });

        s.route("GET", "/api/identidade/v1/deficiencias", r -> {
            JsonObject data = new JsonObject();
            data.add("items", s.state.array("deficiencias"));
            JsonObject body = new JsonObject();
            body.add("data", data);
            return StubServer.Response.ok(body);
        });

        s.route("POST", "/api/identidade/v1/validar-email-cpf", r -> {
            String recusa = emUso(s.state, r.param("cpf"), r.param("email"), null);
            return recusa != null ? StubServer.Response.message(202, recusa)
                    : StubServer.Response.message(200, "Dados disponíveis para cadastro.");
        });

        // As the outside CEP service answers: the address, or {"erro": true} for an unknown CEP.
        s.route("GET", "/api/utilidade/v1/cep/{cep}", r -> {
            for (JsonElement e : s.state.array("ceps")) {
                if (StubState.digits(e.getAsJsonObject().get("cep").getAsString()).equals(StubState.digits(r.vars.get("cep")))) {
                    return StubServer.Response.ok(e);
                }
            }
            JsonObject erro = new JsonObject();
            erro.addProperty("erro", true);
            return StubServer.Response.ok(erro);
        });

        s.route("GET", "/api/utilidade/v1/tipos-logradouros", r -> StubServer.Response.ok(s.state.array("tiposLogradouro")));

        s.route("POST", "/api/identidade/v1/cadastrar", r -> {
            String cpf = StubState.digits(r.param("cpf"));
            String recusa = emUso(s.state, cpf, r.param("email"), null);
            if (recusa != null) return StubServer.Response.message(202, recusa);
            JsonObject usuario = new JsonObject();
            usuario.addProperty("cpf", cpf);
            usuario.addProperty("senha", r.param("senha"));
            usuario.addProperty("estado", r.param("uf"));
            usuario.addProperty("validadoReceitaFederal", s.state.find("receitaFederal", "cpf", cpf) != null);
            usuario.addProperty("solicitacaoDelecao", "");
            usuario.add("notificacoes", new JsonArray());
            JsonObject avatar = new JsonObject();
            avatar.addProperty("avatar", "");
            avatar.addProperty("atualizacao", "");
            usuario.add("avatar", avatar);
            guardar(usuario, r);
            s.state.array("usuarios").add(usuario);
            return StubServer.Response.message(201, "Cadastro realizado com sucesso. Entre com seu CPF e senha.");
        });

        // Edit of the logged-in citizen. A new e-mail ends the session: saved, then 401.
        s.route("PUT", "/api/identidade/v1/consultar-alterar-deletar/eu", r -> {
            JsonObject usuario = s.state.user(r);
            if (usuario == null) return StubServer.Response.message(401, "Sessão expirada.");
            String cpf = usuario.get("cpf").getAsString();
            String email = r.param("email");
            String recusa = emUso(s.state, null, email, cpf);
            if (recusa != null) return StubServer.Response.message(202, recusa);
            boolean emailNovo = email != null && !email.equalsIgnoreCase(usuario.get("email").getAsString());
            guardar(usuario, r);
            if (emailNovo) {
                s.state.dropTokens(cpf);
                return StubServer.Response.message(401, "Cadastro atualizado. Entre novamente.");
            }
            return StubServer.Response.message(200, "Cadastro atualizado com sucesso.");
        });
    }

    /** The refusal when the CPF or the e-mail belongs to a user other than the one with cpfProprio, else null. */
    private static String emUso(StubState state, String cpf, String email, String cpfProprio) {
        for (JsonElement e : state.array("usuarios")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("cpf").getAsString().equals(cpfProprio)) continue;
            if (cpf != null && u.get("cpf").getAsString().equals(StubState.digits(cpf))) {
                return "CPF já cadastrado. Entre com sua senha ou recupere o acesso.";
            }
            if (email != null && u.get("email").getAsString().equalsIgnoreCase(email.trim())) {
                return "E-mail já cadastrado para outro CPF.";
            }
        }
        return null;
    }

    /** Copies the form's fields into the user, the disability as {codigo, descricao} or null. */
    private static void guardar(JsonObject usuario, StubServer.Request r) {
        for (String campo : CAMPOS) {
            if (r.form.containsKey(campo)) usuario.addProperty(campo, r.form.get(campo));
        }
        if (r.form.containsKey("possuiDeficiencia")) {
            usuario.addProperty("possuiDeficiencia", Boolean.parseBoolean(r.form.get("possuiDeficiencia")));
        }
        String codigo = r.form.get("codigoDeficiencia");
        if (codigo == null || codigo.isEmpty()) {
            usuario.add("deficiencia", JsonNull.INSTANCE);
        } else {
            JsonObject deficiencia = new JsonObject();
            deficiencia.addProperty("codigo", Integer.parseInt(codigo));
            deficiencia.addProperty("descricao", r.form.get("descricaoDeficiencia"));
            usuario.add("deficiencia", deficiencia);
        }
    }
}
