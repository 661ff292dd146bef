/*
 * Draws one screen through a single two-mode composable lambda, chosen by `kind`. Mode 0 emits a
 * scaffold whose content is a second instance of this class in mode 1, carrying the same state,
 * context and actions. Mode 1 opens one layout node and sets its measure policy, composition
 * locals, key hash and modifier. When `uiState.content` is present, it fills that node with four
 * callback rows, spacers and a stack of six buttons. Every callback is cached in the composer's
 * slots and rebuilt only when the object it captures reports a change, so the slot reads must run
 * in the same order on every pass.
 */
package unnamed;

import android.content.Context;

public final class ContentLambda2 implements ComposeFunction2 {
    /**
     * Selects the body that `invoke` runs: 0 builds the scaffold, and any other value falls to the
     * default branch that builds the scaffold's content.
     */
    public final int kind;
    /**
     * Read only by the six `ActionCallback`s behind the button stack, and used as their cache key.
     */
    public final UiActions actions;
    /**
     * Read only by the two `ContextCallback`s in the navigation row, which also key on it.
     */
    public final Context context;
    /**
     * Its `content` decides whether the node gets any children, and it is the cache key and
     * captured value for every `StateCallback`.
     */
    public final UiState uiState;

    /**
     * Stores the three shared references unchanged, so the mode-1 instance built in case 0 sees
     * exactly the state, context and actions of its parent.
     */
    public ContentLambda2(UiState uiState, Context context, UiActions uiActions, int i) {
        this.kind = i;
        this.uiState = uiState;
        this.context = context;
        this.actions = uiActions;
    }

    /**
     * Treats `obj` as the composer and `obj2` as the boxed change flags from the caller. Both
     * branches return `UnitValue.INSTANCE`, and rendering happens only as side effects on the
     * composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposableFunction0 composableFunction0;
        UnitValue unit = UnitValue.INSTANCE;
        UiActions actions = this.actions;
        Context context = this.context;
        UiState uiState = this.uiState;
        switch (this.kind) {
            case 0:
                ComposerHandle composerImpl = (ComposerHandle) ((ComposeContext) obj);
                int flags = (Integer) obj2;
                // The second argument is true unless the low two bits equal 2. For example, flags
                // 2 gives (2 & 3) == 2, so false, while flags 0 or 3 give true. When
                // `shouldExecute` returns false, the group is skipped instead of recomposed.
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Wraps a kind-1 copy of this lambda under the fixed key 1670244427 and hands
                    // it to the scaffold as its content slot. The packed integer arguments are
                    // passed through as given.
                    ScaffoldCompose.scaffold(androidx.compose.foundation.layout.c.c, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(1670244427, new ContentLambda2(uiState, context, actions, 1), composerImpl), composerImpl, 12582918, 126);
                } else {
                    // Skipping keeps the composer's group position consistent when this pass does
                    // no work.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ComposerHandle composerImpl2 = (ComposerHandle) ((ComposeContext) obj);
                int flags2 = (Integer) obj2;
                // Same flag test as case 0, applied to the content body.
                if (composerImpl2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    ComposeModifier composeModifier = ComposeModifier.INSTANCE;
                    // Combines a modifier built from the base modifier with 24.0f and the row
                    // policy read from the composer. The result is the modifier this node will
                    // carry.
                    UiModifier modifierForRow = RowLayout.modifierForRow(androidx.compose.foundation.layout.b.h(composeModifier, 24.0f), RowLayout.rowPolicy(composerImpl2));
                    // The node's measure policy, built from a vertical arrangement and a
                    // horizontal alignment. It is written to the node at the first update below.
                    LayoutPolicy measurePolicy = MeasurePolicyFactory.measurePolicy(DataStoreExtensions.verticalArrangement, AlignmentDefaults.horizontalAlignment, composerImpl2, 0);
                    long j = composerImpl2.compoundKeyHash;
                    // Folds the 64-bit compound key hash into an int by XORing its high half into
                    // its low half. For example, j = 0x0000000100000002 gives j >>> 32 = 1, so the
                    // low word becomes 2 ^ 1 = 3 and i = 3.
                    int i = (int) (j ^ (j >>> 32));
                    LayoutDirectionState currentCompositionLocalMap = composerImpl2.currentCompositionLocalMap();
                    // Resolves the row modifier against the composer before the node is opened, so
                    // the value written later is already final.
                    UiModifier resolvedModifier = ComposeModifierKt.resolveModifier(composerImpl2, modifierForRow);
                    composableFunction0 = ComposeNodeFactories.nodeFactory;
                    // On first insertion a new node is created from the factory; otherwise the
                    // node from the previous pass is reused. The updates that follow must come
                    // after this step so they target that node.
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composableFunction0);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Each `update` writes its value onto the current node. The measure policy,
                    // local map, key hash and modifier are written in this fixed order on every
                    // pass.
                    ComposeSlotWriter.update(composerImpl2, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                    ComposeSlotWriter.update(composerImpl2, ComposeNodeFactories.setLocalMap, currentCompositionLocalMap);
                    NodeSetter keyHashSetter = ComposeNodeFactories.setKeyHash;
                    // Store the key hash only when inserting or when it changed
                    if (composerImpl2.inserting || !ComparisonUtils.areEqual(composerImpl2.nextSlot(), i)) {
                        ComposeRecomposer.applyKeyHash(i, composerImpl2, i, keyHashSetter);
                    }
                    ComposeSlotWriter.update(composerImpl2, ComposeNodeFactories.setModifier, resolvedModifier);
                    // The two replace-group keys differ (…611 for absent content, …612 for present
                    // content), so switching between the cases replaces the group instead of
                    // reusing mismatched slots.
                    if (uiState.content == null) {
                        composerImpl2.startReplaceGroup(1480310611);
                        composerImpl2.endReplaceGroup(false);
                    } else {
                        composerImpl2.startReplaceGroup(1480310612);
                        // Cache pattern used for every callback below: reuse the slot value unless
                        // the key changed or the slot is still empty, as on first composition.
                        // Otherwise build a new callback and store it. Because each `nextSlot`
                        // reads the next stored value in sequence, adding, removing or reordering
                        // these blocks would hand callbacks to the wrong positions.
                        boolean zChanged = composerImpl2.changed(uiState);
                        Object objNextSlot = composerImpl2.nextSlot();
                        ComposerEmpty composerEmpty = ComposerSlots.empty;
                        if (zChanged || objNextSlot == composerEmpty) {
                            objNextSlot = new StateCallback(uiState, 3);
                            composerImpl2.updateValue(objNextSlot);
                        }
                        CollectorCallback collectorCallback = (CollectorCallback) objNextSlot;
                        boolean zChanged2 = composerImpl2.changed(uiState);
                        Object objNextSlot2 = composerImpl2.nextSlot();
                        if (zChanged2 || objNextSlot2 == composerEmpty) {
                            objNextSlot2 = new StateCallback(uiState, 4);
                            composerImpl2.updateValue(objNextSlot2);
                        }
                        CollectorCallback collectorCallback2 = (CollectorCallback) objNextSlot2;
                        boolean zChanged3 = composerImpl2.changed(uiState);
                        Object objNextSlot3 = composerImpl2.nextSlot();
                        if (zChanged3 || objNextSlot3 == composerEmpty) {
                            objNextSlot3 = new StateCallback(uiState, 5);
                            composerImpl2.updateValue(objNextSlot3);
                        }
                        // The bottom row receives the `StateCallback`s built with 3, 4 and 5, in
                        // that order.
                        ContentButtons.bottomRow(collectorCallback, collectorCallback2, (CollectorCallback) objNextSlot3, composerImpl2, 0);
                        // Separates the bottom row from the navigation row, with 32.0f passed as
                        // the size argument.
                        LayoutSpacers.spacer(composerImpl2, androidx.compose.foundation.layout.c.d(composeModifier, 32.0f));
                        boolean zChanged4 = composerImpl2.changed(uiState);
                        Object objNextSlot4 = composerImpl2.nextSlot();
                        if (zChanged4 || objNextSlot4 == composerEmpty) {
                            objNextSlot4 = new StateCallback(uiState, 6);
                            composerImpl2.updateValue(objNextSlot4);
                        }
                        CollectorCallback collectorCallback3 = (CollectorCallback) objNextSlot4;
                        boolean zChanged5 = composerImpl2.changed(uiState);
                        Object objNextSlot5 = composerImpl2.nextSlot();
                        if (zChanged5 || objNextSlot5 == composerEmpty) {
                            objNextSlot5 = new StateCallback(uiState, 7);
                            composerImpl2.updateValue(objNextSlot5);
                        }
                        CollectorCallback collectorCallback4 = (CollectorCallback) objNextSlot5;
                        // Uses a non-short-circuit `|` so `changed(context)` is called even when
                        // `uiState` changed. Each `changed` call consumes a slot, and skipping one
                        // would shift every later read.
                        boolean zChanged6 = composerImpl2.changed(uiState) | composerImpl2.changed(context);
                        Object objNextSlot6 = composerImpl2.nextSlot();
                        if (zChanged6 || objNextSlot6 == composerEmpty) {
                            // This callback captures both the state and the context, so it is
                            // rebuilt when either one changes.
                            objNextSlot6 = new ContextCallback(uiState, context, 0);
                            composerImpl2.updateValue(objNextSlot6);
                        }
                        CollectorCallback collectorCallback5 = (CollectorCallback) objNextSlot6;
                        boolean zChanged7 = composerImpl2.changed(uiState);
                        Object objNextSlot7 = composerImpl2.nextSlot();
                        if (zChanged7 || objNextSlot7 == composerEmpty) {
                            objNextSlot7 = new StateCallback(uiState, 8);
                            composerImpl2.updateValue(objNextSlot7);
                        }
                        CollectorCallback collectorCallback6 = (CollectorCallback) objNextSlot7;
                        boolean zChanged8 = composerImpl2.changed(uiState) | composerImpl2.changed(context);
                        Object objNextSlot8 = composerImpl2.nextSlot();
                        if (zChanged8 || objNextSlot8 == composerEmpty) {
                            objNextSlot8 = new ContextCallback(uiState, context, 1);
                            composerImpl2.updateValue(objNextSlot8);
                        }
                        CollectorCallback collectorCallback7 = (CollectorCallback) objNextSlot8;
                        boolean zChanged9 = composerImpl2.changed(uiState);
                        Object objNextSlot9 = composerImpl2.nextSlot();
                        if (zChanged9 || objNextSlot9 == composerEmpty) {
                            objNextSlot9 = new StateCallback(uiState, 9);
                            composerImpl2.updateValue(objNextSlot9);
                        }
                        // The navigation row takes six callbacks: `StateCallback`s 6 and 7,
                        // `ContextCallback` 0, `StateCallback` 8, `ContextCallback` 1 and
                        // `StateCallback` 9, in that positional order.
                        ContentButtons.navigationRow(collectorCallback3, collectorCallback4, collectorCallback5, collectorCallback6, collectorCallback7, (CollectorCallback) objNextSlot9, composerImpl2, 0);
                        boolean zChanged10 = composerImpl2.changed(uiState);
                        Object objNextSlot10 = composerImpl2.nextSlot();
                        if (zChanged10 || objNextSlot10 == composerEmpty) {
                            objNextSlot10 = new StateCallback(uiState, 10);
                            composerImpl2.updateValue(objNextSlot10);
                        }
                        CollectorCallback collectorCallback8 = (CollectorCallback) objNextSlot10;
                        boolean zChanged11 = composerImpl2.changed(uiState);
                        Object objNextSlot11 = composerImpl2.nextSlot();
                        if (zChanged11 || objNextSlot11 == composerEmpty) {
                            objNextSlot11 = new StateCallback(uiState, 11);
                            composerImpl2.updateValue(objNextSlot11);
                        }
                        // The close row takes `StateCallback`s 10 and 11.
                        ContentButtons.closeRow(collectorCallback8, (CollectorCallback) objNextSlot11, composerImpl2, 0);
                        boolean zChanged12 = composerImpl2.changed(uiState);
                        Object objNextSlot12 = composerImpl2.nextSlot();
                        if (zChanged12 || objNextSlot12 == composerEmpty) {
                            objNextSlot12 = new StateCallback(uiState, 12);
                            composerImpl2.updateValue(objNextSlot12);
                        }
                        CollectorCallback collectorCallback9 = (CollectorCallback) objNextSlot12;
                        boolean zChanged13 = composerImpl2.changed(uiState);
                        Object objNextSlot13 = composerImpl2.nextSlot();
                        if (zChanged13 || objNextSlot13 == composerEmpty) {
                            objNextSlot13 = new StateCallback(uiState, 13);
                            composerImpl2.updateValue(objNextSlot13);
                        }
                        CollectorCallback collectorCallback10 = (CollectorCallback) objNextSlot13;
                        boolean zChanged14 = composerImpl2.changed(uiState);
                        Object objNextSlot14 = composerImpl2.nextSlot();
                        if (zChanged14 || objNextSlot14 == composerEmpty) {
                            objNextSlot14 = new StateCallback(uiState, 14);
                            composerImpl2.updateValue(objNextSlot14);
                        }
                        CollectorCallback collectorCallback11 = (CollectorCallback) objNextSlot14;
                        boolean zChanged15 = composerImpl2.changed(uiState);
                        Object objNextSlot15 = composerImpl2.nextSlot();
                        if (zChanged15 || objNextSlot15 == composerEmpty) {
                            objNextSlot15 = new StateCallback(uiState, 15);
                            composerImpl2.updateValue(objNextSlot15);
                        }
                        CollectorCallback collectorCallback12 = (CollectorCallback) objNextSlot15;
                        boolean zChanged16 = composerImpl2.changed(uiState);
                        Object objNextSlot16 = composerImpl2.nextSlot();
                        if (zChanged16 || objNextSlot16 == composerEmpty) {
                            objNextSlot16 = new StateCallback(uiState, 16);
                            composerImpl2.updateValue(objNextSlot16);
                        }
                        CollectorCallback collectorCallback13 = (CollectorCallback) objNextSlot16;
                        boolean zChanged17 = composerImpl2.changed(uiState);
                        Object objNextSlot17 = composerImpl2.nextSlot();
                        if (zChanged17 || objNextSlot17 == composerEmpty) {
                            // Built last but with index 2, and passed as the footer row's sixth
                            // argument. Argument position follows creation order here, not the
                            // index value.
                            objNextSlot17 = new StateCallback(uiState, 2);
                            composerImpl2.updateValue(objNextSlot17);
                        }
                        // The footer row receives `StateCallback`s 12 through 16 followed by 2.
                        ContentButtons.footerRow(collectorCallback9, collectorCallback10, collectorCallback11, collectorCallback12, collectorCallback13, (CollectorCallback) objNextSlot17, composerImpl2, 0);
                        // The button callbacks are keyed only on `actions`, so a change to
                        // `uiState` alone keeps the cached button handlers.
                        boolean zChanged18 = composerImpl2.changed(actions);
                        Object objNextSlot18 = composerImpl2.nextSlot();
                        if (zChanged18 || objNextSlot18 == composerEmpty) {
                            objNextSlot18 = new ActionCallback(actions, 6);
                            composerImpl2.updateValue(objNextSlot18);
                        }
                        // The first button in the stack uses `ActionCallback` 6 with
                        // `primaryContent`, and its modifier is built from the base modifier with
                        // 1.0f. The remaining arguments are null or false, and the flags are
                        // passed as given.
                        StateFlowFactory.primaryButton((CollectorCallback) objNextSlot18, androidx.compose.foundation.layout.c.c(composeModifier, 1.0f), false, null, null, null, null, null, StateFlowFactory.primaryContent, composerImpl2, 805306416, 508);
                        // Each 16.0f spacer in this stack sits between two consecutive buttons.
                        LayoutSpacers.spacer(composerImpl2, androidx.compose.foundation.layout.c.d(composeModifier, 16.0f));
                        boolean zChanged19 = composerImpl2.changed(actions);
                        Object objNextSlot19 = composerImpl2.nextSlot();
                        if (zChanged19 || objNextSlot19 == composerEmpty) {
                            objNextSlot19 = new ActionCallback(actions, 7);
                            composerImpl2.updateValue(objNextSlot19);
                        }
                        // `secondaryButton` is used for the second through fifth buttons, with
                        // `ActionCallback`s 7 to 10 and the matching content constants.
                        StateFlowFactory.secondaryButton((CollectorCallback) objNextSlot19, androidx.compose.foundation.layout.c.c(composeModifier, 1.0f), false, null, null, null, null, null, StateFlowFactory.secondContent, composerImpl2, 805306416, 508);
                        LayoutSpacers.spacer(composerImpl2, androidx.compose.foundation.layout.c.d(composeModifier, 16.0f));
                        boolean zChanged20 = composerImpl2.changed(actions);
                        Object objNextSlot20 = composerImpl2.nextSlot();
                        if (zChanged20 || objNextSlot20 == composerEmpty) {
                            objNextSlot20 = new ActionCallback(actions, 8);
                            composerImpl2.updateValue(objNextSlot20);
                        }
                        StateFlowFactory.secondaryButton((CollectorCallback) objNextSlot20, androidx.compose.foundation.layout.c.c(composeModifier, 1.0f), false, null, null, null, null, null, StateFlowFactory.thirdContent, composerImpl2, 805306416, 508);
                        LayoutSpacers.spacer(composerImpl2, androidx.compose.foundation.layout.c.d(composeModifier, 16.0f));
                        boolean zChanged21 = composerImpl2.changed(actions);
                        Object objNextSlot21 = composerImpl2.nextSlot();
                        if (zChanged21 || objNextSlot21 == composerEmpty) {
                            objNextSlot21 = new ActionCallback(actions, 9);
                            composerImpl2.updateValue(objNextSlot21);
                        }
                        StateFlowFactory.secondaryButton((CollectorCallback) objNextSlot21, androidx.compose.foundation.layout.c.c(composeModifier, 1.0f), false, null, null, null, null, null, StateFlowFactory.fourthContent, composerImpl2, 805306416, 508);
                        LayoutSpacers.spacer(composerImpl2, androidx.compose.foundation.layout.c.d(composeModifier, 16.0f));
                        boolean zChanged22 = composerImpl2.changed(actions);
                        Object objNextSlot22 = composerImpl2.nextSlot();
                        if (zChanged22 || objNextSlot22 == composerEmpty) {
                            objNextSlot22 = new ActionCallback(actions, 10);
                            composerImpl2.updateValue(objNextSlot22);
                        }
                        StateFlowFactory.secondaryButton((CollectorCallback) objNextSlot22, androidx.compose.foundation.layout.c.c(composeModifier, 1.0f), false, null, null, null, null, null, StateFlowFactory.fifthContent, composerImpl2, 805306416, 508);
                        LayoutSpacers.spacer(composerImpl2, androidx.compose.foundation.layout.c.d(composeModifier, 16.0f));
                        boolean zChanged23 = composerImpl2.changed(actions);
                        Object objNextSlot23 = composerImpl2.nextSlot();
                        if (zChanged23 || objNextSlot23 == composerEmpty) {
                            objNextSlot23 = new ActionCallback(actions, 11);
                            composerImpl2.updateValue(objNextSlot23);
                        }
                        // The last button uses `tertiaryButton` with `ActionCallback` 11 and
                        // `lastContent`. Unlike the others, it is called without the trailing 508
                        // argument.
                        StateFlowFactory.tertiaryButton((CollectorCallback) objNextSlot23, androidx.compose.foundation.layout.c.c(composeModifier, 1.0f), false, null, null, null, null, null, StateFlowFactory.lastContent, composerImpl2, 805306416);
                        // Adds a final 16.0f column spacer after the last button, before the node
                        // is closed.
                        ColumnSpacer.spacerInColumn(composeModifier, 16.0f, composerImpl2, false);
                    }
                    composerImpl2.endReplaceGroup(true);
                } else {
                    // Leaves the node and its children untouched when this pass is skipped.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
