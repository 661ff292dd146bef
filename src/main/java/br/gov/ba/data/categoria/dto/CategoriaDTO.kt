package br.gov.ba.data.categoria.dto

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Each field accepts the long or short JSON key; all are nullable.
 */
data class CategoriaDTO(
    @JsonName("codigoCategoria", alternate = ["codigo"]) val codigoCategoria: String?,
    @JsonName("nomeCategoria", alternate = ["nome"]) val nomeCategoria: String?,
    @JsonName("iconeCategoria", alternate = ["icone"]) val iconeCategoria: String?,
    @JsonName("corCategoria", alternate = ["cor"]) val corCategoria: String?,
    val categoriaPrincipal: String?,
    val quantidadeServicos: String?
) {
    /**
     * Icone "abc" gives ".../icon_abc.png"; a null icone gives "", never null.
     */
    val iconeUrl: String
        get() = this.iconeCategoria?.let { "https://www.ba.gov.br/assets/img/mobile/icon_$it.png" }.orEmpty()
}
