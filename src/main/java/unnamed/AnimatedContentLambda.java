/*
 * A composable body that reads the current count, time value and index from the captured item
 * state and renders AnimatedItemContent with two remembered callbacks. The four holders are fixed
 * at construction and reused on every recomposition. The callbacks are rebuilt only when the
 * composer reports that the state object changed, or when nothing has been remembered yet.
 */
package unnamed;

public final class AnimatedContentLambda extends AbstractIntTask implements ComposeFunction2 {
    public final ItemHolder state;
    public final ShapeHolder shape;
    public final TransitionHolder transition;
    public final SlotHolder slot;

    public AnimatedContentLambda(ItemHolder state, ShapeHolder shape, TransitionHolder transition, SlotHolder slot) {
        super(2);
        this.state = state;
        this.shape = shape;
        this.transition = transition;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composeContext = (ComposeContext) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composerImpl = null;
        // A value of (flags & 3) == 2 means no input changed. Only then, and only if the composer
        // allows skipping, is the whole group skipped.
        if ((intValue & 3) == 2 && (composerImpl = (ComposerImpl) composeContext).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Long count = this.state.getCount();
            long timeValue = ((TransitionValue) this.state.state.getValue()).longValue;
            int index = this.state.getIndex();
            boolean changedSwipeVector = ((ComposerImpl) composeContext).changed(this.state);
            // rememberedValue reads slots in call order, so these two remember blocks must keep
            // their order. Each wraps the same state in an ItemLambda with a different int
            // selector (1, then 2).
            Object lambdaContext = ((ComposerImpl) composeContext).rememberedValue();
            ComposeEmpty composeEmpty = ComposerEmpty.Empty;
            if (changedSwipeVector || lambdaContext == composeEmpty) {
                lambdaContext = new ItemLambda(this.state, 1);
                ((ComposerImpl) composeContext).updateRememberedValue(lambdaContext);
            }
            ClickCallback firstCallback = (ClickCallback) lambdaContext;
            boolean changedTimestamp = ((ComposerImpl) composeContext).changed(this.state);
            Object remembered = ((ComposerImpl) composeContext).rememberedValue();
            if (changedTimestamp || remembered == composeEmpty) {
                remembered = new ItemLambda(this.state, 2);
                ((ComposerImpl) composeContext).updateRememberedValue(remembered);
            }
            ClickCallback secondCallback = (ClickCallback) remembered;
            IntProgressionIterator progression = this.state.progression;
            // The labels value is read at render time, so each recomposition passes its current
            // TransitionState.
            TransitionState transitionState = (TransitionState) this.state.labels.getValue();
            AnimatedItemContent.render(count, timeValue, index, firstCallback, secondCallback, this.shape, progression, this.transition, transitionState, this.slot, (ComposerImpl) composeContext, 0);
        }
        return Unit.INSTANCE;
    }
}
