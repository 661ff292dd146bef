/*
 * Callback that receives the Throwable from a failed operation.
 */
package unnamed;

public interface FailureCallback extends BaseCallback {
    void onFailure(Throwable th);
}
