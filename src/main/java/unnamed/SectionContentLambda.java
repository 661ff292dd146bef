/*
 * Draws the blocks of the service screen as Compose content. Each object implements a two-argument
 * composable callback, and the index given at construction fixes which block it draws. The blocks
 * nest through new instances of this class: index 3 puts index 4 in a scaffold, index 4 stacks the
 * default branch and index 2 in a scrolling column, and index 1 stacks index 0 above a ListContent
 * block. All branches share the UI state, view model and Android context captured by the
 * constructor. Branches that emit layout nodes open and close them on the composer in a fixed
 * order, and the composer's positional slot table depends on that order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

/**
 * Composable content blocks of the service screen; {@code caseIndex} selects which block is drawn.
 */
public final class SectionContentLambda implements ComposeFunction2 {

    /**
     * Selects the branch run by invoke. Values 0 to 4 pick the matching case, and every other
     * value falls to the default branch. That includes 5, which case 4 passes when it builds the
     * title block.
     */
    public final int caseIndex;
    /**
     * UI state captured at construction and read by every branch that draws text or flags. The
     * field is final, so each instance shows the state it was built with, and fresh state reaches
     * the screen only through the instances that the enclosing content builds again.
     */
    public final ServicoFeatureUiState state;
    /**
     * Android context used to resolve TextResource and UiText values into strings in cases 0 and 2
     * and in the default branch. Cases 1, 3 and 4 only hand it on to the nested instances they
     * build.
     */
    public final Context context;
    /**
     * View model whose methods back the click callbacks. composerImpl.changed(viewModel) decides
     * whether a remembered callback is thrown away and rebuilt.
     */
    public final ServicoFeatureViewModel viewModel;

    /**
     * Overload that takes the view model before the context. The other constructor takes the same
     * four values with the context second and stores them in the same fields, so the argument
     * order only selects the overload. Cases 3 and 4 call this one for indices 4 and 5.
     */
    public SectionContentLambda(ServicoFeatureUiState servicoFeatureUiState, ServicoFeatureViewModel servicoFeatureViewModel, Context context, int i) {
        this.caseIndex = i;
        this.state = servicoFeatureUiState;
        this.viewModel = servicoFeatureViewModel;
        this.context = context;
    }

    /**
     * Runs the branch chosen by caseIndex. obj is the composer, cast to ComposerImpl, and obj2 is
     * the boxed change-flag integer. Each branch returns Unit. When shouldExecute refuses, the
     * branch skips to the end of its group, so the output of the previous composition stays in
     * place.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields and shared companions are copied into locals once so every case can use them.
        // empty is the sentinel compared against rememberedValue() to detect a slot that holds no
        // stored callback yet.
        int caseIndex = this.caseIndex;
        EmptyMarker empty = ComposerCompanion.empty;
        ModifierCompanion modifier = ModifierCompanion.instance;
        ServicoFeatureViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        ServicoFeatureUiState state = this.state;
        // Cases 1, 3 and 4 build further instances of this class with other indices inside
        // remembered lambdas. Changing an index here changes which nested block appears on screen,
        // not just this branch.
        switch (caseIndex) {
            case 0:
                {
                    ComposeContext scope = (ComposeContext) obj;
                    int intValue = (Integer) obj2;
                    // Only the two low bits of the flags decide the change test: 2 gives false,
                    // and 0, 1 or 3 give true. Bit 0 is passed on its own. For example, flags 3
                    // give changed true and bit 1, while flags 2 give changed false and bit 0.
                    boolean changed = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) scope;
                    // Header block. When the composer agrees to execute, a column with a top-start
                    // arrangement and horizontal centering is emitted; otherwise the else branch
                    // keeps the earlier output.
                    if (composerImpl.shouldExecute(intValue & 1, changed)) {
                        Modifier2 g = androidx.compose.foundation.layout.b.i(modifier, 24.0F, 16.0F);
                        ColumnMeasure a = MeasurePolicyFactory.columnMeasurePolicy(Arrangements.topStart, Alignment.horizontalCenter, composerImpl, 0);
                        // hash code of the long compound key
                        long keyHash = composerImpl.compositeKey;
                        // Folds the 64-bit key into 32 bits by XORing the high half into the low
                        // half. For a key of 0x0000000100000002, the shifted value is 1, the XOR
                        // is 0x0000000100000003, and the int cast yields 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        // The composition-local map and the materialized modifier are captured
                        // before the node is started, so both are ready for the setters that run
                        // after createNode or useNode.
                        LayoutDirectionState l = composerImpl.getCurrentCompositionLocalMap();
                        Modifier2 h = ComposeModifierKt.materializeModifier(composerImpl, g);
                        ComposeNodeCompanion.companion.getClass();
                        ComposeNodeApplier composeNodeApplier = ComposeNodeFactories.nodeFactory;
                        // startReusableNode must come before createNode or useNode. While
                        // inserting, a new node is created from the factory; otherwise the node
                        // from the previous composition is reused and the setters below update it
                        // in place.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(composeNodeApplier);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdateBlock setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        // ComposeSlotWriter.set writes the measure policy and then the local map
                        // into the node. The same setter objects are reused later for the nested
                        // service-level row.
                        ComposeSlotWriter.set(composerImpl, setMeasurePolicy, a);
                        NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
                        ComposeSlotWriter.set(composerImpl, setLocalMap, l);
                        UpdateBlock updateBlock = ComposeNodeFactories.setCompositeKeyHash;
                        // The key hash is written only when the node is new or the stored value
                        // differs, so a recomposition with an unchanged key does not rewrite it.
                        // The modifier is set last, after the policy, local map and key hash.
                        if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                            ComposeRecomposer.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, updateBlock);
                        }
                        NodeSetter setModifier = ComposeNodeFactories.setModifier;
                        ComposeSlotWriter.set(composerImpl, setModifier, h);
                        // All header values come from state.spec. When spec, or the field read
                        // from it, is null, the text falls back to an empty string, so each Text
                        // call always receives a non-null value.
                        AttachmentSpec attachmentSpec = state.spec;
                        ServiceName serviceName = attachmentSpec != null ? attachmentSpec.serviceName : null;
                        String str5 = serviceName != null ? serviceName.name : null;
                        if (str5 == null) {
                            str5 = "";
                        }
                        TextStyleData createOverlineStyle = AppUtils.createOverlineStyle();
                        CompositionLocalKey themeKey = LocalThemeColors.current;
                        // The service name is drawn in the overline style with the theme's primary
                        // color. consume reads the theme colors from the composition local, and
                        // the same key is reused for the colors below.
                        TextComposable.text(str5, null, ColorTokens.primaryColor((ThemeColors) composerImpl.consume(themeKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, createOverlineStyle,
                                composerImpl, 0, 0, 65530);
                        SpacerCompose.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 8.0F));
                        String str6 = attachmentSpec != null ? attachmentSpec.description : null;
                        if (str6 == null) {
                            str6 = "";
                        }
                        TextStyleData createSmallTextStyle = AppUtils.createSmallTextStyle();
                        // The description uses the small text style and the body color from the
                        // same theme colors.
                        TextComposable.text(str6, null, ColorTokens.bodyColor((ThemeColors) composerImpl.consume(themeKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, createSmallTextStyle,
                                composerImpl, 0, 0, 65530);
                        SpacerCompose.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        AttachmentDetails stage;
                        String invoke;
                        // The stage text is built only when both spec and its stage are present;
                        // the stage is assigned inside the condition. The first and second stage
                        // values become the two string arguments of a TextResource, in that order,
                        // which is then resolved with the context. A missing stage gives null and
                        // then an empty string.
                        if (attachmentSpec != null && (stage = attachmentSpec.stage) != null) {
                            Object textResourceCompanion = TextResource.Companion;
                            String firstValue = stage.firstValue;
                            StringArgument firstArgument = new StringArgument(firstValue);
                            String secondValue = stage.secondValue;
                            TextArgument[] arguments = {firstArgument, new StringArgument(secondValue)};
                            invoke = new TextResource(2131886312, arguments).resolve(context);
                        } else {
                            invoke = null;
                        }
                        String str7 = invoke == null ? "" : invoke;
                        TextStyleData createWeightedTextStyle = AppUtils.createWeightedTextStyle();
                        TextComposable.text(str7, null, ColorTokens.subtitleColor((ThemeColors) composerImpl.consume(themeKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, createWeightedTextStyle,
                                composerImpl, 0, 0, 65530);
                        SpacerCompose.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        // SemNivel is mapped to null so that it and a missing level take the same
                        // empty branch. Any other level shows a row with a label and the level.
                        ServiceLevel serviceLevel = attachmentSpec != null ? attachmentSpec.level : null;
                        if (serviceLevel == ServiceLevel.SemNivel) {
                            serviceLevel = null;
                        }
                        // Both outcomes open a replace group with their own key and close it. The
                        // empty outcome still opens one, so the composer sees a distinct group
                        // when the level appears or disappears.
                        if (serviceLevel == null) {
                            composerImpl.startReplaceGroup(-1819058572);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1819058571);
                            VerticalAlignment verticalCenter = Alignment.verticalCenter;
                            // The level row is centered vertically and reuses the node factory and
                            // setters of the outer column. The same node sequence follows: start,
                            // create or reuse, then policy, local map, key hash and modifier.
                            RowMeasure a2 = CachedCompose.rowMeasurePolicy(Arrangements.centerAlignment, verticalCenter, composerImpl, 48);
                            long keyHash2 = composerImpl.compositeKey;
                            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                            LayoutDirectionState l2 = composerImpl.getCurrentCompositionLocalMap();
                            Modifier2 h2 = ComposeModifierKt.materializeModifier(composerImpl, modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(composeNodeApplier);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeSlotWriter.set(composerImpl, setMeasurePolicy, a2);
                            ComposeSlotWriter.set(composerImpl, setLocalMap, l2);
                            if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                                ComposeRecomposer.applyCompositeKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, updateBlock);
                            }
                            ComposeSlotWriter.set(composerImpl, setModifier, h2);
                            // The label text comes from a string resource read through the
                            // composer, not through the context used for the stage text.
                            String string = StringResources.getString(composerImpl, 2131886567);
                            TextStyleData createWeightedTextStyle2 = AppUtils.createWeightedTextStyle();
                            TextComposable.text(string, null, ColorTokens.labelColor((ThemeColors) composerImpl.consume(themeKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    createWeightedTextStyle2, composerImpl, 0, 0, 65530);
                            SpacerCompose.spacer(composerImpl, androidx.compose.foundation.layout.c.p(modifier, 8.0F));
                            // CoroutineScopes.scopeBlock receives the non-null service level left
                            // after the SemNivel check.
                            CoroutineScopes.scopeBlock(serviceLevel, null, composerImpl, 0, 2);
                            SharedHelpers.applyPaddingModifier(composerImpl, true, modifier, 16.0F, composerImpl);
                            // Closes the replace group for the level row opened above.
                            composerImpl.end(false);
                        }
                        // The last element gets spacing parameters built from 4, true and a
                        // SpacingAlignment of 6, together with a remembered ServicoContentLambda
                        // built from the state and view model. The fixed key identifies that
                        // remembered lambda across recompositions.
                        SpacingAlignment spacingAlignment = new SpacingAlignment(6);
                        CoroutineScopes.scopeAction(null, new SpacingParams(4.0F, true, spacingAlignment), null, null, 2, 0,
                                ComposableLambdaFactory.rememberComposableLambda(1411639015, new ServicoContentLambda(8, state, viewModel), composerImpl),
                                composerImpl, 1597488, 45);
                        SpacerCompose.spacer(composerImpl, androidx.compose.foundation.layout.c.p(modifier, 8.0F));
                        // end(true) closes the column node opened at the start of this branch.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeContext scope2 = (ComposeContext) obj;
                    int intValue2 = (Integer) obj2;
                    boolean changed2 = (intValue2 & 3) != 2;
                    ComposerImpl composerImpl2 = (ComposerImpl) scope2;
                    // Screen body for index 1: a scrolling column that holds two scaffold blocks.
                    if (composerImpl2.shouldExecute(intValue2 & 1, changed2)) {
                        // The scroll state is remembered in the composer, so the scroll position
                        // survives recomposition.
                        Modifier2 q = ScrollHelpers.verticalScroll(modifier, ScrollHelpers.rememberScrollState(composerImpl2));
                        ColumnMeasure a3 = MeasurePolicyFactory.columnMeasurePolicy(Arrangements.topStart, Alignment.horizontalCenter, composerImpl2, 0);
                        long keyHash3 = composerImpl2.compositeKey;
                        int compositeKeyHash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                        LayoutDirectionState l3 = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier2 h3 = ComposeModifierKt.materializeModifier(composerImpl2, q);
                        ComposeNodeCompanion.companion.getClass();
                        ComposeNodeApplier composeNodeApplier2 = ComposeNodeFactories.nodeFactory;
                        composerImpl2.startReusableNode();
                        if (composerImpl2.inserting) {
                            composerImpl2.createNode(composeNodeApplier2);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeSlotWriter.set(composerImpl2, ComposeNodeFactories.setMeasurePolicy, a3);
                        ComposeSlotWriter.set(composerImpl2, ComposeNodeFactories.setLocalMap, l3);
                        UpdateBlock updateBlock2 = ComposeNodeFactories.setCompositeKeyHash;
                        if (composerImpl2.inserting || !ComparisonUtils.areEqual(composerImpl2.rememberedValue(), compositeKeyHash3)) {
                            ComposeRecomposer.applyCompositeKeyHash(compositeKeyHash3, composerImpl2, compositeKeyHash3, updateBlock2);
                        }
                        ComposeSlotWriter.set(composerImpl2, ComposeNodeFactories.setModifier, h3);
                        // The first scaffold, on the theme background color, draws case 0 of this
                        // class, using the overload with the context second. The second scaffold
                        // draws a ListContent built from the same state and view model, so the
                        // header always sits above the list.
                        ScaffoldCompose.scaffold(null, null, ColorTokens.backgroundColor((ThemeColors) composerImpl2.consume(LocalThemeColors.current)), 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.rememberComposableLambda(-337728820, new SectionContentLambda(state, context, viewModel, 0), composerImpl2), composerImpl2, 12582912, 123);
                        ScaffoldCompose.scaffold(null, null, 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.rememberComposableLambda(-650670923, new ListContent(state, viewModel, 0), composerImpl2), composerImpl2,
                                12582912, 127);
                        // Closes the scrolling column node.
                        composerImpl2.end(true);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposeContext scope3 = (ComposeContext) obj;
                    int intValue3 = (Integer) obj2;
                    boolean changed3 = (intValue3 & 3) != 2;
                    ComposerImpl composerImpl3 = (ComposerImpl) scope3;
                    // Section block for index 2: an optional action row, followed by the
                    // expandable sections drawn by SectionLayout.
                    if (composerImpl3.shouldExecute(intValue3 & 1, changed3)) {
                        Modifier2 j6 = androidx.compose.foundation.layout.b.j(modifier, 24.0F, 0.0F, 2);
                        ColumnMeasure a4 = MeasurePolicyFactory.columnMeasurePolicy(Arrangements.topStart, Alignment.horizontalCenter, composerImpl3, 0);
                        long keyHash4 = composerImpl3.compositeKey;
                        int compositeKeyHash4 = (int) (keyHash4 ^ keyHash4 >>> 32);
                        LayoutDirectionState l4 = composerImpl3.getCurrentCompositionLocalMap();
                        Modifier2 h4 = ComposeModifierKt.materializeModifier(composerImpl3, j6);
                        ComposeNodeCompanion.companion.getClass();
                        ComposeNodeApplier composeNodeApplier3 = ComposeNodeFactories.nodeFactory;
                        composerImpl3.startReusableNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(composeNodeApplier3);
                        } else {
                            composerImpl3.useNode();
                        }
                        UpdateBlock setMeasurePolicy3 = ComposeNodeFactories.setMeasurePolicy;
                        ComposeSlotWriter.set(composerImpl3, setMeasurePolicy3, a4);
                        NodeSetter setLocalMap3 = ComposeNodeFactories.setLocalMap;
                        ComposeSlotWriter.set(composerImpl3, setLocalMap3, l4);
                        UpdateBlock updateBlock3 = ComposeNodeFactories.setCompositeKeyHash;
                        if (composerImpl3.inserting || !ComparisonUtils.areEqual(composerImpl3.rememberedValue(), compositeKeyHash4)) {
                            ComposeRecomposer.applyCompositeKeyHash(compositeKeyHash4, composerImpl3, compositeKeyHash4, updateBlock3);
                        }
                        NodeSetter setModifier3 = ComposeNodeFactories.setModifier;
                        ComposeSlotWriter.set(composerImpl3, setModifier3, h4);
                        // The action row is drawn only when state.showActions is set. Each outcome
                        // opens a replace group with its own key, as in the level row of case 0.
                        boolean z = state.showActions;
                        AttachmentSpec attachmentSpec2 = state.spec;
                        ServicoFeatureViewModel attachmentActions = this.viewModel;
                        if (z) {
                            composerImpl3.startReplaceGroup(1072410607);
                            SpacerCompose.spacer(composerImpl3, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                            VerticalAlignment verticalCenter = Alignment.verticalCenter;
                            RowMeasure a5 = CachedCompose.rowMeasurePolicy(Arrangements.centerAlignment, verticalCenter, composerImpl3, 48);
                            long keyHash5 = composerImpl3.compositeKey;
                            int compositeKeyHash5 = (int) (keyHash5 ^ keyHash5 >>> 32);
                            LayoutDirectionState l5 = composerImpl3.getCurrentCompositionLocalMap();
                            Modifier2 h5 = ComposeModifierKt.materializeModifier(composerImpl3, modifier);
                            composerImpl3.startReusableNode();
                            if (composerImpl3.inserting) {
                                composerImpl3.createNode(composeNodeApplier3);
                            } else {
                                composerImpl3.useNode();
                            }
                            ComposeSlotWriter.set(composerImpl3, setMeasurePolicy3, a5);
                            ComposeSlotWriter.set(composerImpl3, setLocalMap3, l5);
                            if (composerImpl3.inserting || !ComparisonUtils.areEqual(composerImpl3.rememberedValue(), compositeKeyHash5)) {
                                ComposeRecomposer.applyCompositeKeyHash(compositeKeyHash5, composerImpl3, compositeKeyHash5, updateBlock3);
                            }
                            ComposeSlotWriter.set(composerImpl3, setModifier3, h5);
                            // The row label is a string resource drawn at 14 sp in the regular
                            // weight of the default family, with a 20 sp line height, in the theme
                            // accent color.
                            String string2 = StringResources.getString(composerImpl3, 2131886583);
                            FontFamilyValue defaultFamily = FontFamilies.defaultFamily;
                            FontWeightValue normal = FontWeightValue.normal;
                            long fontSize = TextUnitUtils.toSp(14);
                            long lineHeight = TextUnitUtils.toSp(20);
                            TextStyleData textStyleData = new TextStyleData(0L, fontSize, normal, defaultFamily, 0L, 0, lineHeight, 16646105);
                            CompositionLocalKey themeKey2 = LocalThemeColors.current;
                            long accentColor = ColorTokens.accentColor((ThemeColors) composerImpl3.consume(themeKey2));
                            // The weight element with fill set gives the label the row width left
                            // after the two buttons and spacers are measured.
                            TextComposable.text(string2, new LayoutWeightElement(1.0F, true), accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, textStyleData, composerImpl3, 0, 0, 65528);
                            SpacerCompose.spacer(composerImpl3, androidx.compose.foundation.layout.c.p(modifier, 16.0F));
                            // Each button callback is remembered in its own slot and rebuilt only
                            // when the view model changes or the slot is still empty. The two
                            // ViewModelActionRunner instances differ only in the number passed
                            // with the view model.
                            boolean h6 = composerImpl3.changed(attachmentActions);
                            Object firstAction = composerImpl3.rememberedValue();
                            if (h6 || firstAction == empty) {
                                firstAction = new ViewModelActionRunner(attachmentActions, 13);
                                composerImpl3.updateRememberedValue(firstAction);
                            }
                            // The first icon button draws TraceUtils.traceA and the second draws
                            // TraceUtils.traceB. Both get the same modifier chain built from 60
                            // and 50.
                            AnnotationUtils.iconButton((CollectorCallback) firstAction,
                                    androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.p(modifier,
                                    60.0F), 50.0F), false, null, TraceUtils.traceA, composerImpl3, 196656, 28);
                            SpacerCompose.spacer(composerImpl3, androidx.compose.foundation.layout.c.p(modifier, 8.0F));
                            boolean h7 = composerImpl3.changed(attachmentActions);
                            Object secondAction = composerImpl3.rememberedValue();
                            if (h7 || secondAction == empty) {
                                secondAction = new ViewModelActionRunner(attachmentActions, 14);
                                composerImpl3.updateRememberedValue(secondAction);
                            }
                            AnnotationUtils.iconButton((CollectorCallback) secondAction,
                                    androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.p(modifier,
                                    60.0F), 50.0F), false, null, TraceUtils.traceB, composerImpl3, 196656, 28);
                            SharedHelpers.applyPaddingModifier(composerImpl3, true, modifier, 16.0F, composerImpl3);
                            // The divider, given 1 and the theme divider color, ends the visible
                            // action block before its replace group closes.
                            DividerCompose.divider(null, 1.0F, ColorTokens.dividerColor((ThemeColors) composerImpl3.consume(themeKey2)), composerImpl3, 48, 1);
                            composerImpl3.end(false);
                        } else {
                            // Empty group for the hidden action row, keyed differently from the
                            // visible one.
                            composerImpl3.startReplaceGroup(1075202312);
                            composerImpl3.end(false);
                        }
                        SpacerCompose.spacer(composerImpl3, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        // The expansion flags for the five sections are read here; agencyExpanded
                        // is read further down.
                        boolean z2 = state.whatIsItExpanded;
                        boolean z3 = state.stepsExpanded;
                        boolean z4 = state.learnMoreExpanded;
                        boolean z5 = state.timeExpanded;
                        // Text fields of the spec fall back to empty strings, and the step and
                        // attachment lists fall back to EmptyList, so renderSections receives no
                        // null values from this branch.
                        String invoke6 = attachmentSpec2 != null ? attachmentSpec2.overview : null;
                        String str8 = invoke6 == null ? "" : invoke6;
                        String invoke7 = attachmentSpec2 != null ? attachmentSpec2.duration : null;
                        String str9 = invoke7 == null ? "" : invoke7;
                        EmptyList emptyList = EmptyList.INSTANCE;
                        List list;
                        List list2 = (attachmentSpec2 == null || (list = attachmentSpec2.steps) == null) ? emptyList : list;
                        String invoke8;
                        // The agency line is formatted from the service name's code and name, in
                        // that order, and resolved with the context. It is empty when spec is
                        // null.
                        if (attachmentSpec2 != null) {
                            Object textResourceCompanion = TextResource.Companion;
                            ServiceName serviceName2 = attachmentSpec2.serviceName;
                            String code = serviceName2.code;
                            StringArgument codeArgument = new StringArgument(code);
                            String name = serviceName2.name;
                            TextArgument[] arguments = {codeArgument, new StringArgument(name)};
                            invoke8 = new TextResource(2131886683, arguments).resolve(context);
                        } else {
                            invoke8 = null;
                        }
                        String str10 = invoke8 == null ? "" : invoke8;
                        String invoke9 = attachmentSpec2 != null ? attachmentSpec2.moreInfo : null;
                        String str11 = invoke9 == null ? "" : invoke9;
                        String invoke10 = attachmentSpec2 != null ? attachmentSpec2.primaryInfo : null;
                        String str12 = invoke10 == null ? "" : invoke10;
                        String invoke11 = attachmentSpec2 != null ? attachmentSpec2.secondaryInfo : null;
                        String str13 = invoke11 == null ? "" : invoke11;
                        boolean z6 = state.agencyExpanded;
                        // Each view-model method reference is remembered in its own slot, in a
                        // fixed order. The composer matches slots by position, so inserting,
                        // removing or reordering one of these blocks would hand later blocks the
                        // wrong stored callback.
                        boolean h8 = composerImpl3.changed(attachmentActions);
                        Object whatIsItAction = composerImpl3.rememberedValue();
                        if (h8 || whatIsItAction == empty) {
                            // FunctionReference binds the view model to the no-argument method
                            // named in the string. The descriptor ()V marks a method that takes
                            // nothing and returns void.
                            whatIsItAction = new FunctionReference(0, attachmentActions, ServicoFeatureViewModel.class, "onClickSecaoOQueE", "onClickSecaoOQueE()V", 0, 19);
                            composerImpl3.updateRememberedValue(whatIsItAction);
                        }
                        CallableReference function04 = (CallableReference) whatIsItAction;
                        boolean h9 = composerImpl3.changed(attachmentActions);
                        Object stepsAction = composerImpl3.rememberedValue();
                        if (h9 || stepsAction == empty) {
                            stepsAction = new FunctionReference(0, attachmentActions, ServicoFeatureViewModel.class, "onClickSecaoQuaisAsEtapas", "onClickSecaoQuaisAsEtapas()V",
                                    0, 20);
                            composerImpl3.updateRememberedValue(stepsAction);
                        }
                        CallableReference function05 = (CallableReference) stepsAction;
                        boolean h10 = composerImpl3.changed(attachmentActions);
                        Object timeAction = composerImpl3.rememberedValue();
                        if (h10 || timeAction == empty) {
                            timeAction = new FunctionReference(0, attachmentActions, ServicoFeatureViewModel.class, "onClickSecaoQuantoTempoLeva",
                                    "onClickSecaoQuantoTempoLeva()V", 0, 21);
                            composerImpl3.updateRememberedValue(timeAction);
                        }
                        CallableReference function06 = (CallableReference) timeAction;
                        boolean h11 = composerImpl3.changed(attachmentActions);
                        Object learnMoreAction = composerImpl3.rememberedValue();
                        if (h11 || learnMoreAction == empty) {
                            learnMoreAction = new FunctionReference(0, attachmentActions, ServicoFeatureViewModel.class, "onClickSecaoQuerSaberMais", "onClickSecaoQuerSaberMais()V",
                                    0, 22);
                            composerImpl3.updateRememberedValue(learnMoreAction);
                        }
                        CallableReference function07 = (CallableReference) learnMoreAction;
                        boolean h12 = composerImpl3.changed(attachmentActions);
                        Object agencyAction = composerImpl3.rememberedValue();
                        if (h12 || agencyAction == empty) {
                            agencyAction = new FunctionReference(0, attachmentActions, ServicoFeatureViewModel.class, "onClickSecaoOrgaoGestor", "onClickSecaoOrgaoGestor()V", 0,
                                    23);
                            composerImpl3.updateRememberedValue(agencyAction);
                        }
                        CallableReference function08 = (CallableReference) agencyAction;
                        boolean h13 = composerImpl3.changed(attachmentActions);
                        Object moreInfoAction = composerImpl3.rememberedValue();
                        if (h13 || moreInfoAction == empty) {
                            moreInfoAction = new FunctionReference(0, attachmentActions, ServicoFeatureViewModel.class, "onClickBotaoMaisInformacoes",
                                    "onClickBotaoMaisInformacoes()V", 0, 24);
                            composerImpl3.updateRememberedValue(moreInfoAction);
                        }
                        CallableReference function09 = (CallableReference) moreInfoAction;
                        boolean h14 = composerImpl3.changed(attachmentActions);
                        Object stepAction = composerImpl3.rememberedValue();
                        if (h14 || stepAction == empty) {
                            // The step callback binds the method with descriptor
                            // (Ljava/lang/String;)V, which takes one String. It is built with
                            // ActionInvoker and cast to ClickCallback, unlike the other callbacks,
                            // which are cast to CollectorCallback.
                            stepAction = new ActionInvoker(1, attachmentActions, ServicoFeatureViewModel.class, "onClickEtapa", "onClickEtapa(Ljava/lang/String;)V", 0, 21);
                            composerImpl3.updateRememberedValue(stepAction);
                        }
                        CallableReference function1 = (CallableReference) stepAction;
                        List attachments;
                        List list4 = (attachmentSpec2 == null || (attachments = attachmentSpec2.attachments) == null) ? emptyList : attachments;
                        // true when any attachment is highlighted
                        boolean anyHighlighted = false;
                        // The highlight test walks the attachments until it meets the first
                        // highlighted entry. A null spec, null list or empty list leaves it false.
                        // For example, for entries not highlighted then highlighted, the loop
                        // stops at the second and yields true.
                        if (attachmentSpec2 != null) {
                            List attachmentList = attachmentSpec2.attachments;
                            if (attachmentList != null && !attachmentList.isEmpty()) {
                                Iterator iterator = attachmentList.iterator();
                                while (iterator.hasNext()) {
                                    if (((AttachmentDetails) iterator.next()).highlighted) {
                                        anyHighlighted = true;
                                        break;
                                    }
                                }
                            }
                        }
                        SectionState sectionState = state.sectionState;
                        // Arguments are positional. First come the flags in the order whatIsIt,
                        // steps, time, learnMore and agency, then the callbacks in that same
                        // order, plus moreInfo and the step callback. Next come overview,
                        // duration, the agency line, moreInfo, the steps, secondaryInfo,
                        // primaryInfo and the attachments, then the highlight flag. Neighbouring
                        // arguments share types, so a swap would still compile.
                        SectionLayout.renderSections(z2, z3, z5, z4, z6, (CollectorCallback) function04, (CollectorCallback) function05, (CollectorCallback) function06,
                                (CollectorCallback) function07, (CollectorCallback) function08, (CollectorCallback) function09, (ClickCallback) function1,
                                str8, str9, str10, str11, list2, str13, str12, list4, anyHighlighted, null, sectionState, composerImpl3, 0);
                        // Closes the column node that holds the action row and the sections.
                        composerImpl3.end(true);
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ComposeContext scope4 = (ComposeContext) obj;
                    int intValue4 = (Integer) obj2;
                    boolean changed4 = (intValue4 & 3) != 2;
                    ComposerImpl composerImpl4 = (ComposerImpl) scope4;
                    // Index 3 emits no node of its own. It hands a remembered case 4 instance,
                    // built with the view-model-first overload, to the scaffold.
                    if (composerImpl4.shouldExecute(intValue4 & 1, changed4)) {
                        ScaffoldCompose.scaffold(androidx.compose.foundation.layout.c.c, null, 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.rememberComposableLambda(-133076760, new SectionContentLambda(state, viewModel, context, 4), composerImpl4), composerImpl4, 12582918, 126);
                    } else {
                        composerImpl4.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ComposeContext scope5 = (ComposeContext) obj;
                    int intValue5 = (Integer) obj2;
                    boolean changed5 = (intValue5 & 3) != 2;
                    ComposerImpl composerImpl5 = (ComposerImpl) scope5;
                    if (composerImpl5.shouldExecute(intValue5 & 1, changed5)) {
                        // Same shape as case 1: a scrolling column with a remembered scroll state
                        // holding two scaffold blocks.
                        Modifier2 q2 = ScrollHelpers.verticalScroll(modifier, ScrollHelpers.rememberScrollState(composerImpl5));
                        ColumnMeasure a6 = MeasurePolicyFactory.columnMeasurePolicy(Arrangements.topStart, Alignment.horizontalCenter, composerImpl5, 0);
                        long keyHash6 = composerImpl5.compositeKey;
                        int compositeKeyHash6 = (int) (keyHash6 ^ keyHash6 >>> 32);
                        LayoutDirectionState l6 = composerImpl5.getCurrentCompositionLocalMap();
                        Modifier2 h15 = ComposeModifierKt.materializeModifier(composerImpl5, q2);
                        ComposeNodeCompanion.companion.getClass();
                        ComposeNodeApplier composeNodeApplier4 = ComposeNodeFactories.nodeFactory;
                        composerImpl5.startReusableNode();
                        if (composerImpl5.inserting) {
                            composerImpl5.createNode(composeNodeApplier4);
                        } else {
                            composerImpl5.useNode();
                        }
                        ComposeSlotWriter.set(composerImpl5, ComposeNodeFactories.setMeasurePolicy, a6);
                        ComposeSlotWriter.set(composerImpl5, ComposeNodeFactories.setLocalMap, l6);
                        UpdateBlock updateBlock4 = ComposeNodeFactories.setCompositeKeyHash;
                        if (composerImpl5.inserting || !ComparisonUtils.areEqual(composerImpl5.rememberedValue(), compositeKeyHash6)) {
                            ComposeRecomposer.applyCompositeKeyHash(compositeKeyHash6, composerImpl5, compositeKeyHash6, updateBlock4);
                        }
                        ComposeSlotWriter.set(composerImpl5, ComposeNodeFactories.setModifier, h15);
                        // The first scaffold, on the background color, draws the default branch
                        // through index 5. The second draws case 2 with the sections, so the title
                        // block always sits above the sections.
                        ScaffoldCompose.scaffold(null, null, ColorTokens.backgroundColor((ThemeColors) composerImpl5.consume(LocalThemeColors.current)), 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.rememberComposableLambda(-1343075015, new SectionContentLambda(state, viewModel, context, 5), composerImpl5), composerImpl5, 12582912, 123);
                        ScaffoldCompose.scaffold(null, null, 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.rememberComposableLambda(564721264, new SectionContentLambda(state, context, viewModel, 2), composerImpl5), composerImpl5,
                                12582912, 127);
                        // Closes the scrolling column node.
                        composerImpl5.end(true);
                    } else {
                        composerImpl5.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeContext scope6 = (ComposeContext) obj;
                    int intValue6 = (Integer) obj2;
                    boolean changed6 = (intValue6 & 3) != 2;
                    // The force bit is taken out before the call. The change test is the same as
                    // in the other branches.
                    int executeFlag = intValue6 & 1;
                    ComposerImpl c = (ComposerImpl) scope6;
                    if (c.shouldExecute(executeFlag, changed6)) {
                        // Title block. An outer column is built with the same node sequence as
                        // case 0, and a title row is nested inside it.
                        Modifier2 g = androidx.compose.foundation.layout.b.i(modifier, 24.0F, 16.0F);
                        ColumnMeasure a7 = MeasurePolicyFactory.columnMeasurePolicy(Arrangements.topStart, Alignment.horizontalCenter, c, 0);
                        long keyHash7 = c.compositeKey;
                        int compositeKeyHash7 = (int) (keyHash7 ^ keyHash7 >>> 32);
                        LayoutDirectionState l7 = c.getCurrentCompositionLocalMap();
                        Modifier2 h16 = ComposeModifierKt.materializeModifier(c, g);
                        ComposeNodeCompanion.companion.getClass();
                        ComposeNodeApplier composeNodeApplier5 = ComposeNodeFactories.nodeFactory;
                        c.startReusableNode();
                        if (c.inserting) {
                            c.createNode(composeNodeApplier5);
                        } else {
                            c.useNode();
                        }
                        UpdateBlock setMeasurePolicy5 = ComposeNodeFactories.setMeasurePolicy;
                        ComposeSlotWriter.set(c, setMeasurePolicy5, a7);
                        NodeSetter setLocalMap5 = ComposeNodeFactories.setLocalMap;
                        ComposeSlotWriter.set(c, setLocalMap5, l7);
                        UpdateBlock updateBlock5 = ComposeNodeFactories.setCompositeKeyHash;
                        if (c.inserting || !ComparisonUtils.areEqual(c.rememberedValue(), compositeKeyHash7)) {
                            ComposeRecomposer.applyCompositeKeyHash(compositeKeyHash7, c, compositeKeyHash7, updateBlock5);
                        }
                        NodeSetter setModifier5 = ComposeNodeFactories.setModifier;
                        ComposeSlotWriter.set(c, setModifier5, h16);
                        VerticalAlignment verticalCenter = Alignment.verticalCenter;
                        HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
                        Modifier2 fullWidth = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
                        // The title row uses space-between arrangement and vertical centering. Its
                        // node is opened with the factory and setters of the outer column.
                        RowMeasure rowMeasure = CachedCompose.rowMeasurePolicy(spaceBetween, verticalCenter, c, 54);
                        long keyHash8 = c.compositeKey;
                        int compositeKeyHash8 = (int) (keyHash8 ^ keyHash8 >>> 32);
                        LayoutDirectionState l8 = c.getCurrentCompositionLocalMap();
                        Modifier2 h17 = ComposeModifierKt.materializeModifier(c, fullWidth);
                        c.startReusableNode();
                        if (c.inserting) {
                            c.createNode(composeNodeApplier5);
                        } else {
                            c.useNode();
                        }
                        ComposeSlotWriter.set(c, setMeasurePolicy5, rowMeasure);
                        ComposeSlotWriter.set(c, setLocalMap5, l8);
                        if (c.inserting || !ComparisonUtils.areEqual(c.rememberedValue(), compositeKeyHash8)) {
                            ComposeRecomposer.applyCompositeKeyHash(compositeKeyHash8, c, compositeKeyHash8, updateBlock5);
                        }
                        ComposeSlotWriter.set(c, setModifier5, h17);
                        // The title is a UiText resolved with the context. A missing spec or title
                        // shows an empty string.
                        AttachmentSpec attachmentSpec3 = state.spec;
                        UiText title = attachmentSpec3 != null ? attachmentSpec3.title : null;
                        String invoke2 = title != null ? title.resolve(context) : null;
                        String str3 = invoke2 == null ? "" : invoke2;
                        TextStyleData createOverlineStyle = AppUtils.createOverlineStyle();
                        CompositionLocalKey themeKey3 = LocalThemeColors.current;
                        long subtitleColor = ColorTokens.subtitleColor((ThemeColors) c.consume(themeKey3));
                        // The weighted title gets the width left after the toggle, when the toggle
                        // is present. TextTransformType(5) is passed as given.
                        TextComposable.text(str3, new LayoutWeightElement(1.0F, true), subtitleColor, 0L, null, null, 0L, new TextTransformType(5), 0L, 0, false,
                                0, 0, null, createOverlineStyle, c, 0, 0, 65016);
                        // The toggle appears only when showActions is set. Its checked value is
                        // false when spec is null and otherwise follows spec.checked.
                        if (state.showActions) {
                            c.startReplaceGroup(-1971861383);
                            boolean z7 = attachmentSpec3 != null && attachmentSpec3.checked;
                            // The toggle callback is a LambdaAdapter over the view model,
                            // remembered like the other callbacks and rebuilt only when the view
                            // model changes.
                            boolean h18 = c.changed(viewModel);
                            Object toggleAction = c.rememberedValue();
                            if (h18 || toggleAction == empty) {
                                toggleAction = new LambdaAdapter(viewModel, 26);
                                c.updateRememberedValue(toggleAction);
                            }
                            // The toggle content is a remembered ToggleContent built from the
                            // state.
                            AnnotationUtils.iconToggleButton(z7, (ClickCallback) toggleAction, null, false, null,
                                    ComposableLambdaFactory.rememberComposableLambda(575397266, new ToggleContent(state, 0), c), c, 1572864);
                            c.end(false);
                        } else {
                            c.startReplaceGroup(-1970744701);
                            c.end(false);
                        }
                        // end(true) closes the title row's node, so the description and the call
                        // that follow are emitted into the outer column.
                        c.end(true);
                        // The description falls back to an empty string and is drawn in the small
                        // style with the body color.
                        String str14 = attachmentSpec3 != null ? attachmentSpec3.description : null;
                        String description = str14 == null ? "" : str14;
                        TextStyleData createSmallTextStyle = AppUtils.createSmallTextStyle();
                        TextComposable.text(description, null, ColorTokens.bodyColor((ThemeColors) c.consume(themeKey3)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, createSmallTextStyle,
                                c, 0, 0, 65530);
                        SpacerCompose.spacer(c, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        // A third ViewModelActionRunner, built with 12, is remembered in its own
                        // slot after the description.
                        boolean h19 = c.changed(viewModel);
                        Object buttonAction = c.rememberedValue();
                        if (h19 || buttonAction == empty) {
                            buttonAction = new ViewModelActionRunner(viewModel, 12);
                            c.updateRememberedValue(buttonAction);
                        }
                        // StateFlowFactory.createFlow receives the remembered callback, a modifier
                        // built from 1, and TraceUtils.traceC.
                        StateFlowFactory.createFlow((CollectorCallback) buttonAction, androidx.compose.foundation.layout.c.c(modifier, 1.0F), false, null, null, null, null,
                                null, TraceUtils.traceC, c, 805306416, 508);
                        // ColumnSpacer.spacerAndEnd is the last call made with the composer in
                        // this branch, with the base modifier, 16 and true.
                        ColumnSpacer.spacerAndEnd(modifier, 16.0F, c, true);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Overload that takes the context before the view model. Case 1 calls it for index 0, and case
     * 4 calls it for index 2. It stores the same four fields as the other constructor.
     */
    public SectionContentLambda(ServicoFeatureUiState servicoFeatureUiState, Context context, ServicoFeatureViewModel servicoFeatureViewModel, int i) {
        this.caseIndex = i;
        this.state = servicoFeatureUiState;
        this.context = context;
        this.viewModel = servicoFeatureViewModel;
    }
}
