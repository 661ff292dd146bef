/*
 * Wraps an Android Magnifier behind MagnifierHandle, packing its size into one long and unpacking
 * the show position from another.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierHandle {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    // Width in the high 32 bits, height in the low 32 bits.
    public final long getSize() {
        int width = this.magnifier.getWidth();
        // For example, width 100 and height 40 give (100 << 32) | 40. Masking the height keeps a
        // negative int from filling the high bits through sign extension.
        return this.magnifier.getHeight() & 4294967295L | (long) width << 32;
    }

    @Override // unnamed.MagnifierHandle
    public void show(long sourceCenter, long magnifierCenter) {
        // The x and y coordinates are stored as raw float bits in the high and low 32 bits of
        // sourceCenter.
        this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
    }

    public final void update() {
        this.magnifier.update();
    }
}
