/*
 * Converts step DTOs into domain steps, turning null texts into empty strings so that each domain
 * field receives a non-null value.
 */
package br.gov.ba.data.etapaocorrencia.mappers

import br.gov.ba.data.etapaocorrencia.dto.EtapaOcorrenciaDTO
import br.gov.ba.domain.etapaocorrencia.EtapaOcorrencia

fun EtapaOcorrenciaDTO.toDomain(): EtapaOcorrencia = EtapaOcorrencia(
    dataEtapa = dataEtapa.orEmpty(),
    nomeEtapa = nomeEtapa.orEmpty(),
    descricaoEtapa = descricaoEtapa.orEmpty(),
    isUltimaEtapa = ultimaEtapa == true,
    isMicroOcorrencia = microOcorrencia == true
)

fun List<EtapaOcorrenciaDTO>.toDomain(): List<EtapaOcorrencia> =
    this.map { it.toDomain() }
