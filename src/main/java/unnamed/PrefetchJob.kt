/*
 * Index 0 calls prefetch on the hover view's primary member, and any other index calls fetch on
 * its secondary.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PrefetchJob(val index: Int, val owner: PrefetchOwner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> owner.hoverView.primary.prefetch()
            else -> owner.hoverView.secondary.fetch()
        }
    }
}
