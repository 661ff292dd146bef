/*
 * Exposes one flag constant that is nonzero only on API 31 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31?33554432:0;
}
