/*
 * Posts form data to a URI, after adding any related-service link, and turns the response into UI
 * state. A loading marker is set first. It is then replaced by one of three outcomes: a message
 * whose action navigates to the service, a new list of views, or a handled failure.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApiResponse
import unnamed.IdleState
import unnamed.LoadingState
import unnamed.MessageState
import unnamed.RespBuilderView
import unnamed.handleFailure
import unnamed.toUiModel

fun RespBuilderViewModel.executarRespBuilderPost(
    uri: String,
    formData: HashMap<String, String>
) {
    viewModelScope.launch {
        // Limpar mensagens anteriores e indicar loading
        _uiState.update { currentState ->
            currentState.copy(
                failure = LoadingState
            )
        }
        // The value returned here, not formData itself, is what gets posted.
        val optionalServicoRelacionado = aplicarVinculoServicoRelacionado(formData)
        val result = respBuilderPostUseCase(uri, optionalServicoRelacionado)
        result.onSuccess { apiResponse ->
            _uiState.update { currentState ->
                currentState.copy(
                    failure = IdleState
                )
            }
            // The response type is checked at runtime; a value that is neither an ApiResponse nor
            // a List leaves only the idle state set above.
            when (apiResponse) {
                is ApiResponse -> {
                    _uiState.update { currentState ->
                        currentState.copy(
                            failure = MessageState(apiResponse.message) { navegarServico() }
                        )
                    }
                }
                is List<*> -> {
                    _uiState.update { currentState ->
                        val views = (apiResponse as List<RespBuilderView>).map { it.toUiModel() }
                        val hasSignatureAction = views.any { it.requiresGovBrSignature() }
                        if (hasSignatureAction) {
                            solicitarConfirmacaoCodigoAssinaturaGovBr()
                        }
                        currentState.copy(
                            respBuilderViews = views
                        )
                    }
                    // Reads the views just stored, so it sees the list set by the update above.
                    finalizarServicoRelacionadoSeAplicavel(_uiState.value.respBuilderViews)
                }
            }
        }
        result.onFailure { error ->
            // Emitir erro para UI
            _uiState.update { currentState ->
                currentState.copy(
                    failure = error.handleFailure()
                )
            }
        }
    }
}
