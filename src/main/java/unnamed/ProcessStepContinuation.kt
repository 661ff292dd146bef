/*
 * Runs one of five actions on an ItemListViewModel, picked by stage. Stage 0 loads items from the
 * repository into uiState, and stage 1 delegates to ItemListViewModel.refresh. Stages 2 and 3 emit
 * PrimaryEvent and SecondaryEvent on owner.events, and every other value, negatives included,
 * emits TertiaryEvent.
 */
package unnamed

import java.util.ArrayList

/**
 * Coroutine body that loads the item list or emits an event, chosen by [stage].
 */
class ProcessStepContinuation(
    val owner: ItemListViewModel,
    val stage: Int,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (stage) {
            0 -> {
                val stateFlow = owner.uiState
                val result = owner.repository.fetchItems()
                result.onSuccess { items ->
                    while (true) {
                        val value = stateFlow.value
                        val current = value as ItemListState
                        val size = CollectionHelpers.sizeOrDefault(items, 10)
                        val arrayList = ArrayList<ItemEntry>(size)
                        for (item in items) {
                            val id = item.id
                            val title = item.title
                            val description = item.description
                            val date = TimeConversions.toMillis(item.date)
                            val active = item.active
                            arrayList.add(ItemEntry(id, date, title, description, active))
                        }
                        if (stateFlow.compareAndSet(value, ItemListState.copyWith(current, false, null, arrayList, null, null, 107))) {
                            break
                        }
                    }
                }
                if (result.exceptionOrNull() != null) {
                    while (true) {
                        val value = stateFlow.value
                        val current = value as ItemListState
                        // The error stored is a fixed resource text wrapped in ErrorMessage; the
                        // exception itself is not put into the state.
                        val message = ResourceText(2131886195)
                        if (stateFlow.compareAndSet(value, ItemListState.copyWith(current, false, ErrorMessage(message, null), null, null, null, 115))) {
                            break
                        }
                    }
                }
            }
            1 -> ItemListViewModel.refresh(owner)
            2 -> {
                owner.events.emit(PrimaryEvent.instance)
            }
            3 -> {
                owner.events.emit(SecondaryEvent.instance)
            }
            else -> {
                owner.events.emit(TertiaryEvent.instance)
            }
        }
    }
}
