/*
 * Snapshots an Activity's id, class name and launch Intent into an immutable value that can be
 * compared and written to a Parcel. fromActivity builds it from a live Activity. writeToParcel
 * lays the three fields out as numbered fields between an object header and its closing call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityInfo2 extends ParcelableBase {

    /**
     * The creator is a shared ParcelableCreator selected by the number 19 rather than a creator
     * class of its own.
     */
    public static final Parcelable.Creator<ActivityInfo2> CREATOR = new ParcelableCreator(19);

    public final int activityId;
    public final String activityClassName;
    public final Intent activityIntent;

    public ActivityInfo2(int activityId, String activityClassName, Intent activityIntent) {
        this.activityId = activityId;
        this.activityClassName = activityClassName;
        this.activityIntent = activityIntent;
    }

    public static ActivityInfo2 fromActivity(Activity activity) {
        return new ActivityInfo2(
                activity.hashCode(),
                activity.getClass().getCanonicalName(),
                activity.getIntent()
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivityInfo2)) return false;

        ActivityInfo2 that = (ActivityInfo2) other;
        return this.activityId == that.activityId &&
                Objects.equals(this.activityClassName, that.activityClassName) &&
                Objects.equals(this.activityIntent, that.activityIntent);
    }

    @Override
    public int hashCode() {
        // Only the id feeds the hash, which stays consistent with equals because equal instances
        // always share activityId.
        return activityId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int startPos = ComposableLambdaFactory.beginObjectHeader(dest, 20293);
        // Field 1 gets its header written by hand with the value 4 before the raw writeInt, while
        // fields 2 and 3 go through helpers that take the field number.
        ComposableLambdaFactory.writeHeader(dest, 1, 4);
        dest.writeInt(activityId);
        ComposableLambdaFactory.writeString(dest, 2, activityClassName);
        ComposableLambdaFactory.writeParcelable(dest, 3, activityIntent, flags);
        // finishObjectHeader is given the position that beginObjectHeader returned, so every field
        // write has to sit between these two calls.
        ComposableLambdaFactory.finishObjectHeader(dest, startPos);
    }
}
