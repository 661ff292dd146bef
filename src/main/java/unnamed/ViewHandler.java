/*
 * Provides a shared DEFAULT instance. handleView never returns, because throw null raises a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

public final class ViewHandler {
    public static final ViewHandler DEFAULT = new ViewHandler();

    public final boolean handleView(View view, HandlerOptions options, HandlerContext context) {
        throw null;
    }
}
