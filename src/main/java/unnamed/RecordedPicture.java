/*
 * Picture subclass whose size comes from a ScreenshotSource and whose drawing is forwarded to that
 * source through a CanvasWrapper around the target canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Picture;

public final class RecordedPicture extends Picture {
    public final ScreenshotSource content;

    public RecordedPicture(ScreenshotSource screenshotSource) {
        super();
        this.content = screenshotSource;
    }

    @Override
    public Canvas beginRecording(int width, int height) {
        // The returned Canvas is new and not bound to this picture, and endRecording does nothing,
        // so nothing drawn on it is kept.
        return new Canvas();
    }

    @Override
    public boolean requiresHardwareAcceleration() {
        return true;
    }

    @Override
    public void endRecording() {
    }

    // The size is packed into a long: width in the high 32 bits, height in the low 32 bits.
    @Override
    public int getHeight() {
        return (int) (content.size & 0xFFFFFFFFL);
    }

    @Override
    public int getWidth() {
        // Shifting right by 32 drops the height half, leaving the width for the int cast.
        return (int) (content.size >> 32);
    }

    @Override
    public void draw(Canvas canvas) {
        Canvas sharedCanvas = CanvasHolder.canvas;
        CanvasWrapper wrapper = new CanvasWrapper();
        wrapper.canvas = canvas;
        // The source draws straight onto the caller's canvas each time, passing null for the
        // second argument.
        this.content.drawTo(wrapper, null);
    }
}
