/*
 * Gson DTO for one category. Each coded field accepts either its long or its short JSON key, and
 * iconeUrl derives an image address from the icon code.
 */
package br.gov.ba.data.categoria.dto

import com.google.gson.annotations.SerializedName

data class CategoriaDTO(
    @SerializedName("codigoCategoria", alternate = ["codigo"]) val codigoCategoria: String?,
    @SerializedName("nomeCategoria", alternate = ["nome"]) val nomeCategoria: String?,
    @SerializedName("iconeCategoria", alternate = ["icone"]) val iconeCategoria: String?,
    @SerializedName("corCategoria", alternate = ["cor"]) val corCategoria: String?,
    val categoriaPrincipal: String?,
    val quantidadeServicos: String?
) {
    /**
     * A null icon code yields an empty string rather than a partial address.
     */
    val iconeUrl: String
        get() = this.iconeCategoria?.let { "https://www.ba.gov.br/assets/img/mobile/icon_$it.png" }.orEmpty()
}
