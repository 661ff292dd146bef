/*
 * Animator and transition listener for one view. While an animation runs, it renders the view
 * through a hardware layer if the view has overlapping content and no layer yet, then removes that
 * layer at the end. Alpha is reset to 1 on cancel and on a forward end. It can also store the
 * view's current alpha under a tag, or 0 when the view is not visible, and clear that tag. The
 * transition start, resume and end callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LayerTypeAnimatorListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    /**
     * This is set only when onAnimationStart added the layer, so the end handler never removes a
     * layer the view already had.
     */
    public boolean layerSetByAnimation = false;
    public final View view;

    public LayerTypeAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void saveAlphaTag() {
        // A visibility of 0 means VISIBLE, so hidden views record alpha 0.
        this.view.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(this.view.getVisibility() == 0 ? ViewAlpha.IMPL.getAlpha(this.view) : 0.0f));
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
    }

    @Override
    public final void restoreAlphaTag() {
        this.view.setTag(R.id.mtrl_internal_children_alpha_tag, null);
    }

    @Override
    public final void onTransitionResume(SceneTransition transition) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewAlpha.IMPL.setAlpha(this.view, 1.0f);
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        if (this.layerSetByAnimation) {
            // Back to no layer
            this.view.setLayerType(0, null);
        }
        // A reversed end leaves alpha where the animation left it.
        if (isReverse) {
            return;
        }
        ViewAlphaImpl alphaImpl = ViewAlpha.IMPL;
        alphaImpl.setAlpha(this.view, 1.0f);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerSetByAnimation = true;
            // Render through a hardware layer while animating
            view.setLayerType(2, null);
        }
    }

    @Override
    public final void onTransitionPause(SceneTransition transition) {
        throw null;
    }

    @Override
    public final void onTransitionCancel(SceneTransition transition) {
        throw null;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }
}
