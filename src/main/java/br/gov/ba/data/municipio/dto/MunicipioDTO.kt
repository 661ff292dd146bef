/*
 * Holds one municipality record whose fields are all nullable, plus an icon address derived from
 * the icon path.
 */
package br.gov.ba.data.municipio.dto

data class MunicipioDTO(
    val codigoMunicipio: String?,
    val nomeMunicipio: String?,
    val iconeMunicipio: String?,
    val corMunicipio: String?,
    val quantidadeDeServicos: String?,
    val slugNomeMunicipio: String?
) {
    /**
     * A path is prefixed with the state portal host, and a null icon yields an empty string, so
     * this is never null.
     */
    val iconeMunicipioUrl: String
        get() = iconeMunicipio?.let {"https://www.ba.gov.br$it"} ?: ""
}
