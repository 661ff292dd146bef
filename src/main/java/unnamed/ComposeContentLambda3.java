/*
 * Implements several composable bodies in one class, chosen by switchId, which each constructor
 * fixes. Each body casts its four captured objects back to their types. Case 0 draws a text field,
 * and cases 1, 2 and default forward to other composables. Case 3 lays out a titled box with an
 * outlined text field, and case 4 draws a map with one marker per list entry. The casts hold only
 * when the constructor that matches switchId filled the fields.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class ComposeContentLambda3 implements ComposeFunction2 {
    /**
     * These fields are untyped and their meaning depends on switchId. For example, stateA is the
     * action callback in case 0 but the camera-idle callback in case 4.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;

    /**
     * Builds the case 3 variant from an onClick callback, a text state, a visibility state and an
     * error state.
     */
    public ComposeContentLambda3(
            CollectorCallback stateA,
            UiStateHolder stateB,
            UiStateHolder stateC,
            UiStateHolder stateD) {
        this.switchId = 3;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke(Object context, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0: {
                String title = (String) this.stateB;
                CollectorCallback action = (CollectorCallback) this.stateA;
                Function3 content = (Function3) this.stateC;
                TextStyleHolder textStyleHolder = (TextStyleHolder) this.stateD;
                ComposeContext scope = (ComposeContext) context;
                int intValue = ((Integer) changedFlags).intValue();
                // flag is true unless (flags & 3) == 2. shouldExecute combines it with bit 0 to
                // choose between running the body and skipping to the group end.
                boolean flag = (intValue & 3) != 2;
                int bits = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(bits, flag)) {
                    SpacerCompose.textField(title, action, null, content, 0.0f, null, textStyleHolder, false, composer, 0, 868);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                CollectorCallback first = (CollectorCallback) this.stateA;
                CollectorCallback second = (CollectorCallback) this.stateB;
                ModifierChain modifier = (ModifierChain) this.stateC;
                CollectorCallback third = (CollectorCallback) this.stateD;
                ComposeContext scope = (ComposeContext) context;
                ((Integer) changedFlags).intValue();
                // Cases 1, 2 and default read the incoming flags but do not use them. The callee
                // always receives updateChangedFlags(1).
                StateFlowFactory.create(first, second, modifier, third, scope, CoroutineUtils.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                CollectorCallback first = (CollectorCallback) this.stateA;
                ModifierChain modifier = (ModifierChain) this.stateB;
                ItemConfig config = (ItemConfig) this.stateC;
                ItemState state = (ItemState) this.stateD;
                ComposeContext scope = (ComposeContext) context;
                ((Integer) changedFlags).intValue();
                ItemSection.render(first, modifier, config, state, scope, CoroutineUtils.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                CollectorCallback onClick = (CollectorCallback) this.stateA;
                UiStateHolder textState = (UiStateHolder) this.stateB;
                StateFlowHolder visibleState = (UiStateHolder) this.stateC;
                UiStateHolder errorState = (UiStateHolder) this.stateD;
                ComposeContext scope = (ComposeContext) context;
                int intValue = ((Integer) changedFlags).intValue();
                boolean flag = (intValue & 3) != 2;
                int bits = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(bits, flag)) {
                    // Outer box node. It is created when the composer is inserting and reused
                    // otherwise. Its measure policy, layout direction, key hash and modifier are
                    // then set in that order.
                    MeasurePolicy measurePolicy = MeasurePolicyFactory.boxMeasurePolicy(DataStoreExtensions.defaultAlignment, Alignment.topStart, composer, 0);
                    long key = composer.insertedKey;
                    // Folds the 64-bit key into an int by XOR-ing its high and low halves, as
                    // Long.hashCode does. For example, key 0x1_00000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (key ^ (key >>> 32));
                    LayoutDirectionState direction = composer.currentLayoutDirection();
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    ModifierChain materialized = ComposeModifierKt.materialize(composer, modifierCompanion);
                    ComposeNodeCompanion.instance.getClass();
                    Function0 factory = ComposeNodeFactories.applier;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UpdateBlock setMeasure = ComposeNodeFactories.measurePolicySetter;
                    ComposeSlotWriter.set(composer, setMeasure, measurePolicy);
                    NodeSetter setLayoutDir = ComposeNodeFactories.layoutDirectionSetter;
                    ComposeSlotWriter.set(composer, setLayoutDir, direction);
                    UpdateBlock setKeyHash = ComposeNodeFactories.keyHashSetter;
                    // The key hash is written only when a node is being inserted or the remembered
                    // value differs, so an unchanged node is not updated again.
                    if (composer.inserting || !ComparisonUtils.equal(composer.rememberedValue(), keyHash)) {
                        ComposeRecomposer.reconcileKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifierSlot = ComposeNodeFactories.modifierSetter;
                    ComposeSlotWriter.set(composer, setModifierSlot, materialized);
                    ModifierChain marginModifier = androidx.compose.foundation.layout.b.i(
                            androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 16.0f, 8.0f);
                    // Title row node. It repeats the create-or-reuse and setter sequence of the
                    // outer box, sharing the same factory and setters, with a centered row policy.
                    CachedModifier cached = ComposableCache.rememberCached(DataStoreExtensions.rowArrangement, Alignment.center, composer, 54);
                    long key2 = composer.insertedKey;
                    int keyHash2 = (int) (key2 ^ (key2 >>> 32));
                    LayoutDirectionState direction2 = composer.currentLayoutDirection();
                    ModifierChain materialized2 = ComposeModifierKt.materialize(composer, marginModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(composer, setMeasure, cached);
                    ComposeSlotWriter.set(composer, setLayoutDir, direction2);
                    if (composer.inserting || !ComparisonUtils.equal(composer.rememberedValue(), keyHash2)) {
                        ComposeRecomposer.reconcileKey(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    ComposeSlotWriter.set(composer, setModifierSlot, materialized2);
                    String label = StringResources.getString(composer, 2131886641);
                    long textSize = TextUnits.sp(16);
                    FontFamilyRef fontFamily = FontFamilies.defaultFamily;
                    FontWeightSpec fontWeight = FontWeightSpec.titleWeight;
                    long lineHeight = TextUnits.sp(24);
                    long letterSpacing = TextUnits.spDouble(0.1);
                    // Title style: 16sp size, 24sp line height, 0.1 letter spacing, the title
                    // weight and the default family. The color comes from the theme's
                    // contentColor.
                    TextStyleSpec style = new TextStyleSpec(0L, textSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, 16645977);
                    TextComposable.text(label, null, ((ThemeColors) composer.consume(ThemeLocals.colors)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    AnnotationUtils.decorate(onClick, null, false, null, FormTextField.leadingIcon, composer, 196608, 30);
                    // endGroup(true) closes the row node, so the text field below becomes the next
                    // child of the outer box.
                    composer.endGroup(true);
                    String value = (String) textState.getValue();
                    // The trailing icon slot is passed only while visibleState holds true;
                    // otherwise null is passed.
                    ContentSlot trailing = ((Boolean) visibleState.getValue()).booleanValue() ? FormTextField.trailingIcon : null;
                    ModifierChain focusModifier = androidx.compose.foundation.layout.b.j(
                            androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 16.0f, 0.0f, 2);
                    // The focus lambda is remembered only when the slot is empty. The same
                    // instance, which captures textState and errorState, is then kept for the
                    // whole composition. The text-change lambda below follows the same rule.
                    Object inner = composer.rememberedValue();
                    if (inner == ComposerEmpty.Empty) {
                        Object tempLambda = new FocusStateLambda(textState, errorState, 2);
                        composer.updateRememberedValue(tempLambda);
                        inner = tempLambda;
                    }
                    ModifierChain modifiedFocus = androidx.compose.ui.focus.a.b(focusModifier, (ClickCallback) inner);
                    Object inner2 = composer.rememberedValue();
                    if (inner2 == ComposerEmpty.Empty) {
                        Object tempLambda = new TextChangeLambda(textState, 5);
                        composer.updateRememberedValue(tempLambda);
                        inner2 = tempLambda;
                    }
                    ComparisonUtils.outlinedTextField(value, (ClickCallback) inner2, modifiedFocus, false, false, null, FormTextField.prefix, FormTextField.suffix, trailing, false, null, null, null, false, 0, 0, 0, null, null, null, null, composer, 113246256, 0, 0, 8387704);
                    // Adds a 16-unit spacer after the text field before the box ends.
                    ColumnSpacer.spacer(modifierCompanion, 16.0f, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LatLngState latLngState = (LatLngState) this.stateB;
                List markers = (List) this.stateC;
                ComposeFunction2 onMarkerClick = (ComposeFunction2) this.stateD;
                CollectorCallback onCameraIdle = (CollectorCallback) this.stateA;
                ComposeContext scope = (ComposeContext) context;
                int intValue = ((Integer) changedFlags).intValue();
                boolean flag = (intValue & 3) != 2;
                int bits = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(bits, flag)) {
                    // The map settings lambda is created once and reused on later recompositions.
                    Object inner = composer.rememberedValue();
                    if (inner == ComposerEmpty.Empty) {
                        Object tempLambda = new MapSettingsLambda(1);
                        composer.updateRememberedValue(tempLambda);
                        inner = tempLambda;
                    }
                    CoroutineBuilders.map(latLngState, null, 0.0f, 0L, 0L, false, (ClickCallback) inner, null, null, null, composer, 0, 24576, 245758);
                    // markerIndex counts list positions. A negative value can only come from the
                    // int counter wrapping past Integer.MAX_VALUE, and it is reported as an index
                    // overflow.
                    int markerIndex = 0;
                    for (Object element : markers) {
                        int nextIndex = markerIndex + 1;
                        if (markerIndex < 0) {
                            ComposeUiHelpersKt.throwIndexOverflow();
                            throw null;
                        }
                        MarkerItem marker = (MarkerItem) element;
                        LatLng defaultPosition = new LatLng(marker.point.getLatitude(), marker.point.getLongitude());
                        int mask = 0 & 1;
                        if (mask != 0) {
                            defaultPosition = new LatLng(0.0, 0.0);
                        }
                        // Each marker's LatLngState is remembered in its own slot in iteration
                        // order. Its value is then overwritten with the marker's current point on
                        // every pass, so a moved point updates the existing state.
                        Object inner2 = composer.rememberedValue();
                        if (inner2 == ComposerEmpty.Empty) {
                            Object tempLambda = new LatLngState(defaultPosition);
                            composer.updateRememberedValue(tempLambda);
                            inner2 = tempLambda;
                        }
                        LatLngState position = (LatLngState) inner2;
                        position.getClass();
                        position.state.setValue(defaultPosition);
                        // Selected markers use one drawable resource and all others use a second
                        // one.
                        BitmapIcon icon = marker.selected
                                ? MarkerIcons.fromResource(2131165406)
                                : MarkerIcons.fromResource(2131165407);
                        boolean changeModifiedOnClick = composer.changedObject(position);
                        boolean changeModifiedOnClick2 = composer.changed(onMarkerClick);
                        // Using | instead of || makes all three changed checks run every time, so
                        // the composer reads the same slots in each pass. The click lambda is
                        // rebuilt when the position state, the callback or the index changed.
                        boolean anyChanged = changeModifiedOnClick | changeModifiedOnClick2 | composer.changedInt(markerIndex);
                        Object inner3 = composer.rememberedValue();
                        if (anyChanged || inner3 == ComposerEmpty.Empty) {
                            Object tempLambda = new MarkerClickLambda(position, onMarkerClick, markerIndex, 0);
                            composer.updateRememberedValue(tempLambda);
                            inner3 = tempLambda;
                        }
                        ClickCallback onMarkerClickCallback = (ClickCallback) inner3;
                        boolean changedOnCameraIdle = composer.changed(onCameraIdle);
                        Object inner4 = composer.rememberedValue();
                        if (changedOnCameraIdle || inner4 == ComposerEmpty.Empty) {
                            // onCameraIdle is wrapped with selector 3 and passed in the
                            // info-window click position of the marker call.
                            Object tempLambda = new ActionLambda(3, onCameraIdle);
                            composer.updateRememberedValue(tempLambda);
                            inner4 = tempLambda;
                        }
                        ClickCallback onInfoWindowClickCallback = (ClickCallback) inner4;
                        CoroutineBuilders.marker(position, 0.0f, 0L, icon, 0L, marker, false, onMarkerClickCallback, null, onInfoWindowClickCallback, null,
                                ComposableLambdaFactory.composableLambda(1396573269, new SwitchLambda(marker, 16), composer), composer, 1073741824);
                        markerIndex = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Handles any switchId other than 0–4 by forwarding the section, text, number and
            // style unchanged.
            default: {
                SectionState section = (SectionState) this.stateA;
                String text = (String) this.stateB;
                Integer number = (Integer) this.stateC;
                SectionStyle sectionStyle = (SectionStyle) this.stateD;
                ComposeContext scope = (ComposeContext) context;
                ((Integer) changedFlags).intValue();
                SectionComposable.render(section, text, number, sectionStyle, scope, CoroutineUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Selects the body that invoke runs. It is fixed as 3, 0 or 4 by the typed constructors and
     * given by the caller in the general one.
     */
    public final int switchId;

    /**
     * Builds the case 0 variant. The title goes into stateB and the action into stateA, matching
     * the casts in case 0.
     */
    public ComposeContentLambda3(String title, CollectorCallback action, Function3 content, TextStyleHolder textStyleHolder) {
        this.switchId = 0;
        this.stateB = title;
        this.stateA = action;
        this.stateC = content;
        this.stateD = textStyleHolder;
    }

    /**
     * Builds the case 4 variant. The map state, marker list and click callback go into
     * stateB–stateD, and the camera-idle callback into stateA.
     */
    public ComposeContentLambda3(LatLngState latLngState, List markers, ComposeFunction2 onMarkerClick, CollectorCallback onCameraIdle) {
        this.switchId = 4;
        this.stateB = latLngState;
        this.stateC = markers;
        this.stateD = onMarkerClick;
        this.stateA = onCameraIdle;
    }

    /**
     * General constructor for the remaining cases. The flags argument is accepted but not stored.
     */
    public ComposeContentLambda3(Object stateA, Object stateB, Object stateC, Object stateD, int flags, int switchId) {
        this.switchId = switchId;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }
}
