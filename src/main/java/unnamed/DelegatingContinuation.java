/*
 * Resumable frame for a SearchViewModel suspending call. When resumed, it stores the outcome, sets
 * the high bit of state to mark the resume, and re-enters viewModel.execute with itself so that
 * execute can pick up from the stored state.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl2 {
    public Object result;
    public int state;
    public final SearchViewModel viewModel;

    public DelegatingContinuation(SearchViewModel searchViewModel, ContinuationImpl2 completion) {
        super(completion);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flag this frame as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.execute(this);
    }
}
