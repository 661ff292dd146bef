/*
 * Shows service posts (postos) as markers on a Google map, with a search box that filters them and
 * a list whose rows open a marker. onCreate reads COD_SERVICO, builds the views and a location
 * client, and asks for location permission; the map fragment is added 200 ms later, and only once
 * onMapReady has the map does it ask the presenter to load postos. showPostos feeds each posto to
 * addMarker, which appends to mlistMarkers, listaFiltrado and markerPostoMap together, so list row
 * i, marker i and its posto stay matched. Choosing a marker sets markerAtual and builds action
 * buttons; an action returns its URI as the activity result and finishes.
 */
package br.gov.ba.sacdigital.Mapa;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Models.AcoesPosto;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.MyInfoWindowAdapter;
import br.gov.ba.sacdigital.adapters.OpcoesPostoSearchAdapter;
import br.gov.ba.sacdigital.util.Animacoes;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.LaunchAppNavigation;
import br.gov.ba.sacdigital.respbuilder.util.PermissionUtil;
import br.gov.ba.sacdigital.util.SACOnClickListener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapaActivity extends BaseActivity
        implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, MapaContract.View, PermissionUtil.CustomPermissionListern, GoogleMap.OnMyLocationButtonClickListener {

    private Toolbar toolbar_map;
    private EditText ed_search_Postos;
    private TextView tv_search_Postos, tv_hint_buscar;
    private LinearLayout ll_acoes;
    private ImageButton bt_navegar;
    private ProgressBar progress_map;

    /**
     * Postos that really got a marker, in marker order; this is what the search list shows, so a
     * row position indexes straight into mlistMarkers.
     */
    private List<PostoAtendimentoSAC> listaFiltrado = new ArrayList<>();
    /**
     * Markers currently on the map, index-aligned with listaFiltrado; replaced, not cleared, on
     * every search.
     */
    private List<Marker> mlistMarkers = new ArrayList<>();

    private GoogleMap map;
    private MapFragment mMapFragment;
    private MyInfoWindowAdapter myInfoWindowAdapter;
    private OpcoesPostoSearchAdapter postosAdapter;
    private RecyclerView recycleropcoesPsotos;


    /**
     * Set by permitido from the fused last location when GPS is on; stays null otherwise.
     */
    private LatLng minhaLocalizacaoLatLng = null;
    private GoogleApiClient mGoogleApiClient;

    /**
     * Last marker chosen by a tap or a list row; null until one is chosen, in which case the
     * navigate button finds no posto and shows a toast.
     */
    private Marker markerAtual;
    /**
     * Lets the navigate button and marker taps get the posto behind a marker; filled only by
     * addMarker.
     */
    private Map<Marker, PostoAtendimentoSAC> markerPostoMap;

    private PermissionUtil permissionUtil;
    private MapaContract.UserActionsListener mUserActionsListener;
    /**
     * Stays null when the intent has no extras, and becomes "" when the extras lack the key;
     * passed to loadPostos either way.
     */
    private String cod_servico;
    /**
     * Full set the search filters; until setListaFull is called, typing does nothing.
     */
    private List<PostoAtendimentoSAC> listaFull;

    public MapaActivity() {
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa);
        mUserActionsListener = new MapaPresenter(this, this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                cod_servico = bundle.getString("COD_SERVICO", "");
            }
        }



        // iniciarViews must run before the permission request, since it is what creates
        // permissionUtil.
        iniciarViews();
        initGoogleApiCliente();
        initMap();
        // The answer arrives in onRequestPermissionsResult, which hands it to permissionUtil.
        permissionUtil.solicitarPermissao(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void setListaFull(List<PostoAtendimentoSAC> listaFull){
        this.listaFull = listaFull;
    }

    private void iniciarViews() {
        markerPostoMap = new HashMap<Marker, PostoAtendimentoSAC>();
        toolbar_map = (Toolbar) findViewById(R.id.toolbar_map);
        setSupportActionBar(toolbar_map);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.map_activity_title));
        ed_search_Postos = (EditText) findViewById(R.id.ed_search_Postos);
        tv_hint_buscar = (TextView) findViewById(R.id.tv_hint_buscar);
        tv_search_Postos = (TextView) findViewById(R.id.tv_search_Postos);
        ll_acoes = (LinearLayout) findViewById(R.id.ll_botoes);
        bt_navegar = (ImageButton) findViewById(R.id.ll_botoes2);
        bt_navegar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HashMap.get(null) returns null, so pressing this before any marker is chosen
                // falls to the toast.
                PostoAtendimentoSAC item = markerPostoMap.get(markerAtual);
                if (item != null && item.getGeolocalizacao() != null) {
                    LaunchAppNavigation.discoverAvailableApps(MapaActivity.this, item.getGeolocalizacao().getLatitude(), item.getGeolocalizacao().getLongitude());
                } else {
                    Toast.makeText(MapaActivity.this, getString(R.string.map_fetch_data_failed), Toast.LENGTH_LONG).show();
                }
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-insensitive substring test on name, address or municipality;
                // for example "sal" matches a posto whose municipio is "Salvador".
                if (listaFull != null) {
                    final String filter = s.toString().toLowerCase();
                    final List<PostoAtendimentoSAC> filteredModelList = new ArrayList<>();
                    if (map != null) {
                        // Removing every marker from the map means the lists below must be reset
                        // too, or row positions would point at stale markers.
                        map.clear();
                    }
                    recycleropcoesPsotos.setVisibility(View.VISIBLE);
                    mlistMarkers = new ArrayList<>();
                    listaFiltrado = new ArrayList<>();
                    // An empty box re-adds every posto in listaFull.
                    if (filter.length() > 0) {
                        for (PostoAtendimentoSAC item : listaFull) {
                            if (item.getNome().toLowerCase().indexOf(filter) != -1 || item.getEndereco().toLowerCase().indexOf(filter) != -1 || item.getMunicipio().toLowerCase().indexOf(filter) != -1) {
                                filteredModelList.add(item);
                            }
                        }
                        // showPostos re-adds markers, and addMarker refills listaFiltrado as it
                        // goes.
                        showPostos(filteredModelList);
                    } else {
                        showPostos(listaFull);

                    }
                    // The adapter gets listaFiltrado rather than filteredModelList, so postos
                    // whose marker could not be added are also left out of the list and rows stay
                    // aligned with markers.
                    postosAdapter.replaceData(listaFiltrado);
                }

            }
        };
        ed_search_Postos.addTextChangedListener(textWatcher);
        // Losing focus hides the hint, keyboard and results list; gaining focus shows the list and
        // hint and closes the open info window and action buttons.
        ed_search_Postos.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                                      @Override
                                                      public void onFocusChange(View v, boolean hasFocus) {
                                                          if (!hasFocus) {
                                                              tv_hint_buscar.setVisibility(View.GONE);
                                                              hideKeyboard();
                                                          } else {
                                                              recycleropcoesPsotos.setVisibility(View.VISIBLE);
                                                              tv_hint_buscar.setVisibility(View.VISIBLE);
                                                              if (markerAtual != null)
                                                                  markerAtual.hideInfoWindow();
                                                              ll_acoes.removeAllViews();
                                                          }


                                                      }
                                                  }


        );

        progress_map = (ProgressBar) findViewById(R.id.progress_map);
        recycleropcoesPsotos = (RecyclerView) findViewById(R.id.rc_opcoes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleropcoesPsotos.setLayoutManager(layoutManager);
        // The cast holds because onCreate creates a MapaPresenter before calling iniciarViews; the
        // adapter uses it to report row choices.
        postosAdapter = new OpcoesPostoSearchAdapter(this, new ArrayList<PostoAtendimentoSAC>(), (MapaPresenter) mUserActionsListener);
        recycleropcoesPsotos.setAdapter(postosAdapter);

        permissionUtil = new PermissionUtil(this, this);
    }


    private void showEditTextSearch() {
        tv_search_Postos.setVisibility(View.GONE);
        ed_search_Postos.setVisibility(View.VISIBLE);
        ed_search_Postos.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(ed_search_Postos, InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * Also hides the results list. clearFocus fires the focus listener, which calls this once
     * more; that second clearFocus finds no focus, so it stops there.
     */
    public void hideKeyboard() {
        recycleropcoesPsotos.setVisibility(View.GONE);
        ed_search_Postos.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ed_search_Postos.getWindowToken(), 0);
    }


    /**
     * position must be a valid row of the list built from listaFiltrado, which matches
     * mlistMarkers index by index.
     */
    public void openInfoPosto(int position) {
        Marker marker = mlistMarkers.get(position);
        markerAtual = marker;
        gerarAcoes(this, markerPostoMap.get(markerAtual), ll_acoes);
        marker.showInfoWindow();
        bt_navegar.setVisibility(View.VISIBLE);
        // The bounds hold a single point, so the camera centres on this marker with 50 px padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(marker.getPosition());
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
        map.animateCamera(cu);
        hideKeyboard();
    }


    private void initGoogleApiCliente() {

        // Built once; onStart connects it and onStop disconnects it.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }



    private void initMap() {
        // The fragment is added 200 ms after onCreate; isFinishing skips it if the activity is
        // already closing, and commitAllowingStateLoss lets the commit go through even after state
        // has been saved.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    FragmentManager fragmentManager = getFragmentManager();
                    mMapFragment = MapFragment.newInstance();
                    fragmentManager.beginTransaction().replace(R.id.map, mMapFragment).commitAllowingStateLoss();
                    // onMapReady below receives the map when it is ready.
                    mMapFragment.getMapAsync(MapaActivity.this);
                }
            }
        }, 200);

    }

    @Override
    public void onMapReady(GoogleMap map) {

        this.map = map;
        this.map.getUiSettings().setMapToolbarEnabled(false);
        // The my-location layer is turned on only when both fine and coarse location are granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


            this.map.setMyLocationEnabled(true);
            this.map.setOnMyLocationButtonClickListener(this);

        }
        // Tapping empty map closes the search list, the action buttons and the navigate button.
        this.map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                hideKeyboard();
                ll_acoes.removeAllViews();
                bt_navegar.setVisibility(View.GONE);
            }
        });
        this.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        myInfoWindowAdapter = new MyInfoWindowAdapter(this);
        this.map.setInfoWindowAdapter(myInfoWindowAdapter);
        this.map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                hideKeyboard();

                gerarAcoes(MapaActivity.this, markerPostoMap.get(marker), ll_acoes);
                markerAtual = marker;
                bt_navegar.setVisibility(View.VISIBLE);
                // Returning false keeps the map's default handling, which opens the info window
                // and moves the camera to the marker.
                return false;
            }
        });

        // A custom raw style is applied only in night mode; a parse failure or missing resource is
        // just logged and the default style stays.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            try {
                boolean success = this.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
                if (!success) {
                    Log.e("map_style", "Style parsing failed.");
                }
            } catch (Resources.NotFoundException e) {
                Log.e("map_resource", "Can't find style.");
            }
        }
        // Starting view at zoom 10 until postos load and updatecamera moves it.
        LatLng latLng = new LatLng(-12.9925966, -38.4520229);
        final float zoom = 10;
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        // Postos are requested only now because addMarker draws on map, which is null before this
        // callback.
        mUserActionsListener.loadPostos(cod_servico);
    }

    /**
     * Rebuilds layout as rows of two buttons, one per action. With actions A, B, C: A (white) goes
     * in row 1, B (blue) joins row 1 and row 2 is opened, and C (white) goes in row 2. An even
     * count leaves a trailing empty row. context must be an Activity, because a button sets the
     * result and finishes it.
     */
    public static void gerarAcoes(Context context, PostoAtendimentoSAC item, LinearLayout layout) {
        layout.removeAllViews();

        if (item.getAcoes() != null) {

            // One params object is shared by every button; weight 1 makes the two buttons in a row
            // split its width.
            LinearLayout.LayoutParams linlaHeaderParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            LinearLayout noval = new LinearLayout(context);
            layout.addView(noval);
            linlaHeaderParams.setMargins(10, 10, 10, 10);
            int cont = 0;
            for (final AcoesPosto acao : item.getAcoes()) {
                Button bt = new Button(context);
                bt.setPadding(10, 10, 10, 10);
                bt.setLayoutParams(linlaHeaderParams);
                bt.setOnClickListener(new SACOnClickListener(acao) {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent();
                        // The chosen action's URI goes back to the caller under the key
                        // "permiteDAE".
                        intent.putExtra("permiteDAE", acao.getUri());
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);
                        ((Activity) context).finish();
                    }
                });
                bt.setText(acao.getLabel());
                if (cont % 2 == 0) {
                    bt.setBackground(context.getResources().getDrawable(R.drawable.bt_branco));
                    bt.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    noval.addView(bt);
                } else {

                    noval.addView(bt);
                    bt.setBackground(context.getResources().getDrawable(R.drawable.bt_azul));
                    bt.setTextColor(Color.WHITE);
                    noval = new LinearLayout(context);
                    layout.addView(noval);

                }

                cont++;
            }
        }
        // Runs even when the posto has no actions, animating the now-empty layout.
        Animacoes.rotRight(layout, 500);

    }

    /**
     * Moves the camera to the marker nearest the network provider's last known location. Without
     * permission or without a location it falls back to a fixed view at zoom 6. With a location
     * but no markers, the bounds builder is empty and build throws, which the catch logs to
     * Crashlytics.
     */
    private void updatecamera() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            final Location location = locationManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            if (location != null) {
                if (mlistMarkers.size() > 0) {
                    // -1 means no distance seen yet. For distances of 800, 300 and 1200 m the loop
                    // keeps the 300 m marker.
                    float menor = -1;
                    Marker markerx = null;
                    for (Marker mker : mlistMarkers) {
                        float distance = 0;

                        Location ll = new Location("");
                        ll.setLatitude(mker.getPosition().latitude);
                        ll.setLongitude(mker.getPosition().longitude);
                        distance = location.distanceTo(ll);
                        if (menor > distance || menor == -1) {
                            menor = distance;
                            markerx = mker;
                        }
                    }
                    // markerx is set by the first pass, since menor == -1 is true then and the
                    // list is non-empty.
                    markerx.showInfoWindow();
                    builder.include(markerx.getPosition());
                }
                try {
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
                    map.animateCamera(cu);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log("MapaActivity.updateCamera: "+Arrays.toString(e.getStackTrace()));
                }
            } else {
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(-12.9566638, -40.7299546))
                        .zoom(6)                   // Sets the zoom
                        .build();                   // Creates a CameraPosition from the builder
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        } else {
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(-12.9566638, -40.7299546))
                    .zoom(6)                   // Sets the zoom
                    .build();                   // Creates a CameraPosition from the builder
            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Only postos with a non-null agenda get a marker. Each coordinate is parsed from the text
     * before its first comma: "-12.97" stays -12.97, while "-12,97" gives -12. Any exception here,
     * such as a null geolocation or unparsable text, is swallowed and the posto simply gets no
     * marker or list row.
     */
    public void addMarker(PostoAtendimentoSAC item) {
        try {
            if (item != null)
                if (item.getAgenda() != null) {

                    Marker marker = map.addMarker(new MarkerOptions()
                            .title(item.getNome())
                            .snippet(item.getEndereco())
                            .position(new LatLng(Double.parseDouble(item.getGeolocalizacao().getLatitude().split(",")[0]), Double.parseDouble(item.getGeolocalizacao().getLongitude().split(",")[0]))));
                    // "S" selects the icon for postos with agenda; any other value selects the
                    // icon for postos without agenda.
                    if (item.getAgenda().equals("S")) {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.posto_agenda));
                    } else {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.posto_nao_agenda));
                    }
                    // These three appends must stay together, in this order, so index i and the
                    // map lookup always refer to the same posto.
                    mlistMarkers.add(marker);
                    listaFiltrado.add(item);
                    markerPostoMap.put(marker, item);
                    marker.setTag(item);
                    // Runs after every single marker, so the camera re-animates once per posto
                    // added.
                    updatecamera();

                }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow acts like back, so it gets the same exit animation.
            case android.R.id.home:
                onBackPressed();
                break;


        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // permissionUtil turns the result into a call to permitido or recusado.
        permissionUtil.callBackResultPermission(requestCode, grantResults);
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects straight away when the location service connection is suspended.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    protected void onStart() {
        // Paired with the disconnect in onStop, so the client is only connected while the activity
        // is visible.
        mGoogleApiClient.connect();
        super.onStart();
    }


    @Override
    protected void onStop() {
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void recusado() {

    }

    @Override
    public void showPostos(List<PostoAtendimentoSAC> listaPostos) {
        // An empty list adds nothing and leaves existing markers alone.
        if (listaPostos.size() > 0) {
            for (PostoAtendimentoSAC item : listaPostos) {
                // A posto is skipped here only when its geolocation is missing or both coordinates
                // are empty. If just one is
                // empty, it reaches addMarker, where parsing fails and the posto is dropped.
                if(item.getGeolocalizacao() == null || (item.getGeolocalizacao().getLatitude().isEmpty() && item.getGeolocalizacao().getLongitude().isEmpty())){
                    Log.d("GEO_RUIM", item.getNome()+"com id: " + item.getCodigo());
                }else{
                    addMarker(item);
                }

            }
        }

    }

    @Override
    public void showProgressBar(boolean val) {
        if (val) {
            progress_map.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the bar's space in the layout, unlike GONE.
            progress_map.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the exit uses the right_out animation.
        overridePendingTransition(R.anim.empty, R.anim.right_out);

    }

    @Override
    public void permitido() {
        // Unlike onMapReady, either fine or coarse location is enough here, and the last location
        // is read only when GPS is on.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (Funcoes.verificarGPSAtivo(MapaActivity.this)) {
                Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (location != null) {
                    minhaLocalizacaoLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                }
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adds an entry before the superclass saves its state, so the saved Bundle is never empty.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean onMyLocationButtonClick() {
        updatecamera();
        // Returning false also lets the map run its own default move to the user's location.
        return false;
    }
}
