/*
 * Gson-bound delivery type entry, in which either the key or the label may be absent.
 */
package br.gov.ba.data.parametros.dto

import com.google.gson.annotations.SerializedName

class TipoEnvioDTO(
    @SerializedName("key")
    val chave: String?,
    @SerializedName("label")
    val descricao: String?,
)
