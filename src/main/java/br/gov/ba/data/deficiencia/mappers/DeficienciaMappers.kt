/*
 * Converts between Deficiencia domain objects and their nullable DTOs, filling missing fields with
 * defaults.
 */
package br.gov.ba.data.deficiencia.mappers

import br.gov.ba.data.deficiencia.dto.DeficienciaDTO
import br.gov.ba.data.deficiencia.dto.DeficienciasDTO
import unnamed.Deficiencia

fun Deficiencia.toDTO(): DeficienciaDTO {
    return DeficienciaDTO(
        codigo = this.codigo,
        descricao = this.descricao
    )
}

/**
 * A null codigo becomes 0 and a null descricao becomes an empty string.
 */
fun DeficienciaDTO.toDomain(): Deficiencia {
    return Deficiencia(
        codigo = this.codigo ?: 0,
        descricao = this.descricao ?: ""
    )
}

/**
 * Missing data or missing items yields an empty list rather than null.
 */
fun DeficienciasDTO.toDomain(): List<Deficiencia> {
    return this
        .data
        ?.items
        ?.mapNotNull { it?.toDomain() }
        .orEmpty()
}
