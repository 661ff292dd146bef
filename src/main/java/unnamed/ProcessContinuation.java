/*
 * Re-enters ProcessFragment.execute with this continuation after storing the resumed result and
 * setting label's sign bit, and returns whatever execute returns.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl2 {
    public ProcessFragment fragment;
    public Object result;
    public int label;
    public final ProcessFragment this$0;

    public ProcessContinuation(ProcessFragment processFragment, ContinuationImpl2 completion) {
        super(completion);
        this.this$0 = processFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProcessFragment.execute(this.this$0, this);
    }
}
