/*
 * Captures every argument of a CoroutineScopes.composeLayout call so that call can be replayed as
 * a composable body. invoke ignores the flags it receives and calls composeLayout again with the
 * stored modifier, theme, shape, color, size, elevation slot and bit masks.
 */
package unnamed;

public final class ComposeLambdaWithModifier implements ComposeFunction2 {
    public final GridSpanState contentTheme;
    public final ShapeSpec shapeSpec;
    public final ColorSpec colorSpec;
    public final int width;
    public final int height;
    public final ContentSlot elevation;
    public final ModifierChain modifier;
    public final int changedBits;
    public final int defaultBits;

    public ComposeLambdaWithModifier(ModifierChain modifier, GridSpanState contentTheme, ShapeSpec shapeSpec, ColorSpec colorSpec, int width, int height, ContentSlot elevation, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.contentTheme = contentTheme;
        this.shapeSpec = shapeSpec;
        this.colorSpec = colorSpec;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object context, Object changedFlags) {
        ComposeContext scope = (ComposeContext) context;
        ((Integer) changedFlags).intValue();
        // changedBits | 1 sets bit 0 of the saved changed bits before updateChangedFlags.
        // defaultBits passes through unchanged, so the same parameters keep their defaults on
        // every replay.
        int updateChangedFlags = CoroutineUtils.updateChangedFlags(this.changedBits | 1);
        CoroutineScopes.composeLayout(this.modifier, this.contentTheme, this.shapeSpec, this.colorSpec, this.width, this.height, this.elevation, scope, updateChangedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
