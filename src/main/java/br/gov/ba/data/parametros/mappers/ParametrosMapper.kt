/*
 * Maps the parameters payload to domain values, filling in defaults.
 */
package br.gov.ba.data.parametros.mappers

import br.gov.ba.data.parametros.dto.ParametrosDTO
import unnamed.Parametros

/**
 * An absent or unparseable interval, e.g. "abc", becomes 0L, and null tipoEnvio entries are
 * dropped.
 */
fun ParametrosDTO.toDomain(): Parametros = Parametros(
    intervaloAtualizacaoFilaAtendimento?.toLongOrNull() ?: 0L,
    tiposEnvio?.mapNotNull { it?.toDomain() } ?: emptyList(),
)
