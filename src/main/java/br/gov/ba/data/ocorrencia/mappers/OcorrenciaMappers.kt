/*
 * Converts occurrence DTOs into domain Ocorrencia objects, filling nullable text with empty
 * strings, flags with false, numeric codes with 0 and a missing posto address with
 * Geolocation.ZERO. The list and pair overloads delegate to the single-item mapper.
 */
package br.gov.ba.data.ocorrencia.mappers

import br.gov.ba.data.acao.mappers.toDomain
import br.gov.ba.data.ocorrencia.dto.OcorrenciaDTO
import br.gov.ba.data.posto.mappers.toDomain
import unnamed.Geolocation
import unnamed.Ocorrencia
import unnamed.parseColor

fun OcorrenciaDTO.toDomain(): Ocorrencia = Ocorrencia(
    id = codOcorrencia.orEmpty(),
    codigo = codigo.orEmpty(),
    data = data.orEmpty(),
    hora = hora.orEmpty(),
    nomeServico = nomeServico.orEmpty(),
    codigoServicoEtapa = codigoServicoEtapa?.toLongOrNull() ?: 0,
    nomeServicoEtapa = nomeServicoEtapa.orEmpty(),
    codigoServico = codigoServico?.toLongOrNull() ?: 0,
    nomePosto = nomePosto.orEmpty(),
    nomeStatus = nomeStatus.orEmpty(),
    cor = cor.parseColor(),
    icone = icone.orEmpty(),
    cidadao = cidadao.orEmpty(),
    microOcorrencia = microOcorrencia ?: false,
    permiteDAE = permiteDAE.orEmpty(),
    acoes = acoes?.toDomain().orEmpty(),
    enderecoPosto = enderecoPosto?.toDomain() ?: Geolocation.ZERO,
    exibirNumeroOcorrencia = exibirNumeroOcorrencia ?: false,
    numeroOcorrencia = numeroOcorrencia.orEmpty()
)

/**
 * Only the list is mapped; the nullable String in first is passed through unchanged.
 */
fun Pair<String?, List<OcorrenciaDTO>>.toDomain() : Pair<String?, List<Ocorrencia>> =
    this.first to this.second.toDomain()

fun List<OcorrenciaDTO>.toDomain() : List<Ocorrencia> = this.map { it.toDomain() }
