/*
 * Relays a place chosen in SelectPlaceActivity back to the field that asked for it.
 * showLocalizacaoLayout starts the activity and keeps the requesting view in a static field.
 * onPlaceSelected then passes the coordinate to that view, or does nothing if no view has been
 * registered.
 */
package br.gov.ba.sacdigital.respbuilder.elementControllers;

import android.content.Context;
import android.content.Intent;

import br.gov.ba.sacdigital.respbuilder.activity.SelectPlaceActivity;
import br.gov.ba.sacdigital.respbuilder.customView.IAcaoLocalizacaoView;

import com.google.android.gms.maps.model.LatLng;

public class AcaoLocalizacaoMediator {
    /**
     * Holds one view at a time, so each new request replaces the previous one.
     */
    private static IAcaoLocalizacaoView localizacaoView;

    public static void showLocalizacaoLayout(Context context, IAcaoLocalizacaoView localizacaoView) {
        Intent intent = new Intent(context, SelectPlaceActivity.class);

        context.startActivity(intent);

        AcaoLocalizacaoMediator.localizacaoView = localizacaoView;
    }

    public static void onPlaceSelected(LatLng latLng) {
        if(localizacaoView != null)
            localizacaoView.onPlaceSelected(latLng);
    }
}
