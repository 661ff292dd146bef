/*
 * Density scope with density and font scale both 1, so dp and pixel values pass through unchanged.
 * Every switch on kind returns the same thing in each branch, so kind never changes a result.
 * Packed, size and rounding conversions go to UnitConversions with this object as the scope.
 */
package unnamed;

public final class UnitConverter implements DensityScope {
    public final int kind;

    public UnitConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final long toPackedDp(float px) {
        switch (kind) {
            default:
                // Converts px to dp with toDp(float), then packs it with packDp.
                return packDp(toDp(px));
        }
    }

    @Override
    public final float toDp(int px) {
        switch (kind) {
            default:
                // Divides by density 1.0, so 12 px becomes 12.0 dp; the int is widened to float
                // first.
                return px / 1.0f;
        }
    }

    @Override
    public final float toDp(float px) {
        switch (kind) {
            default:
                return px / 1.0f;
        }
    }

    @Override
    public final float getDensity() {
        switch (kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float toPx(float dp) {
        switch (kind) {
            default:
                // Multiplies by density 1.0, so 7.5 dp stays 7.5 px.
                return 1.0f * dp;
        }
    }

    public final long packDp(float dp) {
        switch (kind) {
            case 0:
                return UnitConversions.packDp(this, dp);
            default:
                return UnitConversions.packDp(this, dp);
        }
    }

    @Override
    public final int roundToPx(long v) {
        switch (kind) {
            default:
                // Java picks the exact-match toPx(long) overload, so v is read as a packed value.
                // Math.round then rounds half up, so 2.5 becomes 3 and -2.5 becomes -2.
                return Math.round(toPx(v));
        }
    }

    @Override
    public final float getFontScale() {
        switch (kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final int roundToPx(float dp) {
        switch (kind) {
            default:
                // Leaves rounding of a dp value to UnitConversions, using this scope's density.
                return UnitConversions.roundToPx(this, dp);
        }
    }

    @Override
    public final long toSize(long packedValue) {
        switch (kind) {
            default:
                // Converts a packed value to a size through UnitConversions, using this scope.
                return UnitConversions.toSizeFromPacked(packedValue, this);
        }
    }

    @Override
    public final float toPx(long packedValue) {
        switch (kind) {
            default:
                return UnitConversions.toPxFromPacked(packedValue, this);
        }
    }

    @Override
    public final long toRoundedLong(long complex) {
        switch (kind) {
            default:
                return UnitConversions.roundPacked(complex, this);
        }
    }

    @Override
    public final float toDp(long packedValue) {
        switch (kind) {
            default:
                return UnitConversions.toDpFromPacked(packedValue, this);
        }
    }
}
