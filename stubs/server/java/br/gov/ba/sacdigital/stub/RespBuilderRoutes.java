package br.gov.ba.sacdigital.stub;

/**
 * The server-driven screens (RespBuilder): flows, forms, select lists, uploads and downloads.
 */
final class RespBuilderRoutes {

    private RespBuilderRoutes() {
    }

    static void register(StubServer s) {
    }
}
