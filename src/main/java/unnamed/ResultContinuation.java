/*
 * Continuation that, when resumed, stores the incoming value, sets label's top bit and calls
 * source.load again with itself; a non-suspended return is wrapped in a Result.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl2 {

    public Object result;

    public int label;
    public final SuspendSource source;


    public ResultContinuation(SuspendSource source, ContinuationImpl2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object load = this.source.load(null, this);
        return load == CoroutineSingletons.COROUTINE_SUSPENDED ? load : new Result(load);
    }
}
