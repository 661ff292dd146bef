/*
 * Wraps a content slot and its rendering options into a two-argument callback invoked with a
 * composition scope and an int flag. Each call either skips or builds fresh slot content and hands
 * it to ContentLayout.render, together with the stored callbacks, layout spec and colors.
 */
package unnamed;

public final class ContentWrapperLambda
extends AbstractIntTask
implements Function2Lambda {
    public final Function2Lambda leading;
    public final Function2Lambda trailing;
    public final LayoutSpec layoutParams;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final Function2Lambda slotFunction;
    public final ContentSlot contentSlot;

    public ContentWrapperLambda(Function2Lambda leading, Function2Lambda trailing, LayoutSpec layoutParams, long firstColor, long secondColor, long thirdColor, long fourthColor, Function2Lambda slotFunction, ContentSlot contentSlot) {
        super(2);
        this.leading = leading;
        this.trailing = trailing;
        this.layoutParams = layoutParams;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.slotFunction = slotFunction;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeScope scope = (ComposeScope)object;
        ComposerImpl composer;
        // The composer is fetched and cast only when the flag test passes, because &&
        // short-circuits. Example: flags 6 (binary 110) gives 6 & 3 = 2 and may skip, while flags
        // 3 always renders.
        if ((((Number)object2).intValue() & 3) == 2 && (composer = (ComposerImpl)scope).canSkip()) {
            composer.skip();
        } else {
            ContentSlot contentSlot = this.contentSlot;
            Function2Lambda slotFunction = this.slotFunction;
            // The slot is rebuilt from slotFunction and contentSlot on every call that does not
            // skip, always under the same fixed key.
            ContentSlot content = ComposableLambdaFactory.create(1163543932, new ComposableSlot(slotFunction, contentSlot, 1), scope);
            long themeColor = ThemeColors.resolve(scope, 26);
            long fourthColor = this.fourthColor;
            // themeColor, resolved from the scope with index 26, is passed between firstColor and
            // secondColor, so the four stored colors do not sit in adjacent argument positions.
            ContentLayout.render(content, null, this.leading, this.trailing, this.layoutParams, this.firstColor, themeColor, this.secondColor, this.thirdColor, fourthColor, scope, 6);
        }
        return Unit.INSTANCE;
    }
}
