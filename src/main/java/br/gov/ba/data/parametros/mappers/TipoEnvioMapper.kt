/*
 * Maps a delivery type, replacing a missing key or label with an empty string.
 */
package br.gov.ba.data.parametros.mappers

import br.gov.ba.data.parametros.dto.TipoEnvioDTO
import unnamed.TipoEnvio

fun TipoEnvioDTO.toDomain() = TipoEnvio(chave ?: "", descricao ?: "")
