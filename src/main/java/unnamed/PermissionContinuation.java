/*
 * Resumption frame for a suspending SuspendableTask.run call. On resume it records the result,
 * sets the top bit of label and calls run again with itself.
 */
package unnamed;

public final class PermissionContinuation extends ContinuationImpl {
    public final SuspendableTask task;
    public Object result;
    public int label;

    public PermissionContinuation(SuspendableTask task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks this frame as resuming, following Kotlin's coroutine label convention.
        this.label |= Integer.MIN_VALUE;
        Object run = this.task.run(null, null, this);
        // A suspended marker passes up as is; any other value is wrapped in a Result.
        if (run == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return run;
        }
        return new Result(run);
    }
}
