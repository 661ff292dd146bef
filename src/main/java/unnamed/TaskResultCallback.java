/*
 * Bridges a status callback to a Play services TaskCompletionSource. A status result completes the
 * task through TaskResults.setResultOrException with a null result value. Completion of the
 * callback notifies the owning CallbackOwner.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends StatusCallbackStub {
    public final CallbackOwner owner;
    public final TaskCompletionSource callback;

    public TaskResultCallback(TaskCompletionSource taskCompletionSource, CallbackOwner callbackOwner) {
        this.callback = taskCompletionSource;
        this.owner = callbackOwner;
    }

    @Override
    public final void onStatusResult(StatusResult statusResult) {
        TaskResults.setResultOrException(statusResult.status, null, this.callback);
    }

    @Override
    public final void onCompleted() {
        this.owner.onCallbackCompleted();
    }
}
