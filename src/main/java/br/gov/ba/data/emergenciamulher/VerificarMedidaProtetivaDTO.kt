package br.gov.ba.data.emergenciamulher

import com.google.gson.annotations.SerializedName as aa5

/**
 * The codes arrive as strings, and the repository parses them to Long.
 */
data class VerificarMedidaProtetivaDTO(
    @aa5("url") val url: String?,
    @aa5("codigoServico") val codigoServico: String?,
    @aa5("codigoEtapaServico") val codigoEtapaServico: String?,
)
