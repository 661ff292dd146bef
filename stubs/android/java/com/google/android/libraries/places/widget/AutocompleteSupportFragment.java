/*
 * Stand-in for the Places SDK (com.google.android.libraries.places), which is not served in a
 * version that has the members the app calls. It works without Google's service: the typed text
 * is resolved with the platform Geocoder.
 */
package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search field for a place. When the user submits the text, it is resolved to coordinates and
 * handed to the listener as a Place, or onError is called when nothing is found.
 */
public class AutocompleteSupportFragment extends Fragment {

    private final List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;
    private EditText searchField;

    public AutocompleteSupportFragment setPlaceFields(@NonNull List<Place.Field> placeFields) {
        this.placeFields.clear();
        this.placeFields.addAll(placeFields);
        return this;
    }

    public void setOnPlaceSelectedListener(@Nullable PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The real fragment shows a search bar that opens Google's autocomplete predictions; this
        // one is a plain EditText that is resolved only when the user submits it.
        searchField = new EditText(requireContext());
        searchField.setSingleLine(true);
        searchField.setHint("Pesquisar endereço");
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString().trim());
            return true;
        });
        return searchField;
    }

    private void search(String text) {
        if (text.isEmpty() || listener == null) {
            return;
        }
        // Uses the platform Geocoder and its first match instead of the Places service, so neither
        // Places.initialize nor an API key is needed.
        Geocoder geocoder = new Geocoder(requireContext(), Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            // The answer may come on another thread; it is handed over on the main thread.
            Handler main = new Handler(Looper.getMainLooper());
            geocoder.getFromLocationName(text, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    main.post(() -> deliver(text, addresses));
                }

                @Override
                public void onError(@Nullable String errorMessage) {
                    main.post(() -> deliver(text, null));
                }
            });
            return;
        }
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocationName(text, 1);
        } catch (IOException | IllegalArgumentException ignored) {
        }
        deliver(text, addresses);
    }

    private void deliver(String text, @Nullable List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            listener.onError(new Status(CommonStatusCodes.ERROR, "Nenhum local encontrado: " + text));
            return;
        }

        Address address = addresses.get(0);
        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
        String name = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : text;
        // The id is "latitude,longitude" text here, not a Places place ID.
        Place place = new Place(
                placeFields.contains(Place.Field.ID) ? latLng.latitude + "," + latLng.longitude : null,
                placeFields.contains(Place.Field.NAME) ? name : null,
                placeFields.contains(Place.Field.LAT_LNG) ? latLng : null);
        if (place.getName() != null) {
            searchField.setText(place.getName());
        }
        listener.onPlaceSelected(place);
    }
}
