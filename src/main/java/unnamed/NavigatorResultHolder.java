/*
 * Adds nothing to ResultHolderBase beyond passing the owner up.
 */
package unnamed;

public final class NavigatorResultHolder extends ResultHolderBase {
    public NavigatorResultHolder(final ResultOwner owner) {
        super(owner);
    }
}
