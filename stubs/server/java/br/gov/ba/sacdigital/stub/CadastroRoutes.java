package br.gov.ba.sacdigital.stub;

/**
 * Registration of a new citizen and the checks it rests on (Receita Federal, e-mail/CPF, CEP, street types, disabilities).
 */
final class CadastroRoutes {

    private CadastroRoutes() {
    }

    static void register(StubServer s) {
    }
}
