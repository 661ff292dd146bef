/*
 * Completes a TaskCompletionSource through TaskStatusHelper, using the result's status and
 * Boolean.TRUE. onCancel leaves the source untouched.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends StatusCallbackStub {
   public final TaskCompletionSource $completer;

   public StatusResultCallback(TaskCompletionSource source) {
      super();
      this.$completer = source;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onResult(StatusResult result) {
      TaskStatusHelper.completeWithStatus(result.status, Boolean.TRUE, this.$completer);
   }
}
