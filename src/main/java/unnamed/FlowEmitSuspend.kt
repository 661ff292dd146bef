/*
 * Invoking an instance calls the reporter's report method, and both variant branches make that
 * same call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowEmitSuspend(
    private val emitter: StatusReporter,
    private val variant: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> emitter.report()
            else -> emitter.report()
        }
    }
}
