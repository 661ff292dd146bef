/*
 * Immutable value for a line segment given as a dx, dy offset, with equality, hashing and a text
 * form built from both offsets.
 */
package unnamed;

public final class RelativeLineTo extends HorizontalRelativeBase {

    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeLineTo)) return false;
        RelativeLineTo that = (RelativeLineTo) o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==;
        // hashCode uses floatToIntBits, which draws the same lines, so equal objects hash alike.
        if (Float.compare(this.dx, that.dx) != 0) return false;
        if (Float.compare(this.dy, that.dy) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + Float.floatToIntBits(this.dx);
        result = 31 * result + Float.floatToIntBits(this.dy);
        return result;
    }

    @Override
    public final String toString() {
        return ComposeRecomposer.appendLast(new StringBuilder().append("RelativeLineTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
