/*
 * Parcelable wrapper that rebuilds a Google Play services LocationRequest from a source request
 * plus override arguments, and stores only the rebuilt request. The constructor copies each
 * setting of the source into a LocationRequestBuilder and checks each value's range as it goes. It
 * then applies the work-source list and the flag and age overrides on top, so the overrides win.
 * equals, hashCode and toString delegate to the wrapped request, and writeToParcel writes it as
 * one nested field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class ParcelableLocationRequest extends LocationRequestBase {
    public static final Parcelable.Creator<ParcelableLocationRequest> CREATOR = new ParcelableCreator(22);
    public final LocationRequest locationRequest;

    public ParcelableLocationRequest(LocationRequest locationRequest, ArrayList arrayList, boolean z, boolean z2, boolean z3, boolean z4, long j) {
        WorkSource workSource;
        LocationRequestBuilder locationRequestBuilder = new LocationRequestBuilder(locationRequest.a, locationRequest.b);
        long j2 = locationRequest.c;
        // Each checkArgument guards one copied value with the message shown. For the minimum
        // update interval, -1 is accepted alongside non-negative values.
        TraceUtils.checkArgument("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL", j2 == -1 || j2 >= 0);
        locationRequestBuilder.minUpdateIntervalMillis = j2;
        long j3 = locationRequest.d;
        TraceUtils.checkArgument("maxUpdateDelayMillis must be greater than or equal to 0", j3 >= 0);
        locationRequestBuilder.maxUpdateDelayMillis = j3;
        long j4 = locationRequest.e;
        TraceUtils.checkArgument("durationMillis must be greater than 0", j4 > 0);
        locationRequestBuilder.durationMillis = j4;
        int i = locationRequest.f;
        TraceUtils.checkArgument("maxUpdates must be greater than 0", i > 0);
        locationRequestBuilder.maxUpdates = i;
        float f = locationRequest.g;
        TraceUtils.checkArgument("minUpdateDistanceMeters must be greater than or equal to 0", f >= 0.0f);
        locationRequestBuilder.minUpdateDistanceMeters = f;
        locationRequestBuilder.waitForAccurateLocation = locationRequest.h;
        locationRequestBuilder.setMaxUpdateAgeMillis(locationRequest.j);
        locationRequestBuilder.setPriority(locationRequest.k);
        int i2 = locationRequest.l;
        boolean z5 = true;
        // Only throttle behaviors 0, 1 and 2 pass; any other value is reported through
        // checkArgumentWithArgs with the value formatted into the message.
        if (i2 != 0 && i2 != 1) {
            if (i2 != 2) {
                z5 = false;
            }
        }
        TraceUtils.checkArgumentWithArgs(z5, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", i2);
        locationRequestBuilder.throttleBehavior = i2;
        locationRequestBuilder.gpsOnly = locationRequest.m;
        locationRequestBuilder.workSource = locationRequest.n;
        CallerIdentity clientIdentity = locationRequest.p;
        // A client identity is accepted only when it is absent or has no impersonation set.
        TraceUtils.checkCondition(clientIdentity == null || clientIdentity.impersonation == null);
        locationRequestBuilder.clientIdentity = clientIdentity;
        // A null list keeps the source request's work source, and an empty list clears it to null.
        // Any other list fills a new WorkSource from its entries.
        if (arrayList != null) {
            if (arrayList.isEmpty()) {
                workSource = null;
            } else {
                workSource = new WorkSource();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    WorkSourceEntry workSourceEntry = (WorkSourceEntry) it.next();
                    int i3 = workSourceEntry.uid;
                    String str = workSourceEntry.tag;
                    // When withNameMethod is available it attaches the uid together with the tag,
                    // sending a null tag as an empty string. Otherwise addMethod attaches the uid
                    // alone. If neither exists, the entries are skipped and the WorkSource stays
                    // empty.
                    Method method = WorkSourceHelper.withNameMethod;
                    if (method != null) {
                        if (str == null) {
                            str = "";
                        }
                        try {
                            method.invoke(workSource, Integer.valueOf(i3), str);
                        } catch (Exception e) {
                            Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
                        }
                    } else {
                        Method method2 = WorkSourceHelper.addMethod;
                        if (method2 != null) {
                            try {
                                method2.invoke(workSource, Integer.valueOf(i3));
                            } catch (Exception e2) {
                                Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e2);
                            }
                        }
                    }
                }
            }
            locationRequestBuilder.workSource = workSource;
        }
        // These overrides run after the copy, so a true flag replaces whatever the source request
        // held.
        if (z) {
            locationRequestBuilder.setPriority(1);
        }
        if (z2) {
            locationRequestBuilder.throttleBehavior = 2;
        }
        if (z3) {
            locationRequestBuilder.gpsOnly = true;
        }
        if (z4) {
            locationRequestBuilder.waitForAccurateLocation = true;
        }
        // Long.MAX_VALUE means no override and leaves the source request's maximum update age in
        // place.
        if (j != Long.MAX_VALUE) {
            locationRequestBuilder.setMaxUpdateAgeMillis(j);
        }
        this.locationRequest = locationRequestBuilder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableLocationRequest)) {
            return false;
        }
        return AnnotationUtils.isEqual(this.locationRequest, ((ParcelableLocationRequest) obj).locationRequest);
    }

    @Override
    public final int hashCode() {
        return this.locationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return this.locationRequest.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The request is written as field 1 inside an object header, and finishObjectHeader must
        // follow the write to close that header.
        int beginObjectHeader = ComposableLambdaFactory.beginObjectHeader(parcel, 20293);
        ComposableLambdaFactory.writeParcelable(parcel, 1, this.locationRequest, i);
        ComposableLambdaFactory.finishObjectHeader(parcel, beginObjectHeader);
    }
}
