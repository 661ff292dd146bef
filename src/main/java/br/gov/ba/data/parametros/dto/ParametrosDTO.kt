/*
 * Gson-bound parameters payload: the queue refresh interval as text, plus optional delivery types.
 */
package br.gov.ba.data.parametros.dto

import com.google.gson.annotations.SerializedName

data class ParametrosDTO(
    @SerializedName("refreshFila")
    val intervaloAtualizacaoFilaAtendimento: String?,
    @SerializedName("tipoEnvio")
    val tiposEnvio: List<TipoEnvioDTO?>?,
)
