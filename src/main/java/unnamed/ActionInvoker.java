/*
 * Runs one of many unrelated single-argument callbacks, chosen by the integer kind fixed at
 * construction, against the stored receiver. Each case casts the receiver and the argument to the
 * types it expects, so pairing a kind with the wrong receiver or argument type throws
 * ClassCastException. Several branches update observable state holders through
 * read-copy-compareAndSet loops, and others launch coroutine tasks on a receiver's scope. The
 * final branch turns hardware key events into typed text or editor commands. Depending on the
 * branch, the result is a computed value, Unit, null, or a Boolean telling whether a key event was
 * consumed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.RespBuilderUIAction;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance binds one receiver to one kind, so the single class serves as many distinct
 * callbacks. Kinds 0 through 23 have their own cases, and every other value, including negative
 * ones, falls through to the key-event handler in the default branch.
 */
public final class ActionInvoker extends FunctionBase implements Function1 {
    /**
     * Chooses the branch taken by invoke. Because the field is final, an instance always performs
     * the same behaviour for its whole lifetime.
     */
    public final int kind;

    /**
     * The arguments reach the base constructor in a different order from this signature: flags
     * moves ahead of owner and receiver. Keep that mapping intact when changing parameters. Only
     * kind is stored in this class.
     */
    public ActionInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * The handled flag starts true and only the default branch ever changes it. Branches that act
     * purely by side effect return the shared Unit instance.
     */
    @Override
    public final Object invoke(Object value) {
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Case 0 maps the argument to an annotation name. It yields an AccessRequest only
                // when that name is in one of two known sets and its resolved validation result is
                // a real failure; in every other situation it returns null.
                IncompleteFieldErrorHandler handler = (IncompleteFieldErrorHandler) this.receiver;
                AnnotationName target = IncompleteFieldErrorHandler.nameOf(value);
                if (target != null) {
                    AccessMode mode;
                    // The read-only set is checked first, so a name present in both sets is
                    // treated as read-only. A name in neither set returns null before the resolver
                    // is ever consulted.
                    if (AnnotationNames.readOnlyAnnotations.contains(target)) {
                        mode = AccessMode.READ_ONLY;
                    } else {
                        if (!AnnotationNames.mutableAnnotations.contains(target)) {
                            return null;
                        }
                        mode = AccessMode.MUTABLE;
                    }
                    // The resolver is the handler context's callback applied to the name. A result
                    // of IGNORE suppresses the request even when that result does not count as
                    // valid.
                    ValidationResult result = (ValidationResult) ((LevelResolver) handler.context.levelResolver).invoke(target);
                    if (result != ValidationResult.IGNORE && !result.isValid()) {
                        // isValid() is known to be false at this point, so the request is always
                        // built with false as its second argument.
                        return new AccessRequest(mode, result.isValid());
                    }
                }
                return null;
            }
            case 1: {
                // Case 1 handles an enabled flag. True simply activates the presenter. False first
                // launches a task for every pending item, but only when a pending record exists.
                // It then empties the pending collection and deactivates the presenter.
                boolean enabled = (Boolean) value;
                EditorPresenter editorPresenter = (EditorPresenter) this.receiver;
                KernelBase kernelBase = editorPresenter.pendingItems;
                if (enabled) {
                    editorPresenter.onActivated();
                } else {
                    if (editorPresenter.pendingRecord != null) {
                        // Items live in elements, and metadata holds one byte per slot packed
                        // eight to a long. Slot s of group g is therefore elements[g * 8 + s].
                        Object[] elements = kernelBase.elements;
                        long[] metadata = kernelBase.metadata;
                        // The final metadata word is not visited as a group of its own. For
                        // example, with three words lastGroup is 1, so only groups 0 and 1 are
                        // scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                // The comparison constant on the test below equals
                                // 0x8080808080808080L. The test is therefore true only when some
                                // byte in the word has its high bit clear or its lowest bit set.
                                long slots = metadata[group];
                                // Skip groups in which no slot is occupied
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Evaluates to 8 for every group before lastGroup and to 7 for
                                    // lastGroup itself. Earlier groups give a negative group -
                                    // lastGroup, whose complement has a clear sign bit, so the
                                    // shift yields 0. At equality the complement of 0 is -1, so
                                    // the shift yields 1. With lastGroup 1, group 0 scans 8 slots
                                    // and group 1 scans 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot holds an item when its current low byte is below
                                        // 128, meaning its high bit is clear. Bytes with the high
                                        // bit set are passed over.
                                        if ((slots & 0xffL) < 128L) {
                                            PendingItem key = (PendingItem) elements[(group << 3) + slot];
                                            // Each occupied slot gets its own PendingItemTask on
                                            // the presenter's scope. The key is read before
                                            // clear() runs further down, so every task still
                                            // receives its item even though the collection is
                                            // emptied right after.
                                            CoroutineLauncher.launch(editorPresenter.getScope(), null, new PendingItemTask(editorPresenter, key, null, 0), 3);
                                        }
                                        // Moves the next slot's metadata byte into the low eight
                                        // bits for the test above.
                                        slots >>= 8;
                                    }
                                    // Only lastGroup scans fewer than eight slots, so this exits
                                    // after the final group is processed. The check below ends the
                                    // loop instead when that group was skipped as having no
                                    // occupied slot.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Clearing runs whether or not a pending record existed, so a false flag
                    // always leaves the collection empty.
                    kernelBase.clear();
                    editorPresenter.onDeactivated();
                }
                return unit;
            }
            case 2: {
                // Cases 2 to 4 are thin adapters. Case 2 hands the JSON string to the
                // authenticator and returns Unit. Cases 3 and 4 return the parser's and the
                // formatter's results unchanged.
                String contextoJson = (String) value;
                ((GovBrAuthenticator) this.receiver).autenticarGovBr(contextoJson);
                return unit;
            }
            case 3: {
                String result = (String) value;
                // Parsing is a static call, so this branch never touches the receiver.
                return TokenParser.parse(result);
            }
            case 4: {
                String text = (String) value;
                return ((TextProcessor) this.receiver).format(text);
            }
            case 5: {
                // Cases 5 and 6 both expect a StateViewModel receiver. Case 5 returns whatever
                // submitCpf returns. Case 6 only constructs a CpfProcessor from the receiver and
                // the authorized exit and returns it without invoking it.
                CpfInput cpfInput = (CpfInput) value;
                return ((StateViewModel) this.receiver).submitCpf(cpfInput);
            }
            case 6: {
                SaidaAutorizada saida = (SaidaAutorizada) value;
                return new CpfProcessor((StateViewModel) this.receiver, saida);
            }
            case 7: {
                // Case 7 stores just the digits of inputs up to 11 characters; longer input leaves
                // the field's previous value in place. For example, "123.456-78" has 10 characters
                // and is stored as "12345678".
                String input = (String) value;
                CameraErrorState cameraErrorState = (CameraErrorState) this.receiver;
                if (input.length() <= 11) {
                    StateBox state = cameraErrorState.state;
                    Object current;
                    NumericFieldState numericFieldState;
                    StringBuilder digits;
                    // The digit string is rebuilt inside the loop together with a fresh read of
                    // the state. A retry after a failed compareAndSet therefore copies from the
                    // newest NumericFieldState and never overwrites a concurrent change.
                    do {
                        current = state.getValue();
                        numericFieldState = (NumericFieldState) current;
                        digits = new StringBuilder();
                        int length = input.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = input.charAt(i);
                            if (Character.isDigit(charAt)) {
                                digits.append(charAt);
                            }
                        }
                    } while (!state.compareAndSet(current, NumericFieldState.copy(numericFieldState, null, null, false, null, digits.toString(), null, 47)));
                }
                return unit;
            }
            case 8: {
                // Case 8 first records the event in the schedule UI state. It then reads the
                // stored pending event back and picks a follow-up from that event's status or
                // kind. When the state holds no pending event, it posts a message instead.
                ScheduleEvent event = (ScheduleEvent) value;
                AgendamentoViewModel agendamentoViewModel = (AgendamentoViewModel) this.receiver;
                StateBox uiState = agendamentoViewModel.uiState;
                Object current;
                AgendamentoState updated;
                // This is a retry loop: the copy is recomputed from whatever value is current on
                // each attempt, so an update made by another writer in between is not lost.
                do {
                    current = uiState.getValue();
                    updated = AgendamentoState.copy((AgendamentoState) current, null, null, null, null, null, null, null, null, event, null, false,
                            false, null, null, 261631);
                } while (!uiState.compareAndSet(current, updated));
                // The state is read again here rather than using the incoming event directly, so
                // the follow-up acts on whatever pendingEvent the state holds after the update.
                if (((AgendamentoState) uiState.getValue()).pendingEvent != null) {
                    // The branch is chosen by the incoming event's status, but the switch below
                    // inspects the stored pending event's status. A status of INDEFINIDA routes to
                    // the kind-based handling in the else branch.
                    if (event.status != ScheduleStatus.INDEFINIDA) {
                        ScheduleEvent pending = ((AgendamentoState) uiState.getValue()).pendingEvent;
                        if (pending != null) {
                            // Ordinals 4 to 8 each have a handler, and any other ordinal does
                            // nothing. Reordering the ScheduleStatus constants would change which
                            // handler runs.
                            switch (pending.status.ordinal()) {
                                case 4:
                                    // Ordinal 4 opens a confirmation dialog whose confirm callback
                                    // is desmarcarAgendamento and whose dismiss callback is
                                    // ocultarDialogoConfirmacao. The loop repeats until the
                                    // compareAndSet succeeds.
                                    while (true) {
                                        Object currentState = uiState.getValue();
                                        AgendamentoState agendamentoState = (AgendamentoState) currentState;
                                        DialogState dialog = agendamentoState.dialog;
                                        MethodRef confirm = new MethodRef(0, agendamentoViewModel, AgendamentoViewModel.class, "desmarcarAgendamento",
                                                "desmarcarAgendamento()V", 0, 7);
                                        MethodRef dismiss = new MethodRef(0, agendamentoViewModel, AgendamentoViewModel.class, "ocultarDialogoConfirmacao",
                                                "ocultarDialogoConfirmacao()V", 0, 8);
                                        // Title, message and both button labels all come from
                                        // fixed string resources, not from the event's own texts.
                                        StringResource message = new StringResource(2131886245);
                                        if (uiState.compareAndSet(currentState,
                                                AgendamentoState.copy(agendamentoState, null, null, null, null, null, null, null,
                                                DialogState.of(true, new StringResource(2131886131), message, new StringResource(2131886657),
                                                new StringResource(2131886553), confirm, dismiss), null, null, false, false, null,
                                                null, 261887))) {
                                            break;
                                        }
                                    }
                                    break;
                                case 5: {
                                    // Ordinals 5 and 6 launch the same ScheduleTask type and
                                    // differ only in its last constructor argument, 0 versus 1.
                                    CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(agendamentoViewModel), null, new ScheduleTask(agendamentoViewModel, null, 0), 3);
                                    break;
                                }
                                case 6: {
                                    CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(agendamentoViewModel), null, new ScheduleTask(agendamentoViewModel, null, 1), 3);
                                    break;
                                }
                                case 7:
                                    // Ordinal 7 re-dispatches the action carried by the pending
                                    // event through the view model.
                                    agendamentoViewModel.dispatch(pending.pendingAction);
                                    break;
                                case 8: {
                                    TaskScope scope = ViewModelScopeProvider.scopeOf(agendamentoViewModel);
                                    DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
                                    // Ordinal 8 is the only status branch that runs on the
                                    // background dispatcher, and it passes 2 instead of 3 as the
                                    // final launch argument.
                                    CoroutineLauncher.launch(scope, DispatcherSet.background, new ScheduleLoadTask(agendamentoViewModel, null, 0), 2);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    } else {
                        // For INDEFINIDA, the dialog texts come from the event's details and the
                        // event's kind decides what happens. Ordinals 1 and 3 show a confirmation
                        // dialog, ordinal 2 launches a ScheduleEventTask, and any other ordinal
                        // dispatches the fallback action.
                        ScheduleEvent pending = ((AgendamentoState) uiState.getValue()).pendingEvent;
                        if (pending != null) {
                            ScheduleDetails details = pending.details;
                            String cancelText = details.cancelText;
                            String confirmText = details.confirmText;
                            String message = details.message;
                            int ordinal = pending.kind.ordinal();
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        agendamentoViewModel.dispatch(pending.fallbackAction);
                                    } else {
                                        // Kind ordinal 3 builds the same dialog as kind 1 with two
                                        // differences: DialogConfirmAction receives 1 instead of
                                        // 0, and the dismiss reference carries 6 instead of 5. The
                                        // title remains a fixed string resource, while the message
                                        // and button labels are the event's own texts.
                                        Object currentState;
                                        AgendamentoState agendamentoState;
                                        MethodRef dismiss;
                                        TextValue messageText;
                                        do {
                                            currentState = uiState.getValue();
                                            agendamentoState = (AgendamentoState) currentState;
                                            DialogState dialog = agendamentoState.dialog;
                                            dismiss = new MethodRef(0, agendamentoViewModel, AgendamentoViewModel.class, "ocultarDialogoConfirmacao",
                                                    "ocultarDialogoConfirmacao()V", 0, 6);
                                            messageText = new TextValue(message);
                                        } while (!uiState.compareAndSet(currentState,
                                                AgendamentoState.copy(agendamentoState, null, null, null, null, null, null, null,
                                                DialogState.of(true, new StringResource(2131886131), messageText, new TextValue(confirmText), new TextValue(cancelText),
                                                new DialogConfirmAction(agendamentoViewModel, pending, 1), dismiss), null, null, false, false, null,
                                                null, 261887)));
                                    }
                                } else {
                                    // Kind ordinal 2 shows no dialog. It immediately launches a
                                    // ScheduleEventTask for the pending event on the view model
                                    // scope.
                                    CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(agendamentoViewModel), null, new ScheduleEventTask(agendamentoViewModel, pending, null, 21), 3);
                                }
                            } else {
                                // Kind ordinal 1 builds a dialog whose confirm action is
                                // DialogConfirmAction with 0 and whose dismiss callback hides the
                                // confirmation dialog.
                                Object currentState;
                                AgendamentoState agendamentoState;
                                MethodRef dismiss;
                                TextValue messageText;
                                do {
                                    currentState = uiState.getValue();
                                    agendamentoState = (AgendamentoState) currentState;
                                    DialogState dialog = agendamentoState.dialog;
                                    dismiss = new MethodRef(0, agendamentoViewModel, AgendamentoViewModel.class, "ocultarDialogoConfirmacao",
                                            "ocultarDialogoConfirmacao()V", 0, 5);
                                    messageText = new TextValue(message);
                                } while (!uiState.compareAndSet(currentState,
                                        AgendamentoState.copy(agendamentoState, null, null, null, null, null, null, null,
                                        DialogState.of(true, new StringResource(2131886131), messageText, new TextValue(confirmText), new TextValue(cancelText),
                                        new DialogConfirmAction(agendamentoViewModel, pending, 0), dismiss), null, null, false, false, null, null,
                                        261887)));
                            }
                        }
                    }
                } else {
                    // With no pending event after the update, a UiMessage built from a string
                    // resource is set on the state. This uses the same copy-from-current retry
                    // loop as the other updates.
                    Object currentState;
                    while (!uiState.compareAndSet(currentState = uiState.getValue(),
                            AgendamentoState.copy((AgendamentoState) currentState, new UiMessage(new StringResource(2131886297), null), null, null, null, null, null,
                            null, null, null, null, false, false, null, null, 262142))) {}
                }
                return unit;
            }
            case 9: {
                // Case 9 launches a SearchTask with the query on the view model scope and returns
                // Unit straight away. Any outcome of the search is produced later by that task.
                String query = (String) value;
                AgendamentoViewModel agendamentoViewModel = (AgendamentoViewModel) this.receiver;
                CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(agendamentoViewModel), null, new SearchTask(1, null, agendamentoViewModel, query), 3);
                return unit;
            }
            case 10: {
                // Cases 10 to 13 forward to the image request's placeholder and error setters and
                // return their results. Integer arguments are unboxed through Number, so any boxed
                // numeric type is accepted and truncated by intValue.
                int resId = ((Number) value).intValue();
                return ((ImageRequest) this.receiver).placeholderRes(resId);
            }
            case 11: {
                Drawable drawable = (Drawable) value;
                return ((ImageRequest) this.receiver).placeholderDrawable(drawable);
            }
            case 12: {
                int resId = ((Number) value).intValue();
                return ((ImageRequest) this.receiver).errorRes(resId);
            }
            case 13: {
                Drawable drawable = (Drawable) value;
                return ((ImageRequest) this.receiver).errorDrawable(drawable);
            }
            case 14: {
                // Case 14 hands the throwable to the reporter and returns Unit, so the error does
                // not propagate out of invoke.
                Throwable error = (Throwable) value;
                ((ErrorReporter) this.receiver).report(error);
                return unit;
            }
            case 15: {
                // Cases 15 to 17 return the receiver's result directly, with no extra handling.
                ReadRequest request = (ReadRequest) value;
                return ((ReadHandler) this.receiver).read(request);
            }
            case 16: {
                CpfInput cpfInput = (CpfInput) value;
                // Cases 16 and 17 take the same receiver and argument types but call different
                // FormController methods, so the two kinds are not interchangeable.
                return ((FormController) this.receiver).validateAndSubmitCpf(cpfInput);
            }
            case 17: {
                CpfInput cpfInput = (CpfInput) value;
                return ((FormController) this.receiver).submitValidatedCpf(cpfInput);
            }
            case 18: {
                // Case 18 passes the PKCE JSON string to the UI action and returns Unit.
                String pkceJson = (String) value;
                ((RespBuilderUIAction) this.receiver).acaoGovBr(pkceJson);
                return unit;
            }
            case 19: {
                // Case 19 writes the flag into ConfigState through a compareAndSet retry loop.
                // Each attempt recomputes the copy from the latest state value.
                boolean enabled = (Boolean) value;
                StateBox state = ((ConfigViewModel) this.receiver).state;
                Object current;
                while (!state.compareAndSet(current = state.getValue(),
                        ConfigState.copy((ConfigState) current, null, null, null, null, null, null, false, false, false, false,
                        false, false, enabled, null, null, false, false, false, false, false, false, null,
                        false, null, false, -65537, 1))) {}
                return unit;
            }
            case 20: {
                String orgaoId = (String) value;
                ConfigViewModel configViewModel = (ConfigViewModel) this.receiver;
                // The result is tested with instanceof first, so a FailedOutcome skips the Boolean
                // cast and the update entirely. A result of any type other than FailedOutcome or
                // Boolean would throw ClassCastException at the cast.
                Serializable result = configViewModel.validator.validate(orgaoId);
                if (!(result instanceof FailedOutcome) && (Boolean) result) {
                    StateBox state = configViewModel.state;
                    Object current;
                    // The screen is switched to the loading status before the task is launched, so
                    // the status change is already in the state when the fetch begins.
                    while (!state.compareAndSet(current = state.getValue(),
                            ConfigState.copy((ConfigState) current, ScreenStatus.loading, null, null, null, null, null, false, false, false, false,
                            false, false, false, null, null, false, false, false, false, false, false, null,
                            false, null, false, -268435458, 1))) {}
                    // When orgaoId is null and validation passed, the loading status is still
                    // applied but no ConfigTask is launched.
                    if (orgaoId != null) {
                        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(configViewModel), null, new ConfigTask(configViewModel, orgaoId, null, 0), 3);
                    }
                }
                return unit;
            }
            case 21: {
                String orgaoId = (String) value;
                ConfigViewModel configViewModel = (ConfigViewModel) this.receiver;
                TaskScope scope = ViewModelScopeProvider.scopeOf(configViewModel);
                DefaultDispatcher dispatcher = DispatcherHolder.DEFAULT;
                // Case 21 skips validation and state changes entirely. It runs ConfigTask with 1
                // on the background dispatcher, passing 2 as the final launch argument.
                CoroutineLauncher.launch(scope, DispatcherSet.background, new ConfigTask(configViewModel, orgaoId, null, 1), 2);
                return unit;
            }
            case 22: {
                // Case 22 reads the position out of the ScheduleRef wrapper. It launches the
                // PermissionTask only when a PermissionRequest is found under PermissionKey.KEY,
                // and otherwise does nothing.
                long position = ((ScheduleRef) value).value;
                PermissionViewModel permissionViewModel = (PermissionViewModel) this.receiver;
                PermissionRequest permissionRequest = (PermissionRequest) CoroutineBuilders.lookup(permissionViewModel, PermissionKey.KEY);
                if (permissionRequest != null) {
                    PermissionCallback callback = new PermissionCallback(permissionViewModel, position);
                    CoroutineLauncher.launch(permissionViewModel.getScope(), null, new PermissionTask(permissionViewModel, permissionRequest, callback, null, 7), 3);
                }
                return unit;
            }
            case 23: {
                // Case 23 appends the handler to the bus's list and returns Unit. Nothing in this
                // class ever removes a registered handler.
                Function1 handler = (Function1) value;
                ((CallbackBus) this.receiver).handlers.add(handler);
                return unit;
            }
            default: {
                // The default branch returns true only when the key produced text or an editor
                // command that was applied. A return of false reports the event as not consumed.
                KeyEvent keyEvent = ((KeyEventWrapper) value).event;
                EditorController editorController = (EditorController) this.receiver;
                EditorState editorState = editorController.state;
                boolean allowInput = editorController.allowInput;
                InputText typed;
                // Only key-down events (action 0 is KeyEvent.ACTION_DOWN) whose Unicode character
                // is not a control character can produce text. Key-up events and control keys go
                // straight to the command lookup.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = editorController.deadKey;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The bit tested here is KeyCharacterMap.COMBINING_ACCENT. The accent is
                    // stored without that bit, and nothing is typed for this event.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: remember it so it can be combined with the next character
                        deadKeyState.pendingChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A stored accent is consumed by the next printable key whether or not the
                        // two combine. getDeadChar returns 0 when the pair has no combined form,
                        // and then only the plain character is typed. For example, a dead acute
                        // accent followed by 'e' yields 'é'.
                        Integer pendingChar = deadKeyState.pendingChar;
                        if (pendingChar != null) {
                            deadKeyState.pendingChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingChar, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes a surrogate pair for characters outside the Basic
                        // Multilingual Plane, so the text may be two chars long.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        typed = new InputText(text, 1);
                    } else {
                        typed = null;
                    }
                } else {
                    typed = null;
                }
                if (typed != null) {
                    // When input is not allowed, the typed text is dropped and the event is
                    // reported as unhandled. When it is allowed, pendingInput is cleared after the
                    // text is committed.
                    if (allowInput) {
                        editorController.applyCommands(KeyMapper.listOfOne(typed));
                        editorState.pendingInput = null;
                    } else {
                        handled = false;
                    }
                } else if (ComposableLambdaFactory.getKeyType(keyEvent) == 2) {
                    EditorAction action;
                    // Lookup order matters here. The Shift+Alt and Alt arrow bindings are tried
                    // first, then the Shift+Ctrl, Ctrl, Shift and Alt tables, and finally the
                    // generic table. The first non-null action wins, so a chord matched earlier
                    // shadows any later binding.
                    if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                        long key = KeyMapper.intToLongHigh(keyEvent.getKeyCode());
                        if (KeyMatcher.matches(key, KeyCodes.DIRECTION_LEFT)) {
                            action = EditorAction.SELECT_LINE_LEFT;
                        } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                            action = EditorAction.SELECT_LINE_RIGHT;
                        } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_UP)) {
                            action = EditorAction.SELECT_HOME;
                        } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_DOWN)) {
                            action = EditorAction.SELECT_END;
                        } else {
                            action = null;
                        }
                    } else if (keyEvent.isAltPressed()) {
                        long key = KeyMapper.intToLongHigh(keyEvent.getKeyCode());
                        if (KeyMatcher.matches(key, KeyCodes.DIRECTION_LEFT)) {
                            action = EditorAction.LINE_LEFT;
                        } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                            action = EditorAction.LINE_RIGHT;
                        } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_UP)) {
                            action = EditorAction.HOME;
                        } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_DOWN)) {
                            action = EditorAction.END;
                        } else {
                            action = null;
                        }
                    } else {
                        action = null;
                    }
                    if (action == null) {
                        ShortcutMap shortcutMap = ShortcutHolder.shortcuts;
                        boolean shiftPressed = keyEvent.isShiftPressed();
                        EditorAction selectLineEnd = EditorAction.SELECT_LINE_END;
                        EditorAction selectLineStart = EditorAction.SELECT_LINE_START;
                        EditorAction deletePrevChar = EditorAction.DELETE_PREV_CHAR;
                        if (shiftPressed && keyEvent.isCtrlPressed()) {
                            long key = KeyMapper.intToLongHigh(keyEvent.getKeyCode());
                            if (KeyMatcher.matches(key, KeyCodes.DIRECTION_LEFT)) {
                                action = EditorAction.SELECT_LEFT_WORD;
                            } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                                action = EditorAction.SELECT_RIGHT_WORD;
                            } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_UP)) {
                                action = EditorAction.SELECT_PREV_PARAGRAPH;
                            } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_DOWN)) {
                                action = EditorAction.SELECT_NEXT_PARAGRAPH;
                            } else {
                                action = null;
                            }
                        } else if (keyEvent.isCtrlPressed()) {
                            long key = KeyMapper.intToLongHigh(keyEvent.getKeyCode());
                            if (KeyMatcher.matches(key, KeyCodes.DIRECTION_LEFT)) {
                                action = EditorAction.LEFT_WORD;
                            } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                                action = EditorAction.RIGHT_WORD;
                            } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_UP)) {
                                action = EditorAction.PREV_PARAGRAPH;
                            } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_DOWN)) {
                                action = EditorAction.NEXT_PARAGRAPH;
                            } else if (KeyMatcher.matches(key, KeyCodes.KEY_H)) {
                                action = deletePrevChar;
                            } else if (KeyMatcher.matches(key, KeyCodes.DELETE)) {
                                action = EditorAction.DELETE_NEXT_WORD;
                            } else if (KeyMatcher.matches(key, KeyCodes.BACKSPACE)) {
                                action = EditorAction.DELETE_PREV_WORD;
                            } else if (KeyMatcher.matches(key, KeyCodes.KEY_BACKSLASH)) {
                                action = EditorAction.DESELECT;
                            } else {
                                action = null;
                            }
                        } else if (keyEvent.isShiftPressed()) {
                            long key = KeyMapper.intToLongHigh(keyEvent.getKeyCode());
                            if (KeyMatcher.matches(key, KeyCodes.MOVE_HOME)) {
                                action = selectLineStart;
                            } else if (KeyMatcher.matches(key, KeyCodes.MOVE_END)) {
                                action = selectLineEnd;
                            } else {
                                action = null;
                            }
                        } else if (keyEvent.isAltPressed()) {
                            long key = KeyMapper.intToLongHigh(keyEvent.getKeyCode());
                            if (KeyMatcher.matches(key, KeyCodes.BACKSPACE)) {
                                action = EditorAction.DELETE_FROM_LINE_START;
                            } else if (KeyMatcher.matches(key, KeyCodes.DELETE)) {
                                action = EditorAction.DELETE_TO_LINE_END;
                            } else {
                                action = null;
                            }
                        } else {
                            action = null;
                        }
                        // The generic table is reached only when none of the modifier tables
                        // matched. Ctrl+Shift chords there map only Z, to redo.
                        if (action == null) {
                            Object entries = shortcutMap.entries;
                            int modifierBits = ModifierState.modifierBits;
                            boolean ctrlPressed = keyEvent.isCtrlPressed();
                            EditorAction redo = EditorAction.REDO;
                            // With Ctrl alone, the chord table gives copy for C or Insert, paste
                            // for V and cut for X, then select-all, redo on Y and undo on Z.
                            // Without Ctrl, separate tables handle Shift and unmodified keys.
                            if (!ctrlPressed || !keyEvent.isShiftPressed()) {
                                boolean ctrlOnly = keyEvent.isCtrlPressed();
                                // action is preset to COPY, and any path that matches a copy key
                                // simply leaves it unchanged. This is how Ctrl+C, Ctrl+Insert and
                                // the hardware COPY key all resolve to copy.
                                action = EditorAction.COPY;
                                EditorAction cut = EditorAction.CUT;
                                EditorAction paste = EditorAction.PASTE;
                                if (ctrlOnly) {
                                    long chord = ComposableLambdaFactory.getKeyChord(keyEvent);
                                    if (!KeyMatcher.matches(chord, KeyCodes.KEY_C) && !KeyMatcher.matches(chord, KeyCodes.INSERT)) {
                                        if (!KeyMatcher.matches(chord, KeyCodes.KEY_V)) {
                                            if (KeyMatcher.matches(chord, KeyCodes.KEY_X)) {
                                                action = cut;
                                            } else if (KeyMatcher.matches(chord, KeyCodes.KEY_A)) {
                                                action = EditorAction.SELECT_ALL;
                                            } else if (KeyMatcher.matches(chord, KeyCodes.KEY_Y)) {
                                                action = redo;
                                            } else if (KeyMatcher.matches(chord, KeyCodes.KEY_Z)) {
                                                action = EditorAction.UNDO;
                                            } else {
                                                action = null;
                                            }
                                        } else {
                                            action = paste;
                                        }
                                    }
                                } else if (keyEvent.isCtrlPressed()) {
                                    action = null;
                                } else if (keyEvent.isShiftPressed()) {
                                    long key = KeyMapper.intToLongHigh(keyEvent.getKeyCode());
                                    if (KeyMatcher.matches(key, KeyCodes.DIRECTION_LEFT)) {
                                        action = EditorAction.SELECT_LEFT_CHAR;
                                    } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                                        action = EditorAction.SELECT_RIGHT_CHAR;
                                    } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_UP)) {
                                        action = EditorAction.SELECT_UP;
                                    } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_DOWN)) {
                                        action = EditorAction.SELECT_DOWN;
                                    } else if (KeyMatcher.matches(key, KeyCodes.PAGE_UP)) {
                                        action = EditorAction.SELECT_PAGE_UP;
                                    } else if (KeyMatcher.matches(key, KeyCodes.PAGE_DOWN)) {
                                        action = EditorAction.SELECT_PAGE_DOWN;
                                    } else if (KeyMatcher.matches(key, KeyCodes.MOVE_HOME)) {
                                        action = selectLineStart;
                                    } else if (KeyMatcher.matches(key, KeyCodes.MOVE_END)) {
                                        action = selectLineEnd;
                                    } else if (!KeyMatcher.matches(key, KeyCodes.INSERT)) {
                                        action = null;
                                    } else {
                                        action = paste;
                                    }
                                } else {
                                    long key = KeyMapper.intToLongHigh(keyEvent.getKeyCode());
                                    if (KeyMatcher.matches(key, KeyCodes.DIRECTION_LEFT)) {
                                        action = EditorAction.LEFT_CHAR;
                                    } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                                        action = EditorAction.RIGHT_CHAR;
                                    } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_UP)) {
                                        action = EditorAction.UP;
                                    } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_DOWN)) {
                                        action = EditorAction.DOWN;
                                    } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_CENTER)) {
                                        action = EditorAction.CENTER;
                                    } else if (KeyMatcher.matches(key, KeyCodes.PAGE_UP)) {
                                        action = EditorAction.PAGE_UP;
                                    } else if (KeyMatcher.matches(key, KeyCodes.PAGE_DOWN)) {
                                        action = EditorAction.PAGE_DOWN;
                                    } else if (KeyMatcher.matches(key, KeyCodes.MOVE_HOME)) {
                                        action = EditorAction.LINE_START;
                                    } else if (KeyMatcher.matches(key, KeyCodes.MOVE_END)) {
                                        action = EditorAction.LINE_END;
                                    } else if (KeyMatcher.matches(key, KeyCodes.ENTER) || KeyMatcher.matches(key, KeyCodes.NUMPAD_ENTER)) {
                                        action = EditorAction.NEW_LINE;
                                    } else if (KeyMatcher.matches(key, KeyCodes.BACKSPACE)) {
                                        action = deletePrevChar;
                                    } else if (KeyMatcher.matches(key, KeyCodes.DELETE)) {
                                        action = EditorAction.DELETE_NEXT_CHAR;
                                    } else if (!KeyMatcher.matches(key, KeyCodes.PASTE)) {
                                        if (KeyMatcher.matches(key, KeyCodes.CUT)) {
                                            action = cut;
                                        } else if (!KeyMatcher.matches(key, KeyCodes.COPY)) {
                                            if (KeyMatcher.matches(key, KeyCodes.TAB)) {
                                                action = EditorAction.TAB;
                                            } else {
                                                action = null;
                                            }
                                        }
                                    } else {
                                        action = paste;
                                    }
                                }
                            } else if (!KeyMatcher.matches(KeyMapper.intToLongHigh(keyEvent.getKeyCode()), KeyCodes.KEY_Z)) {
                                action = null;
                            } else {
                                action = redo;
                            }
                        }
                    }
                    // An action marked as editing runs only when input is allowed. Any other
                    // action runs regardless, and a null action reports the event as unhandled.
                    if (action != null && (!action.editing || allowInput)) {
                        // refState starts true and is handed to the runner, so its value after the
                        // run becomes the returned handled flag.
                        BooleanRef refState = new BooleanRef();
                        refState.value = true;
                        RefRunner refRunner = new RefRunner(action, editorController, refState, 17);
                        EditorSnapshot currentSnapshot;
                        // The transaction is seeded from the current snapshot, the layout state,
                        // the provider's current layout and the editor state. The action then
                        // works on this transaction rather than on the snapshot.
                        EditorTransaction editorTransaction = new EditorTransaction(currentSnapshot = editorController.snapshot, editorController.layoutState,
                                editorController.layoutProvider.current(), editorState);
                        refRunner.invoke(editorTransaction);
                        // onValueChange fires only when the cursor or the selection range differs
                        // from the snapshot. Otherwise no new value is published.
                        boolean sameCursor = TextComparator.same(editorTransaction.cursor, currentSnapshot.cursor);
                        SelectionRange finalSelection = editorTransaction.range;
                        if (!sameCursor || !ComparisonUtils.areEqual(finalSelection, currentSnapshot.range)) {
                            editorController.onValueChange.invoke(EditorSnapshot.copy(currentSnapshot, finalSelection, editorTransaction.cursor, 4));
                        }
                        ContributorSeedFactory contributorSeedFactory = editorController.seedFactory;
                        // The seed factory is marked invalidated after every applied action, even
                        // one that left the cursor and selection unchanged.
                        if (contributorSeedFactory != null) {
                            contributorSeedFactory.invalidated = true;
                        }
                        handled = refState.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // Only the default branch returns this flag. It is false when text was blocked,
                // when no binding matched, or when the runner cleared refState.
                return handled;
            }
        }
    }
}
