/*
 * A final StateHolderBase that is built either empty or from another holder passed straight to the
 * base constructor.
 */
package unnamed;

public final class DefaultStateHolder extends StateHolderBase {
    public DefaultStateHolder() {
    }

    public DefaultStateHolder(StateHolderBase source) {
        super(source);
    }
}
