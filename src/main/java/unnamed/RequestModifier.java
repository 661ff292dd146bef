/*
 * Abstract request builder step whose options, listener and animation-pool setters return
 * builders.
 */
package unnamed;

public abstract class RequestModifier extends RequestBuilderBase {
    public abstract RequestModifier apply(RequestOptions options);

    public abstract RequestModifier listener(CallbackHolder listener);

    public abstract RequestModifier useAnimationPool(boolean flag);

    @Override
    public final RequestModifier autoClone() {
        return this;
    }
}
