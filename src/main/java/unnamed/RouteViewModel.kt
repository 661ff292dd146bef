/*
 * Drives a profile screen: it loads a profile on creation, saves an edited item and publishes the
 * results through a single UiState flow. Each operation first sets feedbackUi to Loading or
 * Submitting. When the call's Result arrives, feedbackUi becomes an idle, success or error value.
 * Going back is signalled through the events flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RouteViewModel(
    private val repository: SessionUseCase,
    private val source: UpdateApi,
    private val config: RouteConfig,
) : ViewModel(), UiActions {

    private val _uiState = MutableStateFlow(UiState(LoadState.Idle, null, false, false, null, null))
    val uiState = _uiState.asStateFlow()

    private val _events = MutableSharedFlow<Unit>()
    val events = _events.asSharedFlow()

    private val _sideEffects = MutableSharedFlow<Unit>()
    val sideEffects = _sideEffects.asSharedFlow()

    init {
        // The first load starts as soon as the model is built, and it runs in viewModelScope, so
        // it is cancelled when the model is cleared.
        viewModelScope.launch {
            loadProfile()
        }
    }

    suspend fun saveItem(item: ProfileItem) {
        _uiState.update { it.copy(feedbackUi = LoadState.Submitting, isDialogOpen = false) }
        // The edited value held in state is sent with the request; if nothing was edited, an empty
        // string is sent.
        source(ProfileItemRequest(item.nome, item.valor), _uiState.value.editedValue ?: "")
            .onSuccess { response ->
                _uiState.update { state ->
                    val feedback = toSuccessFeedback(response)
                    val profile = state.profile
                    state.copy(
                        feedbackUi = feedback,
                        profile = if (profile != null) {
                            // Replace the selected item with its edited value
                            val items = uiState.value.profile?.items
                            val updated = if (items != null) {
                                val list = ArrayList(items)
                                val selected = _uiState.value.selectedItem
                                // remove drops the first item equal to the selection, and the
                                // edited copy is appended, so it moves to the end: [A, B, C] with
                                // B selected and edited to x becomes [A, C, item named like B with
                                // value x].
                                list.remove(selected)
                                list.add(
                                    ProfileItem(
                                        _uiState.value.selectedItem?.nome ?: "",
                                        _uiState.value.editedValue ?: "",
                                    )
                                )
                                list.toList()
                            } else {
                                // If there is a profile but no item list, the profile's items
                                // become empty.
                                emptyList()
                            }
                            profile.copy(items = updated)
                        } else {
                            null
                        }
                    )
                }
            }
            .onFailure { e ->
                _uiState.update { it.copy(feedbackUi = toErrorFeedback(e, null)) }
            }
    }

    suspend fun loadProfile() {
        _uiState.update { it.copy(feedbackUi = LoadState.Loading) }
        repository()
            .onSuccess { response ->
                _uiState.update { it.copy(feedbackUi = LoadState.Idle, profile = toProfile(response)) }
            }
            .onFailure { e ->
                _uiState.update { it.copy(feedbackUi = toLoadErrorFeedback(e)) }
            }
    }

    fun dismissFeedback() {
        _uiState.update { it.copy(feedbackUi = LoadState.Idle) }
    }

    fun onClickVoltar() {
        viewModelScope.launch {
            // The emit runs in its own coroutine, so the feedback reset below happens at once
            // rather than after the event is delivered.
            _events.emit(Unit)
        }
        _uiState.update { it.copy(feedbackUi = LoadState.Idle) }
    }
}
