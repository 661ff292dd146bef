/*
 * Continuation for ServicesByTagLoader.loadServices. invokeSuspend records the resumed result,
 * sets the top bit of label and calls loadServices again with this object. It returns the
 * suspended marker as is and wraps any other value in KResult.
 */
package unnamed;

public final class SuspendContinuation3
extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServicesByTagLoader owner;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object object2 = this.owner.loadServices(this);
        if (object2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object2;
        }
        return new KResult(object2);
    }

    public SuspendContinuation3(ServicesByTagLoader serviceLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serviceLoader;
    }
}
