/*
 * Path command for a relative horizontal move by dx, passing 3 to its base constructor. Equality
 * and hashing are based on the float's bits.
 */
package unnamed;

public final class RelativeHorizontalTo extends HorizontalRelativeBase {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final String toString() {
        return ComposeRecomposer.appendFloat(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }

    @Override
    public final int hashCode() {
        // Matches Float.compare in equals: NaN equals NaN, while 0.0f and -0.0f differ both in
        // equality and in hash.
        return Float.floatToIntBits(this.dx);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalTo)) {
            return false;
        }
        if (Float.compare(this.dx, ((RelativeHorizontalTo) obj).dx) != 0) {
            return false;
        }
        return true;
    }
}
