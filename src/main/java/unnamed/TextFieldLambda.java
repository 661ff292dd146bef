/*
 * Stores every argument of a SpacerCompose.textField call so the call can be replayed as a
 * composable body. invoke ignores the flags it receives and calls textField with the saved text,
 * callbacks, modifier, font size, colors, style holder and enabled flag.
 */
package unnamed;

public final class TextFieldLambda implements ComposeFunction2 {
    public final Function3 inputTransform;
    public final boolean enabled;
    public final TextFieldColors colors;
    public final int changedBits;
    public final ModifierChain modifier;
    public final int defaultBits;
    public final TextStyleHolder textStyleHolder;
    public final CollectorCallback textStyle;
    public final float fontSize;
    public final String text;

    public TextFieldLambda(String text, CollectorCallback textStyle, ModifierChain modifier, Function3 inputTransform, float fontSize, TextFieldColors colors, TextStyleHolder textStyleHolder, boolean enabled, int changedBits, int defaultBits) {
        this.text = text;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.inputTransform = inputTransform;
        this.fontSize = fontSize;
        this.colors = colors;
        this.textStyleHolder = textStyleHolder;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object context, Object changedFlags) {
        ComposeContext scope = (ComposeContext) context;
        ((Integer) changedFlags).intValue();
        // changedBits | 1 sets bit 0 before updateChangedFlags. defaultBits is forwarded
        // unchanged, so the same parameters keep their defaults on every replay.
        int updateChangedFlags = CoroutineUtils.updateChangedFlags(this.changedBits | 1);
        SpacerCompose.textField(this.text, this.textStyle, this.modifier, this.inputTransform, this.fontSize, this.colors, this.textStyleHolder, this.enabled, scope, updateChangedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
