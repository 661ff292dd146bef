/*
 * Declares the operations on a render node that callers use without depending on a concrete
 * implementation. They cover transform and shadow setters, alpha and camera-distance reads,
 * outline and clipping, layer type, position, and display-list recording, discarding and drawing
 * into a Canvas or layered buffer. Validity, recycling and reset are also part of it, and the
 * interface imposes no order on these calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderNodeApi {
    float getAlpha();

    int getAmbientShadowColorValue();

    float getCameraDistance();

    int getHeight();

    int getLayerType();

    int getRecordingDepth();

    int getSaveCount();

    int getWidthValue();

    boolean hasDisplayList();

    void invalidatePaint();

    boolean isClipToOutline();

    boolean isShadowEnabled();

    boolean isValid();

    void setAmbientShadowColor(int i);

    void setAnimationMatrix(Matrix matrix);

    void setClipToBounds(boolean z);

    void setElevation(float f);

    void setHasOverlappingRendering(boolean z);

    void setLayerType(int i);

    void setOutline(Outline outline);

    void setRotationX(float f);

    void setRotationY(float f);

    void setRotationZ(float f);

    void setScaleX(float f);

    void setScaleY(float f);

    void setSpotShadowColor(int i);

    void setTranslationX(float f);

    void setTranslationY(float f);

    void setTranslationZ(float f);

    void setUsageHint(int i);

    void setPivotX(float f);

    /**
     * Unlike the other setters it returns a boolean, and what that boolean means is left to each
     * implementation.
     */
    boolean setPosition(int i, int i2, int i3, int i4);

    void drawInto(Canvas canvas);

    void drawWithLayer(CanvasBuffer canvasBuffer, OutlinePath outlinePath, SwitchedLambda switchedLambda);

    void beginRecording();

    void discardDisplayList();

    void finishRecording();

    void recycle();

    void reset();

    void setBackgroundColor(int i);
}
