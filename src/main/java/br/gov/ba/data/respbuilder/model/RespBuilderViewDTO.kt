/*
 * A named view with nullable flags and a non-null list of component DTOs.
 */
package br.gov.ba.data.respbuilder.model

data class RespBuilderViewDTO(
    val nome: String?,
    val compartilhar: Boolean?,
    val manterHistorico: Boolean?,
    val telaFinalServicoRelacionado: Boolean?,
    val componentes: List<RespBuilderComponentDTO>,
)
