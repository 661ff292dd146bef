/*
 * Converts the DTO to the domain Endereco and replaces each null field with an empty string.
 */
package br.gov.ba.data.endereco.mappers

import br.gov.ba.data.endereco.dto.EnderecoDTO

import unnamed.Endereco

fun EnderecoDTO.toDomain() = Endereco(
    uf = uf.orEmpty(),
    logradouro = logradouro.orEmpty(),
    bairro = bairro.orEmpty(),
    localidade = localidade.orEmpty(),
    cep = cep.orEmpty()
)
