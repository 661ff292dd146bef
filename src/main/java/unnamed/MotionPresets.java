/*
 * Two shared motion specs: one built on the default spring, one on the default tween.
 */
package unnamed;

public abstract class MotionPresets {
    public static final MotionSpec SPRING = new MotionSpec(SpringSpecs.DEFAULT);
    public static final MotionSpec TWEEN = new MotionSpec(TweenSpecs.DEFAULT);
}
