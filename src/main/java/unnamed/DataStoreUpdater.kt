/*
 * Applies a caller's update block to the held value under a lock, refusing once initialization is
 * flagged complete, and writes the result only when it changed.
 */
package unnamed

class DataStoreUpdater (val dataStore: UpdateLock, val initializer: BooleanHolder, val transform: ValueHolder, val updates: DataWriter) {
    suspend fun updateData(block: ComposeFunction2Block): Any? {
        val lock = dataStore as UpdateLockImpl
        lock.lock()
        try {
            if (initializer.value) throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            val newData = block.invoke(transform.value)
            // Only writes when the block produced a different value
            if (newData != transform.value) {
                updates.write(newData, false)
                transform.value = newData
            }
            return transform.value
        } finally {
            // Runs even if the block or the write throws, so the lock is never left held.
            lock.unlock(null)
        }
    }
}
