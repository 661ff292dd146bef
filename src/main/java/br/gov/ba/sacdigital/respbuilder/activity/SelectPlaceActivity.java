/*
 * Lets the user pick a location by moving a map and confirming the point at its center. The map
 * loads asynchronously; once ready, it gets a custom style in night mode, and the camera goes to
 * the last known device position, or a fixed default, at zoom 15. A Places autocomplete field
 * moves the camera to a chosen place. The confirm button reads the camera target, hands it to
 * AcaoLocalizacaoMediator.onPlaceSelected and closes the screen. If location permission is
 * missing, it is requested, and the centering runs again once it is granted.
 */
package br.gov.ba.sacdigital.respbuilder.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.elementControllers.AcaoLocalizacaoMediator;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.Arrays;

public class SelectPlaceActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Null until onMapReady runs; callers check it or catch the resulting exception.
     */
    private GoogleMap map;
    private LocationManager locationManager;
    private Button confirmButton;
    private View mapFragment;
    private ImageView pinImage;
    /**
     * Set when the map becomes ready and again on each confirm, from the camera target.
     */
    private LatLng centerLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_place);

        //Configure toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to call here because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.respbuilder_select_place_title));

        setupMap();
        setupView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupMap(){
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called later, on the main thread, once the map is ready.
        mapFragment.getMapAsync(this);
    }

    private void setupView(){
        confirmButton = findViewById(R.id.confirm_button);
        // Holds the map container's view; the SupportMapFragment in setupMap is a separate local
        // variable.
        mapFragment = findViewById(R.id.map);
        pinImage = findViewById(R.id.pin_image);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // The camera target is the point at the center of the visible map; if the map
                    // isn't ready yet, map is null and the exception is swallowed, so the click
                    // does nothing.
                    centerLatLng = map.getCameraPosition().target;

                    if(centerLatLng != null) {
                        AcaoLocalizacaoMediator.onPlaceSelected(centerLatLng);
                        finish();
                    }
                }catch (Exception ignored){}
            }
        });

        AutocompleteSupportFragment autocompleteFragment =
                (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);

        // Only these fields are requested, and only LAT_LNG is used when a place is chosen.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG));

        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NonNull Place place) {
                if(map != null) {
                    // Moves without animation and keeps the current zoom.
                    map.moveCamera(CameraUpdateFactory.newLatLng(place.getLatLng()));
                }
            }

            @Override
            public void onError(@NonNull Status status) {

            }
        });

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Masking keeps just the night-mode bits of uiMode, so the style is applied only when the
        // system reports night mode as on.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if(nightModeFlags == Configuration.UI_MODE_NIGHT_YES){
            try {
                // Customise the styling of the base map using a JSON object defined
                // in a raw resource file.
                boolean success = map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));

                // setMapStyle returns false when the style JSON can't be parsed; the map then
                // keeps its default look.
                if (!success) {
                    Log.e("map_style", "Style parsing failed.");
                }
            } catch (Resources.NotFoundException e) {
                Log.e("map_resource", "Can't find style.");
            }
        }

        // Records the initial center; it isn't refreshed after updateLocation moves the camera,
        // but confirm reads the target anew anyway.
        centerLatLng = map.getCameraPosition().target;

        updateLocation();
    }

    private void updateLocation(){
        // Provider states are read before the permission check, so the system service must already
        // be set.
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // setMyLocationEnabled and getLastKnownLocation are reached only once fine location is
        // granted.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);

            LatLng latLng = null;
            // Network is preferred; GPS is tried only when network is disabled, so an enabled
            // network provider with no last fix goes straight to the default position.
            if(network_enabled){
                Location lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if(lastLocation != null){
                    latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                }
            }else if(gps_enabled){
                Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if(lastLocation != null){
                    latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                }
            }

            if(latLng != null){
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }else{
                // Default position when no provider or last known fix is available
                latLng = new LatLng(-12.9631715, -38.4940535);
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            // Applied after centering; zoomTo changes only the zoom and keeps the target just set.
            map.moveCamera(CameraUpdateFactory.zoomTo(15));
        } else {
            // Request code 100 is the one onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this,
                    new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                    100);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // On denial nothing runs again, and the map stays at its starting camera without the
        // my-location layer.
        if (requestCode == 100) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateLocation();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
