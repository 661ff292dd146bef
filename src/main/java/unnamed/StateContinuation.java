/*
 * Resumption frame for a suspending StatusChecker.check call. On resume it saves the result, sets
 * the top bit of label and calls check again with itself as the only argument.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl {
    public final StatusChecker checker;
    public Object result;
    public int label;

    public StateContinuation(StatusChecker checker, Continuation continuation) {
        super(continuation);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit marks a resuming frame, following Kotlin's coroutine label convention.
        this.label |= Integer.MIN_VALUE;
        Object check = this.checker.check(this);
        // A suspended marker passes up unchanged; any other value is wrapped in a Result.
        if (check == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return check;
        }
        return new Result(check);
    }
}
