/*
 * Submits a dynamic form to a URL and folds the outcome into the view model's UI state. It marks
 * the screen as loading, posts the fields through the post use case after
 * aplicarVinculoServicoRelacionado adjusts them, and then either appends the returned views inline
 * (asynchronous mode) or hands them to navegarProximaTela. The shared _uiState holds the screen
 * state, the list of views, the index where inline views begin, and a pending GPS-tracked action
 * with its start timestamp. A successful GPS-tracked call or any failure clears that pair. The
 * inline start index recorded on append is what lets the next asynchronous call strip those views
 * again.
 */
package br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel

import androidx.lifecycle.viewModelScope
import br.gov.ba.commons.exceptions.BusinessException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun RespBuilderViewModel.redirecionar(
    url: String,
    fields: HashMap<String, String>,
    assincrona: Boolean,
) {
    // All work runs in viewModelScope, so it is cancelled with the view model and the caller
    // returns immediately.
    viewModelScope.launch {
        // In asynchronous mode the views appended inline by the previous request are discarded
        _uiState.update { currentState ->
            currentState.copy(
                screenState = ScreenState.Loading,
                respBuilderViews =
                    if (assincrona && currentState.inlineViewsStartIndex >= 0) {
                        // A negative index means no inline views are present. For example, with 5
                        // views and an index of 3, only the first 3 are kept.
                        currentState.respBuilderViews.take(currentState.inlineViewsStartIndex)
                    } else {
                        currentState.respBuilderViews
                    },
                inlineViewsStartIndex = -1,
            )
        }
        
        // The fields pass through aplicarVinculoServicoRelacionado before posting, so the server
        // receives the adjusted map rather than the raw one.
        respBuilderPostUseCase.executar(url, aplicarVinculoServicoRelacionado(fields))
            .onSuccess { result ->
                _uiState.update { currentState ->
                    currentState.copy(
                        screenState = ScreenState.Success,
                    )
                }
                
                // The state is read again after the Success update, so this sees the latest GPS
                // flag.
                if (_uiState.value.acaoRastreadaGPS) {
                    // The timestamp is captured before the state below is cleared. The launched
                    // coroutine may run after that reset and would otherwise see an empty string.
                    val dataHoraInicioSolicitacao = _uiState.value.dataHoraInicioSolicitacao
                    viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            inicioSolicitacaoBloco(viewModelScope, dataHoraInicioSolicitacao)
                        }
                    }
                    // This reset runs without waiting for the launched block, so the GPS flag is
                    // consumed only once per successful call.
                    _uiState.update { currentState ->
                        currentState.copy(
                            acaoRastreadaGPS = false,
                            dataHoraInicioSolicitacao = "",
                        )
                    }
                }
                
                // Only ApiResponse and List results are handled. Any other type leaves the screen
                // in Success.
                when (result) {
                    is ApiResponse -> {
                        // An ApiResponse here means the server replied with a message instead of
                        // views. It replaces the just-set Success with an error whose callback
                        // returns to the service.
                        _uiState.update { currentState ->
                            currentState.copy(
                                screenState = MensagemErro(result.message, { navegarServico() }, 2),
                            )
                        }
                    }
                    is List<*> -> {
                        // Each element must be a RespBuilderView to be converted by
                        // toContactModel.
                        val respBuilderModels = result.map { toContactModel(it as RespBuilderView) }

                        if (assincrona) {
                            // New views are appended inline; remember where they start
                            _uiState.update { currentState ->
                                currentState.copy(
                                    respBuilderViews = currentState.respBuilderViews + respBuilderModels,
                                    inlineViewsStartIndex = currentState.respBuilderViews.size,
                                )
                            }
                        } else {
                            // In synchronous mode, the views are not stored here; navigation
                            // receives them together with the original url and fields.
                            navegarProximaTela(url, fields, respBuilderModels)
                        }
                    }
                }
            }
            .onFailure { error ->
                _uiState.update { currentState ->
                    currentState.copy(
                        screenState =
                            if (error is BusinessException.GenericException) {
                                // Only GenericException errors get a callback that returns to the
                                // service. Other errors get a null callback.
                                error.toErrorState(callbackAction = { navegarServico() })
                            } else {
                                error.toErrorState(callbackAction = null)
                            },
                        acaoRastreadaGPS = false,
                        dataHoraInicioSolicitacao = "",
                    )
                }
            }
    }
}
