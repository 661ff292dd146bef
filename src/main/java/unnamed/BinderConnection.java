/*
 * Passes a binder, its descriptor and an int code unchanged to the BinderProxyBase constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase {
   public BinderConnection(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
