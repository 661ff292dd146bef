/*
 * Holds the form screen's state in one StateFlow and fills its option and time-slot lists from
 * loaders, starting an initial load on the IO dispatcher at creation. Each load sets a loading
 * status, then either copies item labels into the state and calls the caller's callback, or turns
 * the failure into an error status. The message confirm and dismiss handlers all reset the status
 * to idle.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel do formulário. Mantém o estado da tela e carrega as listas de opções e de horários.
 *
 * @property parentId ID do registro pai
 * @property uiState Estado da UI gerenciado
 */
class FormViewModel2(
    val userId: Long?,
    val parentId: Long?,
    editMode: Boolean,
    title: String,
    val repository: DelayProvider,
    val validator: DetailRepository,
    val dateFormatter: OptionsLoader,
    val mapper: TimeSlotsLoader,
    val navigator: UpdateApi,
    val resources: ResourceProvider,
    val logger: AppLogger,
    val lastSyncDate: SyncDateProvider,
    val analytics: AnalyticsTracker,
    val reasonsLoader: ReasonsProvider,
    val servicesLoader: ServicesProvider
) : ViewModel() {

    val title: String = title

    /**
     * Starts idle, with parentId and editMode from the constructor and every other field null,
     * false or empty.
     */
    val uiState = MutableStateFlow(
        FormUiState(parentId, IdleStatus, null, false, null, emptyList(), false, false, null, emptyList(), null, emptyList(), null, emptyList(), null, null, null, null, editMode, false)
    )

    /**
     * @property uiStateFlow Fluxo do estado da UI
     */
    val uiStateFlow: StateFlow<FormUiState> = uiState.asStateFlow()
    /**
     * These shared flows have no replay or buffer, so an emission is dropped if nobody is
     * collecting at that moment.
     */
    val successMessageState = MutableSharedFlow<Unit>()
    val successMessageFlow: SharedFlow<Unit> = successMessageState.asSharedFlow()
    val errorMessageState = MutableSharedFlow<Unit>()
    val errorMessageFlow: SharedFlow<Unit> = errorMessageState.asSharedFlow()
    val confirmState = MutableSharedFlow<Unit>()
    val confirmFlow: SharedFlow<Unit> = confirmState.asSharedFlow()
    val dismissState = MutableSharedFlow<Unit>()
    val dismissFlow: SharedFlow<Unit> = dismissState.asSharedFlow()
    val loadingState = MutableSharedFlow<Unit>()
    val loadingFlow: SharedFlow<Unit> = loadingState.asSharedFlow()
    val navigationState = MutableSharedFlow<Unit>()
    val navigationFlow: SharedFlow<Unit> = navigationState.asSharedFlow()
    val refreshState = MutableSharedFlow<Unit>()
    val refreshFlow: SharedFlow<Unit> = refreshState.asSharedFlow()

    init {
        // Launched in viewModelScope, so the initial load is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO, block = InitialLoadAction(this, null))
    }

    /**
     * Carrega as opções do item selecionado; uma lista vazia vira mensagem de erro.
     */
    suspend fun loadDataAndApply(onLoaded: LoadedCallback) {
        // Without a selected option nothing happens: no loading status is set and onLoaded is not
        // called.
        val option = uiState.value.selectedOption ?: return
        uiState.update { it.copy(status = LoadingStatus) }
        // A null selected record is passed as the text "null", since toString is called on the
        // nullable id.
        dateFormatter.load(
            uiState.value.selectedRecord?.id.toString(),
            parentId?.toString() ?: "",
            option.id
        ).onSuccess { list ->
            if (list.isEmpty()) {
                // An empty result is treated as an error, so the option list keeps its previous
                // contents and onLoaded is not called.
                uiState.update { it.copy(status = ErrorStatus(ResourceText(2131886605), null)) }
            } else {
                uiState.update { it.copy(status = IdleStatus, options = list.map { item -> item.label }) }
                // Called only after the state holds the new labels.
                onLoaded.invoke()
            }
        }.onFailure { error ->
            uiState.update { it.copy(status = toErrorStatus(error, null)) }
        }
    }

    /**
     * Carrega os horários para a data selecionada.
     */
    suspend fun loadDataByDate(onLoaded: LoadedCallback) {
        val date = uiState.value.selectedDate ?: return
        uiState.update { it.copy(status = LoadingStatus) }
        mapper.load(
            uiState.value.selectedRecord?.id.toString(),
            parentId?.toString() ?: "",
            uiState.value.selectedOption?.id ?: "",
            formatDate(date)
        ).onSuccess { list ->
            uiState.update { it.copy(status = IdleStatus, timeSlots = list.map { item -> item.label }) }
            // Unlike the options load, an empty slot list still counts as success and calls
            // onLoaded.
            onLoaded.invoke()
        }.onFailure { error ->
            uiState.update { it.copy(status = toErrorStatus(error, null)) }
        }
    }

    fun onClickConfirmarMensagemSucesso() {
        clearMessages()
    }

    fun onClickConfirmarMensagemErro() {
        clearMessages()
    }

    fun onClickDismissMensagemSucesso() {
        clearMessages()
    }

    fun onClickDismissMensagemErro() {
        clearMessages()
    }

    fun resetState() {
        // Only hides the dialog; the status and lists are kept.
        uiState.update { it.copy(showDialog = false) }
    }

    fun clearMessages() {
        uiState.update { it.copy(status = IdleStatus) }
    }

    fun onClickVoltar() {
        // clearMessages runs right after this launch, without waiting for the action to finish.
        viewModelScope.launch(block = FormAction(this, null, 9))
        this.clearMessages()
    }
}
