package br.gov.ba.sacdigital.stub;

/**
 * /api/agendamento: the posts, dates and times of a service, booking and rebooking, the block check, the virtual queue ticket.
 */
final class AgendamentoRoutes {

    private AgendamentoRoutes() {
    }

    static void register(StubServer s) {
    }
}
