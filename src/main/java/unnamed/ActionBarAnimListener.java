/*
 * Tracks whether an animation on an ActionBarContextView was canceled: a() marks it canceled, b()
 * calls ActionBarContextView.a and clears the flag, and c() finishes the animation.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionBarAnimListener implements qg6 {
    public final Object view;
    public boolean canceled;
    public int mVisibility;

    public ActionBarAnimListener(ug5 view, int visibility, boolean canceled) {
        this.view = view;
        this.mVisibility = visibility;
        this.canceled = canceled;
    }

    @Override
    public void a() {
        canceled = true;
    }

    @Override
    public void b() {
        ActionBarContextView.a((ActionBarContextView) view);
        canceled = false;
    }

    @Override
    public void c() {
        // A cancel since the last b() skips finishing, so the stored visibility is not applied and
        // f is not cleared.
        if (canceled) {
            return;
        }
        ActionBarContextView contextView = (ActionBarContextView) this.view;
        contextView.f = null;
        ActionBarContextView.b(contextView, mVisibility);
    }

    public ActionBarAnimListener(ActionBarContextView contextView) {
        this.view = contextView;
        canceled = false;
    }
}
