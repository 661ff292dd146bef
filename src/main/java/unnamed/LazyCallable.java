/*
 * A property-like callable whose call object is built lazily on first use and then shared. get,
 * invoke, asCall and asValue all resolve through lazyValue.
 */
package unnamed;

public class LazyCallable extends LazyBase implements LazyGetter {
    public final LazySerializer lazyValue;

    public LazyCallable(LazyHost lazyHost, String name, Object boundReceiver, LazyInitializer initializer) {
        super(lazyHost, name, boundReceiver, initializer);
        // These getClass calls throw a NullPointerException straight away for a null host, name or
        // initializer.
        lazyHost.getClass();
        name.getClass();
        initializer.getClass();
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.lazyValue = CoroutineScopes.lazy(lazyMode, new LazyBlock(this, 0));
        CoroutineScopes.lazy(lazyMode, new LazyBlock(this, 1));
    }

    @Override
    public final Object get() {
        // Triggers creation of the call object on first access, then calls it on every get.
        return ((LazyCall) this.lazyValue.getValue()).call();
    }

    @Override
    public final LazyEntry asCall() {
        return (LazyCall) this.lazyValue.getValue();
    }

    @Override
    public final LazyValue asValue() {
        return (LazyCall) this.lazyValue.getValue();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
