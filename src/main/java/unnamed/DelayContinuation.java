/*
 * Resumption frame for DelayHelper.delay: on resume it records the result, sets the sign bit of
 * label and calls delay again with itself as the continuation.
 */
package unnamed;

public final class DelayContinuation extends ContinuationImpl2 {
    public DelaySource source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DelayHelper.delay(0L, null, this);
    }

    public DelayContinuation(SuspendContinuation continuation) {
        super(continuation);
    }
}
