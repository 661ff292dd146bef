/*
 * Holds a share screen's state, which starts idle, and sets its feedback to a success value built
 * from an action response; events are exposed for the UI to collect.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ShareViewModel(
    private val args: AcaoBotaoDialogFactory,
    private val host: ShareResultHost,
) : ViewModel(), ShareActions {
    private val _state = MutableStateFlow(ShareState(LoadState.Idle, false))
    val state = _state.asStateFlow()

    private val _events = MutableSharedFlow<Unit>()
    val events = _events.asSharedFlow()

    suspend fun launchAction(
        action: ApiResponse,
    ) {
        // MutableStateFlow.update retries on conflicting writes, so updating from the IO
        // dispatcher stays consistent.
        withContext(Dispatchers.IO) {
            _state.update { s ->
                s.copy(feedbackUi = toSuccessFeedback(action))
            }
        }
    }
}
