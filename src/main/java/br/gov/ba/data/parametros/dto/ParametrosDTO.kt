package br.gov.ba.data.parametros.dto

import unnamed.JsonKey

data class ParametrosDTO(
    @JsonKey("refreshFila")
    val intervaloAtualizacaoFilaAtendimento: String?,
    @JsonKey("tipoEnvio")
    val tiposEnvio: List<TipoEnvioDTO?>?,
)
