/*
 * Turns form input callbacks into updates of one FormStore's state flow, with kind choosing which
 * field an invocation writes or which store action it starts. Every field update follows one
 * pattern: read the current ResourceStrings value, build a copy with one argument set, and publish
 * it with compareAndSet, retrying until no other writer has replaced the value in between. Kinds
 * 0, 3 and 4 accept text of at most 11 characters and keep only its digits. Kinds 6 and 8 ignore
 * the argument and start a reload or a validation instead.
 */
package unnamed;

public final class FormFieldUpdater implements ClickCallback {

    /**
     * Selects the switch branch in invoke; every value above 8 takes the default branch.
     */
    public final int kind;
    /**
     * Declared as FormTarget, but each branch casts it to FormStore, so any other implementation
     * fails with ClassCastException.
     */
    public final FormTarget target;

    public FormFieldUpdater(FormTarget target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be a String here; any other input throws ClassCastException
                // before the state is touched.
                String str = (String) obj;
                Unit unit = Unit.INSTANCE;
                FormStore store = (FormStore) this.target;
                // The length limit is checked on the raw text, before non-digits are removed:
                // "123.456-78" (10 characters) is stored as "12345678", while "123.456.789-01" (14
                // characters) is dropped and the state is left as it was.
                if (str.length() <= 11) {
                    MutableStateFlow mutableStateFlow = store.flow;
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        StringBuilder sb = new StringBuilder();
                        int i = 0;
                        // Digits are collected inside the retry loop, so each attempt rebuilds the
                        // same filtered string from the unchanged input.
                        while (i < str.length()) {
                            char charAt = str.charAt(i);
                            i++;
                            if (Character.isDigit(charAt)) {
                                sb.append(charAt);
                            }
                        }
                        // compareAndSet fails only if the flow's value changed since getValue; the
                        // loop then reads the newer value, so that change is kept and only this
                        // field is replaced.
                        if (mutableStateFlow.compareAndSet(value, ResourceStrings.copy((ResourceStrings) value, sb.toString(), null, null, null, null, null, null, null, null, null, null, null, 4094))) {
                            break;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                Pair pair = (Pair) obj;
                Unit unit2 = Unit.INSTANCE;
                FormStore store2 = (FormStore) this.target;
                MutableStateFlow mutableStateFlow2 = store2.flow;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    // Stores the Pair unchanged in copy's second field position.
                    if (mutableStateFlow2.compareAndSet(value2, ResourceStrings.copy((ResourceStrings) value2, null, pair, null, null, null, null, null, null, null, null, null, null, 4093))) {
                        break;
                    }
                }
                return unit2;
            }
            case 2: {
                String str2 = (String) obj;
                Unit unit3 = Unit.INSTANCE;
                FormStore store3 = (FormStore) this.target;
                MutableStateFlow mutableStateFlow3 = store3.flow;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    // The string goes into copy's seventh field position with no filtering and no
                    // length limit.
                    if (mutableStateFlow3.compareAndSet(value3, ResourceStrings.copy((ResourceStrings) value3, null, null, null, null, null, null, str2, null, null, null, null, null, 4031))) {
                        break;
                    }
                }
                return unit3;
            }
            case 3: {
                String str3 = (String) obj;
                Unit unit4 = Unit.INSTANCE;
                FormStore store4 = (FormStore) this.target;
                // Same 11-character limit and digit filtering as kind 0, but the digits go to
                // copy's eighth field position.
                if (str3.length() <= 11) {
                    MutableStateFlow mutableStateFlow4 = store4.flow;
                    while (true) {
                        Object value4 = mutableStateFlow4.getValue();
                        StringBuilder sb2 = new StringBuilder();
                        int i2 = 0;
                        while (i2 < str3.length()) {
                            char charAt2 = str3.charAt(i2);
                            i2++;
                            if (Character.isDigit(charAt2)) {
                                sb2.append(charAt2);
                            }
                        }
                        if (mutableStateFlow4.compareAndSet(value4, ResourceStrings.copy((ResourceStrings) value4, null, null, null, null, null, null, null, sb2.toString(), null, null, null, null, 3967))) {
                            break;
                        }
                    }
                }
                return unit4;
            }
            case 4: {
                String str4 = (String) obj;
                Unit unit5 = Unit.INSTANCE;
                FormStore store5 = (FormStore) this.target;
                // Third digit-only field: the same rule as kinds 0 and 3, writing to the ninth
                // field position.
                if (str4.length() <= 11) {
                    MutableStateFlow mutableStateFlow5 = store5.flow;
                    while (true) {
                        Object value5 = mutableStateFlow5.getValue();
                        StringBuilder sb3 = new StringBuilder();
                        int i3 = 0;
                        while (i3 < str4.length()) {
                            char charAt3 = str4.charAt(i3);
                            i3++;
                            if (Character.isDigit(charAt3)) {
                                sb3.append(charAt3);
                            }
                        }
                        if (mutableStateFlow5.compareAndSet(value5, ResourceStrings.copy((ResourceStrings) value5, null, null, null, null, null, null, null, null, sb3.toString(), null, null, null, 3839))) {
                            break;
                        }
                    }
                }
                return unit5;
            }
            case 5: {
                String str5 = (String) obj;
                Unit unit6 = Unit.INSTANCE;
                FormStore store6 = (FormStore) this.target;
                MutableStateFlow mutableStateFlow6 = store6.flow;
                while (true) {
                    Object value6 = mutableStateFlow6.getValue();
                    // Unfiltered string into the fifth field position.
                    if (mutableStateFlow6.compareAndSet(value6, ResourceStrings.copy((ResourceStrings) value6, null, null, null, null, str5, null, null, null, null, null, null, null, 4079))) {
                        break;
                    }
                }
                return unit6;
            }
            case 6:
                Unit unit7 = Unit.INSTANCE;
                FormStore store7 = (FormStore) this.target;
                // Ignores the argument and hands a ReloadBlock for the store to
                // FlowBuilders.launch in the store's scope.
                FlowBuilders.launch(CoroutineUtils.scopeOf(store7), null, new ReloadBlock(store7, null, 1), 3);
                return unit7;
            case 7:
                String str6 = (String) obj;
                Unit unit8 = Unit.INSTANCE;
                FormStore store8 = (FormStore) this.target;
                MutableStateFlow mutableStateFlow7 = store8.flow;
                while (true) {
                    Object value7 = mutableStateFlow7.getValue();
                    // Unfiltered string into the sixth field position.
                    if (mutableStateFlow7.compareAndSet(value7, ResourceStrings.copy((ResourceStrings) value7, null, null, null, null, null, str6, null, null, null, null, null, null, 4063))) {
                        break;
                    }
                }
                return unit8;
            // Ignores the argument and calls the store's validate directly on the calling thread.
            case 8:
                Unit unit9 = Unit.INSTANCE;
                ((FormStore) this.target).validate();
                return unit9;
            default:
                // Every kind not listed above lands here and writes the unfiltered string to the
                // fourth field position.
                String str7 = (String) obj;
                Unit unit10 = Unit.INSTANCE;
                FormStore store9 = (FormStore) this.target;
                MutableStateFlow mutableStateFlow8 = store9.flow;
                while (true) {
                    Object value8 = mutableStateFlow8.getValue();
                    if (mutableStateFlow8.compareAndSet(value8, ResourceStrings.copy((ResourceStrings) value8, null, null, null, str7, null, null, null, null, null, null, null, null, 4087))) {
                        break;
                    }
                }
                return unit10;
        }
    }
}
