package br.gov.ba.data.parametros.dto

import com.google.gson.annotations.SerializedName as JsonKey

data class ParametrosDTO(
    @JsonKey("refreshFila")
    val intervaloAtualizacaoFilaAtendimento: String?,
    @JsonKey("tipoEnvio")
    val tiposEnvio: List<TipoEnvioDTO?>?,
)
