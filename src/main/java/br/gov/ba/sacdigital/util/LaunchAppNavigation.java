/*
 * Builds one geo: view intent and asks the package manager whether any activity can handle it. If
 * none can, it shows a toast; otherwise it starts a chooser.
 */
package br.gov.ba.sacdigital.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import br.gov.ba.sacdigital.R;

import java.util.List;

/**
 * Offers the navigation and map apps installed on the device for a destination.
 */
public class LaunchAppNavigation {

    /**
     * Looks up the apps that open a geo: location and lets the user pick one in a chooser. lat and
     * lng are the decimal coordinates as text. With no such app, a toast says so.
     */
    public static void discoverAvailableApps(Activity activity, String lat, String lng) {
        // Example: lat "1.5" and lng "2.5" give "1.5,2.5".
        String coordenadas = lat + "," + lng;
        // The coordinates go both in the geo: path and, encoded, as the q query; Uri.encode turns
        // the comma into %2C.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + coordenadas + "?q=" + Uri.encode(coordenadas)));

        // Checked first because startActivity throws ActivityNotFoundException when no activity
        // matches.
        List<ResolveInfo> apps = activity.getPackageManager().queryIntentActivities(intent, 0);
        if (apps.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.navigation_app_not_found), Toast.LENGTH_LONG).show();
            return;
        }

        // createChooser makes the user pick among the matching apps each time instead of going to
        // a saved default.
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.navigation_app_chooser_title)));
    }
}
