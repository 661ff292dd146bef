/*
 * Holds one service step as received from the data source, with every field nullable and null
 * entries allowed inside the buttons and fees lists.
 */
package br.gov.ba.data.servico.dto

import br.gov.ba.data.acao.dto.AcaoDTO

data class ServicoEtapaDTO(
    val codigoEtapa: String?,
    val numeroEtapa: String?,
    val nomeEtapa: String?,
    val requisitosDocumentos: String?,
    val informacoesAdicionais: String?,
    val verPostos: String?,
    val agendamento: String?,
    val botoes: List<AcaoDTO?>?,
    val taxas: List<TaxaDTO?>?,
    val plataformas: List<String>?
)
