/*
 * Holds the response of both remote calls as strings that Gson fills by matching JSON keys to
 * property names.
 */
package br.gov.ba.data.filaatendimento.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so counts such as qtdFila arrive unparsed, and only codigoC is
 * read from a differently named key, codigo_c.
 */
data class AcompanhamentoAtendimentoDTO(
    val codigo: String?,
    val status: String?,
    val situacao: String?,
    val codSituacao: String?,
    val preferencial: String?,
    val mensagem: String?,
    val guiche: String?,
    val qtdFila: String?,
    val senhaAtendimento: String?,
    val descricaoServico: String?,
    val data: String?,
    val hora: String?,
    val sala: String?,
    val qtdFilaNormal: String?,
    val qtdFilaPreferencial: String?,
    val nomePosto: String?,
    val codigoPosto: String?,
    val senha: String?,
    @SerializedName("codigo_c") val codigoC: String?,
    val codOcorrencia: String?,
)
