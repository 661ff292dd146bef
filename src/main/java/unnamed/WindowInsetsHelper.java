/*
 * Static pass-throughs to the WindowInsets.Builder.setInsets method and the WindowInsetsAnimation
 * constructors, so callers can reach these API level 30 framework members through one class. noOp
 * has an empty body.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
   /**
    * typeMask is a bitmask of WindowInsets.Type values, and every type in it receives the same
    * insets.
    */
   public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
         builder.setInsets(typeMask, insets);
      }

   public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
         return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
      }
   public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long duration) {
      return new WindowInsetsAnimation(typeMask, interpolator, duration);
   }

   public static void noOp() {

   }
}
