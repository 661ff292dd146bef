/*
 * Holds one appointment as Gson reads it, with all fields as nullable strings: the same fields as
 * the cancelled appointment, minus codigoStatus, plus proprietario, cor and icone.
 */
package br.gov.ba.data.agendamento.dto

import com.google.gson.annotations.SerializedName

data class AgendamentoDTO(
    val nomePosto: String?,
    val data: String?,
    val hora: String?,
    val codigo: String?,
    val codOcorrencia: String?,
    val nomeServico: String?,
    val codigoServico: String?,
    val nomeServicoEtapa: String?,
    val codigoServicoEtapa: String?,
    val nomeStatus: String?,
    @field:SerializedName("EtapaAtual")
    val etapaAtual: String?,
    val dataAlteracao: String?,
    val cidadao: String?,
    val proprietario: String?,
    val cor: String?,
    val icone: String?
)
