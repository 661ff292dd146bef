/*
 * Turns a nullable action record into the domain AcaoValor, giving each missing field a default:
 * empty text, zero numbers, false flags.
 */
package br.gov.ba.data.respbuilder.model.acao

import unnamed.AcaoValor

data class AcaoValorDTO(
    val nome: String?,
    val codigo: Int?,
    val nivelAcesso: Int?,
    val uri: String?,
    val parametros: List<AcaoParametroDTO?>?,
    val botoes: List<AcaoBotaoDTO?>?,
    val govbr: Boolean?,
    val assincrona: Boolean?
) {
    fun toDomain(): AcaoValor {
        return AcaoValor(
            nome = nome.orEmpty(),
            codigo = codigo ?: 0,
            nivelAcesso = nivelAcesso ?: 0,
            uri = uri.orEmpty(),
            parametros = parametros.orEmpty().mapNotNull { it?.toDomain() },
            botoes = botoes.orEmpty().mapNotNull { it?.toDomain() },
            govbr = govbr ?: false,
            assincrona = assincrona == true
        )
    }
}
