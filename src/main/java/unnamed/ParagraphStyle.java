/*
 * Immutable set of paragraph options (alignment, direction, line height, indent, platform style,
 * line-height style, line break, hyphens, text motion) that rejects a negative line height at
 * construction. merge combines it with another style through ParagraphStyles.merge, and equals,
 * hashCode and toString treat all nine fields as the value. The short constructor fills the
 * options it does not take with Integer.MIN_VALUE, 0, TextUnits.UNSPECIFIED or null.
 */
package unnamed;

public final class ParagraphStyle
implements StyleItem {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // An unspecified line height skips the check. Otherwise the value must be >= 0, and
        // because the test is negated, NaN fails too. Example: a line height of -2 calls
        // Checks.fail with "lineHeight can't be negative (-2.0)".
        if (!TextUnits.equal(lineHeight, TextUnits.UNSPECIFIED) && !(TextUnits.getValue(lineHeight) >= 0.0f)) {
            Checks.fail("lineHeight can't be negative (" + TextUnits.getValue(lineHeight) + ")");
        }
    }

    /**
     * A null argument returns this unchanged. Otherwise every field of the argument is passed,
     * along with this style, to ParagraphStyles.merge, which builds the result.
     */
    public final ParagraphStyle merge(ParagraphStyle paragraphStyle) {
        if (paragraphStyle == null) {
            return this;
        }
        return ParagraphStyles.merge(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
    }

    /**
     * Int options are compared with ==, lineHeight with TextUnits.equal and object fields with
     * ListUtils.equal, in declaration order, stopping at the first difference.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParagraphStyle)) {
            return false;
        }
        object = (ParagraphStyle)object;
        if (this.textAlign != ((ParagraphStyle)object).textAlign) {
            return false;
        }
        if (this.textDirection != ((ParagraphStyle)object).textDirection) {
            return false;
        }
        if (!TextUnits.equal(this.lineHeight, ((ParagraphStyle)object).lineHeight)) {
            return false;
        }
        if (!ListUtils.equal(this.textIndent, ((ParagraphStyle)object).textIndent)) {
            return false;
        }
        if (!ListUtils.equal(this.platformStyle, ((ParagraphStyle)object).platformStyle)) {
            return false;
        }
        if (!ListUtils.equal(this.lineHeightStyle, ((ParagraphStyle)object).lineHeightStyle)) {
            return false;
        }
        if (this.lineBreak != ((ParagraphStyle)object).lineBreak) {
            return false;
        }
        if (this.hyphens != ((ParagraphStyle)object).hyphens) {
            return false;
        }
        return ListUtils.equal(this.textMotion, ((ParagraphStyle)object).textMotion);
    }

    @Override
    public final int hashCode() {
        // Folds the nine fields in declaration order with multiplier 31, using TextUnits.hash for
        // lineHeight and 0 for a null object field. A field added to equals must be added here
        // too.
        int result = (this.textAlign * 31 + this.textDirection) * 31;
        result = (TextUnits.hash(this.lineHeight) + result) * 31;
        result = (result + (this.textIndent != null ? this.textIndent.hashCode() : 0)) * 31;
        result = (result + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
        result = (((result + (this.lineHeightStyle != null ? this.lineHeightStyle.hashCode() : 0)) * 31 + this.lineBreak) * 31 + this.hyphens) * 31;
        return result + (this.textMotion != null ? this.textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Int options and lineHeight are rendered through the describe and format helpers rather
        // than as raw numbers.
        return "ParagraphStyle(textAlign=" + TextAlignNames.describe(this.textAlign) + ", textDirection=" + TextDirectionNames.describe(this.textDirection) + ", lineHeight=" + TextUnits.format(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + LineBreakNames.describe(this.lineBreak) + ", hyphens=" + HyphensNames.describe(this.hyphens) + ", textMotion=" + this.textMotion + ')';
    }

    // A set bit in mask replaces the matching argument with its default.
    public ParagraphStyle(int textAlign, TextIndent textIndent, int mask) {
        // Only textAlign and textIndent can come from the caller. Everything else is fixed:
        // direction and hyphens are Integer.MIN_VALUE, lineHeight is UNSPECIFIED (so the negative
        // check is skipped), lineBreak is 0 and the three other object fields are null. Example:
        // mask 9 (bits 1 and 8) gives textAlign MIN_VALUE and textIndent null whatever was passed,
        // while mask 0 keeps both arguments.
        this((mask & 1) != 0 ? Integer.MIN_VALUE : textAlign, Integer.MIN_VALUE, TextUnits.UNSPECIFIED, (mask & 8) != 0 ? null : textIndent, null, null, 0, Integer.MIN_VALUE, null);
    }
}
