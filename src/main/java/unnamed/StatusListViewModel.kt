/*
 * Holds one screen's state in a single MutableStateFlow, exposed read-only, with shared flows for
 * snackbar text and one-off events. The suspend loaders each call an injected loader that returns
 * a Result and copy the outcome into the state. loadDetail must run first, because loadItems,
 * refreshClock and emitSelection all read the detail it stores. handleStatus either emits a
 * ConfirmEvent or falls through to emitSelection, which emits a ScheduleEvent. The ScreenActions
 * handlers reset the message slot to Idle or navigate back through the callback.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StatusListViewModel(
    private val searchQuery: String,
    private val repository: ExamRepository,
    private val itemLoader: ItemLoader,
    private val detailLoader: DetailLoader,
    private val cacheStore: CacheStore,
    private val delayProvider: DelayProvider,
    private val clock: Clock,
    private val summaryLoader: SummaryLoader,
    private val statusChecker: StatusChecker,
    private val preferences: Preferences,
    private val navigator: ListCallback,
    private val analytics: Analytics,
    private val detailRepository: DetailRepository,
    private val errorReporter: ErrorReporter,
    private val configProvider: ConfigProvider,
) : ViewModel(), ScreenActions {

    /**
     * The screen starts in InitialLoading on the EmAndamento tab with nothing selected. The two
     * three-entry maps give every ScheduleStatus a starting value of 1 and a ScrollPosition(0, 0).
     */
    private val uiState = MutableStateFlow(
        AgendamentoState(
            InitialLoading,
            ScheduleStatus.EmAndamento,
            emptyMap(),
            mapOf(
                ScheduleStatus.EmAndamento to 1,
                ScheduleStatus.Concluidos to 1,
                ScheduleStatus.Todos to 1
            ),
            mapOf(
                ScheduleStatus.EmAndamento to ScrollPosition(0, 0),
                ScheduleStatus.Concluidos to ScrollPosition(0, 0),
                ScheduleStatus.Todos to ScrollPosition(0, 0)
            ),
            null,
            emptyList(),
            emptyList(),
            FilterState(false, NoFilter, NoFilter, NoFilter, NoFilter, {}, {}),
            null,
            null,
            false,
            false,
            "",
            null
        )
    )

    /**
     * This is the read-only view for the UI. Every write goes through uiState.update, so
     * concurrent updates are applied atomically.
     */
    val UiStateSource = uiState.asStateFlow()

    private val mutableSnackbarFlow = MutableSharedFlow<String>()
    val snackbarFlowWrapper = mutableSnackbarFlow.asSharedFlow()

    private val mutableDetailFlow = MutableSharedFlow<Any>()
    val detailFlowWrapper = mutableDetailFlow.asSharedFlow()

    private val mutableEventFlow = MutableSharedFlow<Any>()
    val eventFlowWrapper = mutableEventFlow.asSharedFlow()

    /**
     * Without a detail, this sets an error message and never calls the loader. On success, each
     * loaded item is destructured by its first five components into a LoadingState. On failure,
     * the message comes from errorMessageOf.
     */
    suspend fun loadItems() {
        val state = uiState.value
        val detail = state.detail ?: run {
            uiState.update { it.copy(message = ErrorMessage(ResourceText(2131886297))) }
            return
        }
        val result = itemLoader.load(detail.title)
        result.onSuccess { items ->
            uiState.update { current ->
                current.copy(items = items.map { (code, title, date, time, status) ->
                    LoadingState(code, title, date, time, status)
                })
            }
        }
        result.exceptionOrNull()?.let { error ->
            uiState.update { it.copy(message = errorMessageOf(error)) }
        }
    }

    /**
     * Only success writes the header. A failed load leaves the previous header and the message
     * untouched.
     */
    suspend fun loadHeader() {
        val result = summaryLoader.load()
        result.onSuccess { summary ->
            uiState.update { it.copy(header = summary.text) }
        }
    }

    suspend fun loadDetail() {
        val state = uiState.value
        val detail = state.detail
        // Without a loaded detail, the id passed to the screen is used instead
        val key = if (detail != null) {
            detail.title
        } else {
            // If there is no detail and the query is empty, this returns without loading and
            // without showing any message.
            if (searchQuery.isEmpty()) return
            searchQuery
        }
        val result = detailLoader.load(key)
        // The stored detail replaces the old one, so the next call looks it up by the new detail's
        // title.
        result.onSuccess { loaded ->
            uiState.update { it.copy(detail = toDetail(loaded)) }
        }
        result.exceptionOrNull()?.let { error ->
            uiState.update { it.copy(message = errorMessageOf(error)) }
        }
    }

    /**
     * This returns silently without a detail, and a failed load is ignored.
     */
    suspend fun refreshClock() {
        val state = uiState.value
        val detail = state.detail ?: return
        val result = delayProvider.load(detail.id)
        result.onSuccess { cached ->
            uiState.update { current ->
                val model = toContactModel(cached)
                // This reads the live state rather than current. When the detail or its optionId
                // is null, the null-safe toString yields the text "null", so the fallback below
                // normally applies.
                val optionId = uiState.value.detail?.optionId.toString()
                // Falls back to the model's own option when the detail's option is not listed
                val option = model.options.firstOrNull { it.id == optionId } ?: model.selectedOption
                // The options list is always collapsed after a refresh.
                current.copy(detailInfo = model.copy(showOptions = false, selectedOption = option))
            }
        }
    }

    suspend fun handleStatus() {
        // Loading is shown before the suspend check and is cleared to Idle on success or replaced
        // by a failure message.
        uiState.update { it.copy(message = Loading) }
        val result = statusChecker.check()
        result.onSuccess { status ->
            uiState.update { it.copy(message = Idle) }
            if (status.value == ExpiryLambda.SIM) {
                uiState.update { it.copy(dialog = toDialog(status)) }
                // A missing detailInfo gives id 0, empty name and description, and a date of
                // whatever orZero returns for null.
                val id = uiState.value.detailInfo?.id ?: 0L
                val name = uiState.value.detailInfo?.name ?: ""
                val description = uiState.value.detailInfo?.description ?: ""
                val date = orZero(uiState.value.detailInfo?.let { parseNumber(it.date) })
                mutableEventFlow.emit(ConfirmEvent(id, name, description, date))
            } else {
                // emitSelection sets its own Loading state, so the Idle set above lasts only
                // briefly.
                emitSelection()
            }
        }
        result.exceptionOrNull()?.let { error ->
            uiState.update { it.copy(message = failureMessageOf(error, null)) }
        }
    }

    /**
     * The message becomes InitialLoading before navigation is launched on the IO dispatcher.
     */
    fun showSuccessAndFinish() {
        uiState.update { it.copy(message = InitialLoading) }
        viewModelScope.launch(Dispatchers.IO) {
            navigator.navigateBack()
        }
    }

    fun navigateBack() {
        viewModelScope.launch(Dispatchers.IO) {
            navigator.navigateBack()
        }
    }

    fun clearMessages() {
        uiState.update { it.copy(infoMessage = null) }
    }

    fun showError(message: String) {
        viewModelScope.launch {
            mutableSnackbarFlow.emit(message)
        }
    }

    fun resetFilters() {
        uiState.update { it.copy(filters = it.filters.reset()) }
    }

    /**
     * Each selected entry pairs an expected count with a list. A missing entry or null list shows
     * Loading and navigates back. For example, the pair (3, [a, b]) compares 3 with 2, so it shows
     * Refreshing and navigates back. A null count with a non-null list also counts as a mismatch.
     */
    fun selectTab(index: Int) {
        uiState.update { it.copy(tab = ScheduleStatus.fromIndex(index)) }
        val tabSelection = uiState.value.selected[ScheduleStatus.fromIndex(index)]
        if (tabSelection?.second == null) {
            uiState.update { it.copy(message = Loading) }
            navigateBack()
            return
        }
        val expectedCount = uiState.value.selected[ScheduleStatus.fromIndex(index)]?.first
        val currentCount = uiState.value.selected[ScheduleStatus.fromIndex(index)]?.second?.size
        if (expectedCount != currentCount) {
            uiState.update { it.copy(message = Refreshing) }
            navigateBack()
        }
    }

    suspend fun emitSelection() {
        val detail = UiStateSource.value.detail ?: run {
            uiState.update { it.copy(message = AlertMessage(ResourceText(2131886297), null)) }
            return
        }
        val id = detail.id
        uiState.update { it.copy(message = Loading) }
        val idText = id.toString()
        // Unlike refreshClock, a missing optionId becomes an empty string here.
        val optionText = UiStateSource.value.detail?.optionId?.toString() ?: ""
        val result = detailRepository.load(idText, optionText)
        result.onSuccess { list ->
            uiState.update { it.copy(message = Idle) }
            if (list.isEmpty()) {
                uiState.update { it.copy(message = AlertMessage(ResourceText(2131886558), null)) }
            } else {
                // The detail is read again after the suspending load, because the state may have
                // changed while it ran.
                val current = UiStateSource.value.detail
                if (current == null) {
                    uiState.update { it.copy(message = AlertMessage(ResourceText(2131886297), null)) }
                } else {
                    val currentId = current.id
                    val description = uiState.value.detail?.description
                    val optionId = uiState.value.detail?.optionId ?: 0L
                    mutableEventFlow.emit(ScheduleEvent(description, currentId, optionId))
                }
            }
        }
        result.exceptionOrNull()?.let { error ->
            uiState.update { it.copy(message = failureMessageOf(error, null)) }
        }
    }

    override fun onClickConfirmarMensagemErro() {
        uiState.update { it.copy(message = Idle) }
    }

    /**
     * The success flag decides between finishing the screen and only clearing the message.
     */
    override fun onClickConfirmarMensagemSucesso() {
        val state = uiState.value
        if (state.success) {
            showSuccessAndFinish()
        } else {
            uiState.update { it.copy(message = Idle) }
        }
    }

    override fun onClickDismissMensagemErro() {
        uiState.update { it.copy(message = Idle) }
    }

    override fun onClickDismissMensagemSucesso() {
        val state = uiState.value
        if (state.success) {
            showSuccessAndFinish()
        } else {
            uiState.update { it.copy(message = Idle) }
        }
    }

    override fun onClickVoltar() {
        // Selection, pages and scroll positions are cleared to empty maps, not to the initial
        // per-status defaults.
        uiState.update { it.copy(selected = emptyMap(), pages = emptyMap(), scrollPositions = emptyMap()) }
        viewModelScope.launch {
            navigator.navigateBack()
        }
        // This runs right after the launch, without waiting for navigation to finish.
        uiState.update { it.copy(message = Idle) }
    }
}
