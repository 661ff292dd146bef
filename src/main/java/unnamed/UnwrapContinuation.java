package unnamed;

/**
 * Rethrows a failed result, otherwise returns it unchanged.
 */
public final class UnwrapContinuation extends SuspendBlock {
    @Override
    public final Object invokeSuspend(Object result) {
        // Runs before returning so a failure never passes through as an ordinary value.
        CoroutineHelpers.throwOnFailure(result);
        return result;
    }

    public UnwrapContinuation(ContinuationRef continuation) {
        super(continuation);
    }
}
