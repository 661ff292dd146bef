/*
 * Implements fk3 by routing calls to a binder helper and a remote service held in the connection.
 * b() hands the connection to the helper. a() and c() behave identically: each clears the helper
 * with null, then sends H(F(), 1) to the service. A RemoteException from that call is passed to
 * n26.o instead of being thrown. The callbacks, stateFlow and pendingJob are only stored in the
 * code shown here.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceControllerImpl implements fk3 {

    public final xp0 scope;
    public final cl3 connection;
    public final kl3 binderHelper;
    public l72 onSuccessCallback;
    public l72 onFailureCallback;
    public l72 onCancelCallback;
    public l72 onErrorCallback;
    public x72 stateFlow;
    public x72 pendingJob;

    public ServiceControllerImpl(xp0 scope, cl3 connection, kl3 binderHelper, l72 onSuccessCallback, l72 onFailureCallback, l72 onCancelCallback, l72 onErrorCallback, x72 stateFlow) {
        // Each getClass() call acts as a null check, so a null helper or callback throws
        // NullPointerException before any field is set. scope, connection and stateFlow are not
        // checked.
        binderHelper.getClass();
        onSuccessCallback.getClass();
        onFailureCallback.getClass();
        onCancelCallback.getClass();
        onErrorCallback.getClass();
        this.scope = scope;
        this.connection = connection;
        this.binderHelper = binderHelper;
        this.onSuccessCallback = onSuccessCallback;
        this.onFailureCallback = onFailureCallback;
        this.onCancelCallback = onCancelCallback;
        this.onErrorCallback = onErrorCallback;
        this.stateFlow = stateFlow;
        this.pendingJob = null;
    }

    @Override
    public final void b() {
        binderHelper.a(connection);
    }

    @Override
    public final void a() {
        // The helper is cleared before the remote call, so it no longer holds the connection even
        // if the call fails.
        binderHelper.a(null);
        cl3 connection = this.connection;
        try {
            // connection.a must be an rp6; anything else throws ClassCastException, which the
            // RemoteException handler does not catch.
            fm6 service = (rp6) connection.a;
            service.H(service.F(), 1);
        } catch (RemoteException e) {
            n26.o(e);
        }
    }

    @Override
    public final void c() {
        binderHelper.a(null);
        cl3 connection = this.connection;
        try {
            fm6 service = (rp6) connection.a;
            service.H(service.F(), 1);
        } catch (RemoteException e) {
            n26.o(e);
        }
    }
}
