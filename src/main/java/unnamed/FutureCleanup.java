/*
 * Runs cleanup when the garbage collector finalizes this holder. A completer whose delegate is
 * still pending is failed with a FutureException naming the tag, and unless keepPending is set the
 * future is completed with null. Each step checks its field for null before acting.
 */
package unnamed;

public final class FutureCleanup {
    public Completer completer;
    public boolean keepPending;
    public Object tag;
    public Promise future;

    @Override
    public final void finalize() {
        Completer completer = this.completer;
        if (completer != null) {
            AbstractPromise delegate = completer.delegate;
            if (!delegate.isDone()) {
                delegate.setException(new FutureException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1));
            }
        }
        if (!this.keepPending) {
            AbstractPromise future = this.future;
            if (future != null) {
                future.set(null);
            }
        }
    }
}
