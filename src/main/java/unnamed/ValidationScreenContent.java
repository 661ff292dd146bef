/*
 * Draws the screens of a multi-step form as Compose content and picks which one from screenIndex
 * inside invoke. Indices 0, 2, 4, 6 and 8 draw a full-size surface. Each surface's content is a
 * new instance of this same class with the next index and the same viewState and listener, so one
 * class supplies both frame and body. Each body index builds a scrolling column node by hand, then
 * emits a step header, a field group and a continue action. The callbacks for these are remembered
 * in the composer's slot table and keyed on viewState or on listener. Values flow in from
 * viewState through state holders, and user actions flow out through wrappers around listener;
 * index 0 also shows an error dialog when dialogState is a ValidationError.
 */
package unnamed;

/**
 * A two-argument composable body. invoke receives the composer and the changed-flags integer as
 * plain Objects, casts them, and returns Unit.INSTANCE on every path, including the two paths that
 * delegate to the private methods.
 */
public final class ValidationScreenContent implements ComposeFunction2 {
    /**
     * Chooses the branch in invoke. Values 0 to 8 have their own case. Every other value,
     * including 9, 10 and negative numbers, falls to the default branch.
     */
    public final int screenIndex;
    /**
     * Read-only input for every field: each state holder captures this reference, and
     * composer.changed on it decides when the holders are rebuilt. A new state object therefore
     * refreshes all holders of the drawn step at once.
     */
    public final CadastroUiState viewState;
    /**
     * Target of every user action. Handlers and method references wrapping it are rebuilt only
     * when composer.changed reports a different listener, so a new viewState alone keeps them
     * cached.
     */
    public final CadastroListener listener;

    /**
     * Stores the three values as given, with no checks or copies. The wrapper branches call it
     * with their own state and listener and an index one higher than their own, for example 4
     * creates 5.
     */
    public ValidationScreenContent(CadastroUiState viewState, CadastroListener listener, int screenIndex) {
        this.screenIndex = screenIndex;
        this.viewState = viewState;
        this.listener = listener;
    }

    /**
     * Body of index 5. It builds the same scrolling column as the other body branches, then a
     * header and an address field group. The group is fed by thirteen state holders, five input
     * handlers and a method reference, and a continue button follows it.
     */
    private final Object renderAddressScreen(Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) composerArg;
        int flags = (Integer) changedArg;
        // skipping is false only when the low two bits of flags equal 2. For example, flags 2
        // (binary 10) gives false, while flags 0, 1 and 3 all give true.
        boolean skipping = (flags & 3) != 2;
        // Only bit 0 goes on to shouldExecute. Flags 3 passes 1 and flags 2 passes 0.
        int changedBits = flags & 1;
        ComposerImpl composer = (ComposerImpl) context;
        // When shouldExecute returns false, the else branch calls skipToGroupEnd. The composer
        // then keeps this group's earlier output rather than dropping it.
        if (composer.shouldExecute(changedBits, skipping)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The column scrolls vertically, using a scroll state remembered through the composer,
            // so the scroll position survives recomposition. It also gets 24 units of modifier
            // applied before scrolling.
            ModifierChain modifierChain = RowLayout.verticalScroll(androidx.compose.foundation.layout.b.h(modifier, 24.0F), RowLayout.rememberScrollState(composer));
            // The children stack from the top and align to the start edge. Both values come from
            // shared constants, so all body branches lay out alike.
            MeasurePolicy measurePolicy = MeasurePolicyFactory.columnMeasurePolicy(DataStoreExtensions.top, Alignment.start, composer, 0);
            long contextState = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XOR-ing the high half into the low
            // half. For example, 0x0000000100000002 gives 2 ^ 1 = 3.
            int compositionHash = (int) (contextState ^ contextState >>> 32);
            // The current composition locals are captured here so the node can be given the
            // surrounding values, such as layout direction, below.
            LayoutDirectionState layoutDirection = composer.currentLocals();
            // Resolves the scroll modifier chain against the composer before it is stored on the
            // node. The resolved chain, not the raw one, is what setModifier receives.
            ModifierChain mergedModifier = ModifierAdapter.materialize(composer, modifierChain);
            ComposeNodeApplier applierFactory = ComposeNodeFactories.nodeConstructor;
            // Opens the column node. Everything emitted until composer.end(true) becomes a child
            // of this node, so the two calls must stay paired.
            composer.startReusableNode();
            // On first composition a fresh node is built from the shared constructor. On later
            // passes the existing node is reused, which keeps the children's state.
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals and modifier are pushed through set on every pass. This lets
            // a changed value reach a reused node without rebuilding it.
            ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
            ComposeSlotWriter.set(composer, ComposeNodeFactories.setLocals, layoutDirection);
            UpdateBlock updateBlock = ComposeNodeFactories.setCompositeKeyHash;
            // The composite key hash is written only on insertion, or when the remembered value
            // differs from the folded hash. An unchanged position therefore does not rewrite it.
            if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compositionHash)) {
                StringBuilderUtils.applyCompositeKeyHash(compositionHash, composer, compositionHash, updateBlock);
            }
            ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, mergedModifier);
            // Passes 3 as the first argument of stepHeader, with a title string from resources.
            // Across this class that argument runs from 1 in the default branch to 5 in index 1.
            StateFlowFactory.stepHeader(3, StringResources.stringResource(composer, 2131886288), null, composer, 54, 8);
            // Fixed 16-unit gap between the header and the fields.
            SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
            CadastroUiState state = this.viewState;
            // Each callback is remembered and only recreated when its captured value changed.
            boolean changedState = composer.changed(state);
            // Remembered values are read by position in the slot table. This block and every one
            // after it must keep their order, and none may be made conditional, or later blocks
            // would read another block's cached handler.
            Object cachedState = composer.rememberedValue();
            EmptyValueMarker emptyMarker = ComposerEmpty.empty;
            // The empty marker covers first composition, when nothing has been stored yet. A
            // changed state covers later passes; either one builds a new holder and stores it in
            // place.
            if (changedState || cachedState == emptyMarker) {
                // Tag 5 tells this holder apart from the others wrapping the same state. In this
                // method the holder tags are 4 to 16, each used once, and across the class they
                // cover 0 to 24 with no repeats.
                cachedState = new UiStateProvider(state, 5);
                composer.updateRememberedValue(cachedState);
            }
            CollectorCallback callback1 = (CollectorCallback) cachedState;
            // The listener is captured once into a local so every handler below wraps the same
            // reference within one pass.
            CadastroListener currentListener = this.listener;
            boolean changedListener = composer.changed(currentListener);
            Object cachedListener = composer.rememberedValue();
            if (changedListener || cachedListener == emptyMarker) {
                // Input handlers wrap the listener, not the state, so they survive a new
                // viewState. This method uses tags 7 to 11, and the class as a whole uses 0 to 15
                // once each.
                cachedListener = new ListenerInputHandler(currentListener, 8);
                composer.updateRememberedValue(cachedListener);
            }
            ClickCallback clickCallback1 = (ClickCallback) cachedListener;
            // Each block calls changed again on the same state. Every call records its own
            // comparison slot, so each holder is keyed on its own.
            boolean changed2 = composer.changed(state);
            Object cached2 = composer.rememberedValue();
            if (changed2 || cached2 == emptyMarker) {
                cached2 = new UiStateProvider(state, 6);
                composer.updateRememberedValue(cached2);
            }
            CollectorCallback callback2 = (CollectorCallback) cached2;
            boolean changed3 = composer.changed(state);
            Object cached3 = composer.rememberedValue();
            if (changed3 || cached3 == emptyMarker) {
                cached3 = new UiStateProvider(state, 7);
                composer.updateRememberedValue(cached3);
            }
            CollectorCallback callback3 = (CollectorCallback) cached3;
            boolean changed4 = composer.changed(state);
            Object cached4 = composer.rememberedValue();
            if (changed4 || cached4 == emptyMarker) {
                cached4 = new UiStateProvider(state, 8);
                composer.updateRememberedValue(cached4);
            }
            CollectorCallback callback4 = (CollectorCallback) cached4;
            boolean changed5 = composer.changed(state);
            Object cached5 = composer.rememberedValue();
            if (changed5 || cached5 == emptyMarker) {
                cached5 = new UiStateProvider(state, 9);
                composer.updateRememberedValue(cached5);
            }
            CollectorCallback callback5 = (CollectorCallback) cached5;
            boolean changed6 = composer.changed(state);
            Object cached6 = composer.rememberedValue();
            if (changed6 || cached6 == emptyMarker) {
                cached6 = new UiStateProvider(state, 10);
                composer.updateRememberedValue(cached6);
            }
            CollectorCallback callback6 = (CollectorCallback) cached6;
            boolean changed7 = composer.changed(currentListener);
            Object cached7 = composer.rememberedValue();
            if (changed7 || cached7 == emptyMarker) {
                // Second input handler, passed after the sixth state holder. This matches the
                // alternation that addressFields expects in its argument list.
                cached7 = new ListenerInputHandler(currentListener, 9);
                composer.updateRememberedValue(cached7);
            }
            ClickCallback clickCallback2 = (ClickCallback) cached7;
            boolean changed8 = composer.changed(state);
            Object cached8 = composer.rememberedValue();
            if (changed8 || cached8 == emptyMarker) {
                cached8 = new UiStateProvider(state, 11);
                composer.updateRememberedValue(cached8);
            }
            CollectorCallback callback7 = (CollectorCallback) cached8;
            boolean changed9 = composer.changed(state);
            Object cached9 = composer.rememberedValue();
            if (changed9 || cached9 == emptyMarker) {
                cached9 = new UiStateProvider(state, 12);
                composer.updateRememberedValue(cached9);
            }
            CollectorCallback callback8 = (CollectorCallback) cached9;
            boolean changed10 = composer.changed(state);
            Object cached10 = composer.rememberedValue();
            if (changed10 || cached10 == emptyMarker) {
                cached10 = new UiStateProvider(state, 13);
                composer.updateRememberedValue(cached10);
            }
            CollectorCallback callback9 = (CollectorCallback) cached10;
            boolean changed11 = composer.changed(currentListener);
            Object cached11 = composer.rememberedValue();
            if (changed11 || cached11 == emptyMarker) {
                cached11 = new ListenerInputHandler(currentListener, 10);
                composer.updateRememberedValue(cached11);
            }
            ClickCallback clickCallback3 = (ClickCallback) cached11;
            boolean changed12 = composer.changed(state);
            Object cached12 = composer.rememberedValue();
            if (changed12 || cached12 == emptyMarker) {
                cached12 = new UiStateProvider(state, 14);
                composer.updateRememberedValue(cached12);
            }
            CollectorCallback callback10 = (CollectorCallback) cached12;
            boolean changed13 = composer.changed(state);
            Object cached13 = composer.rememberedValue();
            if (changed13 || cached13 == emptyMarker) {
                cached13 = new UiStateProvider(state, 15);
                composer.updateRememberedValue(cached13);
            }
            CollectorCallback callback11 = (CollectorCallback) cached13;
            boolean changed14 = composer.changed(state);
            Object cached14 = composer.rememberedValue();
            if (changed14 || cached14 == emptyMarker) {
                cached14 = new UiStateProvider(state, 16);
                composer.updateRememberedValue(cached14);
            }
            CollectorCallback callback12 = (CollectorCallback) cached14;
            boolean changed15 = composer.changed(currentListener);
            Object cached15 = composer.rememberedValue();
            if (changed15 || cached15 == emptyMarker) {
                cached15 = new ListenerInputHandler(currentListener, 11);
                composer.updateRememberedValue(cached15);
            }
            ClickCallback clickCallback4 = (ClickCallback) cached15;
            boolean changed16 = composer.changed(state);
            Object cached16 = composer.rememberedValue();
            if (changed16 || cached16 == emptyMarker) {
                // Tag 4 is built last though it is the lowest number. The argument position in
                // addressFields, not the tag value, decides which field uses it.
                cached16 = new UiStateProvider(state, 4);
                composer.updateRememberedValue(cached16);
            }
            CollectorCallback callback13 = (CollectorCallback) cached16;
            boolean changed17 = composer.changed(currentListener);
            Object cached17 = composer.rememberedValue();
            if (changed17 || cached17 == emptyMarker) {
                cached17 = new ListenerInputHandler(currentListener, 7);
                composer.updateRememberedValue(cached17);
            }
            ClickCallback clickCallback5 = (ClickCallback) cached17;
            boolean changed18 = composer.changed(currentListener);
            Object cached18 = composer.rememberedValue();
            if (changed18 || cached18 == emptyMarker) {
                // A reference to onClickContinuarEndereco on the current listener, remembered like
                // the other handlers. It is passed as the nineteenth and last callback of the
                // field group.
                ListenerMethodReference reference = new ListenerMethodReference(0, currentListener, CadastroListener.class, "onClickContinuarEndereco", "onClickContinuarEndereco()V", 0, 29);
                composer.updateRememberedValue(reference);
                cached18 = reference;
            }
            // The nineteen callbacks are positional and several share a type. Swapping two of them
            // still compiles but wires a field to the wrong value or handler.
            CadastroFormFields.addressFields(callback1, clickCallback1, callback2, callback3, callback4, callback5, callback6, clickCallback2, callback7, callback8, callback9, clickCallback3, callback10, callback11, callback12, clickCallback4, callback13, clickCallback5, (CollectorCallback) cached18, composer, 0);
            boolean changed19 = composer.changed(currentListener);
            Object cached19 = composer.rememberedValue();
            if (changed19 || cached19 == emptyMarker) {
                // The button gets its own handler (action tag 6) in a separate slot from the field
                // group's method reference. Across the class, action tags run 0 to 7, each used
                // once.
                cached19 = new ListenerActionHandler(currentListener, 6);
                composer.updateRememberedValue(cached19);
            }
            // The button modifier is derived from the plain companion modifier, and its label is a
            // shared constant. The remaining arguments keep their defaults.
            StateFlowFactory.primaryButton((CollectorCallback) cached19, androidx.compose.foundation.layout.c.c(modifier, 1.0F), false, null, null, null, null, null,
                    CombinedContext.continueLabel, composer, 805306416, 508);
            // Closes the column node opened by startReusableNode. Leaving it out would nest the
            // next sibling inside this column and unbalance the composer's groups.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of index 8, a full-size surface whose content is an instance with index 9. Since 9 has
     * no case of its own, that content is drawn by invoke's default branch.
     */
    private final Object renderPanel(Object composerArg, Object changedArg) {
        ComposeContext context = (ComposeContext) composerArg;
        int flags = (Integer) changedArg;
        boolean skipping = (flags & 3) != 2;
        int changedBits = flags & 1;
        ComposerImpl composer = (ComposerImpl) context;
        // Uses the same skipping rule as the body branches. A skipped pass leaves the existing
        // surface and its content untouched.
        if (composer.shouldExecute(changedBits, skipping)) {
            // rememberLambda gets a fixed integer key that differs from the other wrappers' keys,
            // so each wrapper keeps a remembered content lambda of its own.
            ScaffoldCompose.surface(androidx.compose.foundation.layout.c.c, null, 0L, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaFactory.rememberLambda(-30651512, new ValidationScreenContent(viewState, listener, 9), composer), composer, 12582918, 126);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int screenIndex = this.screenIndex;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        EmptyValueMarker emptyMarker = ComposerEmpty.empty;
        CadastroListener listener = this.listener;
        // Shared return value. Every branch ends by returning Unit.INSTANCE, through this local or
        // directly.
        Unit unit = Unit.INSTANCE;
        CadastroUiState state = this.viewState;
        // Read only in wrapper cases 2, 4 and 6, whose ternary picks it when the low two bits
        // equal 2. Since it is false, those cases compute the same skipping value as every other
        // branch.
        boolean skipDefault = false;
        // Even indices wrap a step in a surface, odd indices (and the default) render the step's content.
        switch (screenIndex) {
            case 0:
                {
                    // Index 0 wraps index 1 and also owns the error dialog. The dialog therefore
                    // lives beside the surface rather than inside the step body.
                    ComposeContext context = (ComposeContext) composerArg;
                    int flags = (Integer) changedArg;
                    boolean skipping = (flags & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) context;
                    // For index 0 both the surface and the dialog check are skipped together when
                    // shouldExecute returns false.
                    if (composer.shouldExecute(flags & 1, skipping)) {
                        // The surface content is index 1, sharing this state and listener and
                        // remembered under its own fixed key.
                        ScaffoldCompose.surface(androidx.compose.foundation.layout.c.c, null, 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.rememberLambda(1691621204, new ValidationScreenContent(state, listener, 1), composer), composer, 12582918, 126);
                        // The dialog is emitted after the surface, so it sits above the step. Its
                        // presence depends only on the type of dialogState: null or any other type
                        // draws nothing.
                        if (state.dialogState instanceof ValidationError) {
                            // The two branches use distinct replace-group keys. This keeps the
                            // dialog's remembered handlers in a group of their own, so switching
                            // between dialog and no dialog does not mix their slots.
                            composer.startReplaceGroup(-487993025);
                            // The error details are read from the state and handed to the dialog
                            // unchanged.
                            ErrorDetails errorDetails = ((ValidationError) state.dialogState).details;
                            boolean changed = composer.changed(listener);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == emptyMarker) {
                                // The dialog's first action wraps the listener with action tag 3.
                                // It is rebuilt only when the listener changes.
                                cached = new ListenerActionHandler(listener, 3);
                                composer.updateRememberedValue(cached);
                            }
                            CollectorCallback callback = (CollectorCallback) cached;
                            boolean changed1 = composer.changed(listener);
                            Object cached1 = composer.rememberedValue();
                            if (changed1 || cached1 == emptyMarker) {
                                // The second action uses tag 4 and is passed after the first. The
                                // order of the two callbacks decides which dialog action reaches
                                // which handler.
                                cached1 = new ListenerActionHandler(listener, 4);
                                composer.updateRememberedValue(cached1);
                            }
                            PersonalDataComponents.errorDialog(errorDetails, callback, (CollectorCallback) cached1, composer, 0);
                            composer.end(false);
                        } else {
                            // The empty group matches the dialog branch, keeping the slot layout
                            // stable when the dialog appears or goes away.
                            composer.startReplaceGroup(2052377865);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Index 1: a scrolling body whose header passes 5. It holds an intro, personal
                    // fields, a hint, two links, a checkbox, a footnote and a continue button.
                    ComposeContext context = (ComposeContext) composerArg;
                    int flags = (Integer) changedArg;
                    boolean skipping = (flags & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(flags & 1, skipping)) {
                        ModifierChain modifierChain = RowLayout.verticalScroll(androidx.compose.foundation.layout.b.h(modifier, 24.0F), RowLayout.rememberScrollState(composer));
                        MeasurePolicy measurePolicy = MeasurePolicyFactory.columnMeasurePolicy(DataStoreExtensions.top, Alignment.start, composer, 0);
                        long contextState = composer.compoundKeyHash;
                        int compositionHash = (int) (contextState ^ contextState >>> 32);
                        LayoutDirectionState layoutDirection = composer.currentLocals();
                        ModifierChain mergedModifier = ModifierAdapter.materialize(composer, modifierChain);
                        ComposeNodeApplier applierFactory = ComposeNodeFactories.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applierFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setLocals, layoutDirection);
                        UpdateBlock updateBlock = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compositionHash)) {
                            StringBuilderUtils.applyCompositeKeyHash(compositionHash, composer, compositionHash, updateBlock);
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, mergedModifier);
                        // Passes 5 as the first stepHeader argument, with a title string from
                        // resources.
                        StateFlowFactory.stepHeader(5, StringResources.stringResource(composer, 2131886241), null, composer, 54, 8);
                        // Fixed intro block with no callbacks. It is drawn between the header and
                        // the fields.
                        PersonalDataComponents.intro(composer, 0);
                        boolean changed = composer.changed(state);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == emptyMarker) {
                            // First of fifteen state getters. Their tags are 4 to 14 and then 0 to
                            // 3, so case 1 uses getter tags 0 to 14 and case 3 uses 15 to 29.
                            cached = new UiStateGetter(state, 4);
                            composer.updateRememberedValue(cached);
                        }
                        CollectorCallback callback1 = (CollectorCallback) cached;
                        boolean changed1 = composer.changed(state);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == emptyMarker) {
                            cached1 = new UiStateGetter(state, 5);
                            composer.updateRememberedValue(cached1);
                        }
                        CollectorCallback callback2 = (CollectorCallback) cached1;
                        boolean changed2 = composer.changed(state);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == emptyMarker) {
                            cached2 = new UiStateGetter(state, 6);
                            composer.updateRememberedValue(cached2);
                        }
                        CollectorCallback callback3 = (CollectorCallback) cached2;
                        boolean changed3 = composer.changed(state);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == emptyMarker) {
                            cached3 = new UiStateGetter(state, 7);
                            composer.updateRememberedValue(cached3);
                        }
                        CollectorCallback callback4 = (CollectorCallback) cached3;
                        boolean changed4 = composer.changed(state);
                        Object cached4 = composer.rememberedValue();
                        if (changed4 || cached4 == emptyMarker) {
                            cached4 = new UiStateGetter(state, 8);
                            composer.updateRememberedValue(cached4);
                        }
                        CollectorCallback callback5 = (CollectorCallback) cached4;
                        boolean changed5 = composer.changed(state);
                        Object cached5 = composer.rememberedValue();
                        if (changed5 || cached5 == emptyMarker) {
                            cached5 = new UiStateGetter(state, 9);
                            composer.updateRememberedValue(cached5);
                        }
                        CollectorCallback callback6 = (CollectorCallback) cached5;
                        boolean changed6 = composer.changed(state);
                        Object cached6 = composer.rememberedValue();
                        if (changed6 || cached6 == emptyMarker) {
                            cached6 = new UiStateGetter(state, 10);
                            composer.updateRememberedValue(cached6);
                        }
                        CollectorCallback callback7 = (CollectorCallback) cached6;
                        boolean changed7 = composer.changed(state);
                        Object cached7 = composer.rememberedValue();
                        if (changed7 || cached7 == emptyMarker) {
                            cached7 = new UiStateGetter(state, 11);
                            composer.updateRememberedValue(cached7);
                        }
                        CollectorCallback callback8 = (CollectorCallback) cached7;
                        boolean changed8 = composer.changed(state);
                        Object cached8 = composer.rememberedValue();
                        if (changed8 || cached8 == emptyMarker) {
                            cached8 = new UiStateGetter(state, 12);
                            composer.updateRememberedValue(cached8);
                        }
                        CollectorCallback callback9 = (CollectorCallback) cached8;
                        boolean changed9 = composer.changed(state);
                        Object cached9 = composer.rememberedValue();
                        if (changed9 || cached9 == emptyMarker) {
                            cached9 = new UiStateGetter(state, 13);
                            composer.updateRememberedValue(cached9);
                        }
                        CollectorCallback callback10 = (CollectorCallback) cached9;
                        boolean changed10 = composer.changed(state);
                        Object cached10 = composer.rememberedValue();
                        if (changed10 || cached10 == emptyMarker) {
                            cached10 = new UiStateGetter(state, 14);
                            composer.updateRememberedValue(cached10);
                        }
                        CollectorCallback callback11 = (CollectorCallback) cached10;
                        boolean changed11 = composer.changed(state);
                        Object cached11 = composer.rememberedValue();
                        if (changed11 || cached11 == emptyMarker) {
                            cached11 = new UiStateGetter(state, 0);
                            composer.updateRememberedValue(cached11);
                        }
                        CollectorCallback callback12 = (CollectorCallback) cached11;
                        boolean changed12 = composer.changed(state);
                        Object cached12 = composer.rememberedValue();
                        if (changed12 || cached12 == emptyMarker) {
                            cached12 = new UiStateGetter(state, 1);
                            composer.updateRememberedValue(cached12);
                        }
                        CollectorCallback callback13 = (CollectorCallback) cached12;
                        boolean changed13 = composer.changed(state);
                        Object cached13 = composer.rememberedValue();
                        if (changed13 || cached13 == emptyMarker) {
                            cached13 = new UiStateGetter(state, 2);
                            composer.updateRememberedValue(cached13);
                        }
                        CollectorCallback callback14 = (CollectorCallback) cached13;
                        boolean changed14 = composer.changed(state);
                        Object cached14 = composer.rememberedValue();
                        if (changed14 || cached14 == emptyMarker) {
                            // The last getter is not stored in a named local. It is cast inline as
                            // the fifteenth state argument.
                            cached14 = new UiStateGetter(state, 3);
                            composer.updateRememberedValue(cached14);
                        }
                        // The personal field group receives the fifteen state-backed callbacks and
                        // no wrapper around the listener.
                        PersonalDataComponents.personalFields(callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8, callback9, callback10, callback11, callback12, callback13, callback14, (CollectorCallback) cached14, composer, 0);
                        // Builds the hint text from a resource id and a 16-unit modifier through
                        // the shared helper. The result is then drawn in the body text color.
                        String hintText = StringBuilderUtils.spacedString(modifier, 16.0F, composer, 2131886240, composer);
                        CompositionLocalKey colorSchemeLocal = ColorSchemeLocals.localColorScheme;
                        // The color comes from the color scheme provided through the composition
                        // local. A different provided scheme recolors the hint without changes
                        // here.
                        TextComponent.text(hintText, null, ((AppColorScheme) composer.consume(colorSchemeLocal)).bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.bodyStyle(),
                                composer, 0, 0, 65530);
                        SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        boolean changed15 = composer.changed(listener);
                        Object cached15 = composer.rememberedValue();
                        if (changed15 || cached15 == emptyMarker) {
                            // First link action, action tag 0. Its label comes from the resource
                            // read in the optionLink call.
                            cached15 = new ListenerActionHandler(listener, 0);
                            composer.updateRememberedValue(cached15);
                        }
                        PersonalDataComponents.optionLink(0, composer, (CollectorCallback) cached15, null, StringResources.stringResource(composer, 2131886681));
                        // Only a 4-unit gap separates the two links, tighter than the 16-unit gaps
                        // around them.
                        SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 4.0F));
                        boolean changed16 = composer.changed(listener);
                        Object cached16 = composer.rememberedValue();
                        if (changed16 || cached16 == emptyMarker) {
                            // Second link action, action tag 1, built in its own slot so the two
                            // links never share a handler.
                            cached16 = new ListenerActionHandler(listener, 1);
                            composer.updateRememberedValue(cached16);
                        }
                        PersonalDataComponents.optionLink(0, composer, (CollectorCallback) cached16, null, StringResources.stringResource(composer, 2131886603));
                        SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        // The checkbox value comes only from viewState. Nothing in this class
                        // writes accepted, so the box changes only when a new state arrives.
                        boolean checked = state.accepted;
                        boolean changed17 = composer.changed(listener);
                        Object cached17 = composer.rememberedValue();
                        if (changed17 || cached17 == emptyMarker) {
                            // The toggle handler is input tag 0, wrapping the listener. It is
                            // passed to checkboxRow together with the shared checkbox label.
                            cached17 = new ListenerInputHandler(listener, 0);
                            composer.updateRememberedValue(cached17);
                        }
                        ModifierAdapter.checkboxRow(checked, (ClickCallback) cached17, null, false, null, PersonalDataContent.checkboxLabel, composer, 1572864);
                        // The footnote text is built the same way as the hint, through the 16-unit
                        // helper and a resource id.
                        String footerText = StringBuilderUtils.spacedString(modifier, 16.0F, composer, 2131886115, composer);
                        // The scheme is read again from the composition local for the footnote.
                        // The footnote itself is drawn in the palette's highlight color with the
                        // footnote style.
                        AppColorScheme colorScheme = (AppColorScheme) composer.consume(colorSchemeLocal);
                        AppColorScheme defaultScheme = ColorSchemes.defaultScheme;
                        ColorSchemes.applyScheme(colorScheme);
                        TextComponent.text(footerText, null, ColorPalette.highlightColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.footnoteStyle(), composer, 0, 0,
                                65530);
                        SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        boolean changed18 = composer.changed(listener);
                        Object cached18 = composer.rememberedValue();
                        if (changed18 || cached18 == emptyMarker) {
                            // The continue action is action tag 2. It is passed to the full-width
                            // primary button with this step's continue label.
                            cached18 = new ListenerActionHandler(listener, 2);
                            composer.updateRememberedValue(cached18);
                        }
                        StateFlowFactory.primaryButton((CollectorCallback) cached18, androidx.compose.foundation.layout.c.c(modifier, 1.0F), false, null, null, null,
                                null, null, PersonalDataContent.continueLabel, composer, 805306416, 508);
                        // Closes the column node for index 1.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Index 2 only frames index 3 in a surface. Its content lambda is remembered
                    // under its own fixed key.
                    ComposeContext context = (ComposeContext) composerArg;
                    int flags = (Integer) changedArg;
                    boolean skipping = (flags & 3) != 2 ? true : skipDefault;
                    int changedBits = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(changedBits, skipping)) {
                        ScaffoldCompose.surface(androidx.compose.foundation.layout.c.c, null, 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.rememberLambda(-7037056, new ValidationScreenContent(state, listener, 3), composer), composer, 12582918, 126);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Index 3: a scrolling body whose header passes 2. It holds a
                    // twenty-five-callback field group and a continue button.
                    ComposeContext context = (ComposeContext) composerArg;
                    int flags = (Integer) changedArg;
                    boolean skipping = (flags & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(flags & 1, skipping)) {
                        ModifierChain modifierChain = RowLayout.verticalScroll(androidx.compose.foundation.layout.b.h(modifier, 24.0F), RowLayout.rememberScrollState(composer));
                        MeasurePolicy measurePolicy = MeasurePolicyFactory.columnMeasurePolicy(DataStoreExtensions.top, Alignment.start, composer, 0);
                        long contextState = composer.compoundKeyHash;
                        int compositionHash = (int) (contextState ^ contextState >>> 32);
                        LayoutDirectionState layoutDirection = composer.currentLocals();
                        ModifierChain mergedModifier = ModifierAdapter.materialize(composer, modifierChain);
                        ComposeNodeApplier applierFactory = ComposeNodeFactories.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applierFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setLocals, layoutDirection);
                        UpdateBlock updateBlock = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compositionHash)) {
                            StringBuilderUtils.applyCompositeKeyHash(compositionHash, composer, compositionHash, updateBlock);
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, mergedModifier);
                        // Passes 2 as the first stepHeader argument, with its own title string.
                        StateFlowFactory.stepHeader(2, StringResources.stringResource(composer, 2131886266), null, composer, 54, 8);
                        SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        boolean changed = composer.changed(state);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == emptyMarker) {
                            // Holders here mix getter tags 15 to 29 with provider tags 0 to 3. The
                            // order in the registrationFields call, not the tag values, decides
                            // which field each one feeds.
                            cached = new UiStateGetter(state, 17);
                            composer.updateRememberedValue(cached);
                        }
                        CollectorCallback callback1 = (CollectorCallback) cached;
                        boolean changed1 = composer.changed(state);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == emptyMarker) {
                            cached1 = new UiStateGetter(state, 23);
                            composer.updateRememberedValue(cached1);
                        }
                        CollectorCallback callback2 = (CollectorCallback) cached1;
                        boolean changed2 = composer.changed(state);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == emptyMarker) {
                            cached2 = new UiStateGetter(state, 24);
                            composer.updateRememberedValue(cached2);
                        }
                        CollectorCallback callback3 = (CollectorCallback) cached2;
                        boolean changed3 = composer.changed(state);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == emptyMarker) {
                            cached3 = new UiStateGetter(state, 25);
                            composer.updateRememberedValue(cached3);
                        }
                        CollectorCallback callback4 = (CollectorCallback) cached3;
                        boolean changed4 = composer.changed(state);
                        Object cached4 = composer.rememberedValue();
                        if (changed4 || cached4 == emptyMarker) {
                            cached4 = new UiStateGetter(state, 26);
                            composer.updateRememberedValue(cached4);
                        }
                        CollectorCallback callback5 = (CollectorCallback) cached4;
                        boolean changed5 = composer.changed(listener);
                        Object cached5 = composer.rememberedValue();
                        if (changed5 || cached5 == emptyMarker) {
                            // Input handlers in this step use tags 1 to 6. Each one follows the
                            // state holders of its field in the argument list.
                            cached5 = new ListenerInputHandler(listener, 3);
                            composer.updateRememberedValue(cached5);
                        }
                        ClickCallback clickCallback1 = (ClickCallback) cached5;
                        boolean changed6 = composer.changed(state);
                        Object cached6 = composer.rememberedValue();
                        if (changed6 || cached6 == emptyMarker) {
                            cached6 = new UiStateGetter(state, 27);
                            composer.updateRememberedValue(cached6);
                        }
                        CollectorCallback callback6 = (CollectorCallback) cached6;
                        boolean changed7 = composer.changed(state);
                        Object cached7 = composer.rememberedValue();
                        if (changed7 || cached7 == emptyMarker) {
                            cached7 = new UiStateGetter(state, 28);
                            composer.updateRememberedValue(cached7);
                        }
                        CollectorCallback callback7 = (CollectorCallback) cached7;
                        boolean changed8 = composer.changed(listener);
                        Object cached8 = composer.rememberedValue();
                        if (changed8 || cached8 == emptyMarker) {
                            cached8 = new ListenerInputHandler(listener, 4);
                            composer.updateRememberedValue(cached8);
                        }
                        ClickCallback clickCallback2 = (ClickCallback) cached8;
                        boolean changed9 = composer.changed(state);
                        Object cached9 = composer.rememberedValue();
                        if (changed9 || cached9 == emptyMarker) {
                            cached9 = new UiStateGetter(state, 29);
                            composer.updateRememberedValue(cached9);
                        }
                        CollectorCallback callback8 = (CollectorCallback) cached9;
                        boolean changed10 = composer.changed(state);
                        Object cached10 = composer.rememberedValue();
                        if (changed10 || cached10 == emptyMarker) {
                            // The first provider holder in this step; providers 0 to 3 appear only
                            // here.
                            cached10 = new UiStateProvider(state, 0);
                            composer.updateRememberedValue(cached10);
                        }
                        CollectorCallback callback9 = (CollectorCallback) cached10;
                        boolean changed11 = composer.changed(listener);
                        Object cached11 = composer.rememberedValue();
                        if (changed11 || cached11 == emptyMarker) {
                            cached11 = new ListenerInputHandler(listener, 5);
                            composer.updateRememberedValue(cached11);
                        }
                        ClickCallback clickCallback3 = (ClickCallback) cached11;
                        boolean changed12 = composer.changed(state);
                        Object cached12 = composer.rememberedValue();
                        if (changed12 || cached12 == emptyMarker) {
                            cached12 = new UiStateProvider(state, 1);
                            composer.updateRememberedValue(cached12);
                        }
                        CollectorCallback callback10 = (CollectorCallback) cached12;
                        boolean changed13 = composer.changed(state);
                        Object cached13 = composer.rememberedValue();
                        if (changed13 || cached13 == emptyMarker) {
                            cached13 = new UiStateProvider(state, 2);
                            composer.updateRememberedValue(cached13);
                        }
                        CollectorCallback callback11 = (CollectorCallback) cached13;
                        boolean changed14 = composer.changed(listener);
                        Object cached14 = composer.rememberedValue();
                        if (changed14 || cached14 == emptyMarker) {
                            cached14 = new ListenerInputHandler(listener, 6);
                            composer.updateRememberedValue(cached14);
                        }
                        ClickCallback clickCallback4 = (ClickCallback) cached14;
                        boolean changed15 = composer.changed(state);
                        Object cached15 = composer.rememberedValue();
                        if (changed15 || cached15 == emptyMarker) {
                            cached15 = new UiStateProvider(state, 3);
                            composer.updateRememberedValue(cached15);
                        }
                        CollectorCallback callback12 = (CollectorCallback) cached15;
                        boolean changed16 = composer.changed(state);
                        Object cached16 = composer.rememberedValue();
                        if (changed16 || cached16 == emptyMarker) {
                            cached16 = new UiStateGetter(state, 15);
                            composer.updateRememberedValue(cached16);
                        }
                        CollectorCallback callback13 = (CollectorCallback) cached16;
                        boolean changed17 = composer.changed(listener);
                        Object cached17 = composer.rememberedValue();
                        if (changed17 || cached17 == emptyMarker) {
                            cached17 = new ListenerInputHandler(listener, 1);
                            composer.updateRememberedValue(cached17);
                        }
                        ClickCallback clickCallback5 = (ClickCallback) cached17;
                        boolean changed18 = composer.changed(state);
                        Object cached18 = composer.rememberedValue();
                        if (changed18 || cached18 == emptyMarker) {
                            cached18 = new UiStateGetter(state, 16);
                            composer.updateRememberedValue(cached18);
                        }
                        CollectorCallback callback14 = (CollectorCallback) cached18;
                        boolean changed19 = composer.changed(state);
                        Object cached19 = composer.rememberedValue();
                        if (changed19 || cached19 == emptyMarker) {
                            cached19 = new UiStateGetter(state, 18);
                            composer.updateRememberedValue(cached19);
                        }
                        CollectorCallback callback15 = (CollectorCallback) cached19;
                        boolean changed20 = composer.changed(state);
                        Object cached20 = composer.rememberedValue();
                        if (changed20 || cached20 == emptyMarker) {
                            cached20 = new UiStateGetter(state, 19);
                            composer.updateRememberedValue(cached20);
                        }
                        CollectorCallback callback16 = (CollectorCallback) cached20;
                        boolean changed21 = composer.changed(listener);
                        Object cached21 = composer.rememberedValue();
                        if (changed21 || cached21 == emptyMarker) {
                            cached21 = new ListenerInputHandler(listener, 2);
                            composer.updateRememberedValue(cached21);
                        }
                        ClickCallback clickCallback6 = (ClickCallback) cached21;
                        boolean changed22 = composer.changed(state);
                        Object cached22 = composer.rememberedValue();
                        if (changed22 || cached22 == emptyMarker) {
                            cached22 = new UiStateGetter(state, 20);
                            composer.updateRememberedValue(cached22);
                        }
                        CollectorCallback callback17 = (CollectorCallback) cached22;
                        boolean changed23 = composer.changed(state);
                        Object cached23 = composer.rememberedValue();
                        if (changed23 || cached23 == emptyMarker) {
                            cached23 = new UiStateGetter(state, 21);
                            composer.updateRememberedValue(cached23);
                        }
                        CollectorCallback callback18 = (CollectorCallback) cached23;
                        boolean changed24 = composer.changed(state);
                        Object cached24 = composer.rememberedValue();
                        if (changed24 || cached24 == emptyMarker) {
                            cached24 = new UiStateGetter(state, 22);
                            composer.updateRememberedValue(cached24);
                        }
                        // Nineteen state-backed callbacks and six input handlers, all positional.
                        // Reordering any block above also reorders the slots the composer replays.
                        FormSections.registrationFields(callback1, callback2, callback3, callback4, callback5, clickCallback1, callback6, callback7, clickCallback2, callback8, callback9, clickCallback3, callback10, callback11, clickCallback4, callback12, callback13, clickCallback5, callback14, callback15, callback16,
                                clickCallback6, callback17, callback18, (CollectorCallback) cached24, composer, 0);
                        boolean changed25 = composer.changed(listener);
                        Object cached25 = composer.rememberedValue();
                        if (changed25 || cached25 == emptyMarker) {
                            // The continue action is action tag 5, remembered on the listener like
                            // the dialog and link actions.
                            cached25 = new ListenerActionHandler(listener, 5);
                            composer.updateRememberedValue(cached25);
                        }
                        StateFlowFactory.primaryButton((CollectorCallback) cached25, androidx.compose.foundation.layout.c.c(modifier, 1.0F), false, null, null, null,
                                null, null, FormStepContent.continueLabel, composer, 805306416, 508);
                        // Closes the column node for index 3.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Index 4 frames index 5, which is drawn by renderAddressScreen.
                    ComposeContext context = (ComposeContext) composerArg;
                    int flags = (Integer) changedArg;
                    boolean skipping = (flags & 3) != 2 ? true : skipDefault;
                    int changedBits = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(changedBits, skipping)) {
                        ScaffoldCompose.surface(androidx.compose.foundation.layout.c.c, null, 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.rememberLambda(-1637824539, new ValidationScreenContent(state, listener, 5), composer), composer, 12582918, 126);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                // Delegates the address body. The composer and flags are passed through unchanged,
                // so the skip rule is the same as inline.
                return renderAddressScreen(composerArg, changedArg);
            case 6:
                {
                    // Index 6 frames index 7, the password body.
                    ComposeContext context = (ComposeContext) composerArg;
                    int flags = (Integer) changedArg;
                    boolean skipping = (flags & 3) != 2 ? true : skipDefault;
                    int changedBits = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(changedBits, skipping)) {
                        ScaffoldCompose.surface(androidx.compose.foundation.layout.c.c, null, 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.rememberLambda(-209773831, new ValidationScreenContent(state, listener, 7), composer), composer, 12582918, 126);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Index 7: a scrolling body whose header passes 4. It holds a password field
                    // group, a styled note and a continue button.
                    ComposeContext context = (ComposeContext) composerArg;
                    int flags = (Integer) changedArg;
                    boolean skipping = (flags & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(flags & 1, skipping)) {
                        ModifierChain modifierChain = RowLayout.verticalScroll(androidx.compose.foundation.layout.b.h(modifier, 24.0F), RowLayout.rememberScrollState(composer));
                        MeasurePolicy measurePolicy = MeasurePolicyFactory.columnMeasurePolicy(DataStoreExtensions.top, Alignment.start, composer, 0);
                        long contextState = composer.compoundKeyHash;
                        int compositionHash = (int) (contextState ^ contextState >>> 32);
                        LayoutDirectionState layoutDirection = composer.currentLocals();
                        ModifierChain mergedModifier = ModifierAdapter.materialize(composer, modifierChain);
                        ComposeNodeApplier applierFactory = ComposeNodeFactories.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applierFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setLocals, layoutDirection);
                        UpdateBlock updateBlock = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compositionHash)) {
                            StringBuilderUtils.applyCompositeKeyHash(compositionHash, composer, compositionHash, updateBlock);
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, mergedModifier);
                        // Passes 4 as the first stepHeader argument.
                        StateFlowFactory.stepHeader(4, StringResources.stringResource(composer, 2131886646), null, composer, 54, 8);
                        SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        boolean changed = composer.changed(state);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == emptyMarker) {
                            // Provider tags 17 to 20 serve this step's four state-backed fields.
                            cached = new UiStateProvider(state, 17);
                            composer.updateRememberedValue(cached);
                        }
                        CollectorCallback callback1 = (CollectorCallback) cached;
                        // Reads the same listener field again. Handlers below wrap this reference,
                        // which matches the captured local within a pass.
                        CadastroListener listener2 = this.listener;
                        boolean changed1 = composer.changed(listener2);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == emptyMarker) {
                            // Input handlers 12 and 13 are passed last to passwordFields, after
                            // the submit reference.
                            cached1 = new ListenerInputHandler(listener2, 12);
                            composer.updateRememberedValue(cached1);
                        }
                        ClickCallback clickCallback1 = (ClickCallback) cached1;
                        boolean changed2 = composer.changed(state);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == emptyMarker) {
                            cached2 = new UiStateProvider(state, 18);
                            composer.updateRememberedValue(cached2);
                        }
                        CollectorCallback callback2 = (CollectorCallback) cached2;
                        boolean changed3 = composer.changed(listener2);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == emptyMarker) {
                            cached3 = new ListenerInputHandler(listener2, 13);
                            composer.updateRememberedValue(cached3);
                        }
                        ClickCallback clickCallback2 = (ClickCallback) cached3;
                        boolean changed4 = composer.changed(state);
                        Object cached4 = composer.rememberedValue();
                        if (changed4 || cached4 == emptyMarker) {
                            cached4 = new UiStateProvider(state, 19);
                            composer.updateRememberedValue(cached4);
                        }
                        CollectorCallback callback3 = (CollectorCallback) cached4;
                        boolean changed5 = composer.changed(state);
                        Object cached5 = composer.rememberedValue();
                        if (changed5 || cached5 == emptyMarker) {
                            cached5 = new UiStateProvider(state, 20);
                            composer.updateRememberedValue(cached5);
                        }
                        CollectorCallback callback4 = (CollectorCallback) cached5;
                        boolean changed6 = composer.changed(listener2);
                        Object cached6 = composer.rememberedValue();
                        if (changed6 || cached6 == emptyMarker) {
                            // A remembered reference to onClickContinuarSenha, passed as the field
                            // group's action callback ahead of the two input handlers.
                            BoundMethodReference reference = new BoundMethodReference(0, listener2, CadastroListener.class, "onClickContinuarSenha", "onClickContinuarSenha()V", 0,
                                    11);
                            composer.updateRememberedValue(reference);
                            cached6 = reference;
                        }
                        // passwordFields takes its flags and composer first, then four state
                        // holders, the method reference and the two input handlers, unlike the
                        // other groups' argument order.
                        FormSections.passwordFields(0, composer, callback1, callback2, callback3, callback4, (CollectorCallback) cached6, clickCallback1, clickCallback2);
                        String noteText = StringResources.stringResource(composer, 2131886648);
                        // The note text uses a 14 sp font size with a 20 sp line height, the
                        // strong weight and the default family, built into a TextStyleSpec here.
                        long fontSize = TextUnits.sp(14);
                        AppFontFamily fontFamily = Fonts.defaultFamily;
                        FontWeights weight = FontWeights.strong;
                        long lineHeight = TextUnits.sp(20);
                        TextStyleSpec textStyle = new TextStyleSpec(0L, fontSize, weight, fontFamily, 0L, 0, lineHeight, 16646105);
                        // The note color comes from the muted color of the provided scheme, so it
                        // follows whatever scheme the composition local supplies.
                        TextComponent.text(noteText, null, ColorSchemes.mutedTextColor((AppColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                                composer, 0, 0, 65530);
                        SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        boolean changed7 = composer.changed(listener2);
                        Object cached7 = composer.rememberedValue();
                        if (changed7 || cached7 == emptyMarker) {
                            // The button gets a second remembered reference to the same
                            // onClickContinuarSenha method, in its own slot. Both the field submit
                            // and the button reach the same listener method.
                            BoundMethodReference reference = new BoundMethodReference(0, listener2, CadastroListener.class, "onClickContinuarSenha", "onClickContinuarSenha()V", 0,
                                    12);
                            composer.updateRememberedValue(reference);
                            cached7 = reference;
                        }
                        StateFlowFactory.primaryButton((CollectorCallback) cached7, androidx.compose.foundation.layout.c.c(modifier, 1.0F), false, null, null, null,
                                null, null, CoroutineUtils.continueLabel, composer, 805306416, 508);
                        // Closes the column node for index 7.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                // Index 8 delegates to renderPanel, whose content is index 9, drawn by the default
                // branch below.
                return renderPanel(composerArg, changedArg);
            default:
                {
                    // Default branch for index 9 and any value outside 0 to 8. It draws a
                    // scrolling body whose header passes 1, plus a code field group and a footer.
                    ComposeContext context = (ComposeContext) composerArg;
                    int flags = (Integer) changedArg;
                    boolean skipping = (flags & 3) != 2;
                    int changedBits = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(changedBits, skipping)) {
                        ModifierChain modifierChain = RowLayout.verticalScroll(androidx.compose.foundation.layout.b.h(modifier, 24.0F), RowLayout.rememberScrollState(composer));
                        MeasurePolicy measurePolicy = MeasurePolicyFactory.columnMeasurePolicy(DataStoreExtensions.top, Alignment.start, composer, 0);
                        long contextState = composer.compoundKeyHash;
                        int compositionHash = (int) (contextState ^ contextState >>> 32);
                        LayoutDirectionState layoutDirection = composer.currentLocals();
                        ModifierChain mergedModifier = ModifierAdapter.materialize(composer, modifierChain);
                        ComposeNodeApplier applierFactory = ComposeNodeFactories.nodeConstructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applierFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setLocals, layoutDirection);
                        UpdateBlock updateBlock = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compositionHash)) {
                            StringBuilderUtils.applyCompositeKeyHash(compositionHash, composer, compositionHash, updateBlock);
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, mergedModifier);
                        // Passes 1 and a title string, plus a modifier built from the companion
                        // with a fixed string. Unlike the other headers, this one gets a non-null
                        // modifier and different trailing flags.
                        StateFlowFactory.stepHeader(1, StringResources.stringResource(composer, 2131886698),
                                androidx.compose.ui.platform.a.a(modifier, "validacaoScreenContent:Etapa"), composer, 3126, 0);
                        // Fixed header block with no callbacks, drawn before the code fields.
                        ValidationComponents.header(composer, 0);
                        boolean changed = composer.changed(state);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == emptyMarker) {
                            // Provider tags 21 to 24 serve the four state-backed code fields.
                            cached = new UiStateProvider(state, 21);
                            composer.updateRememberedValue(cached);
                        }
                        CollectorCallback callback1 = (CollectorCallback) cached;
                        boolean changed1 = composer.changed(state);
                        Object cached1 = composer.rememberedValue();
                        if (changed1 || cached1 == emptyMarker) {
                            cached1 = new UiStateProvider(state, 22);
                            composer.updateRememberedValue(cached1);
                        }
                        CollectorCallback callback2 = (CollectorCallback) cached1;
                        boolean changed2 = composer.changed(state);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == emptyMarker) {
                            cached2 = new UiStateProvider(state, 23);
                            composer.updateRememberedValue(cached2);
                        }
                        CollectorCallback callback3 = (CollectorCallback) cached2;
                        boolean changed3 = composer.changed(state);
                        Object cached3 = composer.rememberedValue();
                        if (changed3 || cached3 == emptyMarker) {
                            cached3 = new UiStateProvider(state, 24);
                            composer.updateRememberedValue(cached3);
                        }
                        CollectorCallback callback4 = (CollectorCallback) cached3;
                        CadastroListener listener2 = this.listener;
                        boolean changed4 = composer.changed(listener2);
                        Object cached4 = composer.rememberedValue();
                        if (changed4 || cached4 == emptyMarker) {
                            // Input handlers 14 and 15 are the last two arguments of codeFields.
                            cached4 = new ListenerInputHandler(listener2, 14);
                            composer.updateRememberedValue(cached4);
                        }
                        ClickCallback clickCallback1 = (ClickCallback) cached4;
                        boolean changed5 = composer.changed(listener2);
                        Object cached5 = composer.rememberedValue();
                        if (changed5 || cached5 == emptyMarker) {
                            cached5 = new ListenerInputHandler(listener2, 15);
                            composer.updateRememberedValue(cached5);
                        }
                        ClickCallback clickCallback2 = (ClickCallback) cached5;
                        boolean changed6 = composer.changed(listener2);
                        Object cached6 = composer.rememberedValue();
                        if (changed6 || cached6 == emptyMarker) {
                            // A remembered reference to onClickValidar, used as the code group's
                            // action. It is kept in its own slot and rebuilt only when the
                            // listener changes.
                            cached6 = new ReceiverMethodReference(0, listener2, CadastroListener.class, "onClickValidar", "onClickValidar()V", 0, 7);
                            composer.updateRememberedValue(cached6);
                        }
                        // codeFields uses the same argument order as passwordFields: flags,
                        // composer, four holders, the reference, then two input handlers.
                        ValidationComponents.codeFields(0, composer, callback1, callback2, callback3, callback4, (CollectorCallback) cached6, clickCallback1, clickCallback2);
                        boolean changed7 = composer.changed(listener2);
                        Object cached7 = composer.rememberedValue();
                        if (changed7 || cached7 == emptyMarker) {
                            // The footer's action is action tag 7. This branch has no primary
                            // button, so the footer carries the only extra action besides
                            // onClickValidar.
                            cached7 = new ListenerActionHandler(listener2, 7);
                            composer.updateRememberedValue(cached7);
                        }
                        ValidationComponents.footer((CollectorCallback) cached7, composer, 0);
                        // Closes the column node for the default branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
