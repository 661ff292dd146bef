/*
 * Continuation that resumes a SuspendBlock: each resume stores the incoming value, marks the
 * label, runs the block with this continuation, and wraps any outcome other than the suspension
 * marker in a Result.
 */
package unnamed;

public final class AwaitContinuation extends ContinuationImpl{
	public Object result;
	public int label;
	public final SuspendBlock block;
	public AwaitContinuation(SuspendBlock block, ContinuationImpl completion) {
		super(completion);
		this.block = block;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		Object current = value;
		this.result = current;
		int lab = label;
		// Sets the sign bit of label and keeps its other bits before the block runs.
		this.label = lab | Integer.MIN_VALUE;
		Object result = block.execute(this);
		if (result != SuspendMarker.COROUTINE_SUSPENDED) {
			result = new Result(result);
		}
		return result;
	}
}
