package br.gov.ba.data.parametros.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both JSON values may be null; the mapper turns them into empty strings.
 */
class TipoEnvioDTO(
    @JsonKey("key")
    val chave: String?,
    @JsonKey("label")
    val descricao: String?,
)
