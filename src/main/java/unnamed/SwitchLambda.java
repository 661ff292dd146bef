/*
 * Puts twenty three-argument lambda bodies behind one Function3.invoke, choosing the body by the
 * kind fixed at construction and casting captured and the three arguments to the types that body
 * expects. Most bodies are Compose content: they read change flags from the third argument and
 * then either emit a layout node with texts, spacers and buttons, or skip to the group end. Other
 * bodies handle a failure or completion callback, text-field selection, a download callback, URL
 * template parameters and one measure pass. Kinds 17 and 19 hand off to private helpers that read
 * captured themselves. A caller must pair each kind with matching argument types, or the first
 * cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.material3.TabIndicatorModifier;

import br.gov.ba.sacdigital.presentation.navegacao.main.MainNavHostKt;

import java.util.List;

import kotlinx.serialization.KSerializer;

/** Several three-argument lambdas merged into one class; {@link #kind} selects the body. */
public final class SwitchLambda implements Function3 {
    /**
     * Selects the body in invoke. The values 0 through 19 each have a case, and every other value
     * runs the default branch, which renders a ScreenData title. It is final, so one instance
     * always runs the same body.
     */
    public final int kind;

    /**
     * Holds the object the chosen body works on. Its type depends on kind, and it is cast without
     * a check, so a mismatched pairing fails only on the first invoke.
     */
    public final Object captured;

    /**
     * Always selects kind 14 and stores the job as captured. The token parameter is not stored in
     * this object.
     */
    public SwitchLambda(CancellableJob job, CancellableJobToken token) {
        kind = 14;
        this.captured = job;
    }

    /**
     * The caller must pass an object whose type matches what case i casts captured to.
     */
    public SwitchLambda(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Most cases return Unit. Kind 4 returns a Boolean for whether the selection was applied, kind
     * 11 returns a Modifier, and kinds 17 and 19 return whatever their helper produces.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        // The base modifier used by kinds 7, 9, 15 and 16 when they build sizes, paddings and
        // spacers.
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        // The sentinel that rememberedValue returns for a slot where nothing has been stored yet.
        // It is compared by identity to decide when to create and store a new click lambda.
        EmptyValueMarker emptyMarker = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        boolean falseFlag = false;
        // Read once here so that every case casts the same captured reference.
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    // Kind 0 shows the text of acaoValor inside a column scope, with a fixed
                    // style.
                    AcaoValor acaoValor = (AcaoValor) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    ComposeContext context = (ComposeContext) second;
                    // In the change flags, bit 0 is passed on as the force bit, and bits 0 and 4
                    // together decide whether rendering is needed.
                    int flags = (Integer) third;
                    columnScope.getClass();
                    // This is false only when flags & 0x11 equals 16. For example, flags 16 give
                    // 16 and rendering is not needed; flags 17 give 17 and flags 0 give 0, and
                    // both make it true.
                    boolean shouldRender = (flags & 0x11) != 16 ? true : falseFlag;
                    int forceBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    // When shouldExecute declines, skipToGroupEnd keeps the output of the previous
                    // composition for this group instead of emitting anything new.
                    if (composer.shouldExecute(forceBit, shouldRender)) {
                        String text = acaoValor.text;
                        // The style is 16 sp type on a 24 sp line with 0.1 em letter spacing, in
                        // the default family at regular weight.
                        long fontSize = TextUnits.sp(16);
                        FontFamily fontFamily = FontFamilies.DEFAULT;
                        FontWeight fontWeight = FontWeight.REGULAR;
                        long lineHeight = TextUnits.sp(24);
                        long letterSpacing = TextUnits.em(0.1);
                        TextCompose.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                new TextStyle(0L, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, 16645977),
                                composer, 0, 0, 65534);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 lays out a column holding the accordion's content as styled text.
                    ValorAccordion valorAccordion = (ValorAccordion) captured;
                    ReceiverScope receiverScope = (ReceiverScope) first;
                    ComposeContext context = (ComposeContext) second;
                    int flags = (Integer) third;
                    receiverScope.getClass();
                    // The same rule as kind 0. Flags of exactly 16 in the bits 0x11 skip the body.
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier fillWidth = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0F);
                        // The column uses the default vertical arrangement with centred children.
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.VERTICAL_DEFAULT,
                                Alignment.CENTER, composer, 0);
                        long keyHash = composer.compoundKeyHash;
                        // Folds the 64-bit key hash into an int by XOR-ing its high and low
                        // halves. For example, 0x0000000100000002 gives 2 ^ 1 = 3.
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        LayoutDirectionState localScope = composer.currentCompositionLocalScope();
                        Modifier materialized = ComposeModifierKt.composed(composer, fillWidth);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeApplier constructor = ComposeNodeFactories.constructor;
                        // Opens the node group. The first composition creates the node through the
                        // factory constructor, and a later pass reuses the existing node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy and the composition-local scope are written into the
                        // node before the modifier. Each write goes through ComposeSlotWriter.set
                        // against the current node.
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setLayoutDirection, localScope);
                        UpdateBlock setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        // The key hash is written only on insertion or when the stored value
                        // differs from compoundKey, so a recomposition with an unchanged key costs
                        // no update.
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compoundKey)) {
                            ComposeRecomposer.updateCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash);
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, materialized);
                        int emptyFlags = SelectionRange.EMPTY_FLAGS;
                        CompositionLocalKey colorsKey;
                        // Builds the accordion content with a span style whose colour is the
                        // theme's link colour. The colour is read from the COLORS composition
                        // local, and colorsKey is kept for a second read below.
                        SelectionRange content = ComposeModifierKt.rememberSelection(valorAccordion.content,
                                new AnnotatedText(new TextSpanStyle(((ThemeColors) composer.consume(colorsKey = ThemeLocals.COLORS)).link,
                                0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), null, null, null), 4);
                        long fontSize = TextUnits.sp(16);
                        FontFamily fontFamily = FontFamilies.DEFAULT;
                        long lineHeight = TextUnits.sp(24);
                        long letterSpacing = TextUnits.em(0.1);
                        TextStyle textStyle = new TextStyle(0L, fontSize, null, fontFamily, letterSpacing, 0, lineHeight, 16645981);
                        // The paragraph colour comes from the accordion-text resolver over the
                        // same theme colours, separately from the link colour above.
                        long color = ThemeColorResolver.accordionText((ThemeColors) composer.consume(colorsKey));
                        TextCompose.annotatedText(content, androidx.compose.foundation.layout.b.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                                color, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 48, 0, 131064);
                        // Closes the node opened by startReusableNode. Each node-emitting case
                        // must pair these calls, or the composer's group structure breaks.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 forwards the throwable to the captured handler and ignores the second
                    // argument and the coroutine context.
                    ErrorHandler errorHandler = (ErrorHandler) captured;
                    Throwable error = (Throwable) first;
                    CoroutineContextHolder context = (CoroutineContextHolder) third;
                    errorHandler.invoke(error);
                    return unit;
                }
            case 3:
                {
                    // Kind 3 builds a column with a themed background, a message, and a button
                    // that runs an action lambda.
                    ActionsSection actionsSection = (ActionsSection) captured;
                    ScopeReceiver scope = (ScopeReceiver) first;
                    ComposeContext context = (ComposeContext) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16 ? true : falseFlag;
                    int forceBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, shouldRender)) {
                        CompositionLocalKey colorsKey = ThemeLocals.COLORS;
                        // The background colour is read from the COLORS composition local on every
                        // composition, so theme changes show up without a new lambda.
                        long background = ((ThemeColors) composer.consume(colorsKey)).background;
                        ColorPainter shape = ColorPainters.DEFAULT;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier columnModifier = androidx.compose.foundation.layout.b.l(androidx.compose.foundation.a.a(modifierCompanion, background, shape)
                                .then(androidx.compose.foundation.layout.c.c), 48.0F, 16.0F, 48.0F, 0.0F, 8);
                        HorizontalAlignment horizontal = Alignment.CENTER_START;
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.VERTICAL_DEFAULT,
                                horizontal, composer, 48);
                        long keyHash = composer.compoundKeyHash;
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        LayoutDirectionState localScope = composer.currentCompositionLocalScope();
                        Modifier materialized = ComposeModifierKt.composed(composer, columnModifier);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeApplier constructor = ComposeNodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setLayoutDirection, localScope);
                        UpdateBlock setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compoundKey)) {
                            ComposeRecomposer.updateCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash);
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, materialized);
                        // The spacer above the message and the spacer below it bracket the text,
                        // which is followed by the button.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(modifierCompanion, 0.0F, 26.0F, 0.0F, 0.0F, 13));
                        // The message is loaded by resource id through the composer, so it follows
                        // the current configuration.
                        String message = StringResources.stringResource(composer, 2131886476);
                        long fontSize = TextUnits.sp(20);
                        FontFamily fontFamily = FontFamilies.DEFAULT;
                        FontWeight fontWeight = FontWeight.REGULAR;
                        long lineHeight = TextUnits.sp(30);
                        TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, 16646105);
                        // The text colour comes from the theme's text colour, and the alignment is
                        // built as TextAlignSpec(3).
                        TextCompose.text(message, null, ((ThemeColors) composer.consume(colorsKey)).text, 0L, null, null, 0L,
                                new TextAlignSpec(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13));
                        // The click lambda is rebuilt only when actionsSection is a different
                        // instance from the last composition, or when no lambda has been stored
                        // yet. Otherwise the stored instance is reused, so the button receives a
                        // stable callback.
                        boolean changedInstance = composer.changedInstance(actionsSection);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == emptyMarker) {
                            rememberedValue = new ActionLambda(actionsSection, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The button content is the shared actionsButtonContent, and the click
                        // callback is the remembered lambda cast to Function0.
                        Buttons.button((Function0) rememberedValue, null, false, null, null, null, null, null, null,
                                SharedHelpers.actionsButtonContent, composer, 805306368, 510);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 applies a selection request given as start, end and an isOriginal
                    // flag, and returns whether it was accepted.
                    TextFieldEditor textFieldEditor = (TextFieldEditor) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean isOriginal = (Boolean) third;
                    // When isOriginal is false, both offsets are passed through the editor's
                    // offsetMapping before any comparison or bounds check.
                    if (!isOriginal) {
                        start = textFieldEditor.offsetMapping.mapOffset(start);
                    }
                    if (!isOriginal) {
                        end = textFieldEditor.offsetMapping.mapOffset(end);
                    }
                    boolean changed;
                    // A disabled editor rejects every request and leaves its state untouched.
                    if (textFieldEditor.enabled) {
                        // The current selection is packed into a long, with start in the high 32
                        // bits and end in the low 32 bits. For example, (3L << 32) | 7 means start
                        // 3 and end 7.
                        long selection = textFieldEditor.value.selection;
                        int noneRange = TextComparator.NONE;
                        // A request equal to the current selection returns false without notifying
                        // anyone.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            SelectionHandleState noHandle = SelectionHandleState.None;
                            // Both offsets must lie within 0 and the text length. A reversed range
                            // such as start 5 and end 2 passes, because only the minimum and
                            // maximum are checked.
                            if (min >= 0 && Math.max(start, end) <= textFieldEditor.value.text.text.length()) {
                                // A mapped request with a non-empty range marks the state dirty.
                                // An original request, or a collapsed one, instead ends selecting
                                // and clears the handle mode.
                                if (!isOriginal && start != end) {
                                    textFieldEditor.state.setDirty(true);
                                } else {
                                    TextFieldState textFieldState = textFieldEditor.state;
                                    textFieldState.setSelecting(false);
                                    textFieldState.setSelectionMode(noHandle);
                                }
                                // Reports a new snapshot with the same text and the requested
                                // range through onChange. The editor's value is not changed here.
                                textFieldEditor.callbacks.onChange.invoke(new EditorSnapshot(textFieldEditor.value.text,
                                        TextRangeFactory.of(start, end), null));
                                changed = true;
                            } else {
                                // An out-of-range request still ends selecting and clears the
                                // handle mode before returning false.
                                TextFieldState textFieldState = textFieldEditor.state;
                                textFieldState.setSelecting(false);
                                textFieldState.setSelectionMode(noHandle);
                                changed = false;
                            }
                        } else {
                            changed = false;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    // Kind 5 passes the id of the current download handle to the validator's
                    // callback. The previous handle and the time argument are not read.
                    ValidatorRefA validatorRefA = (ValidatorRefA) captured;
                    DownloadHandle previous = (DownloadHandle) first;
                    DownloadHandle current = (DownloadHandle) second;
                    Millis millis = (Millis) third;
                    long id = current.id;
                    validatorRefA.callback.accept(id);
                    return unit;
                }
            case 6:
                {
                    // Kind 6 has the same layout as kind 3, with a different message resource,
                    // button content and click lambda.
                    ActionSection actionSection = (ActionSection) captured;
                    ScopeReceiver scope = (ScopeReceiver) first;
                    ComposeContext context = (ComposeContext) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16 ? true : falseFlag;
                    int forceBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, shouldRender)) {
                        Modifier columnModifier = androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c.c, 24.0F,
                                16.0F, 24.0F, 0.0F, 8);
                        HorizontalAlignment horizontal = Alignment.CENTER_START;
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.VERTICAL_DEFAULT,
                                horizontal, composer, 48);
                        long keyHash = composer.compoundKeyHash;
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        LayoutDirectionState localScope = composer.currentCompositionLocalScope();
                        Modifier materialized = ComposeModifierKt.composed(composer, columnModifier);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeApplier constructor = ComposeNodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setLayoutDirection, localScope);
                        UpdateBlock setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compoundKey)) {
                            ComposeRecomposer.updateCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash);
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, materialized);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(modifierCompanion, 0.0F, 26.0F, 0.0F, 0.0F, 13));
                        String message = StringResources.stringResource(composer, 2131886478);
                        long fontSize = TextUnits.sp(20);
                        FontFamily fontFamily = FontFamilies.DEFAULT;
                        FontWeight fontWeight = FontWeight.REGULAR;
                        long lineHeight = TextUnits.sp(30);
                        TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, 16646105);
                        TextCompose.text(message, null, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).text, 0L, null, null, 0L,
                                new TextAlignSpec(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13));
                        // The same remember pattern as kind 3, keyed on the actionSection
                        // instance, creating ClickLambda kind 4.
                        boolean changedInstance = composer.changedInstance(actionSection);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == emptyMarker) {
                            rememberedValue = new ClickLambda(actionSection, 4);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Buttons.button((Function0) rememberedValue, null, false, null, null, null, null, null, null,
                                ButtonStyles.actionContent, composer, 805306368, 510);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 shows, inside a box, a status line that depends on the search text
                    // and the number of results.
                    TitleSection titleSection = (TitleSection) captured;
                    ScopeReceiver scope = (ScopeReceiver) first;
                    ComposeContext context = (ComposeContext) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        Modifier padded = androidx.compose.foundation.layout.b.i(emptyModifier, 24.0F, 16.0F);
                        // A box measure policy aligned to start. The second argument is false
                        // here.
                        BoxMeasurePolicy measurePolicy = ZoneMeasure.boxPolicy(Alignment.START, false);
                        long keyHash = composer.compoundKeyHash;
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        LayoutDirectionState localScope = composer.currentCompositionLocalScope();
                        Modifier materialized = ComposeModifierKt.composed(composer, padded);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeApplier constructor = ComposeNodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setLayoutDirection, localScope);
                        UpdateBlock setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compoundKey)) {
                            ComposeRecomposer.updateCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash);
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, materialized);
                        String searchText = titleSection.searchText;
                        List results = titleSection.results;
                        String message;
                        // An empty search text selects one fixed string. A non-empty search text
                        // with no results selects a second string. Otherwise the text is formatted
                        // with the result count, so 3 results pass the value 3 as the format
                        // argument.
                        if (searchText.length() == 0) {
                            message = StringStackTrace.pluralOrString(composer, -772269280, 2131886602, composer, false);
                        } else {
                            // Each branch sits inside its own group, with a distinct key and a
                            // matching endGroup(false). This keeps the slot layout consistent when
                            // the chosen branch changes between compositions.
                            composer.startGroup(-772137778);
                            if (results.isEmpty()) {
                                message = StringStackTrace.pluralOrString(composer, -772070849, 2131886564, composer, false);
                            } else {
                                composer.startGroup(-771916004);
                                message = StringResources.stringResourceFormatted(2131886630, new Object[]{results.size()}, composer);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        // The style is 18 sp type on a 30 sp line, in the default family at
                        // regular weight.
                        long fontSize = TextUnits.sp(18);
                        FontFamily fontFamily = FontFamilies.DEFAULT;
                        FontWeight fontWeight = FontWeight.REGULAR;
                        long lineHeight = TextUnits.sp(30);
                        TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, 16646105);
                        TextCompose.text(message, null, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).text, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 has the same layout as kind 3, with its own message resource. Its
                    // button creates RetryLambda kind 0 and uses the retry content.
                    RetrySection retrySection = (RetrySection) captured;
                    ScopeReceiver scope = (ScopeReceiver) first;
                    ComposeContext context = (ComposeContext) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        Modifier columnModifier = androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c.c, 24.0F,
                                16.0F, 24.0F, 0.0F, 8);
                        HorizontalAlignment horizontal = Alignment.CENTER_START;
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.VERTICAL_DEFAULT,
                                horizontal, composer, 48);
                        long keyHash = composer.compoundKeyHash;
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        LayoutDirectionState localScope = composer.currentCompositionLocalScope();
                        Modifier materialized = ComposeModifierKt.composed(composer, columnModifier);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeApplier constructor = ComposeNodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setLayoutDirection, localScope);
                        UpdateBlock setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compoundKey)) {
                            ComposeRecomposer.updateCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash);
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, materialized);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(modifierCompanion, 0.0F, 26.0F, 0.0F, 0.0F, 13));
                        String message = StringResources.stringResource(composer, 2131886477);
                        long fontSize = TextUnits.sp(20);
                        FontFamily fontFamily = FontFamilies.DEFAULT;
                        FontWeight fontWeight = FontWeight.REGULAR;
                        long lineHeight = TextUnits.sp(30);
                        TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, 16646105);
                        TextCompose.text(message, null, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).text, 0L, null, null, 0L,
                                new TextAlignSpec(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13));
                        boolean changedInstance = composer.changedInstance(retrySection);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == emptyMarker) {
                            rememberedValue = new RetryLambda(retrySection, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Buttons.button((Function0) rememberedValue, null, false, null, null, null, null, null, null,
                                CoroutineBuilders.retryContent, composer, 805306368, 510);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 emits a subtitle, two body texts, and a full-width button directly
                    // into the caller's scope, with no layout node of its own.
                    MapViewModel mapViewModel = (MapViewModel) captured;
                    ScopeReceiver scope = (ScopeReceiver) first;
                    ComposeContext context = (ComposeContext) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16 ? true : falseFlag;
                    int forceBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, shouldRender)) {
                        String subtitle = StringResources.stringResource(composer, 2131886138);
                        long fontSize = TextUnits.sp(20);
                        FontFamily fontFamily = FontFamilies.DEFAULT;
                        FontWeight fontWeight = FontWeight.BOLD;
                        // The subtitle is bold, at 20 sp on a 22 sp line, coloured by the theme's
                        // subtitle resolver.
                        long lineHeight = TextUnits.sp(22);
                        TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, 16646105);
                        CompositionLocalKey colorsKey = ThemeLocals.COLORS;
                        long subtitleColor = ThemeColorResolver.subtitle((ThemeColors) composer.consume(colorsKey));
                        // Each text's modifier is passed through a.a together with a string label,
                        // such as the one given for the subtitle.
                        TextCompose.text(subtitle, androidx.compose.ui.platform.a.a(emptyModifier, "filaAtendimento:subtituloAtendimentoPres"),
                                subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                        // Both body texts are produced by localizedText with a 16-unit value and a
                        // resource id. Each uses bodyStyle and the theme's body colour.
                        String ticketText = ComposeRecomposer.localizedText(emptyModifier, 16.0F, composer, 2131886626, composer);
                        TextStyle ticketStyle = LambdaDispatcherStyles.bodyStyle();
                        long ticketColor = ThemeColorResolver.body((ThemeColors) composer.consume(colorsKey));
                        TextCompose.text(ticketText, androidx.compose.ui.platform.a.a(emptyModifier, "filaAtendimento:textoSenhaAtendimento"),
                                ticketColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ticketStyle, composer, 48, 0, 65528);
                        String registerText = ComposeRecomposer.localizedText(emptyModifier, 16.0F, composer, 2131886182, composer);
                        TextStyle registerStyle = LambdaDispatcherStyles.bodyStyle();
                        long registerColor = ThemeColorResolver.body((ThemeColors) composer.consume(colorsKey));
                        TextCompose.text(registerText, androidx.compose.ui.platform.a.a(emptyModifier, "filaAtendimento:textoCadastreAcompanhar"),
                                registerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, registerStyle, composer, 48, 0, 65528);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(emptyModifier, 16.0F));
                        boolean changedInstance = composer.changedInstance(mapViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        // The button's click lambda is remembered against the mapViewModel
                        // instance, so a new view model yields a new CadastrarLambda kind 3.
                        if (changedInstance || rememberedValue == emptyMarker) {
                            rememberedValue = new CadastrarLambda(mapViewModel, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtonCompose.button((Function0) rememberedValue,
                                androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F),
                                "filaAtendimento:botaoCadastrar"), false, null, null, null, null, null, ComparisonUtils.DEFAULT, composer,
                                805306416, 508);
                        // No endGroup(true) follows, because this case opened no node with
                        // startReusableNode.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(emptyModifier, 32.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10 has the same layout as kind 3. Its column, message and button
                    // modifiers also each pass through a.a with a string label, and its click
                    // lambda is TentarLambda kind 5.
                    EventSource eventSource = (EventSource) captured;
                    ScopeReceiver scope = (ScopeReceiver) first;
                    ComposeContext context = (ComposeContext) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16 ? true : falseFlag;
                    int forceBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, shouldRender)) {
                        Modifier columnModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c.c,
                                24.0F, 16.0F, 24.0F, 0.0F, 8), "home:estadoErroColumn");
                        HorizontalAlignment horizontal = Alignment.CENTER_START;
                        ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.VERTICAL_DEFAULT,
                                horizontal, composer, 48);
                        long keyHash = composer.compoundKeyHash;
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        LayoutDirectionState localScope = composer.currentCompositionLocalScope();
                        Modifier materialized = ComposeModifierKt.composed(composer, columnModifier);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeApplier constructor = ComposeNodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setLayoutDirection, localScope);
                        UpdateBlock setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compoundKey)) {
                            ComposeRecomposer.updateCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash);
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, materialized);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(modifierCompanion, 0.0F, 26.0F, 0.0F, 0.0F, 13));
                        String message = StringResources.stringResource(composer, 2131886478);
                        long fontSize = TextUnits.sp(20);
                        FontFamily fontFamily = FontFamilies.DEFAULT;
                        FontWeight fontWeight = FontWeight.REGULAR;
                        long lineHeight = TextUnits.sp(30);
                        TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, 16646105);
                        long textColor = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).text;
                        TextCompose.text(message, androidx.compose.ui.platform.a.a(modifierCompanion, "home:mensagemErroText"), textColor, 0L,
                                null, null, 0L, new TextAlignSpec(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13));
                        boolean changedInstance = composer.changedInstance(eventSource);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == emptyMarker) {
                            rememberedValue = new TentarLambda(eventSource, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Buttons.button((Function0) rememberedValue, androidx.compose.ui.platform.a.a(modifierCompanion, "home:tentarNovamenteButton"),
                                false, null, null, null, null, null, null, ComposableLambdaFactory.tryAgainContent, composer, 805306416, 508);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11 is a modifier transform. It returns the incoming modifier with click
                    // handling that calls the captured onClick.
                    Function0 onClick = (Function0) captured;
                    Modifier modifier = (Modifier) first;
                    ComposeContext context = (ComposeContext) second;
                    ((Integer) third).getClass();
                    modifier.getClass();
                    ComposerImpl composer = (ComposerImpl) context;
                    // The group around the remembered read gives it a fixed position in the slot
                    // table, whichever caller applies this transform.
                    composer.startGroup(-1387896831);
                    Object rememberedValue = composer.rememberedValue();
                    // Uses the value stored in the slot if there is one, and otherwise obtains one
                    // from rememberInteraction. The result is cast to ComposeFunction2 and passed
                    // with onClick to b, with 28 as its final argument.
                    Modifier clickable = androidx.compose.foundation.a.b(modifier,
                            (ComposeFunction2) (rememberedValue == emptyMarker ? StringStackTrace.rememberInteraction(composer) : rememberedValue),
                            null, false, null, onClick, 28);
                    composer.endGroup(false);
                    return clickable;
                }
            case 12:
                {
                    // Kind 12 hosts MainNavHost for the captured controller, with a modifier built
                    // from the padding argument.
                    NavigationController navigationController = (NavigationController) captured;
                    FloatUtilsHolder padding = (FloatUtilsHolder) first;
                    ComposeContext context = (ComposeContext) second;
                    int flags = (Integer) third;
                    padding.getClass();
                    // When the caller left bits 1 and 2 unset, this case fills them itself: 4 if
                    // padding changed and 2 if it did not.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) context).changed(padding) ? 4 : 2;
                    }
                    // Rendering is skipped only when flags & 0x13 equals 18. For example, incoming
                    // flags of 16 with unchanged padding become 18 and skip, while changed padding
                    // gives 20, whose masked value 16 renders.
                    boolean shouldRender = (flags & 0x13) != 18;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(flags & 1, shouldRender)) {
                        MainNavHostKt.MainNavHost(navigationController, androidx.compose.foundation.layout.b.g(emptyModifier, padding), composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Kind 13 draws a 3-unit tab indicator in the theme's tabIndicator colour, at
                    // the tab index held by tabHolder.
                    TabHolder tabHolder = (TabHolder) captured;
                    TabPosition tabPosition = (TabPosition) first;
                    ComposeContext context = (ComposeContext) second;
                    int flags = (Integer) third;
                    tabPosition.getClass();
                    if ((flags & 6) == 0) {
                        // Bit 8 chooses the comparison. When it is clear, changed compares by
                        // value; when it is set, changedInstance compares by identity. The result
                        // sets bit 4 or bit 2 as in kind 12.
                        flags |= ((flags & 8) == 0 ? ((ComposerImpl) context).changed(tabPosition)
                                : ((ComposerImpl) context).changedInstance(tabPosition)) ? 4 : 2;
                    }
                    boolean shouldRender = (flags & 0x13) != 18 ? true : falseFlag;
                    int forceBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, shouldRender)) {
                        Alignment tabIndicator = Alignment.TAB_INDICATOR;
                        long color = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).tabIndicator;
                        int index = tabHolder.index;
                        // TabIndicatorModifier receives the full list of tab positions and the
                        // chosen index, so it can place the indicator itself.
                        tabIndicator.indicator(new TabIndicatorModifier(tabPosition.tabPositions, index), 3.0F, color, composer, 3120, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Kind 14 runs when the job's wait ends. It clears the owner field through the
                    // atomic updater before calling release, so the job has no owner recorded when
                    // it is released.
                    CancellableJob cancellableJob = (CancellableJob) captured;
                    Throwable error = (Throwable) first;
                    Unit value = (Unit) second;
                    CoroutineContextHolder context = (CoroutineContextHolder) third;
                    CancellableJob.OWNER_UPDATER.set(cancellableJob, null);
                    cancellableJob.release(null);
                    return unit;
                }
            case 15:
                {
                    // Kind 15 renders a full-width box holding a formatted label and, when the
                    // item is selected, a check icon.
                    AttachmentDetails attachmentDetails = (AttachmentDetails) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    ComposeContext context = (ComposeContext) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16;
                    int forceBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, shouldRender)) {
                        Modifier fillWidth = androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F);
                        BoxMeasurePolicy measurePolicy = ZoneMeasure.boxPolicy(Alignment.BOX_ALIGNMENT, false);
                        long keyHash = composer.compoundKeyHash;
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        LayoutDirectionState localScope = composer.currentCompositionLocalScope();
                        Modifier materialized = ComposeModifierKt.composed(composer, fillWidth);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeApplier constructor = ComposeNodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setLayoutDirection, localScope);
                        UpdateBlock setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), compoundKey)) {
                            ComposeRecomposer.updateCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash);
                        }
                        ComposeSlotWriter.set(composer, ComposeNodeFactories.setModifier, materialized);
                        String title = attachmentDetails.title;
                        boolean selected = attachmentDetails.selected;
                        // The label comes from a format resource filled with the title and the
                        // subtitle, in that order.
                        String label = StringResources.stringResourceFormatted(2131886312, new Object[]{title, attachmentDetails.subtitle}, composer);
                        FontFamily fontFamily = FontFamilies.DEFAULT;
                        FontWeight fontWeight = FontWeight.REGULAR;
                        long fontSize = TextUnits.sp(14);
                        long lineHeight = TextUnits.sp(20);
                        TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, 16646105);
                        // Leave room at the end for the icon when it is shown.
                        TextCompose.text(label, androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F),
                                0.0F, 0.0F, selected ? 28.0F : 0.0F, 0.0F, 11), 0L, 0L, null, null, 0L, new TextAlignSpec(3), 0L, 0,
                                false, 0, 0, null, textStyle, composer, 0, 0, 65020);
                        // The selected state adds a 24-unit icon aligned by CENTER_VERTICAL inside
                        // the box. The padding applied to the text above keeps the text clear of
                        // it.
                        if (selected) {
                            composer.startGroup(-1141319108);
                            IconResource icon = CardIcons.selectedIcon();
                            Modifier iconSize = androidx.compose.foundation.layout.c.l(emptyModifier, 24.0F);
                            BoxAlignment iconAlignment = Alignment.CENTER_VERTICAL;
                            IconHost.icon(icon, null, androidx.compose.foundation.layout.a.a.a(iconSize, iconAlignment), 0L, composer, 48, 8);
                            composer.endGroup(false);
                        } else {
                            // The unselected path opens and closes an empty group with its own
                            // key, so both branches leave one group in the slot table.
                            composer.startGroup(-1140886658);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Kind 16 wraps the subtitle section in a surface with 16-unit rounded corners
                    // and the theme background colour.
                    SubtitleSection subtitleSection = (SubtitleSection) captured;
                    ColumnScopeBox columnScopeBox = (ColumnScopeBox) first;
                    ComposeContext context = (ComposeContext) second;
                    ((Integer) third).getClass();
                    columnScopeBox.getClass();
                    RoundedShape roundedShape = ShapeCompose.rounded(16.0F);
                    CompositionLocalKey colorsKey = ThemeLocals.COLORS;
                    long background = ((ThemeColors) ((ComposerImpl) context).consume(colorsKey)).background;
                    // The surface content is a lambda remembered under a fixed key, whose body is
                    // SectionLambda kind 19 over the same subtitle section.
                    ScaffoldCompose.surface(androidx.compose.foundation.layout.b.j(emptyModifier, 32.0F, 0.0F, 2), roundedShape, background, 0L,
                            0.0F, 0.0F, null, ComposableLambdaFactory.rememberLambda(-432646758, new SectionLambda(subtitleSection, 19), context),
                            context, 12582918, 120);
                    return unit;
                }
            case 17:
                // Kind 17 adds a URL template parameter. See appendParam.
                return appendParam(first, second, third);
            case 18:
                {
                    // Kind 18 disposes the captured holder when the callback fires, whatever error
                    // or value it receives.
                    LoggerHolder loggerHolder = (LoggerHolder) captured;
                    Throwable error = (Throwable) first;
                    Unit value = (Unit) second;
                    CoroutineContextHolder context = (CoroutineContextHolder) third;
                    loggerHolder.dispose();
                    return unit;
                }
            case 19:
                // Kind 19 measures a single child. See measureContent.
                return measureContent(first, second, third);
            default:
                {
                    // This branch handles kind 20 and every kind value that no case above names.
                    // It renders the title text from the screen state with default styling.
                    ScreenData screenData = (ScreenData) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    ComposeContext context = (ComposeContext) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    boolean shouldRender = (flags & 0x11) != 16 ? true : falseFlag;
                    int forceBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, shouldRender)) {
                        TextCompose.text(screenData.state.content.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Adds one parameter, named param at position index, to the captured URL builder. It either
     * extends the path or adds a query value, and in both cases the value is a "{name}"
     * placeholder.
     */
    private final Object appendParam(Object first, Object second, Object third) {
        UrlBuilder urlBuilder = (UrlBuilder) this.captured;
        int index = (Integer) first;
        String param = (String) second;
        ParamSource paramSource = (ParamSource) third;
        // Calling getClass on a null param or paramSource throws NullPointerException before
        // anything is written.
        param.getClass();
        paramSource.getClass();
        // Collection types and optional elements become query arguments, everything else a path segment.
        int ordinal = (!(paramSource instanceof CollectionParamType)
                && !((KSerializer) urlBuilder.serializer).getDescriptor().isElementOptional(index)
                ? CachePolicy.PATH : CachePolicy.QUERY).ordinal();
        // The branch for ordinal 0 appends a path segment and the branch for ordinal 1 adds a
        // query value. Any other ordinal calls noWhenBranchMatched and returns null.
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.noWhenBranchMatched();
                return null;
            }
            // The query key is the parameter name and its value is the placeholder. For example,
            // "page" maps to "{page}".
            urlBuilder.putValue(param, "{" + param + "}");
        } else {
            // With path "/users" and param "id", the path becomes "/users/{id}". Each later path
            // parameter is appended after a further slash.
            String placeholder = StringConcat.concat("{", param, '}');
            urlBuilder.path = (String) urlBuilder.path + "/" + placeholder;
        }
        return Unit.INSTANCE;
    }

    /**
     * Measures the child with constraints derived from the captured packed size. It then lays out
     * at the child's measured size and places it with PlaceLambda kind 6.
     */
    private final Object measureContent(Object first, Object second, Object third) {
        SizeHolder sizeHolder = (SizeHolder) this.captured;
        MeasureScope measureScope = (MeasureScope) first;
        Measurable measurable = (Measurable) second;
        Constraints constraints = (Constraints) third;
        // The size packs the width into the high 32 bits and the height into the low 32 bits. For
        // example, a width of 100 against constraints of 0 to 80 clamps to 80, while a height of
        // 50 against 0 to 200 stays 50.
        long size = sizeHolder.size;
        long value = constraints.value;
        int minWidth = Constraints.minWidth(value);
        long current = constraints.value;
        // Clamp the packed width/height into the incoming constraints and use them as minimums.
        Placeable placeable = measurable.measure(Constraints.copy(value,
                SharedHelpers.coerceIn((int) (size >> 32), minWidth, Constraints.maxWidth(current)), 0,
                SharedHelpers.coerceIn((int) (size & 0xffffffffL), Constraints.minHeight(current), Constraints.maxHeight(current)), 0, 10));
        // The layout takes its size from the placeable, not from the clamped values, so a child
        // that measures differently determines the reported size.
        int width = placeable.width;
        int height = placeable.height;
        PlaceLambda placement = new PlaceLambda(placeable, 6);
        // Passes an empty alignment-line map, so this layout exposes no alignment lines to its
        // parent.
        return measureScope.layout(width, height, EmptyMaps.EMPTY, placement);
    }
}
