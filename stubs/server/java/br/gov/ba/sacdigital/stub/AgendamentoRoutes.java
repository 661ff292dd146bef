package br.gov.ba.sacdigital.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * /api/agendamento: the posts, dates and times of a service, booking and rebooking, the block check, the virtual queue ticket.
 *
 * Seed keys: "postos" (PostoAtendimentoSAC JSON plus, for the stub only, "servicosAtendidos" and
 * "servicosAgendados", the service codes a post serves and books, and "grade", its daily times),
 * "bloqueios" (cpf, diasBloqueado, maximoBloqueio, agendamentosCancelados) and "filaAtendimento"
 * (the tickets issued at the posts: AcompanhamentoSenha JSON). A booking is an entry of the shared
 * "extratos" (Models.Extrato JSON plus the owner's cpf, codigoStatus "A"); its time is taken while
 * an entry of the same post, date and time has that status. The posts take bookings on the working
 * days of the next two weeks, from tomorrow.
 */
final class AgendamentoRoutes {

    private static final DateTimeFormatter DIA = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter DIA_EXTRATO = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final int DIAS_DE_AGENDA = 14;

    private AgendamentoRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "/api/agendamento/v1/verifica-bloqueio", r -> {
            JsonObject user = s.state.user(r);
            if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject bloqueio = s.state.find("bloqueios", "cpf", user.get("cpf").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("bloqueado", bloqueio == null ? "N" : "S");
            out.addProperty("diasBloqueado", bloqueio == null ? "0" : bloqueio.get("diasBloqueado").getAsString());
            out.addProperty("maximoBloqueio", bloqueio == null ? "0" : bloqueio.get("maximoBloqueio").getAsString());
            out.add("agendamentosCancelados", bloqueio == null || !bloqueio.has("agendamentosCancelados")
                    ? new JsonArray() : bloqueio.get("agendamentosCancelados"));
            return StubServer.Response.ok(out);
        });

        // Flow 1: the posts that book the service, then their dates, then the free times of one date.
        s.route("GET", "/api/agendamento/v1/servicos/{cod}/postos", r -> {
            if (s.state.user(r) == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonArray out = new JsonArray();
            for (JsonObject posto : postosQueAgendam(s, r.vars.get("cod"))) out.add(publico(posto));
            return out.size() == 0
                    ? StubServer.Response.message(202, "Não há postos com agenda para este serviço.")
                    : StubServer.Response.ok(out);
        });
        s.route("GET", "/api/agendamento/v1/servicos/{cod}/postos/{posto}/datas", r -> {
            if (s.state.user(r) == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject posto = postoQueAgenda(s, r.vars.get("cod"), r.vars.get("posto"));
            if (posto == null) return StubServer.Response.message(404, "Posto não encontrado.");
            JsonArray out = new JsonArray();
            for (LocalDate dia : diasDeAgenda()) {
                if (!livres(s, posto, dia).isEmpty()) {
                    JsonObject data = new JsonObject();
                    data.addProperty("data", DIA.format(dia));
                    out.add(data);
                }
            }
            return StubServer.Response.ok(out);
        });
        s.route("GET", "/api/agendamento/v1/servicos/{cod}/postos/{posto}/datas/{data}/horarios", r -> {
            if (s.state.user(r) == null) return StubServer.Response.message(401, "Sessão expirada.");
            JsonObject posto = postoQueAgenda(s, r.vars.get("cod"), r.vars.get("posto"));
            LocalDate dia = diaDeAgenda(r.vars.get("data"));
            if (posto == null || dia == null) return StubServer.Response.message(404, "Data sem agenda neste posto.");
            JsonArray out = new JsonArray();
            for (String horario : livres(s, posto, dia)) {
                JsonObject hora = new JsonObject();
                hora.addProperty("horario", horario);
                out.add(hora);
            }
            return StubServer.Response.ok(out);
        });

        // Flow 2: the posts with free times on a date, in the morning ("manhã") or afternoon ("tarde").
        s.route("GET", "/api/agendamento/v1/servicos/{cod}/datas/{data}/turnos/{turno}/postos", r -> {
            if (s.state.user(r) == null) return StubServer.Response.message(401, "Sessão expirada.");
            String turno = r.vars.get("turno");
            if (!turno.equals("manhã") && !turno.equals("tarde")) {
                return StubServer.Response.message(400, "Turno inválido.");
            }
            LocalDate dia = diaDeAgenda(r.vars.get("data"));
            JsonArray out = new JsonArray();
            for (JsonObject posto : dia == null ? new ArrayList<JsonObject>() : postosQueAgendam(s, r.vars.get("cod"))) {
                JsonArray horarios = new JsonArray();
                for (String horario : livres(s, posto, dia)) {
                    if (horario.compareTo("12:00") < 0 == turno.equals("manhã")) horarios.add(horario);
                }
                if (horarios.size() > 0) {
                    JsonObject item = publico(posto);
                    JsonObject agendamento = new JsonObject();
                    agendamento.add("horarios", horarios);
                    item.add("agendamento", agendamento);
                    out.add(item);
                }
            }
            return out.size() == 0
                    ? StubServer.Response.message(202, "Nenhum posto tem horário livre nesta data e turno.")
                    : StubServer.Response.ok(out);
        });

        // Flow 3: the posts with their free dates on a weekday (1 = domingo ... 7 = sábado), as dd/MM/yyyy.
        s.route("GET", "/api/agendamento/v1/servicos/{cod}/dia/{dia}/postos", r -> {
            if (s.state.user(r) == null) return StubServer.Response.message(401, "Sessão expirada.");
            int diaSemana = Integer.parseInt(r.vars.get("dia"));
            JsonArray out = new JsonArray();
            for (JsonObject posto : postosQueAgendam(s, r.vars.get("cod"))) {
                JsonArray datas = new JsonArray();
                for (LocalDate dia : diasDeAgenda()) {
                    if (dia.getDayOfWeek().getValue() % 7 + 1 == diaSemana && !livres(s, posto, dia).isEmpty()) {
                        datas.add(DIA_EXTRATO.format(dia));
                    }
                }
                if (datas.size() > 0) {
                    JsonObject item = publico(posto);
                    item.add("datas", datas);
                    out.add(item);
                }
            }
            return out.size() == 0
                    ? StubServer.Response.message(202, "Nenhum posto atende neste dia da semana.")
                    : StubServer.Response.ok(out);
        });

        s.route("POST", "/api/agendamento/v1/agendamento", r -> marcar(s, r, null));
        s.route("PUT", "/api/agendamento/v1/agendamento", r -> marcar(s, r, r.param("codigoAgendamento")));

        // The map: every post that serves the service, "agenda" S when it also books it.
        s.route("GET", "/api/agendamento/v1/servicos/{cod}/postos-atendem", r -> {
            String cod = r.vars.get("cod");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.state.array("postos")) {
                JsonObject posto = e.getAsJsonObject();
                if (contem(posto, "servicosAtendidos", cod)) {
                    JsonObject item = publico(posto);
                    item.addProperty("agenda", contem(posto, "servicosAgendados", cod) ? "S" : "N");
                    out.add(item);
                }
            }
            return StubServer.Response.ok(out);
        });

        s.route("GET", "/api/conteudo/v1/posto-mais-proximo", r -> {
            double lat = Double.parseDouble(r.query.get("latitude"));
            double lng = Double.parseDouble(r.query.get("longitude"));
            JsonObject maisProximo = null;
            double menor = Double.MAX_VALUE;
            for (JsonElement e : s.state.array("postos")) {
                JsonObject geo = e.getAsJsonObject().getAsJsonObject("geolocalizacao");
                double d = distancia(lat, lng, geo.get("latitude").getAsDouble(), geo.get("longitude").getAsDouble());
                if (d < menor) {
                    menor = d;
                    maisProximo = e.getAsJsonObject();
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("codigoPosto", maisProximo.get("codigo").getAsString());
            out.addProperty("nomePosto", maisProximo.get("nome").getAsString());
            return StubServer.Response.ok(out);
        });

        // The virtual queue: a ticket is "<senha>-<codigo do posto>"; unknown ones answer 204.
        s.route("GET", "/api/agendamento/v1/senha-virtual", r -> {
            JsonObject ticket = senha(s, r.query.get("senha"));
            return ticket == null ? StubServer.Response.status(204) : StubServer.Response.ok(ticket);
        });
        s.route("GET", "/api/agendamento/v1/fila-atendimento", r -> {
            JsonObject ticket = senha(s, r.query.get("codigoAtendimento"));
            return ticket == null ? StubServer.Response.message(404, "Senha não encontrada.") : StubServer.Response.ok(ticket);
        });
    }

    private static JsonObject senha(StubServer s, String cadastro) {
        for (JsonElement e : s.state.array("filaAtendimento")) {
            JsonObject ticket = e.getAsJsonObject();
            String chave = texto(ticket, "senhaAtendimento") + "-" + texto(ticket, "codigoPosto");
            if (chave.equalsIgnoreCase(String.valueOf(cadastro).trim())) return ticket;
        }
        return null;
    }

    private static String texto(JsonObject o, String campo) {
        return o.has(campo) && !o.get(campo).isJsonNull() ? o.get(campo).getAsString() : "";
    }

    /**
     * Books (codigo null) or moves the user's booking codigo to the post, date and time of the form.
     * A time already taken, or out of the post's agenda, answers 202 with a "message".
     */
    private static StubServer.Response marcar(StubServer s, StubServer.Request r, String codigo) {
        JsonObject user = s.state.user(r);
        if (user == null) return StubServer.Response.message(401, "Sessão expirada.");
        String cpf = user.get("cpf").getAsString();
        JsonObject antigo = null;
        if (codigo != null) {
            antigo = s.state.find("extratos", "codigo", codigo);
            if (antigo == null || !antigo.get("cpf").getAsString().equals(cpf)) {
                return recusa("Agendamento não encontrado.");
            }
        }
        String codServico = r.param("codigoServico");
        JsonObject servico = s.state.find("servicos", "codigo", codServico);
        JsonObject posto = postoQueAgenda(s, codServico, r.param("codigoPosto"));
        LocalDate dia = diaDeAgenda(r.param("data"));
        String horario = r.param("horario");
        if (servico == null || posto == null || dia == null || !livres(s, posto, dia).contains(horario)) {
            return recusa("O horário escolhido não está mais disponível. Escolha outro horário.");
        }
        JsonObject extrato = antigo != null ? antigo : new JsonObject();
        if (antigo == null) {
            extrato.addProperty("cpf", cpf);
            String nomeSocial = texto(user, "nome_social");
            extrato.addProperty("cidadao", nomeSocial.isEmpty() ? texto(user, "nomeCompleto") : nomeSocial);
            extrato.addProperty("codigo", novoCodigo(s));
            extrato.addProperty("codOcorrencia", extrato.get("codigo").getAsString());
            extrato.addProperty("codigoServico", codServico);
            extrato.addProperty("nomeServico", servico.get("nome").getAsString());
            extrato.addProperty("categoria_servico", servico.get("codigoCategoria").getAsInt());
            extrato.addProperty("cor", servico.get("cor").getAsString());
            extrato.addProperty("nomeStatus", "Agendado");
            extrato.addProperty("codigoStatus", "A");
            extrato.addProperty("icone", "");
            extrato.addProperty("proprietario", "");
            extrato.addProperty("nomeDependente", "");
            extrato.addProperty("checkin", "N");
            extrato.addProperty("permiteDAE", "");
            s.state.array("extratos").add(extrato);
        }
        extrato.addProperty("data", DIA_EXTRATO.format(dia));
        extrato.addProperty("hora", horario);
        extrato.addProperty("codigoPosto", posto.get("codigo").getAsString());
        extrato.addProperty("nomePosto", posto.get("nome").getAsString());
        extrato.addProperty("desc", posto.get("endereco").getAsString());
        extrato.add("enderecoPosto", posto.get("geolocalizacao").deepCopy());
        JsonObject out = new JsonObject();
        out.addProperty("codigo", extrato.get("codigo").getAsString());
        out.addProperty("permiteDAE", "");
        return StubServer.Response.ok(out);
    }

    private static StubServer.Response recusa(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        return StubServer.Response.json(202, m);
    }

    private static String novoCodigo(StubServer s) {
        int maior = 5000;
        for (JsonElement e : s.state.array("extratos")) {
            String codigo = texto(e.getAsJsonObject(), "codigo");
            if (codigo.matches("\\d+")) maior = Math.max(maior, Integer.parseInt(codigo));
        }
        return String.valueOf(maior + 1);
    }

    private static List<JsonObject> postosQueAgendam(StubServer s, String codServico) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.state.array("postos")) {
            if (contem(e.getAsJsonObject(), "servicosAgendados", codServico)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject postoQueAgenda(StubServer s, String codServico, String codPosto) {
        JsonObject posto = s.state.find("postos", "codigo", codPosto);
        return posto != null && contem(posto, "servicosAgendados", codServico) ? posto : null;
    }

    private static boolean contem(JsonObject posto, String campo, String valor) {
        for (JsonElement e : posto.getAsJsonArray(campo)) {
            if (e.getAsString().equals(valor)) return true;
        }
        return false;
    }

    /** The post as the app reads it: without the stub's own fields. */
    private static JsonObject publico(JsonObject posto) {
        JsonObject copy = posto.deepCopy();
        copy.remove("servicosAtendidos");
        copy.remove("servicosAgendados");
        copy.remove("grade");
        return copy;
    }

    /** Working days from tomorrow to DIAS_DE_AGENDA days ahead. */
    private static List<LocalDate> diasDeAgenda() {
        List<LocalDate> dias = new ArrayList<>();
        for (int i = 1; i <= DIAS_DE_AGENDA; i++) {
            LocalDate dia = LocalDate.now().plusDays(i);
            if (dia.getDayOfWeek() != DayOfWeek.SATURDAY && dia.getDayOfWeek() != DayOfWeek.SUNDAY) dias.add(dia);
        }
        return dias;
    }

    /** The day of a "dd-MM-yyyy" or "dd/MM/yyyy" text, or null when it has no agenda. */
    private static LocalDate diaDeAgenda(String texto) {
        try {
            LocalDate dia = LocalDate.parse(texto.replace('/', '-'), DIA);
            return diasDeAgenda().contains(dia) ? dia : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The post's times of that day that no active booking holds. */
    private static List<String> livres(StubServer s, JsonObject posto, LocalDate dia) {
        List<String> livres = new ArrayList<>();
        for (JsonElement e : posto.getAsJsonArray("grade")) livres.add(e.getAsString());
        for (JsonElement e : s.state.array("extratos")) {
            JsonObject ex = e.getAsJsonObject();
            if (texto(ex, "codigoPosto").equals(texto(posto, "codigo"))
                    && texto(ex, "data").equals(DIA_EXTRATO.format(dia)) && texto(ex, "codigoStatus").equals("A")) {
                livres.remove(texto(ex, "hora"));
            }
        }
        return livres;
    }

    /** Great-circle distance in metres. */
    private static double distancia(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }
}
