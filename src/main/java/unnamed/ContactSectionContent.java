/*
 * Renders one of several contact form sections with Jetpack Compose, chosen by index. Each even
 * index calls ScaffoldCompose.a around a composable lambda built from a new instance carrying the
 * next odd index. That odd index, or the default branch for 7, lays out a row node of labels, text
 * fields and a button. Field values come from FieldValueSupplier objects built over contact, and
 * edits and presses go through FormFieldUpdater and CallbackAction objects built over callbacks.
 * Each of these objects is cached through the composer and rebuilt only when composer.h reports
 * its source changed or the cached value is ComposerEmpty.a.
 */
package unnamed;

import androidx.compose.foundation.layout.c;

/**
 * Implements Function2Lambda so one class serves as every composable body here. index picks the
 * body, and contact and callbacks are handed unchanged to each nested instance.
 */
public final class ContactSectionContent implements Function2Lambda {
    /**
     * Selects the branch of invoke: 0, 2, 4 and 6 are wrappers, 1, 3 and 5 are content, and 7 or
     * any other value falls to default.
     */
    public final int index;
    /**
     * Form state used by every FieldValueSupplier built here, by the enabled check in case 1 and
     * by the type switch in case 3.
     */
    public final ResourceStrings contact;
    /**
     * Receiver wrapped by every FormFieldUpdater and CallbackAction built here.
     */
    public final ContactCallbacks callbacks;

    @Override
    public final Object invoke(Object _innerComposer, Object invOff) {
        switch (this.index) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) _innerComposer;
                int invOff2 = (Integer) invOff;
                // Only the low two bits of invOff2 matter here. For invOff2 = 2 invalid is false,
                // and for 0, 1 or 3 it is true. For 6 (binary 110) the low bits are 10, so it is
                // false as well.
                boolean invalid = (invOff2 & 3) != 2;
                // When N returns false the whole body is bypassed and only Q runs, so nothing
                // below is evaluated on that call.
                if (composer.N(invOff2 & 1, invalid)) {
                    // Defers the content to a new instance with index 1, built through
                    // ComposableLambdaFactory.J under the fixed key 1857135011; the wrappers for
                    // 2, 4 and 6 each use their own key.
                    ScaffoldCompose.a(c.c, null, 0L, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.J(1857135011, new ContactSectionContent(this.contact, this.callbacks, 1), composer), composer, 12582918, 126);
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) _innerComposer;
                int invOff2 = (Integer) invOff;
                boolean invalid = (invOff2 & 3) != 2;
                if (composer.N(invOff2 & 1, invalid)) {
                    // This row set-up block is repeated verbatim in cases 1, 3, 5 and default, so
                    // a change made to it here must be made in all four.
                    Modifier rowModifier = RowLayout.Q(androidx.compose.foundation.layout.b.h(ModifierCompanion.a, 24.0f), RowLayout.J(composer));
                    MeasurePolicy rowLayoutMeasurePolicy = MeasurePolicyFactory.a(Arrangements.d_2, Alignment.p, composer, 0);
                    long composableHash = composer.T;
                    // Folds the 64-bit T into 32 bits by XORing its high half into its low half.
                    // For T = 0x0000000500000003 the result is 5 ^ 3 = 6.
                    int hash2 = (int) (composableHash ^ composableHash >>> 32);
                    LayoutDirectionState layout = composer.l();
                    Modifier composedModifier = ModifierAdapter.H(composer, rowModifier);
                    ComposeUiNode.o.getClass();
                    ComposeNodeApplier composeNodeApplier = ComposeNodeKeys.b;
                    // Z here and p(true) at the end of the case bracket everything emitted in
                    // between; removing either call leaves the other unmatched.
                    composer.Z();
                    // The S flag picks between k with the node applier and i0. The same flag also
                    // forces the hash update further down.
                    if (composer.S) {
                        composer.k(composeNodeApplier);
                    } else {
                        composer.i0();
                    }
                    // Three ComposeNodeSetter.c calls store the measure policy, the layout state
                    // and the composed modifier under their ComposeNodeKeys entries. The modifier
                    // is stored last, after the hash step.
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.f, rowLayoutMeasurePolicy);
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.e, layout);
                    UpdateBlock updateBlock = ComposeNodeKeys.g;
                    // The update block runs when S is set or when ListUtils.n returns false for
                    // the value from K and hash2, so an unchanged hash skips it.
                    if (composer.S || !ListUtils.n(composer.K(), hash2)) {
                        StringBuilderUtils.u(hash2, composer, hash2, updateBlock);
                    }
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.d, composedModifier);
                    // The label is looked up by a fixed resource id, and
                    // AppUtils.createSubtitleStyle builds a fresh style on every pass.
                    String string = StringResources.j(composer, 2131886356);
                    TextStyle textStyle = AppUtils.createSubtitleStyle();
                    ContentColorKey contentColorKey = ContentColor.a;
                    // The text colour comes from ColorUtils.e applied to the ThemeColors read
                    // through contentColorKey; the same key is reused for the second label below.
                    TextKt.b(string, null, ColorUtils.e((ThemeColors) composer.j(contentColorKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    String string2 = StringBuilderUtils.i(ModifierCompanion.a, 16.0f, composer, 2131886264, composer);
                    // Input goes through a PhoneMaskTransformation with the pattern
                    // ###.###.###-##, which has eleven placeholder characters in groups of 3, 3, 3
                    // and 2.
                    PhoneMaskTransformation phoneMaskTransformation2 = new PhoneMaskTransformation("###.###.###-##");
                    KeyboardOptions keyboardOptions = new KeyboardOptions(3, 0, 123);
                    // Cache pattern used for every lambda below: the object from K is reused
                    // unless composer.h reports a change in contact or the value is
                    // ComposerEmpty.a. In either of those cases a fresh object is built and stored
                    // with f0. Dropping the h check would keep a supplier bound to an earlier
                    // contact.
                    boolean changed = composer.h(this.contact);
                    Object attr = composer.K();
                    if (changed || attr == ComposerEmpty.a) {
                        // FieldValueSupplier 0 becomes the second argument of textField, and index
                        // 1, built below, becomes its fifth.
                        attr = new FieldValueSupplier(this.contact, 0);
                        composer.f0(attr);
                    }
                    Function0 function0 = (Function0) attr;
                    boolean changed2 = composer.h(this.callbacks);
                    Object attr2 = composer.K();
                    if (changed2 || attr2 == ComposerEmpty.a) {
                        // FormFieldUpdater 0 is passed as the Function1 argument of textField.
                        attr2 = new FormFieldUpdater(this.callbacks, 0);
                        composer.f0(attr2);
                    }
                    Function1 function1 = (Function1) attr2;
                    boolean changed3 = composer.h(this.contact);
                    Object attr3 = composer.K();
                    if (changed3 || attr3 == ComposerEmpty.a) {
                        attr3 = new FieldValueSupplier(this.contact, 1);
                        composer.f0(attr3);
                    }
                    OutlinedTextFieldCompose.textField(string2, function0, null, function1, (Function0) attr3, null, keyboardOptions, null, phoneMaskTransformation2, false, null, 0, null, false, null, false, 0, 0, null, null, null, null, composer, 1572864, 0, 0, 4193956);
                    // The second label appears after the text field and before the spacer and
                    // option field.
                    String string3 = StringBuilderUtils.i(ModifierCompanion.a, 16.0f, composer, 2131886235, composer);
                    TextStyle textStyle2 = AppUtils.createSubtitleStyle();
                    TextKt.b(string3, null, ColorUtils.e((ThemeColors) composer.j(contentColorKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    SpacerCompose.e(composer, c.d(ModifierCompanion.a, 16.0f));
                    boolean changed4 = composer.h(this.contact);
                    Object object7 = composer.K();
                    if (changed4 || object7 == ComposerEmpty.a) {
                        // FieldValueSupplier 2, 3 and 4 and FormFieldUpdater 1 feed optionField,
                        // and each is cached separately under the same change test.
                        object7 = new FieldValueSupplier(this.contact, 2);
                        composer.f0(object7);
                    }
                    Function0 phoneSupplier = (Function0) object7;
                    boolean changed5 = composer.h(this.contact);
                    Object object8 = composer.K();
                    if (changed5 || object8 == ComposerEmpty.a) {
                        object8 = new FieldValueSupplier(this.contact, 3);
                        composer.f0(object8);
                    }
                    Function0 function0Phone = (Function0) object8;
                    boolean changed6 = composer.h(this.callbacks);
                    Object object9 = composer.K();
                    if (changed6 || object9 == ComposerEmpty.a) {
                        object9 = new FormFieldUpdater(this.callbacks, 1);
                        composer.f0(object9);
                    }
                    Function1 updateValue = (Function1) object9;
                    boolean changed7 = composer.h(this.contact);
                    Object attr6 = composer.K();
                    if (changed7 || attr6 == ComposerEmpty.a) {
                        attr6 = new FieldValueSupplier(this.contact, 4);
                        composer.f0(attr6);
                    }
                    // optionField takes two suppliers first, then the updater, then the last
                    // supplier. Swapping phoneSupplier and function0Phone would swap what those
                    // two positions read.
                    AnnotationUtils.optionField(phoneSupplier, function0Phone, null, null, updateValue, (Function0) attr6, false, false, null, false, null, null, composer, 0, 4044);
                    SpacerCompose.e(composer, c.d(ModifierCompanion.a, 16.0f));
                    boolean changed8 = composer.h(this.callbacks);
                    Object attr7 = composer.K();
                    if (changed8 || attr7 == ComposerEmpty.a) {
                        // CallbackAction 0 is handed to the button as its Function0 action.
                        attr7 = new CallbackAction(this.callbacks, 0);
                        composer.f0(attr7);
                    }
                    Function0 function03 = (Function0) attr7;
                    Modifier phoneModifier = c.c(ModifierCompanion.a, 1.0f);
                    // documentNumber is read straight from contact on each pass, without caching.
                    // When it is null the && chain stops before StringUtils.M, so M never receives
                    // null, and selectedContact is checked only after both document tests pass.
                    String documentNumber = this.contact.documentNumber;
                    // Enabled once a document is entered and a contact option is selected
                    IconButtonCompose.g(function03, phoneModifier, documentNumber != null && !StringUtils.M(documentNumber) && this.contact.selectedContact != null, null, null, null, null, null, IconResources.buttonContent, composer, 805306416, 504);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) _innerComposer;
                int invOff2 = (Integer) invOff;
                boolean invalid = (invOff2 & 3) != 2;
                if (composer.N(invOff2 & 1, invalid)) {
                    // Wrapper for index 3, under its own key 148977896.
                    ScaffoldCompose.a(c.c, null, 0L, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.J(148977896, new ContactSectionContent(this.contact, this.callbacks, 3), composer), composer, 12582918, 126);
                } else {
                    composer.Q();
                }
                break;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl) _innerComposer;
                int invOff2 = (Integer) invOff;
                boolean invalid = (invOff2 & 3) != 2;
                if (composer.N(invOff2 & 1, invalid)) {
                    Modifier rowModifier = RowLayout.Q(androidx.compose.foundation.layout.b.h(ModifierCompanion.a, 24.0f), RowLayout.J(composer));
                    MeasurePolicy rowLayoutMeasurePolicy = MeasurePolicyFactory.a(Arrangements.d_2, Alignment.p, composer, 0);
                    long composableHash = composer.T;
                    int hash2 = (int) (composableHash ^ composableHash >>> 32);
                    LayoutDirectionState layout = composer.l();
                    Modifier composedModifier = ModifierAdapter.H(composer, rowModifier);
                    ComposeUiNode.o.getClass();
                    ComposeNodeApplier composeNodeApplier = ComposeNodeKeys.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(composeNodeApplier);
                    } else {
                        composer.i0();
                    }
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.f, rowLayoutMeasurePolicy);
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.e, layout);
                    UpdateBlock updateBlock = ComposeNodeKeys.g;
                    if (composer.S || !ListUtils.n(composer.K(), hash2)) {
                        StringBuilderUtils.u(hash2, composer, hash2, updateBlock);
                    }
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.d, composedModifier);
                    // selectedContact may be null, and so may its value; either case leaves type
                    // null and adds no fields.
                    BooleanState activeContact = this.contact.selectedContact;
                    ContactEntry entry;
                    String type;
                    // The cast assumes value holds a ContactEntry; any other type throws
                    // ClassCastException here.
                    if (activeContact != null && (entry = (ContactEntry) activeContact.value) != null) {
                        type = entry.type;
                    } else {
                        type = null;
                    }
                    // Every path issues one V call and closes it with p(false). The null path does
                    // this directly; the other path has an inner V and p(false) per type, plus the
                    // outer p(false) at the end.
                    if (type == null) {
                        composer.V(1438953742);
                        composer.p(false);
                    } else {
                        composer.V(1438953743);
                        // String.equals is case-sensitive, so a type such as "Email" or " email"
                        // falls through to the final else and adds nothing.
                        if (type.equals("email")) {
                            composer.V(-1258647928);
                            // The email branch uses FieldValueSupplier 13, 5 and 6,
                            // FormFieldUpdater 2 and CallbackAction 1. Its first supplier is 13,
                            // so the supplier indices are not in ascending order here.
                            boolean changed = composer.h(this.contact);
                            Object emailFirst = composer.K();
                            if (changed || emailFirst == ComposerEmpty.a) {
                                emailFirst = new FieldValueSupplier(this.contact, 13);
                                composer.f0(emailFirst);
                            }
                            Function0 fillBodyContent = (Function0) emailFirst;
                            boolean changed2 = composer.h(this.contact);
                            Object emailSecond = composer.K();
                            if (changed2 || emailSecond == ComposerEmpty.a) {
                                emailSecond = new FieldValueSupplier(this.contact, 5);
                                composer.f0(emailSecond);
                            }
                            Function0 function0EmailSupplier = (Function0) emailSecond;
                            boolean changed3 = composer.h(this.contact);
                            Object emailThird = composer.K();
                            if (changed3 || emailThird == ComposerEmpty.a) {
                                emailThird = new FieldValueSupplier(this.contact, 6);
                                composer.f0(emailThird);
                            }
                            Function0 function02 = (Function0) emailThird;
                            boolean changed4 = composer.h(this.callbacks);
                            Object emailUpdate = composer.K();
                            if (changed4 || emailUpdate == ComposerEmpty.a) {
                                emailUpdate = new FormFieldUpdater(this.callbacks, 2);
                                composer.f0(emailUpdate);
                            }
                            Function1 updateValue = (Function1) emailUpdate;
                            boolean changed5 = composer.h(this.callbacks);
                            Object emailMatches = composer.K();
                            if (changed5 || emailMatches == ComposerEmpty.a) {
                                emailMatches = new CallbackAction(this.callbacks, 1);
                                composer.f0(emailMatches);
                            }
                            // Argument order is three suppliers, the updater, then the action; the
                            // sms and whatsapp branches follow the same order.
                            ComposeUiHelpers.emailContent(fillBodyContent, function0EmailSupplier, function02, updateValue, (Function0) emailMatches, composer, 0);
                            composer.p(false);
                        } else if (type.equals("sms")) {
                            composer.V(-1258092966);
                            // The sms branch uses FieldValueSupplier 7, 8 and 9, FormFieldUpdater
                            // 3 and CallbackAction 2.
                            boolean changed = composer.h(this.contact);
                            Object smsFirst = composer.K();
                            if (changed || smsFirst == ComposerEmpty.a) {
                                smsFirst = new FieldValueSupplier(this.contact, 7);
                                composer.f0(smsFirst);
                            }
                            Function0 fillBodyContent = (Function0) smsFirst;
                            boolean changed2 = composer.h(this.contact);
                            Object smsSecond = composer.K();
                            if (changed2 || smsSecond == ComposerEmpty.a) {
                                smsSecond = new FieldValueSupplier(this.contact, 8);
                                composer.f0(smsSecond);
                            }
                            Function0 function0Phone = (Function0) smsSecond;
                            boolean changed3 = composer.h(this.contact);
                            Object smsThird = composer.K();
                            if (changed3 || smsThird == ComposerEmpty.a) {
                                smsThird = new FieldValueSupplier(this.contact, 9);
                                composer.f0(smsThird);
                            }
                            Function0 function03 = (Function0) smsThird;
                            boolean changed4 = composer.h(this.callbacks);
                            Object smsUpdate = composer.K();
                            if (changed4 || smsUpdate == ComposerEmpty.a) {
                                smsUpdate = new FormFieldUpdater(this.callbacks, 3);
                                composer.f0(smsUpdate);
                            }
                            Function1 updateValue = (Function1) smsUpdate;
                            boolean changed5 = composer.h(this.callbacks);
                            Object smsMatches = composer.K();
                            if (changed5 || smsMatches == ComposerEmpty.a) {
                                smsMatches = new CallbackAction(this.callbacks, 2);
                                composer.f0(smsMatches);
                            }
                            ComposeUiHelpers.smsContent(fillBodyContent, function0Phone, function03, updateValue, (Function0) smsMatches, composer, 0);
                            composer.p(false);
                        } else if (type.equals("whatsapp")) {
                            composer.V(-1257519187);
                            // The whatsapp branch uses FieldValueSupplier 10, 11 and 12,
                            // FormFieldUpdater 4 and CallbackAction 3.
                            boolean changed = composer.h(this.contact);
                            Object whatsAppFirst = composer.K();
                            if (changed || whatsAppFirst == ComposerEmpty.a) {
                                whatsAppFirst = new FieldValueSupplier(this.contact, 10);
                                composer.f0(whatsAppFirst);
                            }
                            Function0 whatsAppMatches2 = (Function0) whatsAppFirst;
                            boolean changed2 = composer.h(this.contact);
                            Object whatsAppSecond = composer.K();
                            if (changed2 || whatsAppSecond == ComposerEmpty.a) {
                                whatsAppSecond = new FieldValueSupplier(this.contact, 11);
                                composer.f0(whatsAppSecond);
                            }
                            Function0 function0Phone = (Function0) whatsAppSecond;
                            boolean changed3 = composer.h(this.contact);
                            Object whatsAppThird = composer.K();
                            if (changed3 || whatsAppThird == ComposerEmpty.a) {
                                whatsAppThird = new FieldValueSupplier(this.contact, 12);
                                composer.f0(whatsAppThird);
                            }
                            Function0 function03 = (Function0) whatsAppThird;
                            boolean changed4 = composer.h(this.callbacks);
                            Object whatsAppUpdate = composer.K();
                            if (changed4 || whatsAppUpdate == ComposerEmpty.a) {
                                whatsAppUpdate = new FormFieldUpdater(this.callbacks, 4);
                                composer.f0(whatsAppUpdate);
                            }
                            Function1 updateValue = (Function1) whatsAppUpdate;
                            boolean changed5 = composer.h(this.callbacks);
                            Object whatsAppMatches3 = composer.K();
                            if (changed5 || whatsAppMatches3 == ComposerEmpty.a) {
                                whatsAppMatches3 = new CallbackAction(this.callbacks, 3);
                                composer.f0(whatsAppMatches3);
                            }
                            ComposeUiHelpers.whatsappContent(whatsAppMatches2, function0Phone, function03, updateValue, (Function0) whatsAppMatches3, composer, 0);
                            composer.p(false);
                        } else {
                            // An unknown type still opens and closes its own V key, so the outer
                            // p(false) below stays matched.
                            composer.V(-1256985150);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                    // Pairs with the Z call at the top of this case.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl) _innerComposer;
                int invOff2 = (Integer) invOff;
                boolean invalid = (invOff2 & 3) != 2;
                if (composer.N(invOff2 & 1, invalid)) {
                    // Wrapper for index 5, under its own key 1396494006.
                    ScaffoldCompose.a(c.c, null, 0L, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.J(1396494006, new ContactSectionContent(this.contact, this.callbacks, 5), composer), composer, 12582918, 126);
                } else {
                    composer.Q();
                }
                break;
            }
            case 5: {
                ComposerImpl composer = (ComposerImpl) _innerComposer;
                int invOff2 = (Integer) invOff;
                boolean invalid = (invOff2 & 3) != 2;
                if (composer.N(invOff2 & 1, invalid)) {
                    Modifier rowModifier = RowLayout.Q(androidx.compose.foundation.layout.b.h(ModifierCompanion.a, 24.0f), RowLayout.J(composer));
                    MeasurePolicy rowLayoutMeasurePolicy = MeasurePolicyFactory.a(Arrangements.d_2, Alignment.p, composer, 0);
                    long composableHash = composer.T;
                    int hash2 = (int) (composableHash ^ composableHash >>> 32);
                    LayoutDirectionState layout = composer.l();
                    Modifier composedModifier = ModifierAdapter.H(composer, rowModifier);
                    ComposeUiNode.o.getClass();
                    ComposeNodeApplier composeNodeApplier = ComposeNodeKeys.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(composeNodeApplier);
                    } else {
                        composer.i0();
                    }
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.f, rowLayoutMeasurePolicy);
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.e, layout);
                    UpdateBlock updateBlock = ComposeNodeKeys.g;
                    if (composer.S || !ListUtils.n(composer.K(), hash2)) {
                        StringBuilderUtils.u(hash2, composer, hash2, updateBlock);
                    }
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.d, composedModifier);
                    // The name label is followed by two text fields, a closing label, a spacer and
                    // a button.
                    String nameLabel = StringResources.j(composer, 2131886265);
                    TextStyle textStyle = AppUtils.createSubtitleStyle();
                    ContentColorKey contentColorKey = ContentColor.a;
                    TextKt.b(nameLabel, null, ColorUtils.e((ThemeColors) composer.j(contentColorKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    String string = StringBuilderUtils.i(ModifierCompanion.a, 16.0f, composer, 2131886646, composer);
                    // Both fields in this case use a NoOpTransformation, where case 1 uses a mask.
                    NoOpTransformation noOpTransformation = new NoOpTransformation();
                    // This KeyboardOptions differs from the second field's only in its middle
                    // value (6 here, 7 there).
                    KeyboardOptions keyboardOptions = new KeyboardOptions(7, 6, 115);
                    boolean changed = composer.h(this.contact);
                    Object nameSupplier = composer.K();
                    if (changed || nameSupplier == ComposerEmpty.a) {
                        nameSupplier = new FieldValueSupplier(this.contact, 14);
                        composer.f0(nameSupplier);
                    }
                    Function0 nameSupplier2 = (Function0) nameSupplier;
                    boolean changed2 = composer.h(this.callbacks);
                    Object updateName = composer.K();
                    if (changed2 || updateName == ComposerEmpty.a) {
                        updateName = new FormFieldUpdater(this.callbacks, 5);
                        composer.f0(updateName);
                    }
                    Function1 updateName2 = (Function1) updateName;
                    boolean changed3 = composer.h(this.contact);
                    Object resourceStrings3 = composer.K();
                    if (changed3 || resourceStrings3 == ComposerEmpty.a) {
                        resourceStrings3 = new FieldValueSupplier(this.contact, 15);
                        composer.f0(resourceStrings3);
                    }
                    // The tenth argument is true here and in the next field, but false in case 1
                    // and default, and the flags int changes with it (806879232 against 1572864).
                    OutlinedTextFieldCompose.textField(string, nameSupplier2, null, updateName2, (Function0) resourceStrings3, null, keyboardOptions, null, noOpTransformation, true, null, 0, null, false, null, false, 0, 0, null, null, null, null, composer, 806879232, 0, 0, 4193444);
                    String string2 = StringBuilderUtils.i(ModifierCompanion.a, 16.0f, composer, 2131886254, composer);
                    NoOpTransformation noOpTransformation2 = new NoOpTransformation();
                    KeyboardOptions keyboardOptions2 = new KeyboardOptions(7, 7, 115);
                    // FormFieldUpdater 6 is used only for KeyboardActions, while FormFieldUpdater
                    // 7 goes to the field itself; the two are cached as separate values.
                    boolean changed4 = composer.h(this.callbacks);
                    Object updatePhone = composer.K();
                    if (changed4 || updatePhone == ComposerEmpty.a) {
                        updatePhone = new FormFieldUpdater(this.callbacks, 6);
                        composer.f0(updatePhone);
                    }
                    Function1 updatePhone2 = (Function1) updatePhone;
                    // KeyboardActions receives the Function1 and the int 62 as given.
                    KeyboardActions keyboardActions = new KeyboardActions(updatePhone2, 62);
                    boolean changed5 = composer.h(this.contact);
                    Object phoneValue = composer.K();
                    if (changed5 || phoneValue == ComposerEmpty.a) {
                        phoneValue = new FieldValueSupplier(this.contact, 16);
                        composer.f0(phoneValue);
                    }
                    Function0 phoneSupplier = (Function0) phoneValue;
                    boolean changed6 = composer.h(this.callbacks);
                    Object phoneUpdate = composer.K();
                    if (changed6 || phoneUpdate == ComposerEmpty.a) {
                        phoneUpdate = new FormFieldUpdater(this.callbacks, 7);
                        composer.f0(phoneUpdate);
                    }
                    Function1 phoneUpdater = (Function1) phoneUpdate;
                    boolean changed7 = composer.h(this.contact);
                    Object resourceStrings92 = composer.K();
                    if (changed7 || resourceStrings92 == ComposerEmpty.a) {
                        resourceStrings92 = new FieldValueSupplier(this.contact, 17);
                        composer.f0(resourceStrings92);
                    }
                    OutlinedTextFieldCompose.textField(string2, phoneSupplier, null, phoneUpdater, (Function0) resourceStrings92, null, keyboardOptions2, keyboardActions, noOpTransformation2, true, null, 0, null, false, null, false, 0, 0, null, null, null, null, composer, 806879232, 0, 0, 4193316);
                    // The closing label is placed after both fields and before the spacer.
                    String string3 = StringBuilderUtils.i(ModifierCompanion.a, 16.0f, composer, 2131886627, composer);
                    TextStyle textStyle2 = AppUtils.createSubtitleStyle();
                    TextKt.b(string3, null, ColorUtils.e((ThemeColors) composer.j(contentColorKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                    SpacerCompose.e(composer, c.d(ModifierCompanion.a, 16.0f));
                    // CallbackAction 4 becomes the button's action.
                    boolean changed8 = composer.h(this.callbacks);
                    Object backCallback = composer.K();
                    if (changed8 || backCallback == ComposerEmpty.a) {
                        backCallback = new CallbackAction(this.callbacks, 4);
                        composer.f0(backCallback);
                    }
                    // The third argument is the constant false here, where case 1 passes its
                    // computed condition. ViewModelScopeProvider.buttonContent supplies the button
                    // body.
                    IconButtonCompose.g((Function0) backCallback, c.c(ModifierCompanion.a, 1.0f), false, null, null, null, null, null, ViewModelScopeProvider.buttonContent, composer, 805306416, 508);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            case 6: {
                ComposerImpl composer = (ComposerImpl) _innerComposer;
                int invOff2 = (Integer) invOff;
                boolean invalid = (invOff2 & 3) != 2;
                if (composer.N(invOff2 & 1, invalid)) {
                    // Unlike the other wrappers this one uses the callbacks-first constructor,
                    // which sets the same fields. The index 7 it passes is handled by default.
                    ScaffoldCompose.a(c.c, null, 0L, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaFactory.J(1172894367, new ContactSectionContent(this.callbacks, this.contact, 7), composer), composer, 12582918, 126);
                } else {
                    composer.Q();
                }
                break;
            }
            // Reached for index 7 and for any other int outside 0 to 6, including negative values.
            default: {
                ComposerImpl composer = (ComposerImpl) _innerComposer;
                int invOff2 = (Integer) invOff;
                boolean invalid = (invOff2 & 3) != 2;
                if (composer.N(invOff2 & 1, invalid)) {
                    Modifier rowModifier = RowLayout.Q(androidx.compose.foundation.layout.b.h(ModifierCompanion.a, 24.0f), RowLayout.J(composer));
                    MeasurePolicy rowLayoutMeasurePolicy = MeasurePolicyFactory.a(Arrangements.d_2, Alignment.p, composer, 0);
                    long composableHash = composer.T;
                    int hash2 = (int) (composableHash ^ composableHash >>> 32);
                    LayoutDirectionState layout = composer.l();
                    Modifier composedModifier = ModifierAdapter.H(composer, rowModifier);
                    ComposeUiNode.o.getClass();
                    ComposeNodeApplier composeNodeApplier = ComposeNodeKeys.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(composeNodeApplier);
                    } else {
                        composer.i0();
                    }
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.f, rowLayoutMeasurePolicy);
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.e, layout);
                    UpdateBlock updateBlock = ComposeNodeKeys.g;
                    if (composer.S || !ListUtils.n(composer.K(), hash2)) {
                        StringBuilderUtils.u(hash2, composer, hash2, updateBlock);
                    }
                    ComposeNodeSetter.c(composer, ComposeNodeKeys.d, composedModifier);
                    String addressLabel = StringResources.j(composer, 2131886355);
                    // Builds its TextStyle by hand from UnitKt.j(14), UnitKt.j(20), FontWeight.f
                    // and FontWeightHolder.a, instead of AppUtils.createSubtitleStyle as the other
                    // rows do; 16646105 is passed as given.
                    long l = UnitKt.j(14);
                    FontFamily fontFamily = FontWeightHolder.a;
                    FontWeight fontWeight = FontWeight.f;
                    long sp = UnitKt.j(20);
                    TextStyle textStyle = new TextStyle(0L, l, fontWeight, fontFamily, 0L, 0, sp, 16646105);
                    TextKt.b(addressLabel, null, ColorUtils.e((ThemeColors) composer.j(ContentColor.a)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    String string = StringBuilderUtils.i(ModifierCompanion.a, 16.0f, composer, 2131886215, composer);
                    // The KeyboardOptions values differ from every other field in this class.
                    KeyboardOptions keyboardOptions = new KeyboardOptions(3, 7, 115);
                    boolean changed = composer.h(this.callbacks);
                    Object updateFunction = composer.K();
                    if (changed || updateFunction == ComposerEmpty.a) {
                        // FormFieldUpdater 8 is used only for KeyboardActions, while
                        // FormFieldUpdater 9, built below, goes to the field.
                        updateFunction = new FormFieldUpdater(this.callbacks, 8);
                        composer.f0(updateFunction);
                    }
                    Function1 updateFunction2 = (Function1) updateFunction;
                    KeyboardActions keyboardActions = new KeyboardActions(updateFunction2, 62);
                    boolean changed2 = composer.h(this.contact);
                    Object addressValue = composer.K();
                    if (changed2 || addressValue == ComposerEmpty.a) {
                        // FieldValueSupplier 18 becomes the value argument and 19 the fifth
                        // argument of textField.
                        addressValue = new FieldValueSupplier(this.contact, 18);
                        composer.f0(addressValue);
                    }
                    Function0 addressFunction = (Function0) addressValue;
                    boolean changed3 = composer.h(this.callbacks);
                    Object addressUpdate = composer.K();
                    if (changed3 || addressUpdate == ComposerEmpty.a) {
                        addressUpdate = new FormFieldUpdater(this.callbacks, 9);
                        composer.f0(addressUpdate);
                    }
                    Function1 addressFunction2 = (Function1) addressUpdate;
                    boolean changed4 = composer.h(this.contact);
                    Object addressExtra = composer.K();
                    if (changed4 || addressExtra == ComposerEmpty.a) {
                        addressExtra = new FieldValueSupplier(this.contact, 19);
                        composer.f0(addressExtra);
                    }
                    // The transformation argument is null here, unlike the masked field in case 1
                    // and the no-op fields in case 5.
                    OutlinedTextFieldCompose.textField(string, addressFunction, null, addressFunction2, (Function0) addressExtra, null, keyboardOptions, keyboardActions, null, false, null, 0, null, false, null, false, 0, 0, null, null, null, null, composer, 1572864, 0, 0, 4194084);
                    SpacerCompose.e(composer, c.d(ModifierCompanion.a, 16.0f));
                    boolean changed5 = composer.h(this.callbacks);
                    Object backAction = composer.K();
                    if (changed5 || backAction == ComposerEmpty.a) {
                        // CallbackAction 5 becomes the button's action.
                        backAction = new CallbackAction(this.callbacks, 5);
                        composer.f0(backAction);
                    }
                    // As in case 5, the third argument is the constant false.
                    // ComposeUiHelpers.buttonContent supplies the button body.
                    IconButtonCompose.g((Function0) backAction, c.c(ModifierCompanion.a, 1.0f), false, null, null, null, null, null, ComposeUiHelpers.buttonContent, composer, 805306416, 508);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
        }
        // The same Unit.a is returned whichever branch ran, including the bypassed ones.
        return Unit.a;
    }

    /**
     * Both constructors assign the same three fields and differ only in parameter order. Neither
     * checks its arguments, so a null contact or callbacks is stored as given.
     */
    public ContactSectionContent(ResourceStrings string2, ContactCallbacks callbacks, int n) {
        this.index = n;
        this.contact = string2;
        this.callbacks = callbacks;
    }

    /**
     * Callbacks-first overload, used by the wrapper in case 6.
     */
    public ContactSectionContent(ContactCallbacks callbacks, ResourceStrings string2, int n) {
        this.index = n;
        this.callbacks = callbacks;
        this.contact = string2;
    }
}
