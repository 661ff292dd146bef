/*
 * Manages a dispose handle across remember callbacks. On remember it creates the handle with the
 * factory, and on dispose it releases the handle and clears it.
 */
package unnamed;

public final class DisposableHolder implements RememberCallbacks {
    public DisposeHandle handle;
    public final ClickCallback factory;

    public DisposableHolder(ClickCallback clickCallback) {
        this.factory = clickCallback;
    }

    @Override // unnamed.RememberCallbacks
    public final void onAbandoned() {
    }

    @Override // unnamed.RememberCallbacks
    public final void onDispose() {
        DisposeHandle current = this.handle;
        if (current != null) {
            current.dispose();
        }
        // Clearing the field after disposing means a second onDispose finds no handle and does
        // nothing.
        this.handle = null;
    }

    @Override // unnamed.RememberCallbacks
    public final void onRemembered() {
        // The factory receives RowLayout.sharedScope, and its result must be a DisposeHandle or
        // the cast throws.
        this.handle = (DisposeHandle) this.factory.invoke(RowLayout.sharedScope);
    }
}
