/*
 * Chooses how an indicator should animate toward a new alpha, based on which interaction has
 * started or ended, then drives it as a suspending call. Three shared specs are built once when
 * the class loads, and the last two reuse the same easing curve. A current interaction takes
 * priority over a previous one. If neither matches a known type, the indicator is set to the
 * target directly instead of animating.
 */
package unnamed;

public abstract class ButtonPressAnimator {

    public static final z36 defaultSpec;
    public static final z36 pressedSpec;
    public static final z36 focusedSpec;

    static {
        // Both pressedSpec and focusedSpec share this one easing instance, while defaultSpec uses
        // si1.a instead.
        bz0 easing = new bz0(0.4f, 0f, 0.6f, 1f);
        defaultSpec = new z36(120, si1.a, 2);
        pressedSpec = new z36(150, easing, 2);
        focusedSpec = new z36(120, easing, 2);
    }

    public static final Object animateIndicator(ij $this$animateIndicator, float alpha, so2 previousInteraction, so2 interaction, xu0 $completion) {
        z36 animationSpec;

        // When an interaction is starting, every one of the four known types maps to defaultSpec,
        // so the type only matters when an interaction ends.
        if (interaction != null) {
            if (interaction instanceof xi4) {
                animationSpec = defaultSpec;
            } else
            if (interaction instanceof rg1) {
                animationSpec = defaultSpec;
            } else
            if (interaction instanceof xi2) {
                animationSpec = defaultSpec;
            } else
            if (interaction instanceof y22) {
                animationSpec = defaultSpec;
            } else {
                animationSpec = null;
            }
        } else if (previousInteraction != null) {
            if (previousInteraction instanceof xi4) {
                animationSpec = pressedSpec;
            } else
            if (previousInteraction instanceof rg1) {
                animationSpec = pressedSpec;
            } else
            if (previousInteraction instanceof xi2) {
                animationSpec = focusedSpec;
            } else
            if (previousInteraction instanceof y22) {
                animationSpec = pressedSpec;
            } else {
                animationSpec = null;
            }
        } else {
            animationSpec = null;
        }

        uw0 coroutineSingletons = uw0.COROUTINE_SUSPENDED;
        Object result;

        // A null spec covers three cases: an unknown current type, an unknown previous type, or
        // both interactions null.
        if (animationSpec != null) {
            pf1 target = new pf1(alpha);
            result = ij.c($this$animateIndicator, target, animationSpec, null, $completion, 12);
            // Returning the suspension marker unchanged lets the coroutine resume the caller
            // later. Any other result falls through to b96.a.
            if (result == coroutineSingletons) {
                return result;
            }
        } else {
            // No matching interaction: jump straight to the target value
            pf1 target = new pf1(alpha);
            result = $this$animateIndicator.e($completion, target);

            if (result == coroutineSingletons) {
                return result;
            }
        }

        return b96.a;
    }
}
