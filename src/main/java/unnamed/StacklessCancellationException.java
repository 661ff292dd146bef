/*
 * Cancellation exception that never captures a stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    /**
     * Sets an empty trace instead of capturing the current stack, which makes each instance cheap
     * to create and throw.
     */
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
