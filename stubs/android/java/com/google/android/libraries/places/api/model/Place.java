/*
 * Stand-in for the Places SDK (com.google.android.libraries.places), which is not served in a
 * version that has the members the app calls. Only what the app uses: a place with id, name and
 * coordinates, and the Field names passed to AutocompleteSupportFragment.setPlaceFields.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place found by AutocompleteSupportFragment. Each of id, name and coordinates is null when it
 * was not asked for in setPlaceFields.
 */
public final class Place {

    /** The fields a caller can ask for. */
    public enum Field {
        /**
         * Only three values here; the real Place.Field also has others, such as ADDRESS.
         */
        ID,
        NAME,
        LAT_LNG
    }

    private final String id;
    private final String name;
    private final LatLng latLng;

    public Place(String id, String name, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
