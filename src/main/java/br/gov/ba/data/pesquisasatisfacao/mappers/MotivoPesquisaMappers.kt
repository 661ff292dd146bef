/*
 * Converts MotivoPesquisaDTO items, singly or as a list, into ss3 values.
 */
package br.gov.ba.data.pesquisasatisfacao.mappers

import br.gov.ba.data.pesquisasatisfacao.dto.MotivoPesquisaDTO
import unnamed.ss3

fun List<MotivoPesquisaDTO>.toDomain(): List<ss3> = map(MotivoPesquisaDTO::toDomain)

fun MotivoPesquisaDTO.toDomain(): ss3 {
    // orEmpty turns a null field into an empty string, so ss3 never receives null.
    return ss3(this.chave.orEmpty(), this.valor.orEmpty())
}
