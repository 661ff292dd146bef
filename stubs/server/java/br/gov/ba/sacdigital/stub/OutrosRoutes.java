package br.gov.ba.sacdigital.stub;

/**
 * The remaining endpoints: Detran practice test, confirm-read of notifications and campaign lists, ratings and the satisfaction survey, contact, terms and privacy pages, error reports.
 */
final class OutrosRoutes {

    private OutrosRoutes() {
    }

    static void register(StubServer s) {
    }
}
