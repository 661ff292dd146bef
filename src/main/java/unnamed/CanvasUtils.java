/*
 * Gets the android.graphics.Canvas behind a draw scope, which must be an AndroidCanvasScope or the
 * cast throws.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    public static final Canvas toCanvas(CanvasScope drawScope) {
        drawScope.getClass();
        return ((AndroidCanvasScope) drawScope).canvas;
    }
}
