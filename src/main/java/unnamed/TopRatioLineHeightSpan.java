/*
 * Adjusts line font metrics so that lines reach a fixed height, splitting the extra or missing
 * space between ascent and descent by a ratio. The first call with a positive height computes the
 * adjusted values and caches them in the top and bottom fields, and later calls only copy them
 * into the metrics. The ascent is chosen by whether the line starts the text, and the descent by
 * whether end equals fontSize.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public final boolean ascentSpan;
    public int bottomAscent;
    public int bottomDescent;
    public final boolean descentSpan;
    public final int fontSize;
    public final boolean keepFixedHeight;
    public final float ratio;
    public int spanAscent;
    public int spanDescent;
    public int topAscent;
    public final float topRatio;
    public int topDescent;

    public TopRatioLineHeightSpan(float topRatio, int fontSize, boolean ascentSpan, boolean descentSpan, float ratio, boolean keepFixedHeight) {
        this.topRatio = topRatio;
        this.fontSize = fontSize;
        this.ascentSpan = ascentSpan;
        this.descentSpan = descentSpan;
        this.ratio = ratio;
        this.keepFixedHeight = keepFixedHeight;
        // Integer.MIN_VALUE in topAscent marks the values as not yet computed.
        this.topAscent = Integer.MIN_VALUE;
        this.topDescent = Integer.MIN_VALUE;
        this.bottomAscent = Integer.MIN_VALUE;
        this.bottomDescent = Integer.MIN_VALUE;
        // Accepted ratios are 0 to 1 inclusive or exactly -1, where -1 later means the ratio is
        // taken from the font's own ascent share.
        if (!(0.0f <= ratio && ratio <= 1.0f) && ratio != -1.0f) {
            Checks.fail("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeight, Paint.FontMetricsInt fontMetricsInt) {
        int height = fontMetricsInt.descent - fontMetricsInt.ascent;
        if (height <= 0) {
            return;
        }
        boolean isLastLine = false;
        boolean isFirstLine = start == 0;
        if (end == this.fontSize) {
            isLastLine = true;
        }
        // When one line is both first and last and both span flags are set, the metrics are left
        // untouched.
        if (!isFirstLine || !isLastLine || !this.ascentSpan || !this.descentSpan) {
            // Values are computed once and reused for every line
            if (this.topAscent == Integer.MIN_VALUE) {
                // Rounds topRatio up to an int target height; diff is positive when the line must
                // grow.
                int targetHeight = (int) ((float) Math.ceil((double) this.topRatio));
                int diff = targetHeight - height;
                // With keepFixedHeight set and a line that is already at least the target height,
                // the font's metrics are kept as they are.
                if (!this.keepFixedHeight || diff > 0) {
                    float appliedRatio = this.ratio;
                    if (appliedRatio == -1.0f) {
                        appliedRatio = ((float) Math.abs(fontMetricsInt.ascent)) / ((float) (fontMetricsInt.descent - fontMetricsInt.ascent));
                    }
                    // Example: ascent -8 and descent 2 give height 10; with target 14 and ratio
                    // 0.5, diff is 4 and shift is ceil(4 * 0.5) = 2, so descent becomes 4 and
                    // ascent -10. With ratio -1 the ratio is 8/10, and shift is ceil(0.8) = 1.
                    int shift = (int) ((float) (diff <= 0 ? Math.ceil((double) (((float) diff) * appliedRatio)) : Math.ceil((double) (((float) diff) * (1.0f - appliedRatio)))));
                    int descent = fontMetricsInt.descent + shift;
                    this.bottomAscent = descent;
                    int ascent = descent - targetHeight;
                    this.topDescent = ascent;
                    // With ascentSpan set, the first line keeps the font's ascent; descentSpan
                    // does the same for the last line's descent.
                    this.topAscent = this.ascentSpan ? fontMetricsInt.ascent : ascent;
                    this.bottomDescent = this.descentSpan ? fontMetricsInt.descent : descent;
                    this.spanAscent = fontMetricsInt.ascent - this.topAscent;
                    this.spanDescent = this.bottomDescent - fontMetricsInt.descent;
                } else {
                    int ascent = fontMetricsInt.ascent;
                    this.topDescent = ascent;
                    int descent = fontMetricsInt.descent;
                    this.bottomAscent = descent;
                    this.topAscent = ascent;
                    this.bottomDescent = descent;
                    this.spanAscent = 0;
                    this.spanDescent = 0;
                }
            }
            fontMetricsInt.ascent = isFirstLine ? this.topAscent : this.topDescent;
            fontMetricsInt.descent = isLastLine ? this.bottomDescent : this.bottomAscent;
        }
    }
}
