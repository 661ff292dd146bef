package br.gov.ba.sacdigital.stub;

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
    }
}
