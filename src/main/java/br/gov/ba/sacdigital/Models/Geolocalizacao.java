/*
 * Holds a station's coordinates as strings and turns them into a Maps LatLng on demand.
 */
package br.gov.ba.sacdigital.Models;

import com.google.android.gms.maps.model.LatLng;

/**
 * Coordenadas de um posto, como texto.
 */
public class Geolocalizacao {

    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Parses the text before the first comma of each coordinate, as the map markers do, so
     * "-12.5,3" gives -12.5. Returns null when a coordinate is missing or is not a number.
     */
    public LatLng getLatLng() {
        try {
            // split on text with no comma returns the whole text, so "-12.5" parses as -12.5;
            // LatLng clamps latitude to -90..90 and wraps longitude, so out-of-range numbers still
            // give a point rather than null.
            return new LatLng(Double.parseDouble(latitude.split(",")[0]),
                    Double.parseDouble(longitude.split(",")[0]));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }
}
