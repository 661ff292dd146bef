/*
 * Sends a held pending item, wrapped as success or failure per the flag, then clears it.
 */
package unnamed

class PendingResultDispatch(
    private val holder: ValueHolder<PendingItem?>,
    private val kutils: PendingResultSink?,
    private val gson: Boolean,
) {
    suspend fun dispatch() {
        holder.value?.let { item ->
            val message = if (gson) SuccessRequest(
                item
            )
            else FailureRequest(
                item
            )
            kutils?.send(message)
            // Cleared even when no sink exists.
            holder.value = null
        }
    }
}
