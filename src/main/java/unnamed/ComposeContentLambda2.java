/*
 * Emits one piece of Compose UI for a single stored callback, chosen by a fixed variant, when
 * called with a composer and a boxed integer of change flags. Most branches use the same gate:
 * they take bit 0 of the flags and a may-skip decision from bits 0 and 1, and ask the composer
 * whether to run. When the answer is no, they skip to the group's end. Branches that pass the
 * callback to a child as a click handler wrap it in a remembered lambda, so the child keeps
 * getting the same instance until the callback changes. Other branches call the callback during
 * composition to read the text, option or attachment they show.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ComposeContentLambda2 implements ComposeFunction2 {
    /**
     * Selects the branch of invoke and never changes after construction, so one instance always
     * renders the same piece. Any value not matched by cases 0 to 14, including negative ones,
     * falls to the default branch.
     */
    public final int variant;
    /**
     * The single callback every branch uses. Some branches pass it down as an action, and others
     * call it for the value to display. Only case 1 checks it for null.
     */
    public final CollectorCallback content;

    public ComposeContentLambda2(int i, int i2, CollectorCallback collectorCallback) {
        this.variant = i2;
        this.content = collectorCallback;
    }

    /**
     * obj must be a RuntimeComposer-backed ComposeContext and obj2 a boxed Integer, or the casts
     * throw. Every branch returns the shared unit value, so the caller gets nothing from the
     * result.
     */
    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        CollectorCallback collectorCallback;
        int i = this.variant;
        UnitValue unit = UnitValue.instance;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        EmptyValueMarker emptyValueMarker = ComposerEmpty.marker;
        boolean z = false;
        collectorCallback = this.content;
        switch (i) {
            case 0:
                ComposeContext composeContext = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Delegates straight to the shown composable. The incoming flags are only unboxed,
                // which throws on null; the callee gets a fixed value of 7 passed through
                // updateChangedFlags instead.
                DataStoreExtensions.show(collectorCallback, composeContext, CoroutineUtils.updateChangedFlags(7));
                return unit;
            case 1:
                ComposeContext composeContext2 = (ComposeContext) obj;
                int intValue = ((Integer) obj2).intValue();
                RuntimeComposer composerImpl = (RuntimeComposer) composeContext2;
                // The body runs unless the composer may skip. Flags whose low two bits are binary
                // 10 (for example 2 or 6) give false and let the composer skip. Values 0, 1 and 3
                // give true and force the body to run. On the other path, skipToGroupEnd keeps the
                // composer's position in step.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A null callback still opens and closes its own group. Its key is distinct
                    // from the non-null branch, so switching between the two replaces the content
                    // instead of reusing the other branch's slots.
                    if (collectorCallback == null) {
                        composerImpl.startGroup(-297265363);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startGroup(-297265362);
                        boolean changed = composerImpl.changed(collectorCallback);
                        Object remembered = composerImpl.rememberedValue();
                        // The CallbackLambda is rebuilt only when the callback differs from the
                        // last composition or nothing has been remembered yet. Otherwise the
                        // cached instance is reused, so ImageCard gets an equal argument and can
                        // skip too.
                        if (changed || remembered == emptyValueMarker) {
                            remembered = new CallbackLambda(10, collectorCallback);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Object obj3 = remembered;
                        AppUtils2.ImageCard((CollectorCallback) obj3, null, false, null, null, null, null, null, null, AppUtils2.placeholderContent, composerImpl, 805306368, 510);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposeContext composeContext3 = (ComposeContext) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // This is the same gate as case 1, written through z, which starts false. For
                // flags 6 (binary 110), 6 & 3 = 2, so z stays false and the composer may skip. For
                // flags 1, z becomes true.
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (!((RuntimeComposer) composeContext3).shouldExecute(intValue2 & 1, z)) {
                    ((RuntimeComposer) composeContext3).skipToGroupEnd();
                } else {
                    RuntimeComposer composerImpl2 = (RuntimeComposer) composeContext3;
                    // The callback is called on every executed composition and its result is cast
                    // to String, so it must return a String or the cast throws ClassCastException.
                    TextViews.text((String) collectorCallback.invoke(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 131070);
                }
                return unit;
            case 3:
                ComposeContext composeContext4 = (ComposeContext) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean z2 = (intValue3 & 3) != 2;
                int i2 = intValue3 & 1;
                RuntimeComposer composerImpl3 = (RuntimeComposer) composeContext4;
                if (composerImpl3.shouldExecute(1 & i2, z2)) {
                    // Builds a horizontal layout node by hand from three parts: a padded modifier,
                    // a measure policy cached from the row arrangement with vertically centered
                    // alignment, and the current locals. All are gathered before the node is
                    // opened.
                    ModifierChain paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(modifierCompanion, 12.0f, 0.0f, 2);
                    VerticalAlignment verticalAlignment = AlignmentValues.centerVertically;
                    LayoutPolicy measurePolicy = ComposableCache.rememberCached(DataStoreExtensions.rowArrangement, verticalAlignment, composerImpl3, 48);
                    long j = composerImpl3.compoundKeyHash;
                    // Folds the 64-bit compound key hash into an int by XOR of its two halves. For
                    // j = 0x0000000100000002, the high half 1 XOR the low half 2 gives 3.
                    int i3 = (int) (j ^ (j >>> 32));
                    LayoutDirectionState locals = composerImpl3.currentLocals();
                    ModifierChain materializedModifier = ComposeModifierKt.materialize(composerImpl3, paddedModifier);
                    ComposeNodeCompanion.instance.getClass();
                    ComposeNodeApplier composeNodeApplier = ComposeNodeFactories.constructor;
                    // A new node is created only while the composer is inserting new content. On
                    // recomposition the existing node is reused instead. The measure policy,
                    // locals and modifier set calls below run on both paths.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(composeNodeApplier);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeSlotWriter.set(composerImpl3, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                    ComposeSlotWriter.set(composerImpl3, ComposeNodeFactories.setLocals, locals);
                    UpdateBlock setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it. This avoids reapplying an unchanged hash to a reused node.
                    if (composerImpl3.inserting || !ComparisonUtils.areEqual(composerImpl3.rememberedValue(), i3)) {
                        ComposeRecomposer.applyKeyHash(i3, composerImpl3, i3, setKeyHash);
                    }
                    ComposeSlotWriter.set(composerImpl3, ComposeNodeFactories.setModifier, materializedModifier);
                    // The callback is called here and again for the label, so each read takes
                    // whatever DetailOption it returns at that moment.
                    String imageUrl = ((DetailOption) collectorCallback.invoke()).imageUrl;
                    // With no image URL, the row shows only the spacer and the label. With one, a
                    // 24-size tinted image and its own 4-wide spacer come first, so the image and
                    // label end up 4 + 4 = 8 apart. Each branch has its own group key.
                    if (imageUrl == null) {
                        composerImpl3.startGroup(-1100179515);
                        composerImpl3.end(false);
                    } else {
                        composerImpl3.startGroup(-1100179514);
                        long tint = ColorValues.tint;
                        BlendColorFilter colorFilter = new BlendColorFilter(5, tint);
                        AppUtils2.GlideImage(imageUrl, androidx.compose.foundation.layout.SizeModifiers.size(modifierCompanion, 24.0f), null, colorFilter, null, null, null, composerImpl3, 1573296, 0, 1976);
                        SpacerCompose.spacer(composerImpl3, androidx.compose.foundation.layout.SizeModifiers.width(modifierCompanion, 4.0f));
                        composerImpl3.end(false);
                    }
                    SpacerCompose.spacer(composerImpl3, androidx.compose.foundation.layout.SizeModifiers.width(modifierCompanion, 4.0f));
                    // A weight of 1 with fill set lets the label take all the row width left over
                    // after the fixed-size image and spacers.
                    LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(1.0f, true);
                    String label = ((DetailOption) collectorCallback.invoke()).label;
                    // A null label becomes the empty string, so the text call always receives a
                    // non-null value.
                    if (label == null) {
                        label = "";
                    }
                    long fontSize = TextUnits.sp(12);
                    TypefaceFamily fontFamily = Typefaces.standard;
                    TextWeight fontWeight = TextWeight.emphasis;
                    // The label is drawn at a font size of 12 sp with the emphasis weight and the
                    // standard family, and it takes the weight modifier built above.
                    TextViews.text(label, layoutWeightElement2, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(0L, fontSize, fontWeight, fontFamily, 0L, 0, TextUnits.sp(12), 16646105), composerImpl3, 0, 0, 65532);
                    // Passing true closes the node group opened by startReusableNode. The inner
                    // startGroup and end(false) pairs close the non-node groups.
                    composerImpl3.end(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 4:
                ComposeContext composeContext5 = (ComposeContext) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                if (!((RuntimeComposer) composeContext5).shouldExecute(intValue4 & 1, z)) {
                    ((RuntimeComposer) composeContext5).skipToGroupEnd();
                } else {
                    RuntimeComposer composerImpl4 = (RuntimeComposer) composeContext5;
                    ImagePainter painter;
                    // The active flag picks one of two drawable resources. Each choice sits in its
                    // own group, so what painterResource remembers is kept separately for each
                    // branch.
                    if (((AttachmentSpec) collectorCallback.invoke()).active) {
                        composerImpl4.startGroup(-1613718677);
                        painter = TraceUtils.painterResource(2131165382, composerImpl4, 0);
                        composerImpl4.end(false);
                    } else {
                        composerImpl4.startGroup(-1613715737);
                        painter = TraceUtils.painterResource(2131165383, composerImpl4, 0);
                        composerImpl4.end(false);
                    }
                    // The content description comes from a string resource and is the same for
                    // both icons.
                    String description = StringResources.string(composerImpl4, 2131886326);
                    long iconTint;
                    // Active items read the theme colors, pass them to validate, and then use the
                    // fixed Palette highlight. Inactive items take mutedContent from the current
                    // theme colors instead.
                    if (((AttachmentSpec) collectorCallback.invoke()).active) {
                        composerImpl4.startGroup(-1613708545);
                        ThemeColors colors = (ThemeColors) composerImpl4.consume(ThemeLocals.colors);
                        ThemeColors defaults = ThemeColorUtils.defaults;
                        colors.getClass();
                        ThemeColorUtils.validate(colors);
                        long highlight = Palette.highlight;
                        composerImpl4.end(false);
                        iconTint = highlight;
                    } else {
                        composerImpl4.startGroup(-1613706216);
                        iconTint = ((ThemeColors) composerImpl4.consume(ThemeLocals.colors)).mutedContent;
                        composerImpl4.end(false);
                    }
                    IconViews.icon(painter, description, null, iconTint, composerImpl4, 0, 4);
                }
                return unit;
            case 5:
                ComposeContext composeContext6 = (ComposeContext) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) != 2) {
                    z = true;
                }
                if (!((RuntimeComposer) composeContext6).shouldExecute(intValue5 & 1, z)) {
                    ((RuntimeComposer) composeContext6).skipToGroupEnd();
                } else {
                    RuntimeComposer composerImpl5 = (RuntimeComposer) composeContext6;
                    // The click lambda is cached exactly as in case 1. Cases 5 and 6 differ only
                    // in the ClickLambda selector, the test tag and the button content.
                    boolean changed = composerImpl5.changed(collectorCallback);
                    Object remembered = composerImpl5.rememberedValue();
                    if (changed || remembered == emptyValueMarker) {
                        remembered = new ClickLambda(16, collectorCallback);
                        composerImpl5.updateRememberedValue(remembered);
                    }
                    // The test tag string is applied to the button's modifier so the button can be
                    // found by tag.
                    StateFlowFactory.button((CollectorCallback) remembered, androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "filaAtendimento:confirmarPostoButton"), false, null, null, null, null, null, ComparisonUtils.confirmButtonContent, composerImpl5, 805306416, 508);
                }
                return unit;
            case 6:
                ComposeContext composeContext7 = (ComposeContext) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 3) != 2) {
                    z = true;
                }
                if (!((RuntimeComposer) composeContext7).shouldExecute(intValue6 & 1, z)) {
                    ((RuntimeComposer) composeContext7).skipToGroupEnd();
                } else {
                    RuntimeComposer composerImpl6 = (RuntimeComposer) composeContext7;
                    boolean changed = composerImpl6.changed(collectorCallback);
                    Object remembered = composerImpl6.rememberedValue();
                    if (changed || remembered == emptyValueMarker) {
                        remembered = new ClickLambda(17, collectorCallback);
                        composerImpl6.updateRememberedValue(remembered);
                    }
                    StateFlowFactory.button((CollectorCallback) remembered, androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "filaAtendimento:cancelarPostoButton"), false, null, null, null, null, null, ComparisonUtils.cancelButtonContent, composerImpl6, 805306416, 508);
                }
                return unit;
            case 7:
                ComposeContext composeContext8 = (ComposeContext) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!((RuntimeComposer) composeContext8).shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ((RuntimeComposer) composeContext8).skipToGroupEnd();
                } else {
                    // The callback's value is the only format argument of the string resource. The
                    // text color is derived from the current theme colors and the text gets its
                    // own test tag.
                    String text = StringResources.formatted(2131886708, new Object[]{collectorCallback.invoke()}, (RuntimeComposer) composeContext8);
                    ThemeColors colors = (ThemeColors) ((RuntimeComposer) composeContext8).consume(ThemeLocals.colors);
                    long textColor = ThemeColorUtils.contentColor(colors);
                    TextViews.text(text, androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "filaAtendimento:confirmarPostoText"), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (RuntimeComposer) composeContext8, 48, 0, 131064);
                }
                return unit;
            case 8:
                ComposeContext composeContext9 = (ComposeContext) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) != 2) {
                    z = true;
                }
                if (!((RuntimeComposer) composeContext9).shouldExecute(intValue8 & 1, z)) {
                    ((RuntimeComposer) composeContext9).skipToGroupEnd();
                } else {
                    // Cases 8, 10 and 12 pass the callback straight to textButton as its action.
                    // They differ only in the label content.
                    AnnotationUtils.textButton(collectorCallback, null, false, null, FormTextField.secondaryLabel, (RuntimeComposer) composeContext9, 196608, 30);
                }
                return unit;
            case 9:
                ComposeContext composeContext10 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Cases 9, 11, 13 and the default branch forward to a composable with a fixed
                // value of 1 passed through updateChangedFlags. The incoming flags are only
                // unboxed, which throws on null.
                ComposeUiHelpersKt.secondaryButton(collectorCallback, composeContext10, CoroutineUtils.updateChangedFlags(1));
                return unit;
            case 10:
                ComposeContext composeContext11 = (ComposeContext) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 3) != 2) {
                    z = true;
                }
                if (!((RuntimeComposer) composeContext11).shouldExecute(intValue9 & 1, z)) {
                    ((RuntimeComposer) composeContext11).skipToGroupEnd();
                } else {
                    AnnotationUtils.textButton(collectorCallback, null, false, null, FormTextField.tertiaryLabel, (RuntimeComposer) composeContext11, 196608, 30);
                }
                return unit;
            case 11:
                ComposeContext composeContext12 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                ComposeUiHelpersKt.tertiaryButton(collectorCallback, composeContext12, CoroutineUtils.updateChangedFlags(1));
                return unit;
            case 12:
                ComposeContext composeContext13 = (ComposeContext) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) != 2) {
                    z = true;
                }
                if (!((RuntimeComposer) composeContext13).shouldExecute(intValue10 & 1, z)) {
                    ((RuntimeComposer) composeContext13).skipToGroupEnd();
                } else {
                    AnnotationUtils.textButton(collectorCallback, null, false, null, FormTextField.primaryLabel, (RuntimeComposer) composeContext13, 196608, 30);
                }
                return unit;
            case 13:
                ComposeContext composeContext14 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                ComposeUiHelpersKt.primaryButton(collectorCallback, composeContext14, CoroutineUtils.updateChangedFlags(1));
                return unit;
            case 14:
                ComposeContext composeContext15 = (ComposeContext) obj;
                int intValue11 = ((Integer) obj2).intValue();
                boolean z3 = (intValue11 & 3) != 2;
                int i4 = intValue11 & 1;
                RuntimeComposer composerImpl8 = (RuntimeComposer) composeContext15;
                if (composerImpl8.shouldExecute(i4 & 1, z3)) {
                    // A full-width outlined button is followed by a 16-high spacer. When the gate
                    // says no, both are skipped together.
                    StateFlowFactory.outlinedButton(collectorCallback, androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), false, null, null, null, null, null, ComposeUtils.secondaryCache, composerImpl8, 805306416, 508);
                    SpacerCompose.spacer(composerImpl8, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, 16.0f));
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeContext composeContext16 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                PanelViews.panel(collectorCallback, composeContext16, CoroutineUtils.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Takes the variant directly from its argument.
     */
    public ComposeContentLambda2(int i, CollectorCallback collectorCallback) {
        this.variant = i;
        this.content = collectorCallback;
    }
}
