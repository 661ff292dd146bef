/*
 * Forwards each global layout pass of a view tree to the owning HoverView's handleGlobalLayout.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HoverView owner;

    public LayoutListener(HoverView view) {
        this.owner = view;
    }

    @Override
    public final void onGlobalLayout() {
        this.owner.handleGlobalLayout();
    }
}
