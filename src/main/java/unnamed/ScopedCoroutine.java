/*
 * Base for a coroutine that is its own continuation and its own scope. Its context is the given
 * context plus itself, and startCoroutine launches a block in one of four ways chosen by ordinal.
 * Every resume goes through makeCompletingOnce, and the final state reaches subclasses as
 * onSuccess or onCancelled.
 */
package unnamed;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.DispatchException;

public abstract class ScopedCoroutine extends AbstractCoroutineBase implements SuspendContinuation, CoroutineScopeOwner {
    public final ExecutionContext context;

    public ScopedCoroutine(ExecutionContext coroutineContext, boolean z) {
        super(z);
        // The parent job is read from the incoming context before this object is added, so the
        // lookup sees the caller's job and not the combined context.
        initParentJob((JobHandle) coroutineContext.get(ContextKeys.JOB));
        this.context = coroutineContext.plus(this);
    }

    @Override
    public final String describeCancellation() {
        // For example, a subclass named Loader yields "Loader was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleCompletionException(CompletionHandlerException exception) {
        ComposeModifierKt.handleCoroutineException(this.context, exception);
    }

    public void onCancelled(Throwable th, boolean z) {
    }

    public void onSuccess(Object obj) {
    }

    @Override
    public final void onStateChanged(Object obj) {
        // A failed completion becomes onCancelled with its cause, and with true when its handled
        // flag reads 1. Any other state value is treated as a success result.
        if (obj instanceof ExceptionalCompletion) {
            ExceptionalCompletion exceptionalCompletion = (ExceptionalCompletion) obj;
            onCancelled(exceptionalCompletion.cause, ExceptionalCompletion.HANDLED.get(exceptionalCompletion) == 1);
            return;
        }
        onSuccess(obj);
    }

    /**
     * Starts the block with scopedCoroutine as the receiver and this coroutine as the completion.
     */
    public final void startCoroutine(StartMode startMode, ScopedCoroutine scopedCoroutine, ComposeFunction2 composeFunction2) {
        Object startCoroutineUninterceptedOrReturn;
        int ordinal = startMode.ordinal();
        UnitValue unit = UnitValue.INSTANCE;
        // Ordinal 0 dispatches through the interceptor on the cancellable path. A failure,
        // unwrapped from DispatchException, completes this coroutine as failed and is then
        // rethrown to the caller.
        if (ordinal == 0) {
            try {
                DispatchHelper.resumeCancellableWith(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(scopedCoroutine, this, composeFunction2)), unit);
                return;
            } catch (Throwable th) {
                Throwable th2 = th;
                if (th2 instanceof DispatchException) {
                    th2 = ((DispatchException) th2).cause;
                }
                resumeWith(ResultFailures.createFailure(th2));
                // sneakyThrow throws by itself; the throw keyword only tells the compiler that
                // this path ends.
                throw sneakyThrow(th2);
            }
        } else if (ordinal == 1) {
            return;
        } else if (ordinal == 2) {
            composeFunction2.getClass();
            CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(scopedCoroutine, this, composeFunction2)).resumeWith(unit);
            return;
        } else if (ordinal != 3) {
            WhenErrors.noBranchMatched();
            return;
        } else {
            // Ordinal 3 runs the block on the caller's thread under this coroutine's thread
            // context, which the finally block restores even when the block fails.
            try {
                ExecutionContext coroutineContext = this.context;
                Object updateThreadContext = CoroutineIntrinsics.updateThreadContext(coroutineContext, null);
                try {
                    // Blocks that are not a BaseContinuation go through startUndispatched; the
                    // others are checked for two arguments and invoked directly.
                    if (!(composeFunction2 instanceof BaseContinuation)) {
                        startCoroutineUninterceptedOrReturn = CoroutineIntrinsics.startUndispatched(composeFunction2, scopedCoroutine, this);
                    } else {
                        TypeChecks.checkArity(2, composeFunction2);
                        startCoroutineUninterceptedOrReturn = composeFunction2.invoke(scopedCoroutine, this);
                    }
                } finally {
                    CoroutineIntrinsics.restoreThreadContext(coroutineContext, updateThreadContext);
                }
            } catch (Throwable th4) {
                // Here a failure completes the coroutine and is not rethrown, unlike with ordinal
                // 0.
                resumeWith(ResultFailures.createFailure(th4 instanceof DispatchException ? ((DispatchException) th4).cause : th4));
                return;
            }
            // Any value other than the suspension marker means the block finished synchronously,
            // so its result completes the coroutine at once.
            if (startCoroutineUninterceptedOrReturn != SuspendMarker.COROUTINE_SUSPENDED) {
                resumeWith(startCoroutineUninterceptedOrReturn);
            }
        }
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed result is wrapped as an ExceptionalCompletion that is not yet handled; a
        // success value passes through unchanged.
        Throwable exception = ResultHelper.exceptionOrNull(obj);
        Object makeCompletingOnce = makeCompletingOnce(exception != null ? new ExceptionalCompletion(exception, false) : obj);
        // This marker returns without calling afterResume; every other state is passed on to
        // afterResume.
        if (makeCompletingOnce == JobStates.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(makeCompletingOnce);
    }

    // Rethrows any throwable without declaring its checked type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
