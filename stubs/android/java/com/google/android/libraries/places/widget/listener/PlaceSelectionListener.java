/*
 * Stand-in for the Places SDK (com.google.android.libraries.places), which is not served in a
 * version that has the members the app calls. Same callback as the real listener.
 */
package com.google.android.libraries.places.widget.listener;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

/**
 * Receives the result of a search in AutocompleteSupportFragment.
 */
public interface PlaceSelectionListener {

    void onPlaceSelected(@NonNull Place place);

    void onError(@NonNull Status status);
}
