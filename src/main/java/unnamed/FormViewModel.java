/*
 * Three-field password form holder: an AlterarSenhaUIState kept in a mutable state flow, exposed
 * read-only as uiState, plus a shared event flow wrapped as eventFlow. Construction launches
 * FormBlock in mode 0. validate checks current, new and confirmation passwords and, when all pass,
 * launches mode 1 or mode 2 depending on estaAutenticadoGovBr. On failure it replaces still-null
 * password fields with empty strings.
 */
package unnamed;

public final class FormViewModel extends ViewModel implements FormContract {
    public final MutableEventFlow events;
    public final EventFlowWrapper eventFlow;
    public final FormRepository repository;
    public final Navigator navigator;
    public final FormCallback callback;
    public final MutableStateFlow state;
    public final UiStateSource uiState;

    public FormViewModel(FormRepository repository, Navigator navigator, FormCallback callback) {
        this.repository = repository;
        this.navigator = navigator;
        this.callback = callback;
        // Starts with the three password fields null, the boolean false and ValidationOk as the
        // last value.
        this.state = StateFlowFactory.mutableStateFlow(new AlterarSenhaUIState(null, null, null, false, ValidationOk.INSTANCE));
        this.uiState = FlowKt.asStateFlow(this.state);
        MutableEventFlow sharedFlow = FlowBuilders.mutableSharedFlow(7, null);
        this.events = sharedFlow;
        this.eventFlow = new EventFlowWrapper(sharedFlow);
        FlowBuilders.launch(CoroutineUtils.viewModelScope(this), null, new FormBlock(this, null, 0), 3);
    }

    public final void validate() {
        MutableStateFlow mutableStateFlow = this.state;
        AlterarSenhaUIState alterarSenhaUIState = (AlterarSenhaUIState) mutableStateFlow.getValue();
        // The current password is checked by the same rule as the new one, and treated as
        // ValidationOk when estaAutenticadoGovBr is true.
        ValidationResult validationResult = alterarSenhaUIState.estaAutenticadoGovBr ? ValidationOk.INSTANCE : AlterarSenhaUIState.validateSenhaNova(alterarSenhaUIState.senhaAtual);
        ValidationResult validationNova = AlterarSenhaUIState.validateSenhaNova(alterarSenhaUIState.senhaNova);
        ValidationResult confirmacao = alterarSenhaUIState.validateConfirmacaoSenha();
        if ((validationResult instanceof ValidationOk) && (validationNova instanceof ValidationOk) && (confirmacao instanceof ValidationOk)) {
            if (!((AlterarSenhaUIState) mutableStateFlow.getValue()).estaAutenticadoGovBr) {
                FlowBuilders.launch(CoroutineUtils.viewModelScope(this), null, new FormBlock(this, null, 1), 3);
                return;
            }
            FlowBuilders.launch(CoroutineUtils.viewModelScope(this), null, new FormBlock(this, null, 2), 3);
            return;
        }
        if (!((AlterarSenhaUIState) mutableStateFlow.getValue()).estaAutenticadoGovBr && ((AlterarSenhaUIState) mutableStateFlow.getValue()).senhaAtual == null) {
            while (true) {
                Object value = mutableStateFlow.getValue();
                // Mask 30 (binary 11110) clears only bit 0, so only the first field, senhaAtual,
                // takes the "" argument; masks 29 and 27 below likewise replace only senhaNova and
                // confirmacaoSenhaNova.
                if (mutableStateFlow.compareAndSet(value, AlterarSenhaUIState.copy$default((AlterarSenhaUIState) value, "", null, null, false, null, 30))) {
                    break;
                }
            }
        }
        // senhaAtual is filled only when not authenticated through gov.br, while the other two are
        // filled either way.
        if (((AlterarSenhaUIState) mutableStateFlow.getValue()).senhaNova == null) {
            while (true) {
                Object value2 = mutableStateFlow.getValue();
                if (mutableStateFlow.compareAndSet(value2, AlterarSenhaUIState.copy$default((AlterarSenhaUIState) value2, null, "", null, false, null, 29))) {
                    break;
                }
            }
        }
        if (((AlterarSenhaUIState) mutableStateFlow.getValue()).confirmacaoSenhaNova == null) {
            while (true) {
                Object value3 = mutableStateFlow.getValue();
                // This last update ends validate as soon as it commits.
                if (mutableStateFlow.compareAndSet(value3, AlterarSenhaUIState.copy$default((AlterarSenhaUIState) value3, null, null, "", false, null, 27))) {
                    return;
                }
            }
        }
    }
}
