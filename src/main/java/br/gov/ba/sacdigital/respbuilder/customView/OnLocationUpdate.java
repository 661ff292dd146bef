/*
 * Callback that receives each updated location as coordinates.
 */
package br.gov.ba.sacdigital.respbuilder.customView;

import com.google.android.gms.maps.model.LatLng;

public interface OnLocationUpdate {
    void onLocationUpdate(LatLng location);
}
