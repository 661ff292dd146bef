/*
 * Wraps a variant number and a screen view model as a no-argument action that always returns the
 * unit value. Most variants launch a UiEffectLambda in the view model's scope, each with its own
 * selector number. Two variants reset the UI state with a compare-and-set loop. One reads a URL
 * from settings before launching, and another updates the state and then launches on a joined
 * dispatcher context. A launch returns at once, and the effect runs later inside that scope.
 */
package unnamed;

public final class ViewModelActionLambda implements CollectorCallback {
    /**
     * Picks the branch of invoke. The selector numbers passed to UiEffectLambda differ from this
     * value; variant 0, for example, uses 7.
     */
    public final int variant;
    public final ScreenViewModel viewModel;

    public ViewModelActionLambda(ScreenViewModel screenViewModel, int i) {
        this.variant = i;
        this.viewModel = screenViewModel;
    }

    @Override // unnamed.CollectorCallback
    public final Object invoke() {
        Object urlContatos;
        switch (this.variant) {
            case 0:
                UnitValue unit = UnitValue.instance;
                ScreenViewModel screenViewModel = this.viewModel;
                // The launched job is not kept, so the action returns before the effect runs.
                // Cancelling the view model's scope is the only way left to stop it.
                FlowBuilders.launch(CoroutineUtils.viewModelScope(screenViewModel), null, new UiEffectLambda(screenViewModel, null, 7), 3);
                return unit;
            case 1:
                UnitValue unit2 = UnitValue.instance;
                ScreenViewModel screenViewModel2 = this.viewModel;
                FlowBuilders.launch(CoroutineUtils.viewModelScope(screenViewModel2), null, new UiEffectLambda(screenViewModel2, null, 9), 3);
                return unit2;
            case 2:
                ScreenViewModel screenViewModel3 = this.viewModel;
                StateFlowPair stateFlowPair = screenViewModel3.uiState;
                Object value;
                // Optimistic update: read the current state, build a copy, and store it only if
                // nothing changed meanwhile. If another write lands first, compareAndSet returns
                // false and the loop retries from the fresh value, so neither write is lost.
                do {
                    value = stateFlowPair.getValue();
                } while (!stateFlowPair.compareAndSet(value, ScreenUiState.copy((ScreenUiState) value, false, null, null, false, SyncMessages.none, 15)));
                return UnitValue.instance;
            case 3:
                UnitValue unit3 = UnitValue.instance;
                ScreenViewModel screenViewModel4 = this.viewModel;
                FlowBuilders.launch(CoroutineUtils.viewModelScope(screenViewModel4), null, new UiEffectLambda(screenViewModel4, null, 6), 3);
                return unit3;
            case 4:
                UnitValue unit4 = UnitValue.instance;
                ScreenViewModel screenViewModel5 = this.viewModel;
                FlowBuilders.launch(CoroutineUtils.viewModelScope(screenViewModel5), null, new UiEffectLambda(screenViewModel5, null, 10), 3);
                return unit4;
            case 5:
                UnitValue unit5 = UnitValue.instance;
                ScreenViewModel screenViewModel6 = this.viewModel;
                FlowBuilders.launch(CoroutineUtils.viewModelScope(screenViewModel6), null, new UiEffectLambda(screenViewModel6, null, 12), 3);
                return unit5;
            case 6:
                // This is the same reset as case 2, with identical copy arguments.
                ScreenViewModel screenViewModel7 = this.viewModel;
                StateFlowPair stateFlowPair2 = screenViewModel7.uiState;
                Object value2;
                do {
                    value2 = stateFlowPair2.getValue();
                } while (!stateFlowPair2.compareAndSet(value2, ScreenUiState.copy((ScreenUiState) value2, false, null, null, false, SyncMessages.none, 15)));
                return UnitValue.instance;
            case 7:
                UnitValue unit6 = UnitValue.instance;
                ScreenViewModel screenViewModel8 = this.viewModel;
                FlowBuilders.launch(CoroutineUtils.viewModelScope(screenViewModel8), null, new UiEffectLambda(screenViewModel8, null, 11), 3);
                return unit6;
            case 8:
                UnitValue unit7 = UnitValue.instance;
                ScreenViewModel screenViewModel9 = this.viewModel;
                FlowBuilders.launch(CoroutineUtils.viewModelScope(screenViewModel9), null, new UiEffectLambda(screenViewModel9, null, 3), 3);
                return unit7;
            case 9:
                UnitValue unit8 = UnitValue.instance;
                ScreenViewModel screenViewModel10 = this.viewModel;
                FlowBuilders.launch(CoroutineUtils.viewModelScope(screenViewModel10), null, new UiEffectLambda(screenViewModel10, null, 5), 3);
                return unit8;
            case 10:
                ScreenViewModel screenViewModel11 = this.viewModel;
                SettingsRepository settingsRepository = screenViewModel11.settingsRepository;
                settingsRepository.getClass();
                // Any Throwable from reading the settings becomes a ResultFailure, and a failure
                // skips the launch instead of propagating. On success the value is cast to String
                // and handed to the launched coroutine.
                try {
                    urlContatos = settingsRepository.settings.getUrlContatos();
                } catch (Throwable th) {
                    urlContatos = new ResultFailure(th);
                }
                if (!(urlContatos instanceof ResultFailure)) {
                    FlowBuilders.launch(CoroutineUtils.viewModelScope(screenViewModel11), null, new SuspendCoroutine(screenViewModel11, (String) urlContatos, null, 22), 3);
                }
                return UnitValue.instance;
            case 11:
                // The state is replaced through the same retry loop before the launch, so the
                // change is already in place when the launched block starts.
                ScreenViewModel screenViewModel12 = this.viewModel;
                StateFlowPair stateFlowPair3 = screenViewModel12.uiState;
                Object value3;
                do {
                    value3 = stateFlowPair3.getValue();
                } while (!stateFlowPair3.compareAndSet(value3, ScreenUiState.copy((ScreenUiState) value3, false, null, null, true, null, 23)));
                ViewModelScope viewModelScope = CoroutineUtils.viewModelScope(screenViewModel12);
                TaskDispatcher taskDispatcher = DispatcherHolder.current;
                SchedulerDispatcher schedulerDispatcher = SchedulerDispatcher.instance;
                IoScheduler ioScheduler = IoScheduler.instance;
                schedulerDispatcher.getClass();
                // Unlike the other branches, this launch runs on the scheduler dispatcher joined
                // with the IO scheduler and passes 2 rather than 3 as its last argument.
                FlowBuilders.launch(viewModelScope, ContextJoiner.join(schedulerDispatcher, ioScheduler), new UiEffectLambda(screenViewModel12, null, 2), 2);
                return UnitValue.instance;
            case 12:
                UnitValue unit9 = UnitValue.instance;
                ScreenViewModel screenViewModel13 = this.viewModel;
                FlowBuilders.launch(CoroutineUtils.viewModelScope(screenViewModel13), null, new UiEffectLambda(screenViewModel13, null, 4), 3);
                return unit9;
            default:
                UnitValue unit10 = UnitValue.instance;
                ScreenViewModel screenViewModel14 = this.viewModel;
                // Variant 13 and any value not matched above, including negative ones, land here.
                FlowBuilders.launch(CoroutineUtils.viewModelScope(screenViewModel14), null, new UiEffectLambda(screenViewModel14, null, 8), 3);
                return unit10;
        }
    }
}
