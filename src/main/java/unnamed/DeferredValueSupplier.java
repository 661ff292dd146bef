/*
 * Acts as a zero-argument factory whose result depends on kind. With 0 it builds a new
 * DeferredValue around source on every call; with any other value it asks CoroutineBuilders.create
 * for one, using source and its dispatcher.
 */
package unnamed;

public final class DeferredValueSupplier
implements Function0 {
    public final int kind;
    public final DeferredOwner source;

    public DeferredValueSupplier(DeferredOwner source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DeferredOwner source = this.source;
        switch (kind) {
            case 0:
                return new DeferredValue(source);
            default:
                return CoroutineBuilders.create(source, source.dispatcher());
        }
    }
}
