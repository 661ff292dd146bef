/*
 * Holds an account accessor binder, a connection status and two flags, and writes them to a Parcel
 * as a header-framed object. Reading back goes through the shared CREATOR built with index 29.
 * Equality compares only the connection status and the accessors resolved from both binders, so
 * versionCode and the two flags are ignored.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements the {@link Parcelable} for an associated binder.
 */
public final class ParcelableAccountResult extends SafeParcelBase {

    /**
     * The CREATOR field is the static factory the Parcelable contract looks up to rebuild
     * instances.
     */
    public static final Parcelable.Creator<ParcelableAccountResult> CREATOR = new IndexedParcelCreator(29);
    public final int versionCode;
    public final IBinder accountAccessorBinder;
    public final ConnectionStatus connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ParcelableAccountResult(
            int versionCode,
            IBinder accountAccessorBinder,
            ConnectionStatus connectionResult,
            boolean saveDefaultAccount,
            boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object o) {
        // A null argument returns false before any field is read.
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParcelableAccountResult)) {
            return false;
        }
        ParcelableAccountResult that = (ParcelableAccountResult) o;
        // connectionResult's own equals is called directly, so this object's status is expected to
        // be non-null.
        if (!connectionResult.equals(that.connectionResult)) {
            return false;
        }
        // Resolve both binders to account accessors, locally or through a proxy.
        AccountAccessor accessor;
        if (accountAccessorBinder == null) {
            accessor = null;
        } else {
            // queryLocalInterface gives the object behind the binder when it lives in this
            // process. Otherwise the binder is wrapped in a proxy for the same interface
            // descriptor.
            IInterface local = accountAccessorBinder.queryLocalInterface(
                    "com.google.android.gms.common.internal.IAccountAccessor");
            accessor = local instanceof AccountAccessor ? (AccountAccessor) local
                    : new RemoteInterfaceProxy(accountAccessorBinder,
                            "com.google.android.gms.common.internal.IAccountAccessor", 2);
        }
        AccountAccessor thatAccessor = null;
        IBinder thatBinder = that.accountAccessorBinder;
        if (thatBinder != null) {
            IInterface local = thatBinder.queryLocalInterface(
                    "com.google.android.gms.common.internal.IAccountAccessor");
            thatAccessor = local instanceof AccountAccessor ? (AccountAccessor) local
                    : new RemoteInterfaceProxy(thatBinder,
                            "com.google.android.gms.common.internal.IAccountAccessor", 2);
        }
        // Two null binders compare equal here, and a null on only one side does not.
        return EqualityUtils.equal(accessor, thatAccessor);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned value marks where the object header starts and is passed to
        // finishObjectHeader at the end, which fills in the object's size.
        int size = ParcelWriter.beginObjectHeader(dest, 20293);
        // Each field is written under its own id from 1 to 5. The int and the two booleans get
        // 4-byte headers followed by an int, and the booleans are stored as 1 or 0.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(versionCode);
        ParcelWriter.writeBinder(dest, 2, accountAccessorBinder);
        ParcelWriter.writeParcelable(dest, 3, connectionResult, flags);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(saveDefaultAccount ? 1 : 0);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(fromCrossClientAuth ? 1 : 0);
        ParcelWriter.finishObjectHeader(dest, size);
    }
}
