/*
 * Corner size given as a percentage: a returns percent / 100 times qh5.c(size), so 25 of a size of
 * 200 gives 50.
 */
package unnamed;

public final class rb4 implements gw0 {
    public final float a;

    public rb4(float percent) {
        this.a = percent;
        // Values below 0 or above 100 go to jm2.a with a message.
        if ((percent < 0.0f) || (percent > 100.0f)) {
            jm2.a("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float a(long size, h81 density) {
        return (this.a / 100.0f) * qh5.c(size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof rb4)) {
            return false;
        }
        // Float.compare and floatToIntBits both treat NaN as equal to itself and 0.0 as distinct
        // from -0.0, keeping equals and hashCode consistent.
        return Float.compare(this.a, ((rb4) other).a) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.a);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.a + "%)";
    }
}
