/*
 * Runs one of three fixed actions on a StateViewModel, chosen by the kind given at construction,
 * and always returns Unit.INSTANCE. Kind 0 starts a load coroutine in the view model's scope, kind
 * 1 replaces the state with an edited copy, and any other kind reloads.
 */
package unnamed;

public final class ActionRunner implements CollectorCallback {

    public final int kind;
    public final StateViewModel viewModel;

    public ActionRunner(StateViewModel store, int i) {
        this.kind = i;
        this.viewModel = store;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                StateViewModel viewModel = this.viewModel;
                FlowBuilders.launch(CoroutineUtils.scopeOf(viewModel), null, new LoadBlock(viewModel, null, 1), 3);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                StateViewModel viewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow = viewModel2.state;
                mutableStateFlow.set(null, MunicipioServicosState.copy((MunicipioServicosState) mutableStateFlow.getValue(), false, "", null, null, 223));
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                // codigoMunicipio is read at call time, so the reload uses whatever municipality
                // the state holds at that moment.
                this.viewModel.reload(((MunicipioServicosState) this.viewModel.state.getValue()).codigoMunicipio);
                return unit3;
        }
    }
}
