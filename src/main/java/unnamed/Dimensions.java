/*
 * Holds a width and a height as floats, with equality through DpValues.same and a hash built from
 * the same two values.
 */
package unnamed;

public final class Dimensions {
    public final float width;
    public final float height;

    // The third value is accepted but not stored.
    public Dimensions(float width, float height, float ignored) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) obj;
        // The comparisons of 0.0f with itself are fixed, so only width and height decide the
        // result.
        return DpValues.same(this.width, dimensions.width) && DpValues.same(0.0f, 0.0f) && DpValues.same(0.0f, 0.0f) && DpValues.same(this.height, dimensions.height) && DpValues.same(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        // Width is folded in first, then two zero terms, then height, and a final zero term is
        // added, so only width and height change the hash.
        return Float.floatToIntBits(0.0f) + FloatHashUtils.combine(this.height, FloatHashUtils.combine(0.0f, FloatHashUtils.combine(0.0f, Float.floatToIntBits(this.width) * 31, 31), 31), 31);
    }
}
