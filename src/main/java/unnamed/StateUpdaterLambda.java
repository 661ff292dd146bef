/*
 * A three-argument suspend lambda bound to a FavoritesViewModel that rewrites the value of its
 * uiStateFlow. invoke ignores its first two arguments, creates a fresh instance with the same mode
 * and the third argument as continuation, and runs it at once with b96.a. invokeSuspend then loops
 * until the state is replaced and returns b96.a.
 */
package unnamed;

public final class StateUpdaterLambda extends er5 implements x72 {

	public final FavoritesViewModel owner;
	/**
	 * Selects the switch branch in both methods; the two branches apply the same update.
	 */
	public final int mode;

	public StateUpdaterLambda(FavoritesViewModel favoritesViewModel, wu0 continuation, int mode) {
		super(3, continuation);
		this.mode = mode;
		this.owner = favoritesViewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (this.mode) {
			case 0:
				StateUpdaterLambda lambda = new StateUpdaterLambda(this.owner, (wu0) obj3, 0);
				return lambda.invokeSuspend(b96.a);
			default:
				StateUpdaterLambda lambda2 = new StateUpdaterLambda(this.owner, (wu0) obj3, 1);
				return lambda2.invokeSuspend(b96.a);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int i = this.mode;
		b96 unit = b96.a;
		FavoritesViewModel favoritesViewModel = this.owner;
		switch (i) {
			case 0:
				CoroutineUtils.checkResult(obj);
				fn5 mutableStateFlow = favoritesViewModel.uiStateFlow;
				// Each pass re-reads the current value and builds the copy from it, repeating
				// until h(value, copy) returns true; the copy is made with false and null for the
				// listed arguments and 243 as the last one.
				while (true) {
					Object value = mutableStateFlow.getValue();
					FavoritosUiState favoritosUiState = (FavoritosUiState) value;
					FavoritosUiState copy = FavoritosUiState.copyWith(favoritosUiState, false, false, null, null, null, null, 243);
					if (mutableStateFlow.h(value, copy)) {
						return unit;
					}
				}
			default:
				CoroutineUtils.checkResult(obj);
				fn5 mutableStateFlow2 = favoritesViewModel.uiStateFlow;
				while (true) {
					Object value2 = mutableStateFlow2.getValue();
					FavoritosUiState favoritosUiState2 = (FavoritosUiState) value2;
					FavoritosUiState copy2 = FavoritosUiState.copyWith(favoritosUiState2, false, false, null, null, null, null, 243);
					if (mutableStateFlow2.h(value2, copy2)) {
						return unit;
					}
				}
		}
	}
}
