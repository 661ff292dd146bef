/*
 * Deferred callback that resolves a value for the stored Context through the owning AuthUiState's
 * resolver. Both index cases make the same call, so the index has no effect on the result.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements CollectorCallback {
    public final int index;
    public final AuthUiState owner;
    public final Context context;

    public ContextProvider(AuthUiState state, Context newContext, int selectionIndex) {
        this.index = selectionIndex;
        this.owner = state;
        this.context = newContext;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Context ctxt = this.context;
                AuthUiState authUiState = this.owner;
                return authUiState.resolver.resolve(ctxt);
            default:
                Context ctxt2 = this.context;
                AuthUiState authUiState2 = this.owner;
                return authUiState2.resolver.resolve(ctxt2);
        }
    }
}
