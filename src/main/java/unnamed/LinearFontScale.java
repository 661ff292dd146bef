/*
 * Converts sizes between two units using one fixed scale factor, and compares instances by that
 * factor.
 */
package unnamed;

public final class LinearFontScale implements FontScaleMapping {
    public final float fontScale;

    public LinearFontScale(float f) {
        this.fontScale = f;
    }

    /**
     * Divides by fontScale: with 1.5, 24 becomes 16. A fontScale of 0 gives Infinity, or NaN when
     * the input is also 0.
     */
    @Override // unnamed.FontScaleMapping
    public final float dpToSp(float f) {
        return f / this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScale)) {
            return false;
        }
        LinearFontScale linearFontScale = (LinearFontScale) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the bit-based hashCode.
        return Float.compare(this.fontScale, linearFontScale.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.fontScale);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinearFontScaleConverter(fontScale=");
        return ComposeRecomposer.appendAndClose(sb, this.fontScale, ')');
    }

    /**
     * This is the inverse of dpToSp: with 1.5, 16 becomes 24 again.
     */
    @Override // unnamed.FontScaleMapping
    public final float spToDp(float f) {
        return f * this.fontScale;
    }
}
