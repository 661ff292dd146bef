/*
 * Maps the Receita Federal individual DTO to the domain IndividuoValidado, turning each null field
 * into an empty string so the domain object carries no nulls.
 */
@file:JvmName("ReceitaFederalMappersKt")

package br.gov.ba.data.receitafederal.mappers

import br.gov.ba.data.receitafederal.dto.IndividuoValidadoReceitaFederalDTO

import unnamed.IndividuoValidado

fun IndividuoValidadoReceitaFederalDTO.toDomain(): IndividuoValidado {
    return IndividuoValidado(
        nomeCompleto = this.nomeCompleto ?: "",
        nomeSocial = this.nomeSocial ?: "",
        dataNascimento = this.dataNascimento ?: "",
        cpf = this.cpf ?: ""
    )
}
