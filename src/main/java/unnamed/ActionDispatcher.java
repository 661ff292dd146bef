/*
 * Runs one screen action picked by an integer kind fixed at construction. invoke casts the stored
 * receiver to the type that kind expects, then either launches a coroutine task in that view
 * model's scope, swaps a new state into its state flow with a compare-and-set loop, calls one of
 * its methods, or delivers pending focus events. Every branch except kind 23 returns the unit
 * singleton. The kind and the receiver's type must agree, since a mismatch fails with a
 * ClassCastException at the cast.
 */
package unnamed;

/**
 * Bound function reference that runs the screen action selected by its kind.
 */
public final class ActionDispatcher extends BoundReference implements Invokable {
    /**
     * Selects the branch in invoke; kinds 0 to 28 have their own cases and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * The arguments reach the superclass in a different order than they arrive, with flags moved
     * ahead of owner and receiver; kind is kept only here.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Copied to a local so the switch reads the field once.
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            // Kinds 0, 1 and 3 each start a PrimaryScreenTask in the view model's scope and return
            // at once without waiting for it; kinds 1 and 3 pass the same task argument, kind 0 a
            // different one.
            case 0: {
                PrimaryScreenViewModel viewModel = (PrimaryScreenViewModel) this.receiver;
                CoroutineLauncher.launch(CoroutineHelpers.scopeOf(viewModel), null,
                        new PrimaryScreenTask(viewModel, null, 2), 3);
                return unit;
            }
            case 1: {
                PrimaryScreenViewModel viewModel = (PrimaryScreenViewModel) this.receiver;
                CoroutineLauncher.launch(CoroutineHelpers.scopeOf(viewModel), null,
                        new PrimaryScreenTask(viewModel, null, 0), 3);
                return unit;
            }
            // Kinds 2 and 4 do the same thing: they set the primary screen status to RESET.
            case 2: {
                AtomicStateFlow state = ((PrimaryScreenViewModel) this.receiver).state;
                Object value;
                // The loop reads the current state, builds a copy from it and retries when
                // compareAndSet fails. So if another writer changed the state in between, the copy
                // is rebuilt from the newer value and that change is not lost.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value,
                        PrimaryScreenState.copy((PrimaryScreenState) value, ScreenStatus.RESET, null, 2)));
                return unit;
            }
            case 3: {
                PrimaryScreenViewModel viewModel = (PrimaryScreenViewModel) this.receiver;
                CoroutineLauncher.launch(CoroutineHelpers.scopeOf(viewModel), null,
                        new PrimaryScreenTask(viewModel, null, 0), 3);
                return unit;
            }
            case 4: {
                AtomicStateFlow state = ((PrimaryScreenViewModel) this.receiver).state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value,
                        PrimaryScreenState.copy((PrimaryScreenState) value, ScreenStatus.RESET, null, 2)));
                return unit;
            }
            // Kinds 5, 6 and 8 launch a SecondaryScreenTask, and kinds 7 and 9 reset the secondary
            // screen status to RESET with the same retry loop used above.
            case 5: {
                SecondaryScreenViewModel viewModel = (SecondaryScreenViewModel) this.receiver;
                CoroutineLauncher.launch(CoroutineHelpers.scopeOf(viewModel), null,
                        new SecondaryScreenTask(viewModel, null, 1), 3);
                return unit;
            }
            case 6: {
                SecondaryScreenViewModel viewModel = (SecondaryScreenViewModel) this.receiver;
                CoroutineLauncher.launch(CoroutineHelpers.scopeOf(viewModel), null,
                        new SecondaryScreenTask(viewModel, null, 0), 3);
                return unit;
            }
            case 7: {
                AtomicStateFlow state = ((SecondaryScreenViewModel) this.receiver).state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value,
                        SecondaryScreenState.copy((SecondaryScreenState) value, ScreenStatus.RESET, false, 5)));
                return unit;
            }
            case 8: {
                SecondaryScreenViewModel viewModel = (SecondaryScreenViewModel) this.receiver;
                CoroutineLauncher.launch(CoroutineHelpers.scopeOf(viewModel), null,
                        new SecondaryScreenTask(viewModel, null, 0), 3);
                return unit;
            }
            case 9: {
                AtomicStateFlow state = ((SecondaryScreenViewModel) this.receiver).state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value,
                        SecondaryScreenState.copy((SecondaryScreenState) value, ScreenStatus.RESET, false, 5)));
                return unit;
            }
            // Kinds 10 to 18 act on the code entry view model. Kinds 11 to 14 all call the same
            // handler.
            case 10: {
                CodeEntryViewModel viewModel = (CodeEntryViewModel) this.receiver;
                CoroutineLauncher.launch(CoroutineHelpers.scopeOf(viewModel), null,
                        new CodeEntryTask(viewModel, null, 4), 3);
                return unit;
            }
            case 11:
                ((CodeEntryViewModel) this.receiver).handlePrimaryAction();
                return unit;
            case 12:
                ((CodeEntryViewModel) this.receiver).handlePrimaryAction();
                return unit;
            case 13:
                ((CodeEntryViewModel) this.receiver).handlePrimaryAction();
                return unit;
            case 14:
                ((CodeEntryViewModel) this.receiver).handlePrimaryAction();
                return unit;
            case 15:
                ((CodeEntryViewModel) this.receiver).handleSecondaryAction();
                return unit;
            // The state is set to LOADING before the task is launched, so the status has already
            // changed when the task starts.
            case 16: {
                CodeEntryViewModel viewModel = (CodeEntryViewModel) this.receiver;
                AtomicStateFlow state = viewModel.state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, CodeEntryState.copy((CodeEntryState) value,
                        CodeEntryStatus.LOADING, null, false, null, null, null, 62)));
                CoroutineLauncher.launch(CoroutineHelpers.scopeOf(viewModel), null,
                        new CodeEntryTask(viewModel, null, 3), 3);
                return unit;
            }
            case 17: {
                AtomicStateFlow state = ((CodeEntryViewModel) this.receiver).state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, CodeEntryState.copy((CodeEntryState) value,
                        null, null, true, null, null, null, 59)));
                return unit;
            }
            case 18: {
                AtomicStateFlow state = ((CodeEntryViewModel) this.receiver).state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, CodeEntryState.copy((CodeEntryState) value,
                        null, null, false, null, null, null, 59)));
                return unit;
            }
            // Submits the entered code. A null or blank code only updates the state and starts no
            // task. A non-blank code of any length other than 11 changes nothing.
            case 19: {
                CodeEntryViewModel viewModel = (CodeEntryViewModel) this.receiver;
                AtomicStateFlow state = viewModel.state;
                String code = ((CodeEntryState) state.getValue()).enteredCode;
                if (code != null && !StringChecks.isBlank(code)) {
                    String current = ((CodeEntryState) state.getValue()).enteredCode;
                    // Only a complete 11 character code is checked.
                    if (current != null && current.length() == 11) {
                        // The state is rewritten first. The code and the stored record are then
                        // read again from the flow rather than taken from the earlier reads.
                        Object value;
                        do {
                            value = state.getValue();
                        } while (!state.compareAndSet(value, CodeEntryState.copy((CodeEntryState) value,
                                null, null, false, null, null, null, 59)));
                        String entered = ((CodeEntryState) state.getValue()).enteredCode;
                        StoredCode record = ((CodeEntryState) state.getValue()).record;
                        // When no record is stored, the code is compared against null and the
                        // non-blank entry never matches, so the else branch runs.
                        if (ValueChecks.areEqual(entered, record != null ? record.getCode() : null)) {
                            viewModel.proceedWithMatch();
                        } else {
                            // A mismatch sets LOADING and starts a ScopedTask; proceedWithMatch is
                            // not called.
                            Object updated;
                            do {
                                updated = state.getValue();
                            } while (!state.compareAndSet(updated, CodeEntryState.copy((CodeEntryState) updated,
                                    CodeEntryStatus.LOADING, null, false, null, null, null, 62)));
                            CoroutineLauncher.launch(CoroutineHelpers.scopeOf(viewModel), null,
                                    new ScopedTask(viewModel, null, 14), 3);
                        }
                    }
                } else {
                    // A blank or null entry gets a copy built with an empty string and the flag
                    // false.
                    Object value;
                    do {
                        value = state.getValue();
                    } while (!state.compareAndSet(value, CodeEntryState.copy((CodeEntryState) value,
                            null, null, false, null, "", null, 47)));
                }
                return unit;
            }
            case 20: {
                AtomicStateFlow state = ((CodeEntryViewModel) this.receiver).state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, CodeEntryState.copy((CodeEntryState) value,
                        null, null, false, null, null, null, 59)));
                return unit;
            }
            // Kind 21 launches a TertiaryScreenTask.
            case 21: {
                TertiaryScreenViewModel viewModel = (TertiaryScreenViewModel) this.receiver;
                CoroutineLauncher.launch(CoroutineHelpers.scopeOf(viewModel), null,
                        new TertiaryScreenTask(viewModel, null, 2), 3);
                return unit;
            }
            // Sends focus events for everything gathered since the last pass. When no target is
            // active, every gathered event node receives Inactive. When the active target is
            // attached, nodes on its ancestor path receive the target's status or ActiveParent,
            // and the rest receive Inactive. When the target is present but detached, no events
            // are sent. In all three cases the two sets are then emptied.
            case 22: {
                FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                ScatterObjectSet focusTargets = invalidator.focusTargets;
                ScatterObjectSet eventNodes = invalidator.eventNodes;
                FocusOwnerState owner = invalidator.owner;
                FocusTargetElement activeTarget = owner.activeTarget;
                FocusStatus inactive = FocusStatus.Inactive;
                if (activeTarget == null) {
                    // Without an active target every pending event node is told it is inactive.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    // Each metadata long packs eight one-byte slots, and the loop runs only when
                    // the array has at least two longs. For example, with lastGroup 2 the groups
                    // run 0, 1 and 2.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            // A group whose metadata fails the mask test below is skipped as a
                            // whole.
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // This gives 8 for every group before the last one and 7 for the
                                // last one. For example, group 0 with lastGroup 2 gives ~(-2) = 1,
                                // and 1 >>> 31 = 0, so 8. Group 2 gives ~0 = -1, and -1 >>> 31 =
                                // 1, so 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks an occupied slot. Its element
                                    // sits at index group * 8 + slot, so group 1, slot 3 reads
                                    // element 11.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    // Shifting brings the next slot's byte into the low eight
                                    // bits.
                                    slots >>= 8;
                                }
                                // Only the last group yields fewer than 8 slots, so this break
                                // ends the scan once that group has been visited.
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
                } else if (activeTarget.attached) {
                    // The target is invalidated before getFocusState is read, so the status sent
                    // below reflects the invalidation.
                    if (focusTargets.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FocusStatus status = activeTarget.getFocusState();
                    // The ancestor walk below needs an attached start node; an unattached one
                    // raises IllegalStateException.
                    if (!activeTarget.self.attached) {
                        ErrorHelpers.illegalState("visitAncestors called on an unattached node");
                    }
                    // Walk the ancestors; nodes above the nearest focus target become active parents.
                    ChainNode node = activeTarget.self;
                    LayoutElement layout = NodeUtils.requireLayout(activeTarget);
                    // Counts nodes with the 0x400 bit met so far, beginning at the active target
                    // itself.
                    int targetCount = 0;
                    while (layout != null) {
                        // When the head node's childKinds has neither bit of 0x1400 set, no node
                        // in that layout's chain has those bits, so its nodes are skipped.
                        if ((((ChainNode) layout.chain.head).childKinds & 0x1400) != 0) {
                            for (; node != null; node = node.parent) {
                                int kinds = node.kinds;
                                if ((kinds & 0x1400) != 0) {
                                    if ((kinds & 0x400) != 0) {
                                        targetCount++;
                                    }
                                    if (node instanceof FocusEventListener && eventNodes.contains(node)) {
                                        // While at most one such node has been counted, the status
                                        // is the target's own. For example, the target counts as 1
                                        // and gets its status, while an event node above a second
                                        // counted ancestor gets ActiveParent.
                                        if (targetCount <= 1) {
                                            ((FocusEventListener) node).onFocusEvent(status);
                                        } else {
                                            ((FocusEventListener) node).onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        // Removing the node keeps the sweep that follows from also
                                        // sending it Inactive.
                                        eventNodes.remove(node);
                                    }
                                }
                            }
                        }
                        // After the chain runs out, the walk moves to the parent layout and starts
                        // again at its chain's tail. It ends when there is no parent layout or the
                        // parent has no chain.
                        layout = layout.getParentLayout();
                        ElementChain chain;
                        if (layout != null && (chain = layout.chain) != null) {
                            node = (TailElement) chain.tail;
                        } else {
                            node = null;
                        }
                    }
                    // Event nodes not reached above are told they are inactive.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    slots >>= 8;
                                }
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
                // The root is refreshed when no target is active, or when the root target reads
                // Inactive after the events.
                if (owner.activeTarget == null || owner.rootTarget.getFocusState() == inactive) {
                    owner.refreshRoot();
                }
                // Both sets are emptied and the scheduled flag is reset only after every event has
                // been sent.
                focusTargets.clear();
                eventNodes.clear();
                invalidator.scheduled = false;
                return unit;
            }
            case 23:
                // This is the only branch that returns the result of its call instead of unit.
                return ((FocusController) this.receiver).focusManager.moveFocus(7);
            // Kinds 24 to 28 act on the form view model; kinds 25 to 28 all call performAction.
            case 24:
                ((FormViewModel) this.receiver).onClickVoltar();
                return unit;
            case 25:
                ((FormViewModel) this.receiver).performAction();
                return unit;
            case 26:
                ((FormViewModel) this.receiver).performAction();
                return unit;
            case 27:
                ((FormViewModel) this.receiver).performAction();
                return unit;
            case 28:
                ((FormViewModel) this.receiver).performAction();
                return unit;
            // Reached for kind 29 and for any other kind with no case of its own, so the receiver
            // must be a DetailsViewModel.
            default:
                ((DetailsViewModel) this.receiver).onClickVoltar();
                return unit;
        }
    }
}
