/*
 * No-argument action that routes an event to a LoanViewModel, chosen by caseId. Some cases call a
 * view-model method directly. Others rewrite the ServicoFeatureUiState held in uiState through
 * copy. Others pass a new spec object for the view model to sw2.G together with
 * wc0.K(loanViewModel). Several ids share an outcome: 1 and 2 clear the error, 7 and 11 go back, 9
 * and 10 pass the same spec, and 15 to 18 reset the state. Every case returns b96.a.
 */
package unnamed;

public final class ViewModelActionRunner implements i72 {
    public final int caseId;
    public final AttachmentActions viewModel;

    /**
     * Every case casts viewModel to LoanViewModel, so the instance passed here must be one.
     */
    public ViewModelActionRunner(AttachmentActions attachmentActions, int i) {
        this.caseId = i;
        this.viewModel = attachmentActions;
    }

    // Each state update is retried until the compare-and-set on the state flow succeeds.
    @Override
    public final Object invoke() {
        int i = this.caseId;
        b96 unit = b96.a;
        AttachmentActions actions = this.viewModel;
        switch (i) {
            case 0: {
                LoanViewModel loanViewModel = (LoanViewModel) actions;
                fn5 uiState = loanViewModel.uiState;
                Object value;
                // The state is re-read on each attempt, so copy starts from the latest value. All
                // arguments here are null or false, so what changes is decided by the mask -32769
                // given to copy.
                while (!uiState.h(value = uiState.getValue(),
                        ServicoFeatureUiState.copy((ServicoFeatureUiState) value, null, null, null, null, null, null, false, false, false, false, false,
                        false, false, null, null, false, false, false, false, false, false, null, false, null,
                        false, -32769, 1))) {}
                // Later reads go to uiState again, so they see the updated state or anything
                // newer.
                ServicoSpec servicoSpec = ((ServicoFeatureUiState) uiState.getValue()).servico;
                // Nothing beyond the first update happens when the service, its placement or the
                // selected index is null.
                if (servicoSpec != null) {
                    TitlePlacement titlePlacement = servicoSpec.placement;
                    if (titlePlacement != null) {
                        Number number = ((ServicoFeatureUiState) uiState.getValue()).selectedIndex;
                        if (number != null) {
                            int index = number.intValue();
                            ErrorState errorState = (ErrorState) titlePlacement.items.get(index);
                            // An item with empty text puts a ValidationError into the state
                            // instead of starting work; a non-empty one is handed to sw2.G inside
                            // an ItemLambdaSpec together with the view model.
                            if (errorState.text.length() == 0) {
                                Object value2;
                                while (!uiState.h(value2 = uiState.getValue(),
                                        ServicoFeatureUiState.copy((ServicoFeatureUiState) value2, new ValidationError(new TextResource(2131886556), null), null, null, null,
                                        null, null, false, false, false, false, false, false, false, null, null,
                                        false, false, false, false, false, false, null, false, null, false, -2, 1))) {}
                            } else {
                                sw2.G(wc0.K(loanViewModel), null, new ItemLambdaSpec(errorState, loanViewModel, null, 1), 3);
                            }
                        }
                    }
                }
                return unit;
            }
            case 1:
                ((LoanViewModel) actions).clearError();
                return unit;
            case 2:
                ((LoanViewModel) actions).clearError();
                return unit;
            case 3: {
                fn5 uiState = ((LoanViewModel) actions).uiState;
                Object value;
                // Same retry pattern as case 0, differing only in the mask passed to copy.
                while (!uiState.h(value = uiState.getValue(),
                        ServicoFeatureUiState.copy((ServicoFeatureUiState) value, null, null, null, null, null, null, false, false, false, false, false,
                        false, false, null, null, false, false, false, false, false, false, null, false, null,
                        false, -268435457, 1))) {}
                return unit;
            }
            case 4: {
                fn5 uiState = ((LoanViewModel) actions).uiState;
                Object value;
                ServicoFeatureUiState state;
                // The flag is negated from the same snapshot passed as the expected value. If
                // another update lands first, the compare fails and the toggle is recomputed from
                // the newer state rather than lost.
                do {
                    value = uiState.getValue();
                    state = (ServicoFeatureUiState) value;
                } while (!uiState.h(value,
                        ServicoFeatureUiState.copy(state, null, null, null, null, null, null, !state.exibeRequisitosDocumentos, false, false, false, false, false,
                        false, null, null, false, false, false, false, false, false, null, false, null, false,
                        -1025, 1)));
                return unit;
            }
            // Like case 4 but toggling exibeInformacoesAdicionais; case 6 does the same for
            // exibeTaxas.
            case 5: {
                fn5 uiState = ((LoanViewModel) actions).uiState;
                Object value;
                ServicoFeatureUiState state;
                do {
                    value = uiState.getValue();
                    state = (ServicoFeatureUiState) value;
                } while (!uiState.h(value,
                        ServicoFeatureUiState.copy(state, null, null, null, null, null, null, false, !state.exibeInformacoesAdicionais, false, false, false, false,
                        false, null, null, false, false, false, false, false, false, null, false, null, false,
                        -2049, 1)));
                return unit;
            }
            case 6: {
                fn5 uiState = ((LoanViewModel) actions).uiState;
                Object value;
                ServicoFeatureUiState state;
                do {
                    value = uiState.getValue();
                    state = (ServicoFeatureUiState) value;
                } while (!uiState.h(value,
                        ServicoFeatureUiState.copy(state, null, null, null, null, null, null, false, false, !state.exibeTaxas, false, false, false,
                        false, null, null, false, false, false, false, false, false, null, false, null, false,
                        -4097, 1)));
                return unit;
            }
            case 7:
                ((LoanViewModel) actions).onClickVoltar();
                return unit;
            case 8: {
                LoanViewModel loanViewModel = (LoanViewModel) actions;
                // The getClass() calls in these cases throw NullPointerException early when the
                // view model is null.
                loanViewModel.getClass();
                sw2.G(wc0.K(loanViewModel), null, new ViewModelLambdaSpec(loanViewModel, null, 4), 3);
                return unit;
            }
            case 9: {
                LoanViewModel loanViewModel = (LoanViewModel) actions;
                loanViewModel.getClass();
                sw2.G(wc0.K(loanViewModel), null, new ViewModelLambdaSpec(loanViewModel, null, 3), 3);
                return unit;
            }
            case 10: {
                LoanViewModel loanViewModel = (LoanViewModel) actions;
                loanViewModel.getClass();
                sw2.G(wc0.K(loanViewModel), null, new ViewModelLambdaSpec(loanViewModel, null, 3), 3);
                return unit;
            }
            case 11:
                ((LoanViewModel) actions).onClickVoltar();
                return unit;
            case 12: {
                LoanViewModel loanViewModel = (LoanViewModel) actions;
                fn5 uiState = loanViewModel.uiState;
                // codigo is read without a null check, so the state must hold a non-null string
                // here.
                String codigo = ((ServicoFeatureUiState) uiState.getValue()).codigo;
                if (codigo.length() > 0) {
                    // A non-empty code goes straight to a CodeLambdaSpec carrying it.
                    sw2.G(wc0.K(loanViewModel), null, new CodeLambdaSpec(loanViewModel, codigo, null), 3);
                } else {
                    Object value;
                    // With no code, the state is first updated, with the one true argument in
                    // copy, and only then is ViewModelLambdaSpec 6 passed to sw2.G, so the state
                    // change is written before that call.
                    while (!uiState.h(value = uiState.getValue(),
                            ServicoFeatureUiState.copy((ServicoFeatureUiState) value, null, null, null, null, null, null, false, false, false, false,
                            false, false, false, null, null, false, true, false, false, false, false, null, false,
                            null, false, -1048577, 1))) {}
                    sw2.G(wc0.K(loanViewModel), null, new ViewModelLambdaSpec(loanViewModel, null, 6), 3);
                }
                return unit;
            }
            case 13: {
                LoanViewModel loanViewModel = (LoanViewModel) actions;
                loanViewModel.getClass();
                // Cases 13 and 14 differ only in the TaskLambdaSpec id, 1 versus 0.
                sw2.G(wc0.K(loanViewModel), null, new TaskLambdaSpec(loanViewModel, null, 1), 3);
                return unit;
            }
            case 14: {
                LoanViewModel loanViewModel = (LoanViewModel) actions;
                loanViewModel.getClass();
                sw2.G(wc0.K(loanViewModel), null, new TaskLambdaSpec(loanViewModel, null, 0), 3);
                return unit;
            }
            case 15:
                ((LoanViewModel) actions).resetState();
                return unit;
            case 16:
                ((LoanViewModel) actions).resetState();
                return unit;
            case 17:
                ((LoanViewModel) actions).resetState();
                return unit;
            case 18:
                ((LoanViewModel) actions).resetState();
                return unit;
            default: {
                LoanViewModel loanViewModel = (LoanViewModel) actions;
                loanViewModel.getClass();
                // Any caseId above 18, or negative, lands here and passes ViewModelLambdaSpec 7.
                sw2.G(wc0.K(loanViewModel), null, new ViewModelLambdaSpec(loanViewModel, null, 7), 3);
                return unit;
            }
        }
    }
}
