/*
 * Holds a multi-step registration form as one immutable CadastroUiState inside a MutableStateFlow
 * and exposes it read-only through uiState. Each setter replaces a single slot by retrying
 * compareAndSet on a copy of the current state, so concurrent writes are retried rather than lost.
 * The validate and fill methods check a group of fields. When every check returns SyncMessages
 * they launch a ValidationTask or RegistrationTask in the view-model scope; otherwise they turn
 * still-null fields into empty strings. Six event flows are also built, each kept both as a
 * mutable flow and as a wrapper over it.
 */
package unnamed;

import java.util.List;

public final class RegistrationViewModel extends ViewModel implements RegistrationActions {
    public final TaxpayerValidator loginUseCase;
    public final RegisterUseCase registerUseCase;
    public final ValidateUseCase validateUseCase;
    public final AddressUseCase addressUseCase;
    public final ContactUseCase contactUseCase;
    public final Navigator navigator;
    public final Analytics analytics;
    /**
     * The form's single source of truth: every method here reads it with getValue and writes it
     * only through compareAndSet on a copy.
     */
    public final MutableStateFlow state;
    public final UiStateSource uiState;
    /**
     * Each fieldNFlow holds the mutable flow that the fieldN wrapper declared right after it is
     * constructed over.
     */
    public final MutableEventFlow field1Flow;
    public final EventFlowWrapper field1;
    public final MutableEventFlow field2Flow;
    public final EventFlowWrapper field2;
    public final MutableEventFlow field3Flow;
    public final EventFlowWrapper field3;
    public final MutableEventFlow field4Flow;
    public final EventFlowWrapper field4;
    public final MutableEventFlow field5Flow;
    public final EventFlowWrapper field5;
    public final MutableEventFlow field6Flow;
    public final EventFlowWrapper field6;

    public RegistrationViewModel(TaxpayerValidator loginUseCase, RegisterUseCase registerUseCase, ValidateUseCase validateUseCase, AddressUseCase addressUseCase, ContactUseCase contactUseCase, Navigator navigator, Analytics analytics) {
        this.loginUseCase = loginUseCase;
        this.registerUseCase = registerUseCase;
        this.validateUseCase = validateUseCase;
        this.addressUseCase = addressUseCase;
        this.contactUseCase = contactUseCase;
        this.navigator = navigator;
        this.analytics = analytics;
        // SyncMessages.INSTANCE is the result every group check below requires before it launches
        // a task. The form starts with it in the first slot and in two slots near the end.
        SyncMessages noError = SyncMessages.INSTANCE;
        Boolean yes = Boolean.TRUE;
        Pair yesOption = new Pair(yes, "Sim");
        Boolean no = Boolean.FALSE;
        // The yes/no list pairs Boolean.TRUE with "Sim" and Boolean.FALSE with "Não".
        // fillMissingFields compares an option's second element against "Sim", so changing these
        // labels changes that check.
        List yesNoOptions = ComposeUiHelpersKt.listOfVarargs(new Pair[]{yesOption, new Pair(no, "Não")});
        NoItems noItems = NoItems.INSTANCE;
        // Most input slots start null, which the fill methods treat as untouched. The list slots
        // start as NoItems except the yes/no list, and the boolean slots start false.
        state = StateFlowFactory.create(new CadastroUiState(
            noError, null, null, "", null, null, null, null, null, null, null,
            noItems, yesNoOptions, noItems, null, null, null,
            false, null, null, null, false, null, null, null,
            noError, noError, false
        ));
        // Consumers get this read-only view, so the state changes only through this class's
        // methods.
        uiState = FlowConverters.asReadOnly(state);
        // All six event flows are built with the same arguments, and each wrapper is constructed
        // over the flow stored in the field just before it.
        MutableEventFlow flow1 = CoroutineUtils.mutableFlow(7, null);
        field1Flow = flow1;
        field1 = new EventFlowWrapper(flow1);
        MutableEventFlow flow2 = CoroutineUtils.mutableFlow(7, null);
        field2Flow = flow2;
        field2 = new EventFlowWrapper(flow2);
        MutableEventFlow flow3 = CoroutineUtils.mutableFlow(7, null);
        field3Flow = flow3;
        field3 = new EventFlowWrapper(flow3);
        MutableEventFlow flow4 = CoroutineUtils.mutableFlow(7, null);
        field4Flow = flow4;
        field4 = new EventFlowWrapper(flow4);
        MutableEventFlow flow5 = CoroutineUtils.mutableFlow(7, null);
        field5Flow = flow5;
        field5 = new EventFlowWrapper(flow5);
        MutableEventFlow flow6 = CoroutineUtils.mutableFlow(7, null);
        field6Flow = flow6;
        field6 = new EventFlowWrapper(flow6);
    }

    @Override
    public final void clearForm() {
        // Same effect as discardForm: both only call resetForm.
        resetForm();
    }

    @Override
    public final void discardForm() {
        resetForm();
    }

    @Override
    public final void fillMissingFields() {
        MutableStateFlow flow = this.state;
        // The whole gate below reads this single snapshot. A concurrent write during the checks is
        // seen only by the fill steps, which re-read the flow.
        CadastroUiState currentState = (CadastroUiState) flow.getValue();

        Pair selectedOption = currentState.selectedOption;
        // First stage: the selected option's label, phone digits, house number and zip code must
        // all give SyncMessages. A null selectedOption sends null to validateField.
        if (CadastroUiState.validateField(selectedOption != null ? (String) selectedOption.second : null) instanceof SyncMessages
                && CadastroUiState.validateField(currentState.phoneDigits) instanceof SyncMessages
                && CadastroUiState.validateField(currentState.houseNumber) instanceof SyncMessages
                && currentState.validateZipCode() instanceof SyncMessages) {
            Pair stateOption = currentState.stateOption;
            // Second stage: the state option label and validateMaritalStatus must both pass. Only
            // then is the task launched, and the method returns without writing state.
            if (CadastroUiState.validateField(stateOption != null ? (String) stateOption.second : null) instanceof SyncMessages
                    && currentState.validateMaritalStatus() instanceof SyncMessages) {
                // The launch is not awaited; ValidationTask gets argument 0 here, versus 1 in
                // validateStepOne and 2 in validateContact.
                CoroutineUtils.launch(ViewModelScopes.getViewModelScope(this), null,
                        new ValidationTask(this, null, 0), 3);
                return;
            }
        }

        // untouched fields are set to empty so that their errors show
        if (((CadastroUiState) flow.getValue()).selectedOption == null) {
            Object expected;
            CadastroUiState current;
            // Re-reads the flow and retries until no other writer changed it between the read and
            // compareAndSet. A new Pair("", "") goes into the slot setSelectedOption writes, with
            // the same mask 0x1FFFFFDF.
            do {
                expected = flow.getValue();
                current = (CadastroUiState) expected;
            } while (!flow.compareAndSet(expected, CadastroUiState.copy(current,
                    null, null, null, null, null, new Pair("", ""), null, null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFFDF)));
        }

        // The fill steps run one after another, and each re-checks the live state, so a slot
        // already set by an earlier step or another thread is left alone.
        if (((CadastroUiState) flow.getValue()).phoneDigits == null) {
            Object expected;
            CadastroUiState current;
            do {
                expected = flow.getValue();
                current = (CadastroUiState) expected;
            } while (!flow.compareAndSet(expected, CadastroUiState.copy(current,
                    null, null, null, null, null, null, "", null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFFBF)));
        }

        // houseNumber gets "" in the same position and with the same mask 0x1FFFFF7F that
        // setHouseNumber uses.
        if (((CadastroUiState) flow.getValue()).houseNumber == null) {
            Object expected;
            CadastroUiState current;
            do {
                expected = flow.getValue();
                current = (CadastroUiState) expected;
            } while (!flow.compareAndSet(expected, CadastroUiState.copy(current,
                    null, null, null, null, null, null, null, "",
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFF7F)));
        }

        // zipCode gets "" with mask 0x1FFFFEFF, the mask setZipCode uses.
        if (((CadastroUiState) flow.getValue()).zipCode == null) {
            Object expected;
            CadastroUiState current;
            do {
                expected = flow.getValue();
                current = (CadastroUiState) expected;
            } while (!flow.compareAndSet(expected, CadastroUiState.copy(current,
                    null, null, null, null, null, null, null, null,
                    "", null, null, null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFEFF)));
        }

        // A missing state option becomes Pair(Boolean.FALSE, ""), written to the slot and mask
        // 0x1FFFFDFF that setState uses.
        if (((CadastroUiState) flow.getValue()).stateOption == null) {
            Object expected;
            CadastroUiState current;
            Boolean no;
            do {
                expected = flow.getValue();
                current = (CadastroUiState) expected;
                no = Boolean.FALSE;
            } while (!flow.compareAndSet(expected, CadastroUiState.copy(current,
                    null, null, null, null, null, null, null, null,
                    null, new Pair(no, ""), null, null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFDFF)));
        }

        Pair stateOption = ((CadastroUiState) flow.getValue()).stateOption;
        // Marital status is filled only when the state option label equals "Sim". A state option
        // that was null has just become a pair labelled "", so in that case this step is skipped.
        if (ComparisonUtils.areEqual(stateOption != null ? (String) stateOption.second : null, "Sim")
                && ((CadastroUiState) flow.getValue()).maritalStatus == null) {
            Object expected;
            CadastroUiState current;
            ResponseMarker marker;
            do {
                expected = flow.getValue();
                current = (CadastroUiState) expected;
                // A new ResponseMarker is made on each retry, so every attempted copy carries a
                // fresh instance paired with an empty label.
                marker = new ResponseMarker();
            } while (!flow.compareAndSet(expected, CadastroUiState.copy(current,
                    null, null, null, null, null, null, null, null,
                    null, null, new Pair(marker, ""), null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFBFF)));
        }
    }

    @Override
    public final void onClickConfirmarMensagemErro() {
        // The error confirmation and dismissError only put SyncMessages back into the first slot;
        // all form fields keep their values.
        resetFirstField();
    }

    @Override
    public final void dismissError() {
        resetFirstField();
    }

    @Override
    public final void onClickConfirmarMensagemSucesso() {
        // The message slot is reset first and RegistrationTask 3 is launched afterwards, so
        // anything that task writes comes after this reset.
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                SyncMessages.INSTANCE, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                false, null, null, null, false, null, null, null, false, 0x1FFFFFFE)));
        CoroutineUtils.launch(ViewModelScopes.getViewModelScope(this), null,
                new RegistrationTask(this, null, 3), 3);
    }

    @Override
    public final void onClickVoltar() {
        // The order here is reversed: RegistrationTask 7 is launched before the message slot goes
        // back to SyncMessages.
        CoroutineUtils.launch(ViewModelScopes.getViewModelScope(this), null,
                new RegistrationTask(this, null, 7), 3);
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                SyncMessages.INSTANCE, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                false, null, null, null, false, null, null, null, false, 0x1FFFFFFE)));
    }

    @Override
    public final void onRetry() {
        // onRetry and onRefresh differ only in the task argument, 5 versus 6; neither writes state
        // directly.
        CoroutineUtils.launch(ViewModelScopes.getViewModelScope(this),
                null, new RegistrationTask(this, null, 5), 3);
    }

    @Override
    public final void onRefresh() {
        CoroutineUtils.launch(ViewModelScopes.getViewModelScope(this),
                null, new RegistrationTask(this, null, 6), 3);
    }

    public final void resetFirstField() {
        // Mask 0x1FFFFFFE clears only bit 0, the bit every write to this first slot uses.
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                SyncMessages.INSTANCE, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                false, null, null, null, false, null, null, null, false, 0x1FFFFFFE)));
    }

    @Override
    public final void setBirthday(String value) {
        // getClass throws NullPointerException for a null argument before any state is read; each
        // setter taking an object uses the same check.
        value.getClass();
        // Input over ten characters is dropped and the state stays unchanged. Shorter input goes
        // through InputSanitizer with "" as its second argument.
        if (value.length() <= 10) {
            MutableStateFlow flow = this.state;
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, InputSanitizer.INSTANCE.sanitize(value, ""), null, null, false, null, null, null, false,
                    0x1FF7FFFF)));
        }
    }

    @Override
    public final void setCep(String input) {
        input.getClass();
        // The cap applies to the raw text before non-digits are removed. "12345-67" (eight
        // characters) is accepted and stored as "1234567".
        if (input.length() <= 8) {
            MutableStateFlow flow = this.state;
            Object current;
            CadastroUiState prev;
            StringBuilder builder;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
                // The builder is rebuilt inside the retry loop so that a failed compareAndSet does
                // not append the digits twice.
                builder = new StringBuilder();

                for (int j = 0, i = input.length(); j < i; ++j) {
                    char c = input.charAt(j);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, builder.toString(), null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFF7FFF)));

            // look the CEP up once all eight characters are typed and it differs from the last one
            if (input.length() == 8 && !input.equals(((CadastroUiState) flow.getValue()).lastCep)) {
                // The lookup needs the stored cep read back after the write to be non-blank.
                // Typing "12345678" when lastCep differs stores "12345678" and launches
                // RegistrationTask 8.
                String cep = ((CadastroUiState) flow.getValue()).cep;
                if (cep != null && !StringSplitter.isBlank(cep)) {
                    CoroutineUtils.launch(
                            ViewModelScopes.getViewModelScope(this),
                            null,
                            new RegistrationTask(this, null, 8),
                            3
                    );
                }
            }
        }
    }

    @Override
    public final void setCity(String input) {
        input.getClass();
        // City is sanitized and written with no length cap.
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, InputSanitizer.INSTANCE.sanitize(input, ""),
                false, null, null, null, false, null, null, null, false, 0x1FFDFFFF)));
    }

    @Override
    public final void setComplement(String input) {
        input.getClass();
        // Complement has no cap either. Only setBirthday, setCep, setCpf, setDate, setObservation
        // and setPhoneDigits limit their input.
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                false, null, null, InputSanitizer.INSTANCE.sanitize(input, ""), false, null, null, null, false,
                0x1FDFFFFF)));
    }

    @Override
    public final void setCpf(String input) {
        input.getClass();
        // At most 11 raw characters, keeping digits only. "123.456.789" is stored as "123456789",
        // while "123.456.789-0" (13 characters) is ignored.
        if (input.length() <= 11) {
            MutableStateFlow flow = this.state;
            Object current;
            CadastroUiState prev;
            StringBuilder builder;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
                builder = new StringBuilder();

                for (int j = 0, i = input.length(); j < i; ++j) {
                    char c = input.charAt(j);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, builder.toString(), null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFFFD)));
        }
    }

    @Override
    public final void setDate(String date) {
        date.getClass();
        // Unlike setCep and setCpf, the date is stored exactly as given, with no digit filtering
        // or sanitizing, once it is eight characters or fewer.
        if (date.length() <= 8) {
            MutableStateFlow flow = this.state;
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, date, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFFFB)));
        }
    }

    @Override
    public final void setHouseNumber(String houseNumber) {
        houseNumber.getClass();
        // Writes the same slot, with the same mask, that fillMissingFields fills for an untouched
        // house number.
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                null, null, null, null, null, null, null, InputSanitizer.INSTANCE.sanitize(houseNumber, ""),
                null, null, null, null, null, null, null, null,
                false, null, null, null, false, null, null, null, false, 0x1FFFFF7F)));
    }

    @Override
    public final void setLoading(boolean loading) {
        // The only method that writes the last copy argument, with mask 0x0FFFFFFF clearing just
        // bit 28. Every other write passes false there and leaves bit 28 set.
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                false, null, null, null, false, null, null, null, loading, 0x0FFFFFFF)));
    }

    @Override
    public final void setMaritalStatus(Pair option) {
        // The pair is stored as given; the gate in fillMissingFields checks it through
        // validateMaritalStatus.
        option.getClass();
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                null, null, null, null, null, null, null, null,
                null, null, option, null, null, null, null, null,
                false, null, null, null, false, null, null, null, false, 0x1FFFFBFF)));
    }

    @Override
    public final void setObservation(String observation) {
        observation.getClass();
        // Observation accepts up to 100 characters and is stored without going through
        // InputSanitizer.
        if (observation.length() <= 100) {
            MutableStateFlow flow = this.state;
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, null, observation, null, false, null, null, null, false, 0x1FEFFFFF)));
        }
    }

    @Override
    public final void setPhone(String phone) {
        phone.getClass();
        // phone is a separate slot from phoneDigits: it is sanitized, has no cap, and is checked
        // only by validateStepOne.
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                false, null, null, null, false, null, InputSanitizer.INSTANCE.sanitize(phone, ""), null, false,
                0x1EFFFFFF)));
    }

    @Override
    public final void setPhoneDigits(String input) {
        input.getClass();
        // Same digit filtering as setCpf, with the 11-character cap applied to the raw input.
        if (input.length() <= 11) {
            MutableStateFlow flow = this.state;
            Object current;
            CadastroUiState prev;
            StringBuilder builder;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
                builder = new StringBuilder();

                for (int j = 0, i = input.length(); j < i; ++j) {
                    char c = input.charAt(j);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, null, null, null, null, builder.toString(), null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFFBF)));
        }
    }

    @Override
    public final void setSelectedOption(Pair option) {
        // Stores the whole pair, but fillMissingFields validates only its second element.
        option.getClass();
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                null, null, null, null, null, option, null, null,
                null, null, null, null, null, null, null, null,
                false, null, null, null, false, null, null, null, false, 0x1FFFFFDF)));
    }

    @Override
    public final void setState(Pair option) {
        // Writes the slot that fillMissingFields reads as stateOption, with the same argument
        // position and mask 0x1FFFFDFF.
        option.getClass();
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                null, null, null, null, null, null, null, null,
                null, option, null, null, null, null, null, null,
                false, null, null, null, false, null, null, null, false, 0x1FFFFDFF)));
    }

    @Override
    public final void setStreet(String street) {
        // Street and phone are the two fields validateStepOne requires.
        street.getClass();
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                false, null, null, null, false, null, null, InputSanitizer.INSTANCE.sanitize(street, ""), false,
                0x1DFFFFFF)));
    }

    @Override
    public final void setZipCode(String zipCode) {
        zipCode.getClass();
        // zipCode is separate from cep: it is sanitized rather than digit-filtered, and
        // fillMissingFields checks it through validateZipCode.
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                null, null, null, null, null, null, null, null,
                InputSanitizer.INSTANCE.sanitize(zipCode, ""), null, null, null, null, null, null, null,
                false, null, null, null, false, null, null, null, false, 0x1FFFFEFF)));
    }

    @Override
    public final void validateContact() {
        MutableStateFlow flow = this.state;
        // The contact step needs cpf to pass validateField and validateDate to pass. On success
        // ValidationTask 2 is launched and nothing is written.
        CadastroUiState currentState = (CadastroUiState) flow.getValue();
        if (CadastroUiState.validateField(currentState.cpf) instanceof SyncMessages
                && currentState.validateDate() instanceof SyncMessages) {
            CoroutineUtils.launch(ViewModelScopes.getViewModelScope(this), null,
                    new ValidationTask(this, null, 2), 3);
            return;
        }

        // On failure, cpf and date are set to "" only while still null, so typed but invalid
        // values are kept.
        if (((CadastroUiState) flow.getValue()).cpf == null) {
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, "", null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFFFD)));
        }

        if (((CadastroUiState) flow.getValue()).date == null) {
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, "", null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFFFB)));
        }
    }

    @Override
    public final void validateFields() {
        MutableStateFlow flow = this.state;
        // Address step gate: cep goes through validateCep, then neighborhood, complement, city and
        // birthday through validateField. All five must give SyncMessages before RegistrationTask
        // 4 is launched.
        CadastroUiState currentState = (CadastroUiState) flow.getValue();

        if (currentState.validateCep() instanceof SyncMessages
                && CadastroUiState.validateField(currentState.neighborhood) instanceof SyncMessages
                && CadastroUiState.validateField(currentState.complement) instanceof SyncMessages
                && CadastroUiState.validateField(currentState.city) instanceof SyncMessages
                && CadastroUiState.validateField(currentState.birthday) instanceof SyncMessages) {
            CoroutineUtils.launch(ViewModelScopes.getViewModelScope(this),
                    null, new RegistrationTask(this, null, 4), 3);
            return;
        }

        // Each fill uses the mask of that slot's setter, 0x1FFF7FFF for cep. Neighborhood's
        // 0x1F7FFFFF appears only here.
        if (((CadastroUiState) flow.getValue()).cep == null) {
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, "", null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFF7FFF)));
        }

        if (((CadastroUiState) flow.getValue()).neighborhood == null) {
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, "", null, null, false, 0x1F7FFFFF)));
        }

        if (((CadastroUiState) flow.getValue()).complement == null) {
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, "", false, null, null, null, false, 0x1FDFFFFF)));
        }

        if (((CadastroUiState) flow.getValue()).city == null) {
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, "",
                    false, null, null, null, false, null, null, null, false, 0x1FFDFFFF)));
        }

        if (((CadastroUiState) flow.getValue()).birthday == null) {
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, "", null, null, false, null, null, null, false, 0x1FF7FFFF)));
        }
    }

    @Override
    public final void validateStepOne() {
        MutableStateFlow flow = this.state;
        CadastroUiState currentState = (CadastroUiState) flow.getValue();
        // Phone is checked inline instead of through validateField. Null gives null (not passing),
        // blank gives a ValidationError, and anything else gives SyncMessages.
        String phone = currentState.phone;
        // a blank phone yields an error carrying a string resource
        Object phoneValidation = phone != null
                ? (StringSplitter.isBlank(phone) ? new ValidationError(new StringResource(2131886192), null) : SyncMessages.INSTANCE)
                : null;

        // Street goes through validateStreet; phone and street must both pass before
        // ValidationTask 1 is launched.
        if (phoneValidation instanceof SyncMessages && currentState.validateStreet() instanceof SyncMessages) {
            CoroutineUtils.launch(ViewModelScopes.getViewModelScope(this),
                    null, new ValidationTask(this, null, 1), 3);
            return;
        }

        // Only null slots become "". With phone "   ", the blank check already fails and nothing
        // is written for phone.
        if (((CadastroUiState) flow.getValue()).phone == null) {
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, null, "", null, false, 0x1EFFFFFF)));
        }

        if (((CadastroUiState) flow.getValue()).street == null) {
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, null, null, "", false, 0x1DFFFFFF)));
        }
    }

    @Override
    public final void checkPendingRequest() {
        MutableStateFlow flow = this.state;
        // Acts only while the loading flag is set. The message slot becomes ProcessingState before
        // RegistrationTask 2 is launched, so observers see processing first.
        if (((CadastroUiState) flow.getValue()).loading) {
            Object current;
            CadastroUiState prev;
            do {
                current = flow.getValue();
                prev = (CadastroUiState) current;
            } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                    ProcessingState.INSTANCE, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    false, null, null, null, false, null, null, null, false, 0x1FFFFFFE)));

            CoroutineUtils.launch(ViewModelScopes.getViewModelScope(this),
                    null, new RegistrationTask(this, null, 2), 3);
        }
    }

    /**
     * Writes SyncMessages into the first field, sets every input field back to null (untouched)
     * and also clears mask bit 27, which no setter uses.
     */
    public final void resetForm() {
        MutableStateFlow flow = this.state;
        Object current;
        CadastroUiState prev;
        SyncMessages noError = SyncMessages.INSTANCE;
        // Bit 28, cleared only by setLoading, stays set in this mask, as it does in every write
        // other than setLoading's.
        do {
            current = flow.getValue();
            prev = (CadastroUiState) current;
        } while (!flow.compareAndSet(current, CadastroUiState.copy(prev,
                noError, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                false, null, null, null, false, null, null, null, false, 0x14457818)));
    }
}
