/*
 * Describes a border style by an enabled flag, an elevation and a packed long color, and supplies
 * a painter and an outline for it. The painter is a shared default whatever the fields hold. The
 * outline is built from the density, enabled and elevation, plus a lambda bound to this stroke.
 * Equality and hashing cover all three fields.
 */
package unnamed;

public final class BorderStroke implements BorderStyle {
    public final boolean enabled;
    public final float elevation;
    public final long color;

    public BorderStroke(boolean enabled, float elevation, long color) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.color = color;
    }

    @Override
    public final BorderPainter rememberPainter(MapDataSource style, ComposerImpl composer) {
        // Opens and closes an empty replaceable group so this call still occupies a group in the
        // composer, then returns the shared default painter.
        composer.startReplaceableGroup(1257603829);
        composer.end(false);
        return SharedConstants.DEFAULT_PAINTER;
    }

    @Override
    public final BorderOutline createOutline(MapDataSource density) {
        BorderOutlineLambda lambda = new BorderOutlineLambda(this, 1);
        return new BorderOutlineImpl(density, this.enabled, this.elevation, lambda);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderStroke)) {
            return false;
        }
        BorderStroke stroke = (BorderStroke) other;
        if (this.enabled != stroke.enabled || !FloatUtils.equals(this.elevation, stroke.elevation)) {
            return false;
        }
        return ColorUtils.areEqual(this.color, stroke.color);
    }

    @Override
    public final int hashCode() {
        // Folds enabled as 1231 or 1237 (the Boolean hash values) times 31 together with the
        // elevation through the float hash helper. The color's long hash is then added.
        int hash = HashHelper.combineFloat(this.elevation, (this.enabled ? 1231 : 1237) * 31, 961);
        int i = ColorUtils.STABILITY;
        return LongHash.of(this.color) + hash;
    }
}
