/*
 * Holds six float coordinates, three x/y pairs, as an immutable value with field-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class CurveTo
extends HorizontalRelativeBase {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CurveTo)) {
            return false;
        }
        object = (CurveTo)object;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f differ from -0.0f. This
        // matches the floatToIntBits values that hashCode uses, so equal objects always hash
        // alike.
        if (Float.compare(this.x1, ((CurveTo)object).x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, ((CurveTo)object).y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, ((CurveTo)object).x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, ((CurveTo)object).y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, ((CurveTo)object).x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, ((CurveTo)object).y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from floatToIntBits(x1) * 31 and folds in y1, x2, y2 and x3 through
        // StringMasker.combineFloat with multiplier 31. It then adds floatToIntBits(y3) with no
        // final multiply.
        int result = Float.floatToIntBits(this.x1) * 31;
        result = StringMasker.combineFloat(this.y1, result, 31);
        result = StringMasker.combineFloat(this.x2, result, 31);
        result = StringMasker.combineFloat(this.y2, result, 31);
        result = StringMasker.combineFloat(this.x3, result, 31);
        return Float.floatToIntBits(this.y3) + result;
    }

    @Override
    public final String toString() {
        return "CurveTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ", x3=" + this.x3 + ", y3=" + this.y3 + ')';
    }
}
