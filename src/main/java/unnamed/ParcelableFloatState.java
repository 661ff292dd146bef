/*
 * Snapshot-backed mutable float that can be written to a Parcel. Values live in a chain of
 * FloatStateRecord starting at firstRecord. A read resolves the record readable in the current
 * snapshot. A write compares against the current record and, only on a change, updates a writable
 * record under the snapshot lock and then notifies. mergeRecords accepts a concurrent change only
 * when both sides hold the same value.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatState extends SnapshotStateBase implements Parcelable, StateObject, StateFlowHolder, UiStateHolder {
    public static final Parcelable.Creator<ParcelableFloatState> CREATOR = new ParcelCreator(16);
    public FloatStateRecord firstRecord;

    public ParcelableFloatState(float value) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        FloatStateRecord floatImpl = new FloatStateRecord(value, snapshot.getId());
        // Inside a non-global snapshot, a second record with id 1 and the same value is chained
        // after the first, so the chain holds the value under both ids.
        if (!(snapshot instanceof GlobalSnapshot)) {
            floatImpl.next = new FloatStateRecord(value, 1L);
        }
        this.firstRecord = floatImpl;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        value.getClass();
        // The record must be a FloatStateRecord or the cast throws; a null record throws from
        // getClass().
        this.firstRecord = (FloatStateRecord) value;
    }

    @Override
    public final StateObjectPolicy getPolicy() {
        return StatePolicies.STRUCTURAL_EQUALITY;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(readValue());
    }

    public final float readValue() {
        return ((FloatStateRecord) SnapshotKt.readable(this.firstRecord, this)).value;
    }

    public final void writeValue(float value) {
        boolean z;
        FloatStateRecord floatImpl = (FloatStateRecord) SnapshotKt.current(this.firstRecord);
        float value2 = floatImpl.value;
        // On either branch, NaN on either side counts as a change, so writing NaN always updates
        // and notifies. Since == treats 0.0f and -0.0f as equal, writing -0.0f over 0.0f is
        // skipped.
        if (Build.VERSION.SDK_INT < 23) {
            if (!ComposeUtils.isNaNFloat(value2) && !ComposeUtils.isNaNFloat(value) && value2 == value) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = value2 == value;
        }
        if (!z) {
            FloatStateRecord floatImpl2 = this.firstRecord;
            Object obj = SnapshotKt.lock;
            Snapshot snapshot;
            // The snapshot is read inside the lock together with the writable lookup. notifyWrite
            // runs only after the lock is released.
            synchronized (obj) {
                snapshot = SnapshotKt.currentSnapshot();
                ((FloatStateRecord) SnapshotKt.writable(floatImpl2, this, snapshot, floatImpl)).value = value;
            }
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        writeValue(((Number) value).floatValue());
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        boolean z;
        FloatStateRecord floatImpl = (FloatStateRecord) current;
        FloatStateRecord floatImpl2 = (FloatStateRecord) applied;
        float value = floatImpl.value;
        float value2 = floatImpl2.value;
        if (Build.VERSION.SDK_INT < 23) {
            if (!ComposeUtils.isNaNFloat(value) && !ComposeUtils.isNaNFloat(value2) && value == value2) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = value == value2;
        }
        if (z) {
            return current;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Shows the current record's value, not the snapshot-readable one, under the label
        // MutableFloatState.
        return "MutableFloatState(value=" + ((FloatStateRecord) SnapshotKt.current(this.firstRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the float goes into the parcel; CREATOR is the Parcelable.Creator that rebuilds the
        // object from it.
        parcel.writeFloat(readValue());
    }
}
