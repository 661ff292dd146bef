/*
 * Resumes a suspended FavoritesLoader.load call. invokeSuspend stores the result, sets the sign
 * bit of label, and calls load again with null arguments and this continuation. A non-suspended
 * result comes back wrapped in wz4.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl2 {

	public final FavoritesLoader owner;
	public Object result;
	public int label;

	public ResultContinuation2(FavoritesLoader owner, ContinuationImpl2 continuationImpl2) {
		super(continuationImpl2);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		Object o = this.owner.load(null, null, null, null, this);
		return o == uw0.COROUTINE_SUSPENDED ? o : new wz4(o);
	}
}
