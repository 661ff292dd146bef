package unnamed;

public abstract class RestrictedSuspendContinuation extends ContinuationBase {
    public RestrictedSuspendContinuation(final Continuation continuation) {
        super(continuation);
        // The check compares by identity, so a context equal to EmptyContext.INSTANCE but not the
        // same object is rejected. A null continuation skips the check entirely.
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            CoroutineErrors.failRequirement("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }
    
    @Override
    public CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
