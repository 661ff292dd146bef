/*
 * Applies one kind of change to the view model's screen state, chosen by a type code: the selected
 * index, a pair, a title, or feedback built from a response or from an error. Each case copies the
 * current state with only its own argument filled in and returns b96.a once the write succeeds.
 */
package unnamed;

public final class StateUpdater implements ClickCallback {
    public final int type;
    public final ScreenViewModel viewModel;

    public StateUpdater(ScreenViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    // Each case retries the compare-and-set until the state update wins.
    @Override // unnamed.ClickCallback
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // The argument must be a boxed Integer. The boxed object is passed to copy, and
                // its unboxed value chooses the mask.
                Integer selected = (Integer) obj;
                int selectedValue = selected;
                fn5 stateFlow = this.viewModel.state;
                while (true) {
                    Object value = stateFlow.getValue();
                    ScreenState current = (ScreenState) value;
                    // Each case leaves clear the mask bit of the argument it supplies: 1 for the
                    // selection, 4 for the pair, 8 for the title and 16 for the feedback.
                    // Selection 5 uses 18 instead of 30, which also leaves bits 4 and 8 clear next
                    // to their null arguments.
                    ScreenState updated = selectedValue == 5 ? ScreenState.copy(current, selected, null, null, null, null, 18) : ScreenState.copy(current, selected, null, null, null, null, 30);
                    if (stateFlow.h(value, updated)) {
                        return b96.a;
                    }
                }
            }
            case 1: {
                l94 pair = (l94) obj;
                fn5 stateFlow = this.viewModel.state;
                while (true) {
                    Object value = stateFlow.getValue();
                    // Mask 27 is 1+2+8+16, so only bit 4, the pair's slot, is clear.
                    if (stateFlow.h(value, ScreenState.copy((ScreenState) value, null, null, pair, null, null, 27))) {
                        return b96.a;
                    }
                }
            }
            case 2: {
                String title = (String) obj;
                fn5 stateFlow = this.viewModel.state;
                while (true) {
                    Object value = stateFlow.getValue();
                    // Mask 23 is 1+2+4+16, so only bit 8, the title's slot, is clear.
                    if (stateFlow.h(value, ScreenState.copy((ScreenState) value, null, null, null, title, null, 23))) {
                        return b96.a;
                    }
                }
            }
            case 3: {
                ApiResponse apiResponse = (ApiResponse) obj;
                fn5 stateFlow = this.viewModel.state;
                while (true) {
                    Object value = stateFlow.getValue();
                    // The response is turned into feedback by FlowBuilders.fromResponse. Mask 15
                    // leaves only bit 16, the feedback slot, clear.
                    if (stateFlow.h(value, ScreenState.copy((ScreenState) value, null, null, null, null, FlowBuilders.fromResponse(apiResponse), 15))) {
                        return b96.a;
                    }
                }
            }
            default: {
                // Every type code other than 0 to 3 lands here and expects a Throwable. The
                // feedback comes from FlowBuilders.fromError with a null second argument and uses
                // the same mask as code 3.
                Throwable error = (Throwable) obj;
                fn5 stateFlow = this.viewModel.state;
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.h(value, ScreenState.copy((ScreenState) value, null, null, null, null, FlowBuilders.fromError(error, null), 15))) {
                        return b96.a;
                    }
                }
            }
        }
    }
}
