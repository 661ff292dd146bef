/*
 * Maps an index to one call on the page view model. Indices 2, 4 and 7 all call loadDetails, and
 * 3, 5 and 6 emit fixed navigation or message events. Any other index, negative or above 7, calls
 * loadPage.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowEmitJob(val index: Int, val owner: PageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> owner.loadCategories()
            1 -> owner.loadItems()
            2 -> owner.loadDetails()
            3 -> owner.navigationFlow.emit(ItemsNavigation)
            4 -> owner.loadDetails()
            5 -> owner.navigationFlow.emit(DetailsNavigation)
            6 -> owner.messageFlow.emit(MessageEvent)
            7 -> owner.loadDetails()
            else -> owner.loadPage()
        }
    }
}
