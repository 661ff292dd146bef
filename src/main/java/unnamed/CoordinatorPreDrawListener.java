/*
 * Pre-draw hook that, just before each frame draws, asks the given CoordinatorLayout to
 * re-evaluate its child views and always lets the draw proceed.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout layout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        this.layout.onChildViewsChanged(0);
        return true;
    }
}
