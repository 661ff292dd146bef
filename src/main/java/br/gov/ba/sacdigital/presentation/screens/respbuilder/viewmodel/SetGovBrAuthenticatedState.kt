/*
 * Ends gov.br authentication in one state update: clears the failure, drops the authenticating
 * flag and shows the authorization card.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import kotlinx.coroutines.flow.update
import unnamed.IdleState

fun RespBuilderViewModel.setGovBrAuthenticatedState() {
    _uiState.update { currentState ->
        currentState.copy(
            failure = IdleState,
            autenticandoGovBr = false,
            showAutorizacaoCard = true
        )
    }
}
