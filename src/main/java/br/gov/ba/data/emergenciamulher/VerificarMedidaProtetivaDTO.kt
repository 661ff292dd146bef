/*
 * Response body of the protective-measure check, read by Gson using the serialized names below.
 */
package br.gov.ba.data.emergenciamulher

import com.google.gson.annotations.SerializedName

data class VerificarMedidaProtetivaDTO(
    @SerializedName("url") val url: String?,
    @SerializedName("codigoServico") val codigoServico: String?,
    @SerializedName("codigoEtapaServico") val codigoEtapaServico: String?,
    @SerializedName("mensagem") val mensagem: String? = null,
)
