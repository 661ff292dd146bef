/*
 * Nullable carrier for one occurrence step as received, before it is mapped to the domain.
 */
package br.gov.ba.data.etapaocorrencia.dto

data class EtapaOcorrenciaDTO (
    val dataEtapa: String?,
    val nomeEtapa: String?,
    val descricaoEtapa: String?,
    val ultimaEtapa: Boolean?,
    val microOcorrencia: Boolean?
)
