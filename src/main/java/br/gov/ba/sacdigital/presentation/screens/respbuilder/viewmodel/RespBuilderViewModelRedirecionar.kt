/*
 * Starts emergency tracking by calling iniciarRastreamentoEmergencia on the action side effect
 * with the request's start date-time string.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.iniciarRastreamentoEmergencia

internal suspend fun RespBuilderViewModel.redirecionarRastreamentoAction(dataHoraInicioSolicitacao: String) {
    this._actionSideEffect.iniciarRastreamentoEmergencia(dataHoraInicioSolicitacao)
}
