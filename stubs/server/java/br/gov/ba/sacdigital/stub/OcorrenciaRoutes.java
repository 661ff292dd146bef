package br.gov.ba.sacdigital.stub;

/**
 * /api/ocorrencia: the citizen's services and appointments (extrato), their detail, stages and cancellation.
 */
final class OcorrenciaRoutes {

    private OcorrenciaRoutes() {
    }

    static void register(StubServer s) {
    }
}
