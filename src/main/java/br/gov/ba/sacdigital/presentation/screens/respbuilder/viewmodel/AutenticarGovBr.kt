/*
 * Runs the gov.br authentication use case with the return URL and maps its Result onto the UI
 * state. On success it clears the failure and marks the user authenticated. On failure it shows a
 * handled error whose callback clears that error and navigates home.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.IdleState
import unnamed.handleFailure

fun RespBuilderViewModel.autenticarGovBr(urlRetornoGovBr: String) {
    viewModelScope.launch {
        val result = autenticarGovBrUseCase(urlRetornoGovBr)
        result.onSuccess {
            _uiState.update { currentState ->
                currentState.copy(
                    failure = IdleState
                )
            }
            viewModelScope.launch {
                setGovBrAuthenticatedState()
            }
        }
        result.onFailure { error ->
            _uiState.update { currentState ->
                currentState.copy(
                    failure = error.handleFailure { clearUiState() }
                )
            }
        }
    }
}

/**
 * Callback given to handleFailure: it resets the failure to idle, then sends the home navigation
 * side effect.
 */
private fun RespBuilderViewModel.clearUiState() {
    _uiState.update { currentState ->
        currentState.copy(
            failure = IdleState
        )
    }
    viewModelScope.launch {
        navigateHomeAfterAuth()
    }
}
