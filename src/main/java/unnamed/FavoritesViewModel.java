/*
 * Screen view model whose UI state lives in one MutableStateFlow of AuthUiState, exposed read-only
 * as uiState, next to a separate event flow wrapped in events. Lifecycle and UI callbacks either
 * start a FavoritesAction coroutine in the view-model scope or rewrite the state in place through
 * a read, copy and compareAndSet retry loop. Text input fills the cpf and senha fields, and
 * setErrorState turns a failure into state changes. autenticarGovBr calls the auth service
 * synchronously and starts a follow-up coroutine only after that call succeeds.
 */
package unnamed;

import br.gov.ba.commons.exceptions.BusinessException;

import java.io.Serializable;

public final class FavoritesViewModel extends ViewModel implements AuthViewModel {

    public final MutableStateFlow _uiState;
    public final AuthRepository authRepository;
    public final AuthService authService;
    public final AuthNavigator navigator;
    public final AnalyticsTracker analyticsTracker;
    public final DispatcherProvider dispatcherProvider;
    public final LocalStorage sessionManager;
    public final StateFlow uiState;
    public final MutableEventFlow _events;
    public final EventFlowWrapper events;

    public FavoritesViewModel(AuthRepository authRepository, AuthService authService, AuthNavigator navigator, AnalyticsTracker analyticsTracker, DispatcherProvider dispatcherProvider, LocalStorage sessionManager) {
        this.authRepository = authRepository;
        this.authService = authService;
        this.navigator = navigator;
        this.analyticsTracker = analyticsTracker;
        this.dispatcherProvider = dispatcherProvider;
        this.sessionManager = sessionManager;
        this._uiState = StateFlowFactory.create(new AuthUiState(null, null, false, false, EmptyValue.INSTANCE, false, "", SyncMessages.INSTANCE));
        this.uiState = FlowConversions.asStateFlow(_uiState);
        this._events = FlowBuilders.mutableEventFlow(7, null);
        this.events = new EventFlowWrapper(_events);
    }

    /**
     * First resets the last state field to SyncMessages; mask 255 leaves only bit 8 clear. It then
     * records the error by exception type: inactive-user and expired-login exceptions each raise
     * their own flag and store the exception's message, and any other throwable puts
     * FlowBuilders.errorMessageOf in that last field.
     */
    public static final void setErrorState(FavoritesViewModel viewModel, Throwable throwable) {
        Object value;
        Object value2;
        Object value3;
        MutableStateFlow mutableStateFlow = viewModel._uiState;
        // Retries until compareAndSet succeeds, so an update made by another thread between
        // getValue and the write is not lost.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, null, null, false, false, null, false, null, SyncMessages.INSTANCE, 255)));
        if (throwable instanceof BusinessException.UsuarioNaoAtivadoException) {
            do {
                // Mask 491 leaves bits 2 and 4 clear, matching the two values supplied here: the
                // flag set to true and the exception's message.
                value3 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value3, AuthUiState.copy$default((AuthUiState) value3, null, null, true, false, ((BusinessException.UsuarioNaoAtivadoException) throwable).getMensagem(), false, null, null, 491)));
        } else {
            if (throwable instanceof BusinessException.LoginExpiradoException) {
                do {
                    // Mask 487 leaves bits 3 and 4 clear, so the next flag becomes true and the
                    // message is stored; the return skips the generic branch.
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, AuthUiState.copy$default((AuthUiState) value2, null, null, false, true, ((BusinessException.LoginExpiradoException) throwable).getMensagem(), false, null, null, 487)));
                return;
            }
            do {
                // Generic failures keep both flags and put the derived error message in the last
                // field, again through mask 255.
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, null, null, false, false, null, false, null, FlowBuilders.errorMessageOf(throwable, null), 255)));
        }
    }

    @Override
    public void onCreate() {
        clearState();
    }

    @Override
    public void onDestroy() {
        Object value;
        MutableStateFlow mutableStateFlow = _uiState;
        // Mask 479 leaves only bit 5 clear, so only the sixth field is set to false.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, null, null, false, false, null, false, null, null, 479)));
    }

    @Override
    public void onStart() {
        // The launching callbacks differ only in the selector passed to FavoritesAction: onResume
        // 1, onSearch 2, onSelect 3, onStart 4, onLoad 6, onLogout 7, onRefresh 8, onRetry 9,
        // onClickVoltar 10.
        FlowBuilders.launch(CoroutineUtils.getViewModelScope(this), null, new FavoritesAction(this, null, 4), 3);
    }

    @Override
    public void onResume() {
        FlowBuilders.launch(CoroutineUtils.getViewModelScope(this), null, new FavoritesAction(this, null, 1), 3);
    }

    @Override
    public void onLoad() {
        Object value;
        MutableStateFlow mutableStateFlow = _uiState;
        AuthUiState value2 = (AuthUiState) mutableStateFlow.getValue();
        // When cpf and senha both unbox to SyncMessages, the load coroutine (selector 6) runs and
        // the state is left alone. Otherwise each null credential field is replaced with an empty
        // string, and each check rereads the state.
        if (AuthUiState.unbox(value2.cpf) instanceof SyncMessages) {
            if (AuthUiState.unbox(value2.senha) instanceof SyncMessages) {
                FlowBuilders.launch(CoroutineUtils.getViewModelScope(this), null, new FavoritesAction(this, null, 6), 3);
                return;
            }
        }
        if (((AuthUiState) mutableStateFlow.getValue()).cpf == null) {
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, "", null, false, false, null, false, null, null, 510)));
        }
        if (((AuthUiState) mutableStateFlow.getValue()).senha == null) {
            Object value3;
            do {
                value3 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value3, AuthUiState.copy$default((AuthUiState) value3, null, "", false, false, null, false, null, null, 509)));
        }
    }

    @Override
    public void onSelect() {
        FlowBuilders.launch(CoroutineUtils.getViewModelScope(this), null, new FavoritesAction(this, null, 3), 3);
    }

    @Override
    public void onClickVoltar() {
        FlowBuilders.launch(CoroutineUtils.getViewModelScope(this), null, new FavoritesAction(this, null, 10), 3);
    }

    @Override
    public void filterDigits(String value) {
        // A null value throws a NullPointerException here.
        value.getClass();
        // The limit applies to the raw text, punctuation included: 123.456.789-09 has 14
        // characters and is ignored, leaving the state unchanged, while 123.456 with 7 is
        // accepted.
        if (value.length() > 11) {
            return;
        }
        MutableStateFlow mutableStateFlow;
        Object current;
        AuthUiState authUiState;
        StringBuilder sb;
        // The digit filter runs inside the retry loop, so each attempt rebuilds the string.
        // Example: 123.456 is stored as 123456 through mask 510, which leaves only bit 0, the cpf
        // argument, clear.
        do {
            mutableStateFlow = this._uiState;
            current = mutableStateFlow.getValue();
            authUiState = (AuthUiState) current;
            sb = new StringBuilder();
            for (int i = 0; i < value.length(); i++) {
                char ch = value.charAt(i);
                if (Character.isDigit(ch)) {
                    sb.append(ch);
                }
            }
        } while (!mutableStateFlow.compareAndSet(current, AuthUiState.copy$default(authUiState, sb.toString(), null, false, false, null, false, null, null, 510)));
    }

    @Override
    public void onSenhaChanged(String password) {
        Object value;
        // Null passwords throw; the text is stored unfiltered through mask 509, which leaves only
        // bit 1 clear.
        password.getClass();
        MutableStateFlow mutableStateFlow = this._uiState;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, null, password, false, false, null, false, null, null, 509)));
    }

    @Override
    public void onSearch() {
        FlowBuilders.launch(CoroutineUtils.getViewModelScope(this), null, new FavoritesAction(this, null, 2), 3);
    }

    @Override
    public void onRefresh() {
        FlowBuilders.launch(CoroutineUtils.getViewModelScope(this), null, new FavoritesAction(this, null, 8), 3);
    }

    @Override
    public void onRetry() {
        FlowBuilders.launch(CoroutineUtils.getViewModelScope(this), null, new FavoritesAction(this, null, 9), 3);
    }

    @Override
    public void onStop() {
        Object value;
        MutableStateFlow mutableStateFlow = _uiState;
        // Mask 255 resets only the last field to SyncMessages, the same reset setErrorState
        // performs first.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, null, null, false, false, null, false, null, SyncMessages.INSTANCE, 255)));
    }

    @Override
    public void onLogout() {
        FlowBuilders.launch(CoroutineUtils.getViewModelScope(this), null, new FavoritesAction(this, null, 7), 3);
    }

    @Override
    public void onPause() {
        clearState();
    }

    public final void clearState() {
        Object value;
        MutableStateFlow mutableStateFlow = _uiState;
        // Mask 499 leaves bits 2 and 3 clear, which sets back to false both flags that
        // setErrorState raises for an inactive user or an expired login.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, null, null, false, false, null, false, null, null, 499)));
    }

    @Override
    public void autenticarGovBr(String provider) {
        Object value;
        MutableStateFlow mutableStateFlow;
        // Runs on the caller's thread, before any coroutine is started.
        Serializable result = this.authService.authenticate(provider);
        // Only a non-Failure result equal to Boolean true goes on; a Failure or false leaves the
        // state untouched.
        if (!(result instanceof Failure) && (Boolean) result) {
            // Mask 223 leaves bits 5 and 8 clear, so the sixth field becomes false and the last
            // becomes LoadingState.
            do {
                mutableStateFlow = this._uiState;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, null, null, false, false, null, false, null, LoadingState.INSTANCE, 223)));
            // The follow-up coroutine takes the provider, so with a null provider the method ends
            // after the state change.
            if (provider != null) {
                FlowBuilders.launch(CoroutineUtils.getViewModelScope(this), null, new ExpiryLambda(this, provider, null, 9), 3);
            }
        }
    }
}
