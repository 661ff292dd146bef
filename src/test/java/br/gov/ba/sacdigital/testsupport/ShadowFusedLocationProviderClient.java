/*
 * Replaces the fused client's getLastLocation with a task that is already complete and holds the
 * platform LocationManager's last known GPS location, so a test controls it through the location
 * manager alone.
 */
package br.gov.ba.sacdigital.testsupport;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services' fused location for tests (robolectric.properties): Robolectric has no Play
 * services, so the real client's tasks never complete. The last location is the location
 * manager's last GPS fix, which a test sets through ShadowLocationManager.
 */
@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {

    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With no fix set, the task still succeeds and its result is null, so code under test sees
        // a missing location rather than a failed task.
        return Tasks.forResult(lm.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }
}
