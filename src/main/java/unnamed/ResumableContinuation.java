/*
 * Continuation frame for an AsyncOwner routine: on resume it stores the result, sets the sign bit
 * of label and reenters AsyncOwner.proceed with itself.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImplBase {

    public Object result;
    public int label;
    public final AsyncOwner owner;

    public ResumableContinuation(AsyncOwner owner, ContinuationImplBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AsyncOwner.proceed(this.owner, this);
    }
}
