/*
 * Runs one of several view-model actions as a suspend lambda, with caseIndex choosing which. Most
 * cases rewrite _uiState through update or emit events to view-model flows. Several cases read the
 * state back after their own updates, so each later step sees the earlier writes. The final branch
 * fetches settings and, on success, reapplies the selected action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ViewModelLambda(private val viewModel: LoanViewModel, private val caseIndex: Int) :
    suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Emits to the tracker first, then marks the network offline with status
                // SyncMessages before checkPending runs.
                viewModel.tracker.emitter.emit(Unit)
                viewModel._uiState.update {
                    it.copy(
                        status =
                        SyncMessages,
                        isNetworkOnline = false
                    )
                }
                viewModel.checkPending()
            }

            1 -> {
                viewModel.navigationEvents.emit(NavigationEvent)
            }

            2 -> {
                // collect suspends this call for as long as setupFlow keeps emitting, and each
                // value goes to LoanCollector with mode 4.
                viewModel.tracker.setupFlow.collect(LoanCollector(viewModel, 4))
            }

            3 -> {
                viewModel._uiState.update {
                    it.copy(
                        isCachedDataDisplayed = false
                    )
                }
                // The cached flag is cleared 300 ms before the loan details are cleared and the
                // summary is set to null.
                delay(300)

                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        loan = currentState.loan?.let { loan ->
                            loan.copy(details = loan.details.cleared(), summary = null)
                        }
                    )
                }

                // Snapshot taken after clearing; every select below builds on the details
                // produced by the previous one.
                val shownLoan = viewModel._uiState.value.loan

                if (shownLoan != null) {
                    var selectedDetails = shownLoan.details
                    // Re-applies the selection of every action to the refreshed details
                    viewModel._uiState.value.loan?.details?.actions?.forEachIndexed { index, _ ->
                        val details = selectedDetails.select(index, false)
                        selectedDetails = details
                        viewModel._uiState.update { state ->
                            state.copy(loan = shownLoan.withDetails(details).copy(details = details, summary = null))
                        }
                    }
                }
                // Runs whether or not a loan was present.
                viewModel._uiState.update { it.copy(refreshMessagesFirstTime = false) }
            }

            4 -> {
                viewModel.loadDetails()
            }

            5 -> {
                val loan = viewModel._uiState.value.loan
                // Without a loan, no SessionRequest is emitted.
                if (loan != null) {
                    viewModel.errorEvents.emit(SessionRequest(loan.id))
                }
            }

            6 -> {
                val asset: AssetData = viewModel._uiState.value.asset
                asset.refresh(null)
            }

            7 -> {
                viewModel._uiState.update { it.copy(status = ComposeFunction2) }
                viewModel.loadItems()
            }

            8 -> {
                viewModel.sideEffects.emit(SideEffectEvent)
            }

            else -> {
                val result =
                    viewModel.settings.fetch(
                        viewModel._uiState.value.accountId,
                        viewModel.uiStateReadOnly.value.loan?.details?.numero?.toLong() ?: 0L
                    )

                // On success, the loan's details are rebuilt from data.contract, completedMessages
                // is cleared and the summary is replaced, while a null loan stays null.
                result.onSuccess { data ->
                    viewModel._uiState.update { state ->
                        state.copy(
                            status = SyncMessages,
                            loan = state.loan?.copy(
                                details = mapDetails(data.contract),
                                completedMessages = null,
                                summary = data.summary
                            )
                        )
                    }

                    // The selected action is handled again only if selectedIndex is set and still
                    // within the refreshed actions, since getOrNull yields null otherwise.
                    viewModel.uiStateReadOnly.value.selectedIndex
                        ?.let { index ->
                            viewModel.uiStateReadOnly.value.loan
                                ?.details
                                ?.actions
                                ?.getOrNull(index)
                                ?.let {
                                    viewModel.handleAction(it)
                                }
                        }
                }.onFailure { error ->
                    viewModel._uiState.update { state ->
                        state.copy(status = error.toErrorEvent())
                    }
                }
            }
        }
    }
}
