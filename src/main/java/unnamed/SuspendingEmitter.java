package unnamed;

/**
 * Forwards each emitted value to the delegate.
 */
public final class SuspendingEmitter implements FlowCollector {
    public final CollectorDelegate delegate;

    public SuspendingEmitter(CollectorDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Passes the continuation first and the value second. A suspended marker passes up; any
        // other delegate result is replaced by Unit.INSTANCE.
        Object collectValue = delegate.collectValue(continuation, value);
        if (collectValue == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectValue;
        }
        return Unit.INSTANCE;
    }
}
