/*
 * Resumes DelayedSource.await with this continuation after storing the result and flagging label's
 * sign bit. Any value that is not the suspension marker is wrapped in ResultWrapper.
 */
package unnamed;

public final class DelayedContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final DelayedSource this$0;

    public DelayedContinuation(DelayedSource delayedSource, ContinuationImpl2 completion) {
        super(completion);
        this.this$0 = delayedSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object value = this.this$0.await(0L, this);
        return value == CoroutineState.COROUTINE_SUSPENDED ? value : new ResultWrapper(value);
    }
}
