/*
 * Resumption frame for a suspending Clock.run call. On resume it stores the result, sets the top
 * bit of label and calls run again with itself as the continuation.
 */
package unnamed;

public final class LocationContinuation extends ContinuationImpl {
    public final Clock clock;
    public Object result;
    public int label;

    public LocationContinuation(Clock clock, Continuation continuation) {
        super(continuation);
        this.clock = clock;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit is the resume marker in Kotlin's coroutine convention, which tells the
        // callee this frame is re-entering.
        this.label |= Integer.MIN_VALUE;
        Object run = this.clock.run(null, null, this);
        // A suspended marker passes up unchanged; any other value is wrapped in a Result.
        if (run == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return run;
        }
        return new Result(run);
    }
}
