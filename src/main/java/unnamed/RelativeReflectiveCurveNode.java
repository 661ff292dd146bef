/*
 * Immutable path command that stores two pairs of relative offsets. Its equality, hashing and
 * toString all work over those four floats.
 */
package unnamed;

public final class RelativeReflectiveCurveNode extends HorizontalRelativeBase {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveNode(float f, float f2, float f3, float f4) {
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveNode)) {
            return false;
        }
        RelativeReflectiveCurveNode other = (RelativeReflectiveCurveNode) obj;
        // Compares field by field with Float.compare, so a NaN matches a NaN, 0.0 and -0.0 do not
        // match, and two nodes built from the same floats are always equal.
        return Float.compare(this.dx1, other.dx1) == 0 && Float.compare(this.dy1, other.dy1) == 0 && Float.compare(this.dx2, other.dx2) == 0 && Float.compare(this.dy2, other.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds dx1, dy1 and dx2 in that order with multiplier 31 and then adds dy2's raw bits, so
        // the same values in different fields usually give different hashes.
        return Float.floatToIntBits(this.dy2) + HashHelper.hashFloat(this.dx2, HashHelper.hashFloat(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Lists all four fields by name, for example RelativeReflectiveCurveTo(dx1=1.0, dy1=2.0,
        // dx2=3.0, dy2=4.0).
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return ComposeRecomposer.appendAndClose(sb, this.dy2, ')');
    }
}
