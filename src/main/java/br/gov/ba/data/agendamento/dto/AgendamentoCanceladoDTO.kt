/*
 * Holds one cancelled appointment as Gson reads it; every field is a nullable string, left null
 * when its key is absent from the JSON.
 */
package br.gov.ba.data.agendamento.dto

import com.google.gson.annotations.SerializedName

data class AgendamentoCanceladoDTO(
    val nomePosto: String?,
    val data: String?,
    val hora: String?,
    val codigo: String?,
    val codOcorrencia: String?,
    val nomeServico: String?,
    val codigoServico: String?,
    val nomeServicoEtapa: String?,
    val codigoServicoEtapa: String?,
    val codigoStatus: String?,
    val nomeStatus: String?,
    @field:SerializedName("EtapaAtual")
    val etapaAtual: String?,
    val dataAlteracao: String?,
    val cidadao: String?
)
