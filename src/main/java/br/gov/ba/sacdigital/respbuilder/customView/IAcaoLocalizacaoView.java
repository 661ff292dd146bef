/*
 * Callback that receives the coordinates of a chosen place.
 */
package br.gov.ba.sacdigital.respbuilder.customView;

import com.google.android.gms.maps.model.LatLng;

public interface IAcaoLocalizacaoView {
    void onPlaceSelected(LatLng latLng);
}
