package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that wraps each value in a [Payload] tagged with [limit],
 * submits it to [upstream] and then yields.
 */
class DelayedFlowCollector(
    @JvmField val upstream: Gate,
    @JvmField val limit: Int
) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Every payload carries the same limit, fixed when the collector was built.
            val localPayload = Payload(
                sizeOnly = limit,
                newOnes = value
            )

            upstream.submit(localPayload);
            // Yielding only after submit means each value is already handed to upstream before
            // other coroutines run.
            yieldTurn()
        }
    }
