package br.gov.ba.sacdigital.stub;

/**
 * /api/identidade: log in (CPF and gov.br), log out, password and e-mail recovery, change of e-mail.
 */
final class AutenticacaoRoutes {

    private AutenticacaoRoutes() {
    }

    static void register(StubServer s) {
    }
}
