package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * A flow collector that searches for the first element that matches a predicate.
 * If found, it sets the result reference and throws AbortFlowException to stop
 * further collection.
 *
 * @property predicate The predicate function used to test each element
 * @property result Mutable reference to store the matching element
 */
class FirstMatchCollector(
    val predicate: Function2Lambda, val result: ValueHolder, val index: Int): FlowCollector<Any?> {

    /**
     * Checks each emitted value against the predicate.
     * If a match is found, stores the value in [result] and aborts collection.
     *
     * @param value The current element being collected
     * @throws AbortFlowException when a matching element is found
     */
    override suspend fun emit(value: Any?) {
        // A predicate result that is not a Boolean throws ClassCastException.
        if (predicate.invoke(value) as Boolean) {
            // Stored before throwing, so the match is already in place when the abort is caught.
            result.value = value
            // Passing this as owner ties the abort to this collector.
            throw AbortFlowException(this)
        }
    }
}
