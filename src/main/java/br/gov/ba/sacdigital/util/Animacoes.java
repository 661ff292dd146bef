/*
 * The show-type helpers first set start values and then animate to end values, so calling one
 * again restarts from the start. rotleft, rotRight and the hide helper only animate toward a
 * target from the view's current values. Starting a new animate() on the same view cancels the
 * running animation of any property it also changes.
 */
package br.gov.ba.sacdigital.util;

import android.view.View;

/**
 * Static view animations shared by the screens. Each one animates the view's own properties
 * (alpha, scale, translation, rotation), so the view keeps its final state when it ends. The
 * second argument is always the duration in milliseconds.
 */
public class Animacoes {

    /**
     * Degrees that rotleft turns a view and rotRight turns it back.
     */
    private static final float ROTACAO = 45f;

    /**
     * Distance, in dp, that the floating-button panels slide while they show or hide.
     */
    private static final float DESLOCAMENTO_FB_DP = 16f;

    /**
     * Fades the view in while it grows from 80% to its full size.
     */
    public static void startAnimationSplash(View view, long duracao) {
        // Set before animate() so the first frame already shows the faded, shrunk view. Otherwise
        // the animation would run from the current values and might show no change.
        view.setAlpha(0f);
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        // Scaling happens around the view's pivot, which is its center by default.
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duracao).start();
    }

    /**
     * Fades the view from transparent to opaque.
     */
    public static void startAnimationFadeIn(View view, long duracao) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duracao).start();
    }

    /**
     * Slides the view up from the bottom edge of the screen into its place.
     */
    public static void startAnimationUp(View view, int duracao) {
        // heightPixels is the full display height, so the view starts that far below its place.
        // Example: on a 1920-pixel display, a view laid out at y 300 starts at y 2220.
        view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels);
        // The duration is an int here but a long in the fade helpers; both are passed to
        // setDuration as a long.
        view.animate().translationY(0f).setDuration(duracao).start();
    }

    /**
     * Turns the view 45 degrees to the left (counter-clockwise), from wherever it stands.
     */
    public static void rotleft(View view, int duracao) {
        // Rotation is absolute: calling this twice still ends at -45 degrees, not -90.
        view.animate().rotation(-ROTACAO).setDuration(duracao).start();
    }

    /**
     * Turns the view back to upright. A view that is already upright does not move.
     */
    public static void rotRight(View view, int duracao) {
        view.animate().rotation(0f).setDuration(duracao).start();
    }

    /**
     * Shows the panel of a floating button: it becomes visible, fades in and slides up a little.
     */
    public static void startAnimationShowFB(View view, int duracao) {
        // Made VISIBLE first because the hide helper leaves the view GONE, and a GONE view draws
        // nothing while it animates.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        // Starts below its place by the dp offset and rises back to 0.
        view.setTranslationY(deslocamentoFb(view));
        view.animate().alpha(1f).translationY(0f).setDuration(duracao).start();
    }

    /**
     * Hides the panel of a floating button: it fades out and slides down a little, then is GONE.
     * The end action does not run if a new animation cancels this one.
     */
    public static void startAnimationHideFB(final View view, int duracao) {
        // Ends at the same offset the show helper starts from, so show and hide mirror each other.
        view.animate().alpha(0f).translationY(deslocamentoFb(view)).setDuration(duracao)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // GONE also frees the layout space and stops touches, which alpha 0 alone
                        // would not do.
                        view.setVisibility(View.GONE);
                    }
                }).start();
    }

    private static float deslocamentoFb(View view) {
        // Converts dp to pixels with the display density. Example: density 3.0 gives 16 × 3 = 48
        // pixels.
        return DESLOCAMENTO_FB_DP * view.getResources().getDisplayMetrics().density;
    }
}
