/*
 * Adapts a FunctionDelegate into a property-getter reference: the delegate serves as both the
 * reference and the owner, and invoke passes its single argument on to the delegate's get.
 */
package unnamed;

public final class FunctionAdapter extends FunctionReferenceBase implements PropertyGetter {
    public final FunctionDelegate delegate;

    public FunctionAdapter(FunctionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Reference getReference() {
        return this.delegate;
    }

    @Override
    public final Object invoke(Object value) {
        return this.delegate.get(value);
    }

    @Override
    public final ReflectedProperty getOwner() {
        return this.delegate;
    }
}
