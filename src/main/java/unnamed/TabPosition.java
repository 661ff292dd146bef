/*
 * Immutable float geometry for a tab: left edge, width and content width, compared with
 * DimensionUtils.areEqual and printed through DimensionUtils.format.
 */
package unnamed;

public final class TabPosition {

    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabPosition)) {
            return false;
        }
        TabPosition other = (TabPosition) o;
        return DimensionUtils.areEqual(left, other.left)
                && DimensionUtils.areEqual(width, other.width)
                && DimensionUtils.areEqual(contentWidth, other.contentWidth);
    }

    @Override
    public final int hashCode() {
        // The bits of left times 31 seed the hash, StringMasker.combineHash folds in width, and
        // the bits of contentWidth are added last.
        int result = Float.floatToIntBits(left) * 31;
        result = StringMasker.combineHash(width, result, 31);
        return Float.floatToIntBits(contentWidth) + result;
    }

    @Override
    public final String toString() {
        // right is not stored but derived as left + width, so left 10 and width 40 print right as
        // 50.
        return "TabPosition(left=" + String.valueOf(DimensionUtils.format(left)) + ", right=" + DimensionUtils.format(left + width) + ", width=" + DimensionUtils.format(width) + ", contentWidth=" + DimensionUtils.format(contentWidth) + ")";
    }
}
