/*
 * Moves preferences between the owner's source, shared state and sink, and asks for a refresh
 * through the owner's event flow; the class keeps no state of its own.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ItemListSync(
    private val owner: ItemListSyncOwner,
) {
    suspend fun loadData() {
        owner.state.update { s ->
            s.copy(feedbackUi = LoadState.Loading)
        }

        // On failure the previous preference list stays in state and only feedbackUi changes to an
        // error.
        owner.source.load().fold(
            onSuccess = { response ->
                owner.state.update { s ->
                    s.copy(
                        feedbackUi = LoadState.Idle,
                        preferencias = response.map { p ->
                            PreferenciaUi(p.key, p.value)
                        }
                    )
                }

            },
            onFailure = { t ->
                owner.state.update { s ->
                    s.copy(
                        feedbackUi = toErrorFeedback(t, null)
                    )
                }
            }

        )
    }

    suspend fun onLoadData() {
        owner.events.emit(ItemListSyncEvent.Refresh)
    }

    suspend fun onRequestLoadData() {
        owner.sink.accept(owner.state.value.preferencias.map {
            Preferencia(it.key, it.value)
        })
    }

}
