/*
 * Finishes a related service by passing the service code unchanged to its use case.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

internal suspend fun RespBuilderViewModel.finalizarServicoRelacionadoSeAplicavelAction(codigoServico: Long) {
    finalizarServicoRelacionadoUseCase(codigoServico)
}
