/*
 * Supplies fixed privacy-policy and terms page addresses for ConformidadeRepository, each with a
 * mobile query parameter and no I/O.
 */
package br.gov.ba.data.conformidade

import unnamed.ConformidadeRepository

class ConformidadeRepositoryImpl : ConformidadeRepository {

    override fun getUrlPoliticaPrivacidade(): String {
        return "https://www.ba.gov.br/politica-privacidade?mobile=mobile"
    }

    override fun getUrlTermosCondicoes(): String {
        return "https://www.ba.gov.br/termos-condicoes?mobile=mobile"
    }

}
