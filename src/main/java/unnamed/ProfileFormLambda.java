/*
 * Renders a profile form through Compose runtime calls, choosing a branch by classId. Branch 0
 * builds a surface whose content is another instance of this class with classId 1. When
 * state.showDialog is set, it also shows an alert whose confirm and dismiss handlers come from
 * callbacks. Any other classId lays out a column: a photo picker fed by the Base64 photo in state,
 * text fields (some given pattern strings), picker fields, an optional extra picker and a closing
 * button. Each handler sits in a remembered slot and is rebuilt only when the state or callbacks
 * object it captures changes, so the order of these remember steps must stay the same from one
 * composition to the next.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * The runtime calls invoke with the composer and a change-flags int. The branch is fixed when the
 * instance is built, so one class serves both the outer surface and its inner form content.
 */
public final class ProfileFormLambda implements ComposeFunction2 {
    /**
     * 0 runs the surface-and-dialog branch and every other value runs the form column; case 0
     * creates its content instance with 1, which lands in default.
     */
    public final int classId;
    /**
     * Read, never reassigned, by invoke for showDialog, photo, extraPickerVisibility and the
     * per-field focus objects; also captured by most field handlers, which are rebuilt whenever
     * composer.changed(state) reports true.
     */
    public final ProfileFormState state;
    /**
     * Captured by the click, done, photo, dialog and button handlers; those slots are keyed on
     * composer.changed(callbacks) rather than on state.
     */
    public final ProfileFormCallbacks callbacks;

    public ProfileFormLambda(ProfileFormState state, ProfileFormCallbacks callbacks, int classId) {
        this.classId = classId;
        this.state = state;
        this.callbacks = callbacks;
    }

    /**
     * obj must be the ComposerImpl and obj2 a boxed Integer, or the casts throw
     * ClassCastException; both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        ComposerEmpty empty = ComposerConstants.EMPTY;
        ProfileFormCallbacks callbacks = this.callbacks;
        ProfileFormState state = this.state;
        switch (classId) {
            case 0:
                {
                    ComposeContext composeContext = (ComposeContext) obj;
                    int intValue = (Integer) obj2;
                    // Worked example: flags 2 give (2 & 3) == 2, so shouldRender is false and the
                    // low bit passed on is 0; flags 3 or 0 give shouldRender true. When
                    // shouldExecute returns false, the branch only calls skipToGroupEnd and reuses
                    // what was composed before.
                    boolean shouldRender = (intValue & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldExecute(intValue & 1, shouldRender)) {
                        // The surface content is a composable lambda wrapping a new instance with
                        // classId 1, so the form column in the default branch runs inside this
                        // surface. Keep the key 1623592860 unchanged so the runtime can match the
                        // lambda between compositions.
                        ScaffoldCompose.surface(androidx.compose.foundation.layout.c.c, null, 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.composableLambda(1623592860, new ProfileFormLambda(state, callbacks, 1), composer),
                                composer, 12582918, 126);
                        // Both outcomes open a replace group with its own key and close it.
                        // Toggling showDialog therefore swaps the whole dialog group instead of
                        // shifting the slots that follow.
                        if (state.showDialog) {
                            composer.startReplaceGroup(298834992);
                            String title = StringResources.stringResource(composer, 2131886116);
                            String message = StringResources.stringResource(composer, 2131886578);
                            String confirmText = StringResources.stringResource(composer, 2131886243);
                            String dismissText = StringResources.stringResource(composer, 2131886554);
                            // Remember pattern used throughout: a handler is rebuilt only when its
                            // captured object changed or its slot is still empty on first
                            // composition. Otherwise the stored instance is reused, so the child
                            // receives the same handler object and can skip.
                            boolean confirmChanged = composer.changed(callbacks);
                            Object confirmAction = composer.rememberedValue();
                            if (confirmChanged || confirmAction == empty) {
                                confirmAction = new ProfileFormCallbacksAction(callbacks, 7);
                                composer.updateRememberedValue(confirmAction);
                            }
                            CollectorCallback onConfirm = (CollectorCallback) confirmAction;
                            // changed(callbacks) is asked again instead of reusing confirmChanged,
                            // because each changed call compares against its own slot. Merging the
                            // two calls would shift every slot after them.
                            boolean dismissChanged = composer.changed(callbacks);
                            Object dismissAction = composer.rememberedValue();
                            if (dismissChanged || dismissAction == empty) {
                                dismissAction = new ProfileFormCallbacksAction(callbacks, 8);
                                composer.updateRememberedValue(dismissAction);
                            }
                            // The trailing 897 has bits 0, 7, 8 and 9 set (1 + 128 + 256 + 512),
                            // exactly the positions passed as null in this alert call.
                            FormTextField.alert(null, title, message, confirmText, dismissText, onConfirm,
                                    (CollectorCallback) dismissAction, null, null, null, composer, 0, 897);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(299322219);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeContext composeContext = (ComposeContext) obj;
                    int intValue = (Integer) obj2;
                    // Same flag test as the first branch, with the low bit kept in renderFlag for
                    // shouldExecute.
                    boolean shouldRender = (intValue & 3) != 2;
                    int renderFlag = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldExecute(renderFlag, shouldRender)) {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        ModifierChain columnModifier = ColumnSpacer.attach(
                                androidx.compose.foundation.layout.b.h(modifierCompanion, 24.0F), ColumnSpacer.rememberState(composer));
                        MeasurePolicy measurePolicy = MeasurePolicyFactory.column(DataStoreExtensions.top, AlignmentValues.start, composer, 0);
                        long keyHash = composer.compoundKeyHash;
                        // Folds the 64-bit compound key into an int: for keyHash
                        // 0x0000000100000002, keyHash >>> 32 is 1, the XOR ends in 3, and the cast
                        // keeps the low 32 bits, giving 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        LayoutDirectionState locals = composer.currentLocals();
                        ModifierChain materialized = ComposeModifierKt.materialize(composer, columnModifier);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeApplier nodeConstructor = ComposeNodeFactories.constructor;
                        // On first insertion a new node is made from nodeConstructor; on
                        // recomposition the existing node is reused. The EntrySink.update calls
                        // below act on this node, so they must stay after this block.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        EntrySink.update(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                        EntrySink.update(composer, ComposeNodeFactories.setLocals, locals);
                        UpdateBlock setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        // The key hash is written only on insertion or when the remembered value
                        // differs from hash, which avoids a redundant update on every
                        // recomposition.
                        if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), hash)) {
                            ComposeRecomposer.applyKeyHash(hash, composer, hash, setKeyHash);
                        }
                        EntrySink.update(composer, ComposeNodeFactories.setModifier, materialized);

                        // The photo is stored as Base64; "LIMPAR" is a marker value that is not decoded
                        ProfileImage photo = state.photo;
                        // bitmap stays null when there is no photo, when the string is empty or
                        // equals the marker, or when BitmapFactory.decodeByteArray cannot decode
                        // the bytes and returns null; imagePicker then receives null.
                        Bitmap bitmap = null;
                        if (photo != null) {
                            String base64 = photo.base64;
                            if (base64.length() > 0 && !ComparisonUtils.areEqual(base64, "LIMPAR")) {
                                // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode
                                // throw IllegalArgumentException, which nothing here catches. The
                                // decode is not remembered, so it repeats on every execution of
                                // this branch.
                                byte[] bytes = Base64.decode(base64, 0);
                                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            }
                        }
                        // The photo handler captures callbacks, so its slot is keyed on callbacks,
                        // not state.
                        boolean photoChanged = composer.changed(callbacks);
                        Object photoAction = composer.rememberedValue();
                        if (photoChanged || photoAction == empty) {
                            photoAction = new ProfileFormCallbacksAction(callbacks, 4);
                            composer.updateRememberedValue(photoAction);
                        }
                        ComposeModifierKt.imagePicker(bitmap, (CollectorCallback) photoAction, composer, 0);

                        // Labels passed through StringMasker.concat with "*" get a trailing
                        // asterisk; the second field, the extra picker and the last field use
                        // their strings without it. This first label passes 32.0F to spacedString
                        // where the later ones pass 16.0F.
                        String topLabel = StringMasker.concat(ComposeRecomposer.spacedString(modifierCompanion, 32.0F, composer, 2131886568, composer), "*");
                        boolean topChanged = composer.changed(state);
                        Object topChange = composer.rememberedValue();
                        if (topChanged || topChange == empty) {
                            topChange = new ProfileFormCallbackFactory(state, 12);
                            composer.updateRememberedValue(topChange);
                        }
                        CollectorCallback onTopChange = (CollectorCallback) topChange;
                        // DefaultValueProvider(6) captures neither state nor callbacks, so it is
                        // created once, when the slot is empty, and reused with no changed check.
                        // The second, date and open fields each keep their own such slot.
                        Object topDefault = composer.rememberedValue();
                        if (topDefault == empty) {
                            topDefault = new DefaultValueProvider(6);
                            composer.updateRememberedValue(topDefault);
                        }
                        // In textField the last int matches the argument positions: 4194303 (2^22
                        // − 1) minus 4194268 is 35, which is bits 0, 1 and 5. Those are the label,
                        // change handler and default provider supplied here. Every textField call
                        // in this branch clears exactly the bits of the positions it supplies.
                        OutlinedTextFieldCompose.textField(topLabel, onTopChange, null, null, null, (CollectorCallback) topDefault, null, null, null, false, null, 0, null, false, null,
                                false, 0, 0, null, null, null, null, composer, 196608, 0, 0, 4194268);

                        // No asterisk is appended to this label, unlike its neighbours.
                        String secondLabel = ComposeRecomposer.spacedString(modifierCompanion, 16.0F, composer, 2131886570, composer);
                        boolean secondChanged = composer.changed(state);
                        Object secondChange = composer.rememberedValue();
                        if (secondChanged || secondChange == empty) {
                            secondChange = new ProfileFormCallbackFactory(state, 23);
                            composer.updateRememberedValue(secondChange);
                        }
                        CollectorCallback onSecondChange = (CollectorCallback) secondChange;
                        Object secondDefault = composer.rememberedValue();
                        if (secondDefault == empty) {
                            secondDefault = new DefaultValueProvider(6);
                            composer.updateRememberedValue(secondDefault);
                        }
                        OutlinedTextFieldCompose.textField(secondLabel, onSecondChange, null, null, null, (CollectorCallback) secondDefault, null, null, null, false, null, 0, null, false, null,
                                false, 0, 0, null, null, null, null, composer, 196608, 0, 0, 4194268);

                        String dateLabel = StringMasker.concat(ComposeRecomposer.spacedString(modifierCompanion, 16.0F, composer, 2131886269, composer), "*");
                        boolean dateChanged = composer.changed(state);
                        Object dateChange = composer.rememberedValue();
                        if (dateChanged || dateChange == empty) {
                            dateChange = new ProfileFormCallbackFactory(state, 24);
                            composer.updateRememberedValue(dateChange);
                        }
                        CollectorCallback onDateChange = (CollectorCallback) dateChange;
                        Object dateDefault = composer.rememberedValue();
                        if (dateDefault == empty) {
                            dateDefault = new DefaultValueProvider(6);
                            composer.updateRememberedValue(dateDefault);
                        }
                        // 4194012 is 256 less than the plain-field value 4194268, clearing bit 8
                        // for the pattern string "##/##/####" passed at position 8.
                        OutlinedTextFieldCompose.textField(dateLabel, onDateChange, null, null, null, (CollectorCallback) dateDefault, null, null, new MessageArgs("##/##/####"), false, null, 0,
                                null, false, null, false, 0, 0, null, null, null, null, composer, 196608, 0, 0, 4194012);

                        String firstPickerLabel = StringMasker.concat(ComposeRecomposer.spacedString(modifierCompanion, 16.0F, composer, 2131886654, composer), "*");
                        // Each focusable field pairs its modifier with its own focus object from
                        // state, so focus targets follow the state instance rather than this
                        // lambda.
                        ModifierChain firstPickerModifier = androidx.compose.ui.focus.a.a(modifierCompanion, state.firstPickerFocus);
                        // A picker takes four handlers: three built from state with distinct
                        // factory integers and one ClickCallback built from callbacks. Each sits
                        // in its own slot keyed on the object it captures.
                        boolean firstPickerChanged = composer.changed(state);
                        Object firstPickerAction = composer.rememberedValue();
                        if (firstPickerChanged || firstPickerAction == empty) {
                            firstPickerAction = new ProfileFormCallbackFactory(state, 25);
                            composer.updateRememberedValue(firstPickerAction);
                        }
                        CollectorCallback onFirstPickerAction = (CollectorCallback) firstPickerAction;
                        boolean firstPickerChanged2 = composer.changed(state);
                        Object firstPickerSecondAction = composer.rememberedValue();
                        if (firstPickerChanged2 || firstPickerSecondAction == empty) {
                            firstPickerSecondAction = new ProfileFormCallbackFactory(state, 26);
                            composer.updateRememberedValue(firstPickerSecondAction);
                        }
                        CollectorCallback onFirstPickerSecondAction = (CollectorCallback) firstPickerSecondAction;
                        boolean firstPickerCallbacksChanged = composer.changed(callbacks);
                        Object firstPickerClick = composer.rememberedValue();
                        if (firstPickerCallbacksChanged || firstPickerClick == empty) {
                            firstPickerClick = new ProfileFormValueProvider(callbacks, 10);
                            composer.updateRememberedValue(firstPickerClick);
                        }
                        ClickCallback onFirstPickerClick = (ClickCallback) firstPickerClick;
                        boolean firstPickerChanged3 = composer.changed(state);
                        Object firstPickerSelect = composer.rememberedValue();
                        if (firstPickerChanged3 || firstPickerSelect == empty) {
                            firstPickerSelect = new ProfileFormCallbackFactory(state, 27);
                            composer.updateRememberedValue(firstPickerSelect);
                        }
                        // pickerField's 4032 sets bits 6 to 11 (64 + 128 + 256 + 512 + 1024 +
                        // 2048), the six trailing false or null arguments. Positions 0 to 5 carry
                        // the two state handlers, the modifier, the label, the click handler and
                        // the select handler.
                        AnnotationUtils.pickerField(onFirstPickerAction, onFirstPickerSecondAction, firstPickerModifier, firstPickerLabel, onFirstPickerClick, (CollectorCallback) firstPickerSelect,
                                false, false, null, false, null, null, composer, 0, 4032);

                        String secondPickerLabel = StringMasker.concat(ComposeRecomposer.spacedString(modifierCompanion, 16.0F, composer, 2131886600, composer), "*");
                        ModifierChain secondPickerModifier = androidx.compose.ui.focus.a.a(modifierCompanion, state.secondPickerFocus);
                        boolean secondPickerChanged = composer.changed(state);
                        Object secondPickerAction = composer.rememberedValue();
                        if (secondPickerChanged || secondPickerAction == empty) {
                            secondPickerAction = new ProfileFormCallbackFactory(state, 28);
                            composer.updateRememberedValue(secondPickerAction);
                        }
                        CollectorCallback onSecondPickerAction = (CollectorCallback) secondPickerAction;
                        boolean secondPickerChanged2 = composer.changed(state);
                        Object secondPickerSecondAction = composer.rememberedValue();
                        if (secondPickerChanged2 || secondPickerSecondAction == empty) {
                            secondPickerSecondAction = new ProfileFormCallbackFactory(state, 0);
                            composer.updateRememberedValue(secondPickerSecondAction);
                        }
                        CollectorCallback onSecondPickerSecondAction = (CollectorCallback) secondPickerSecondAction;
                        boolean secondPickerCallbacksChanged = composer.changed(callbacks);
                        Object secondPickerClick = composer.rememberedValue();
                        if (secondPickerCallbacksChanged || secondPickerClick == empty) {
                            secondPickerClick = new ProfileFormValueProvider(callbacks, 0);
                            composer.updateRememberedValue(secondPickerClick);
                        }
                        ClickCallback onSecondPickerClick = (ClickCallback) secondPickerClick;
                        boolean secondPickerChanged3 = composer.changed(state);
                        Object secondPickerSelect = composer.rememberedValue();
                        if (secondPickerChanged3 || secondPickerSelect == empty) {
                            secondPickerSelect = new ProfileFormCallbackFactory(state, 1);
                            composer.updateRememberedValue(secondPickerSelect);
                        }
                        AnnotationUtils.pickerField(onSecondPickerAction, onSecondPickerSecondAction, secondPickerModifier, secondPickerLabel, onSecondPickerClick, (CollectorCallback) secondPickerSelect,
                                false, false, null, false, null, null, composer, 0, 4032);
                        // A 16.0F spacer separates the second picker from the optional extra
                        // picker.
                        SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifierCompanion, 16.0F));

                        // The extra picker is only shown when the state's flag is set
                        Pair extraPicker = state.extraPickerVisibility;
                        // A null pair hides the picker too; only first is read. The else branch
                        // still opens and closes an empty group under its own key, so the slots
                        // after this block stay aligned whichever way the flag goes.
                        if (extraPicker != null && (Boolean) extraPicker.first) {
                            composer.startReplaceGroup(-1801880061);
                            String extraPickerLabel = StringResources.stringResource(composer, 2131886684);
                            ModifierChain extraPickerModifier = androidx.compose.ui.focus.a.a(modifierCompanion, state.extraPickerFocus);
                            boolean extraPickerChanged = composer.changed(state);
                            Object extraPickerAction = composer.rememberedValue();
                            if (extraPickerChanged || extraPickerAction == empty) {
                                extraPickerAction = new ProfileFormCallbackFactory(state, 2);
                                composer.updateRememberedValue(extraPickerAction);
                            }
                            CollectorCallback onExtraPickerAction = (CollectorCallback) extraPickerAction;
                            boolean extraPickerChanged2 = composer.changed(state);
                            Object extraPickerSecondAction = composer.rememberedValue();
                            if (extraPickerChanged2 || extraPickerSecondAction == empty) {
                                extraPickerSecondAction = new ProfileFormCallbackFactory(state, 3);
                                composer.updateRememberedValue(extraPickerSecondAction);
                            }
                            CollectorCallback onExtraPickerSecondAction = (CollectorCallback) extraPickerSecondAction;
                            boolean extraPickerCallbacksChanged = composer.changed(callbacks);
                            Object extraPickerClick = composer.rememberedValue();
                            if (extraPickerCallbacksChanged || extraPickerClick == empty) {
                                extraPickerClick = new ProfileFormValueProvider(callbacks, 1);
                                composer.updateRememberedValue(extraPickerClick);
                            }
                            ClickCallback onExtraPickerClick = (ClickCallback) extraPickerClick;
                            boolean extraPickerChanged3 = composer.changed(state);
                            Object extraPickerSelect = composer.rememberedValue();
                            if (extraPickerChanged3 || extraPickerSelect == empty) {
                                extraPickerSelect = new ProfileFormCallbackFactory(state, 4);
                                composer.updateRememberedValue(extraPickerSelect);
                            }
                            AnnotationUtils.pickerField(onExtraPickerAction, onExtraPickerSecondAction, extraPickerModifier, extraPickerLabel, onExtraPickerClick, (CollectorCallback) extraPickerSelect,
                                    false, false, null, false, null, null, composer, 0, 4032);
                            // Inside the extra-picker group spaceAndEnd is passed false; the
                            // column's closing call at the end passes true.
                            SpacedGroup.spaceAndEnd(modifierCompanion, 16.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(-1801283280);
                            composer.endGroup(false);
                        }

                        // This label is read with plain stringResource, with no spacedString step
                        // before it, unlike the other fields.
                        String phoneLabel = StringMasker.concat(StringResources.stringResource(composer, 2131886674), "*");
                        MessageArgs phoneMask = new MessageArgs("(##) #####-####");
                        // Phone, email and postal code pass KeyboardOptions that differ only in
                        // the first argument (4, 6 and 3). Phone and postal code also pass a
                        // pattern string at position 8.
                        KeyboardOptions phoneKeyboard = new KeyboardOptions(4, 0, 123);
                        ModifierChain phoneModifier = androidx.compose.ui.focus.a.a(modifierCompanion, state.phoneFocus);
                        boolean phoneChanged = composer.changed(state);
                        Object phoneChange = composer.rememberedValue();
                        if (phoneChanged || phoneChange == empty) {
                            phoneChange = new ProfileFormCallbackFactory(state, 5);
                            composer.updateRememberedValue(phoneChange);
                        }
                        CollectorCallback onPhoneChange = (CollectorCallback) phoneChange;
                        boolean phoneCallbacksChanged = composer.changed(callbacks);
                        Object phoneClick = composer.rememberedValue();
                        if (phoneCallbacksChanged || phoneClick == empty) {
                            phoneClick = new ProfileFormValueProvider(callbacks, 2);
                            composer.updateRememberedValue(phoneClick);
                        }
                        ClickCallback onPhoneClick = (ClickCallback) phoneClick;
                        boolean phoneChanged2 = composer.changed(state);
                        Object phoneAction = composer.rememberedValue();
                        if (phoneChanged2 || phoneAction == empty) {
                            phoneAction = new ProfileFormCallbackFactory(state, 6);
                            composer.updateRememberedValue(phoneAction);
                        }
                        // 4194303 − 4193952 = 351, which is bits 0, 1, 2, 3, 4, 6 and 8: label,
                        // change handler, modifier, click, action, keyboard options and pattern.
                        // Position 5 stays null.
                        OutlinedTextFieldCompose.textField(phoneLabel, onPhoneChange, phoneModifier, onPhoneClick, (CollectorCallback) phoneAction, null, phoneKeyboard, null, phoneMask, false, null, 0, null, false, null, false,
                                0, 0, null, null, null, null, composer, 1572864, 0, 0, 4193952);

                        String emailLabel = StringMasker.concat(ComposeRecomposer.spacedString(modifierCompanion, 16.0F, composer, 2131886282, composer), "*");
                        KeyboardOptions emailKeyboard = new KeyboardOptions(6, 0, 123);
                        ModifierChain emailModifier = androidx.compose.ui.focus.a.a(modifierCompanion, state.emailFocus);
                        boolean emailChanged = composer.changed(state);
                        Object emailChange = composer.rememberedValue();
                        if (emailChanged || emailChange == empty) {
                            emailChange = new ProfileFormCallbackFactory(state, 7);
                            composer.updateRememberedValue(emailChange);
                        }
                        CollectorCallback onEmailChange = (CollectorCallback) emailChange;
                        boolean emailCallbacksChanged = composer.changed(callbacks);
                        Object emailClick = composer.rememberedValue();
                        if (emailCallbacksChanged || emailClick == empty) {
                            emailClick = new ProfileFormValueProvider(callbacks, 3);
                            composer.updateRememberedValue(emailClick);
                        }
                        ClickCallback onEmailClick = (ClickCallback) emailClick;
                        boolean emailChanged2 = composer.changed(state);
                        Object emailAction = composer.rememberedValue();
                        if (emailChanged2 || emailAction == empty) {
                            emailAction = new ProfileFormCallbackFactory(state, 8);
                            composer.updateRememberedValue(emailAction);
                        }
                        // 4194303 − 4194208 = 95, which is bits 0 to 4 and 6. Email has no
                        // pattern, so bit 8 stays set.
                        OutlinedTextFieldCompose.textField(emailLabel, onEmailChange, emailModifier, onEmailClick, (CollectorCallback) emailAction, null, emailKeyboard, null, null, false, null, 0, null, false, null,
                                false, 0, 0, null, null, null, null, composer, 1572864, 0, 0, 4194208);

                        String postalCodeLabel = StringMasker.concat(ComposeRecomposer.spacedString(modifierCompanion, 16.0F, composer, 2131886201, composer), "*");
                        MessageArgs postalCodeMask = new MessageArgs("#####-###");
                        KeyboardOptions postalCodeKeyboard = new KeyboardOptions(3, 0, 123);
                        ModifierChain postalCodeModifier = androidx.compose.ui.focus.a.a(modifierCompanion, state.postalCodeFocus);
                        boolean postalCodeChanged = composer.changed(state);
                        Object postalCodeChange = composer.rememberedValue();
                        if (postalCodeChanged || postalCodeChange == empty) {
                            postalCodeChange = new ProfileFormCallbackFactory(state, 9);
                            composer.updateRememberedValue(postalCodeChange);
                        }
                        CollectorCallback onPostalCodeChange = (CollectorCallback) postalCodeChange;
                        boolean postalCodeCallbacksChanged = composer.changed(callbacks);
                        Object postalCodeClick = composer.rememberedValue();
                        if (postalCodeCallbacksChanged || postalCodeClick == empty) {
                            postalCodeClick = new ProfileFormValueProvider(callbacks, 4);
                            composer.updateRememberedValue(postalCodeClick);
                        }
                        ClickCallback onPostalCodeClick = (ClickCallback) postalCodeClick;
                        boolean postalCodeChanged2 = composer.changed(state);
                        Object postalCodeAction = composer.rememberedValue();
                        if (postalCodeChanged2 || postalCodeAction == empty) {
                            postalCodeAction = new ProfileFormCallbackFactory(state, 10);
                            composer.updateRememberedValue(postalCodeAction);
                        }
                        // Same argument layout and mask value as the phone field, with the pattern
                        // "#####-###" and its own keyboard options.
                        OutlinedTextFieldCompose.textField(postalCodeLabel, onPostalCodeChange, postalCodeModifier, onPostalCodeClick, (CollectorCallback) postalCodeAction, null, postalCodeKeyboard, null, postalCodeMask, false, null, 0, null, false, null,
                                false, 0, 0, null, null, null, null, composer, 1572864, 0, 0, 4193952);

                        String openFieldLabel = StringMasker.concat(ComposeRecomposer.spacedString(modifierCompanion, 16.0F, composer, 2131886550, composer), "*");
                        ModifierChain openFieldModifier = androidx.compose.ui.focus.a.a(modifierCompanion, state.openFieldFocus);
                        boolean openFieldChanged = composer.changed(state);
                        Object openFieldChange = composer.rememberedValue();
                        if (openFieldChanged || openFieldChange == empty) {
                            openFieldChange = new ProfileFormCallbackFactory(state, 11);
                            composer.updateRememberedValue(openFieldChange);
                        }
                        CollectorCallback onOpenFieldChange = (CollectorCallback) openFieldChange;
                        boolean openFieldChanged2 = composer.changed(state);
                        Object openFieldAction = composer.rememberedValue();
                        if (openFieldChanged2 || openFieldAction == empty) {
                            openFieldAction = new ProfileFormCallbackFactory(state, 13);
                            composer.updateRememberedValue(openFieldAction);
                        }
                        CollectorCallback onOpenFieldAction = (CollectorCallback) openFieldAction;
                        Object openFieldDefault = composer.rememberedValue();
                        if (openFieldDefault == empty) {
                            openFieldDefault = new DefaultValueProvider(6);
                            composer.updateRememberedValue(openFieldDefault);
                        }
                        // 4194303 − 4194248 = 55, which is bits 0, 1, 2, 4 and 5. Position 3 stays
                        // null because this field has no ClickCallback from callbacks, and
                        // position 5 takes the remembered default provider.
                        OutlinedTextFieldCompose.textField(openFieldLabel, onOpenFieldChange, openFieldModifier, null, onOpenFieldAction, (CollectorCallback) openFieldDefault, null, null, null, false, null, 0, null, false, null,
                                false, 0, 0, null, null, null, null, composer, 196608, 0, 0, 4194248);

                        String mediumFieldLabel = StringMasker.concat(ComposeRecomposer.spacedString(modifierCompanion, 16.0F, composer, 2131886169, composer), "*");
                        ModifierChain mediumFieldModifier = androidx.compose.ui.focus.a.a(modifierCompanion, state.mediumFieldFocus);
                        boolean mediumFieldChanged = composer.changed(state);
                        Object mediumFieldChange = composer.rememberedValue();
                        if (mediumFieldChanged || mediumFieldChange == empty) {
                            mediumFieldChange = new ProfileFormCallbackFactory(state, 14);
                            composer.updateRememberedValue(mediumFieldChange);
                        }
                        CollectorCallback onMediumFieldChange = (CollectorCallback) mediumFieldChange;
                        boolean mediumFieldCallbacksChanged = composer.changed(callbacks);
                        Object mediumFieldClick = composer.rememberedValue();
                        if (mediumFieldCallbacksChanged || mediumFieldClick == empty) {
                            mediumFieldClick = new ProfileFormValueProvider(callbacks, 5);
                            composer.updateRememberedValue(mediumFieldClick);
                        }
                        ClickCallback onMediumFieldClick = (ClickCallback) mediumFieldClick;
                        boolean mediumFieldChanged2 = composer.changed(state);
                        Object mediumFieldAction = composer.rememberedValue();
                        if (mediumFieldChanged2 || mediumFieldAction == empty) {
                            mediumFieldAction = new ProfileFormCallbackFactory(state, 15);
                            composer.updateRememberedValue(mediumFieldAction);
                        }
                        CollectorCallback onMediumFieldAction = (CollectorCallback) mediumFieldAction;
                        boolean mediumFieldChanged3 = composer.changed(state);
                        Object mediumFieldSecondAction = composer.rememberedValue();
                        if (mediumFieldChanged3 || mediumFieldSecondAction == empty) {
                            mediumFieldSecondAction = new ProfileFormCallbackFactory(state, 16);
                            composer.updateRememberedValue(mediumFieldSecondAction);
                        }
                        // This field, the long, short and last fields pass a number at position 11
                        // (50, 100, 10 and 100) and 48 in the second flags slot. That number
                        // clears bit 11 (2048): 4194303 − 4192192 = 2111 = 2048 + 63, which is
                        // bits 0 to 5 and 11.
                        OutlinedTextFieldCompose.textField(mediumFieldLabel, onMediumFieldChange, mediumFieldModifier, onMediumFieldClick, onMediumFieldAction, (CollectorCallback) mediumFieldSecondAction, null, null, null, false, null, 50, null, false, null,
                                false, 0, 0, null, null, null, null, composer, 0, 48, 0, 4192192);

                        String longFieldLabel = StringMasker.concat(ComposeRecomposer.spacedString(modifierCompanion, 16.0F, composer, 2131886376, composer), "*");
                        ModifierChain longFieldModifier = androidx.compose.ui.focus.a.a(modifierCompanion, state.longFieldFocus);
                        boolean longFieldChanged = composer.changed(state);
                        Object longFieldChange = composer.rememberedValue();
                        if (longFieldChanged || longFieldChange == empty) {
                            longFieldChange = new ProfileFormCallbackFactory(state, 17);
                            composer.updateRememberedValue(longFieldChange);
                        }
                        CollectorCallback onLongFieldChange = (CollectorCallback) longFieldChange;
                        boolean longFieldCallbacksChanged = composer.changed(callbacks);
                        Object longFieldClick = composer.rememberedValue();
                        if (longFieldCallbacksChanged || longFieldClick == empty) {
                            longFieldClick = new ProfileFormValueProvider(callbacks, 6);
                            composer.updateRememberedValue(longFieldClick);
                        }
                        ClickCallback onLongFieldClick = (ClickCallback) longFieldClick;
                        boolean longFieldChanged2 = composer.changed(state);
                        Object longFieldAction = composer.rememberedValue();
                        if (longFieldChanged2 || longFieldAction == empty) {
                            longFieldAction = new ProfileFormCallbackFactory(state, 18);
                            composer.updateRememberedValue(longFieldAction);
                        }
                        CollectorCallback onLongFieldAction = (CollectorCallback) longFieldAction;
                        boolean longFieldChanged3 = composer.changed(state);
                        Object longFieldSecondAction = composer.rememberedValue();
                        if (longFieldChanged3 || longFieldSecondAction == empty) {
                            longFieldSecondAction = new ProfileFormCallbackFactory(state, 19);
                            composer.updateRememberedValue(longFieldSecondAction);
                        }
                        // Same layout and mask value as the previous field, with 100 at position
                        // 11 and its own handler slots.
                        OutlinedTextFieldCompose.textField(longFieldLabel, onLongFieldChange, longFieldModifier, onLongFieldClick, onLongFieldAction, (CollectorCallback) longFieldSecondAction, null, null, null, false, null, 100, null, false, null,
                                false, 0, 0, null, null, null, null, composer, 0, 48, 0, 4192192);

                        String shortFieldLabel = StringMasker.concat(ComposeRecomposer.spacedString(modifierCompanion, 16.0F, composer, 2131886580, composer), "*");
                        ModifierChain shortFieldModifier = androidx.compose.ui.focus.a.a(modifierCompanion, state.shortFieldFocus);
                        boolean shortFieldChanged = composer.changed(state);
                        Object shortFieldChange = composer.rememberedValue();
                        if (shortFieldChanged || shortFieldChange == empty) {
                            shortFieldChange = new ProfileFormCallbackFactory(state, 20);
                            composer.updateRememberedValue(shortFieldChange);
                        }
                        CollectorCallback onShortFieldChange = (CollectorCallback) shortFieldChange;
                        boolean shortFieldCallbacksChanged = composer.changed(callbacks);
                        Object shortFieldClick = composer.rememberedValue();
                        if (shortFieldCallbacksChanged || shortFieldClick == empty) {
                            shortFieldClick = new ProfileFormValueProvider(callbacks, 7);
                            composer.updateRememberedValue(shortFieldClick);
                        }
                        ClickCallback onShortFieldClick = (ClickCallback) shortFieldClick;
                        boolean shortFieldChanged2 = composer.changed(state);
                        Object shortFieldAction = composer.rememberedValue();
                        if (shortFieldChanged2 || shortFieldAction == empty) {
                            shortFieldAction = new ProfileFormCallbackFactory(state, 21);
                            composer.updateRememberedValue(shortFieldAction);
                        }
                        // 4194303 − 4192224 = 2079 = 2048 + 31, which is bits 0 to 4 and 11.
                        // Position 5 is null here because this field takes no second state action.
                        OutlinedTextFieldCompose.textField(shortFieldLabel, onShortFieldChange, shortFieldModifier, onShortFieldClick, (CollectorCallback) shortFieldAction, null, null, null, null, false, null, 10, null, false, null,
                                false, 0, 0, null, null, null, null, composer, 0, 48, 0, 4192224);

                        String lastFieldLabel = ComposeRecomposer.spacedString(modifierCompanion, 16.0F, composer, 2131886237, composer);
                        // This is the only field given KeyboardActions. Its done handler,
                        // ProfileFormValueProvider(callbacks, 8), keeps a slot separate from the
                        // click handler built with 9 below.
                        KeyboardOptions lastFieldKeyboard = new KeyboardOptions(0, 7, 119);
                        boolean lastFieldCallbacksChanged = composer.changed(callbacks);
                        Object lastFieldDone = composer.rememberedValue();
                        if (lastFieldCallbacksChanged || lastFieldDone == empty) {
                            lastFieldDone = new ProfileFormValueProvider(callbacks, 8);
                            composer.updateRememberedValue(lastFieldDone);
                        }
                        ClickCallback onLastFieldDone = (ClickCallback) lastFieldDone;
                        // The KeyboardActions object is rebuilt on every run; only the handler it
                        // wraps comes from a remembered slot.
                        KeyboardActions lastFieldActions = new KeyboardActions(onLastFieldDone, 62);
                        boolean lastFieldChanged = composer.changed(state);
                        Object lastFieldChange = composer.rememberedValue();
                        if (lastFieldChanged || lastFieldChange == empty) {
                            lastFieldChange = new ProfileFormCallbackFactory(state, 22);
                            composer.updateRememberedValue(lastFieldChange);
                        }
                        CollectorCallback onLastFieldChange = (CollectorCallback) lastFieldChange;
                        boolean lastFieldCallbacksChanged2 = composer.changed(callbacks);
                        Object lastFieldClick = composer.rememberedValue();
                        if (lastFieldCallbacksChanged2 || lastFieldClick == empty) {
                            lastFieldClick = new ProfileFormValueProvider(callbacks, 9);
                            composer.updateRememberedValue(lastFieldClick);
                        }
                        // 4194303 − 4192052 = 2251 = 2048 + 203, which is bits 0, 1, 3, 6, 7 and
                        // 11: label, change handler, click, keyboard options, keyboard actions and
                        // the 100. The modifier, action and default positions stay null.
                        OutlinedTextFieldCompose.textField(lastFieldLabel, onLastFieldChange, null, (ClickCallback) lastFieldClick, null, null, lastFieldKeyboard, lastFieldActions, null, false, null, 100, null, false, null,
                                false, 0, 0, null, null, null, null, composer, 1572864, 48, 0, 4192052);
                        SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifierCompanion, 16.0F));

                        // The button's action captures callbacks, so it is rebuilt only when
                        // callbacks changes; its content is the fixed IconPainter.buttonContent.
                        boolean buttonChanged = composer.changed(callbacks);
                        Object buttonAction = composer.rememberedValue();
                        if (buttonChanged || buttonAction == empty) {
                            buttonAction = new ProfileFormCallbacksAction(callbacks, 6);
                            composer.updateRememberedValue(buttonAction);
                        }
                        StateFlowFactory.button((CollectorCallback) buttonAction, androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0F), false, null, null, null,
                                null, null, IconPainter.buttonContent, composer, 805306416, 508);
                        // This is the last step of the column branch and the only spaceAndEnd call
                        // given true. New fields belong above it so they are emitted before it.
                        SpacedGroup.spaceAndEnd(modifierCompanion, 16.0F, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
