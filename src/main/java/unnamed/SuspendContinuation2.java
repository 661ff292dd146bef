/*
 * Continuation object for StatusListViewModel.loadItems, carrying its resume value and label
 * between suspensions.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final StatusListViewModel owner;

    public SuspendContinuation2(StatusListViewModel statusListViewModel, ContinuationImpl2 completion) {
        super(completion);
        this.owner = statusListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on each resume before this same object is passed back into
        // loadItems.
        this.label |= Integer.MIN_VALUE;
        return StatusListViewModel.loadItems(this.owner, this);
    }
}
