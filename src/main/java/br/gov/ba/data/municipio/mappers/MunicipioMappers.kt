/*
 * Maps a MunicipioDTO to the domain Municipio, replacing each null text field with an empty
 * string.
 */
package br.gov.ba.data.municipio.mappers

import br.gov.ba.data.municipio.dto.MunicipioDTO
import unnamed.Municipio

/**
 * The icon goes in already made absolute by iconeMunicipioUrl, not as the raw path.
 */
fun MunicipioDTO.toDomain() =
    Municipio(
        codigoMunicipio ?: "",
        nomeMunicipio ?: "",
        iconeMunicipioUrl,
        corMunicipio ?: "",
        quantidadeDeServicos ?: "",
        slugNomeMunicipio ?: ""
    )
