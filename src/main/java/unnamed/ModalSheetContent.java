/*
 * Captures the arguments of a modal sheet call so that SpacerCompose.modalSheetContent can be
 * invoked again later with a fresh ComposeContext. The constructor stores all nine values
 * unchanged. invoke casts its first argument to ComposeContext, forwards the stored values in the
 * same order, and returns Unit.
 */
package unnamed;

public final class ModalSheetContent implements Function2Lambda {
    public final ContentSlot $sheetTonalElevation;
    public final CollectorCallback $onDismissRequest;
    public final ModifierChain $sheetState;
    public final Function3 $sheetContent;
    public final float $elevation;
    public final ContentColorValue $sheetContentColor;
    public final ModalSheetProperties $properties;
    public final boolean $gesturesEnabled;
    public final int $sheetMaxWidth;

    public ModalSheetContent(ContentSlot sheetTonalElevation, CollectorCallback onDismissRequest, ModifierChain sheetState, Function3 sheetContent, float elevation, ContentColorValue sheetContentColor, ModalSheetProperties properties, boolean gesturesEnabled, int sheetMaxWidth) {
        this.$sheetTonalElevation = sheetTonalElevation;
        this.$onDismissRequest = onDismissRequest;
        this.$sheetState = sheetState;
        this.$sheetContent = sheetContent;
        this.$elevation = elevation;
        this.$sheetContentColor = sheetContentColor;
        this.$properties = properties;
        this.$gesturesEnabled = gesturesEnabled;
        this.$sheetMaxWidth = sheetMaxWidth;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposeContext composeContext = (ComposeContext) composerObject;
        ((Integer) changedObject).intValue();
        // The stored int is ORed with 1 before it goes through CoroutineUtils.updateChangedFlags,
        // so the low bit is always set in the flags passed on. The Integer given to invoke is only
        // unboxed and does not affect the call.
        SpacerCompose.modalSheetContent(this.$sheetTonalElevation, this.$onDismissRequest, this.$sheetState, this.$sheetContent, this.$elevation, this.$sheetContentColor, this.$properties, this.$gesturesEnabled, composeContext, CoroutineUtils.updateChangedFlags(this.$sheetMaxWidth | 1));
        return Unit.INSTANCE;
    }
}
