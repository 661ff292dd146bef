/*
 * Implements the accessibility repository by returning one constant URL, with no network access or
 * configuration involved.
 */
package br.gov.ba.data.acessibilidade

import unnamed.AcessibilidadeRepository

class AcessibilidadeRepositoryImpl : AcessibilidadeRepository {

    override fun getUrlAtendimentoLibras(): String {
        return "https://www.ba.gov.br/atendimento-libras"
    }
}
