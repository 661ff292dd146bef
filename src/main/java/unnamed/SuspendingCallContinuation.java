/*
 * Resumable frame for SuspendingCall.call. When resumed, it saves the outcome, sets the high bit
 * of state and calls call again with itself. A COROUTINE_SUSPENDED marker is passed back unchanged
 * so that the caller keeps waiting. Any other value is wrapped in a CallResult.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationImpl2 {
    public Object result;
    public int state;
    public final SuspendingCall call;

    public SuspendingCallContinuation(SuspendingCall suspendingCall, ContinuationImpl2 completion) {
        super(completion);
        this.call = suspendingCall;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flag this frame as being resumed
        this.state |= Integer.MIN_VALUE;
        Object value = this.call.call(null, this);
        if (value == CoroutineState.COROUTINE_SUSPENDED) {
            return value;
        }
        return new CallResult(value);
    }
}
