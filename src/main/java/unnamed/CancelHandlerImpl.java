/*
 * Reacts to a failure in one of three ways, chosen by the type tag fixed at construction: tag 0
 * cancels a ScheduledFuture, tag 1 hands the cause to a ClickCallback, and any other tag disposes
 * a DisposeHandle. The same tag also picks the toString format. The target must be of the type
 * that matches the tag, or both methods throw ClassCastException when they cast it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerImpl implements FailureCallback {
    public final int type;
    public final Object target;

    public CancelHandlerImpl(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable cause) {
        switch (this.type) {
            // Case 0 cancels with false, which lets a task that is already running finish instead
            // of interrupting it.
            case 0:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            case 1:
                ((ClickCallback) this.target).invoke(cause);
                return;
            default:
                ((DisposeHandle) this.target).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.target) + "]";
            case 1:
                StringBuilder builder = new StringBuilder("CancelHandler.UserSupplied[");
                builder.append(((ClickCallback) this.target).getClass().getSimpleName());
                builder.append("@");
                builder.append(AddressFormatter.hexAddress(this));
                builder.append("]");
                return builder.toString();
            default:
                return "DisposeOnCancel[" + ((DisposeHandle) this.target) + "]";
        }
    }
}
