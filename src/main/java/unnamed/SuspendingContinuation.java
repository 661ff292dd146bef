/*
 * A continuation frame for a suspending method of SuspendingState. It keeps the resumed result and
 * saved locals such as collector and lastState between suspensions.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public final SuspendingState owner;
    public Object result;
    public int resultFlags;
    public SuspendingCollector collector;
    public SuspendingState lastState;

    public SuspendingContinuation(SuspendingState owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of resultFlags marks the frame as resumed, so
        // SuspendingState.resume continues from the saved state instead of starting afresh.
        this.resultFlags |= Integer.MIN_VALUE;
        return SuspendingState.resume(this.owner, this);
    }
}
