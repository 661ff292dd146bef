/*
 * Shows the user's queue tickets in a list and lets them ask for a new ticket at the service
 * center nearest to their current location. onCreate builds the views, the location client and a
 * presenter, then asks the presenter for stored tickets; the presenter answers through the View
 * callbacks showAcompanhamento, showEmpty, showProgressDialog and showPostoProximo. Adding a
 * ticket runs from fb_adicionar_fila through a permission and GPS check, a last-known-location
 * lookup, the presenter's nearest-center search and a yes/no dialog that ends in clickAddSenha.
 * While the screen is resumed, a broadcast receiver hands updated tickets to the presenter.
 */
package br.gov.ba.sacdigital.FilaAtendimento;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Models.AcompanhamentoSenha;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.AcompanhamentoAdapter;
import br.gov.ba.sacdigital.util.Animacoes;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's View and also receives the GoogleApiClient connection callbacks; the
 * client is built in onCreate and connected in onStart.
 */
public class FilaAtendimentoActivity extends BaseActivity implements FilaAtendimentoContract.View, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    //==================================================================================
    // Atributos
    //==================================================================================

    public static boolean IS_TOP = false;
    /**
     * Created in onCreate with this activity as both context and view; every user action is handed
     * to it.
     */
    private FilaAtendimentoContract.UserActionsListener mUserActionsListener;

    private TextView tv_empty, tv_empty_description;
    private Toolbar toolbar_fila_atendimento;
    /**
     * Panel revealed and hidden by animacaoFb while fb_add rotates.
     */
    private LinearLayout ll_senha;
    private FloatingActionButton fb_add, fb_adicionar_fila;
    private RecyclerView recycler_fila_atendimento;
    private AcompanhamentoAdapter acompanhamentoAdapter;
    private ProgressDialog progressDialog;

    /**
     * True while ll_senha is shown; animacaoFb flips it, and showAcompanhamento, showEmpty and
     * onBackPressed read it to decide whether to toggle.
     */
    private boolean controlExpandableFAb = false;
    /**
     * Written by both location paths; null when the provider had no cached fix.
     */
    private Location mLastLocation;
    private GoogleApiClient mGoogleApiClient;
    private boolean isGoogleApiClientConected = false;
    /**
     * Request code that onRequestPermissionsResult matches on.
     */
    public static final int MY_PERMISSIONS_LOCATION = 255;


    //==================================================================================
    // Construtores
    //==================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fila_atendimento);

        mUserActionsListener = new FilaAtendimentoPresenter(this, this);


        // Views are set up before asking for stored tickets, because the answer comes back through
        // View callbacks that use tv_empty and the adapter.
        iniciarViews();
        // Only builds the client; connecting happens in onStart, which runs after onCreate.
        buildGoogleApiClient();
        mUserActionsListener.verificarSenhasCadastradas();
    }

    private void iniciarViews(){
        // One dialog instance reused by showProgressDialog for every show and hide.
        progressDialog =  new ProgressDialog(this);

        tv_empty = findViewById(R.id.tv_empty);
        tv_empty_description = findViewById(R.id.tv_empty_description);
        toolbar_fila_atendimento = findViewById(R.id.toolbar_fila_atendimento);
        // Installed as the action bar so the up arrow enabled below reaches onOptionsItemSelected
        // as android.R.id.home.
        setSupportActionBar(toolbar_fila_atendimento);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.service_queue_activity_title));
        ll_senha = findViewById(R.id.ll_senha);
        fb_add = findViewById(R.id.fb_add);
        fb_adicionar_fila = findViewById(R.id.fb_adicionar_fila);
        fb_adicionar_fila.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the add-ticket flow: permission check, GPS check, location lookup, then
                // the nearest-center search.
                obterLocalizacaoPostoProximo();
            }
        });
        fb_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animacaoFb();
            }
        });

        recycler_fila_atendimento = findViewById(R.id.recycler_fila_atendimento);
        recycler_fila_atendimento.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; showAcompanhamento replaces its data when the presenter responds.
        acompanhamentoAdapter = new AcompanhamentoAdapter(this, new ArrayList<AcompanhamentoSenha>());
        recycler_fila_atendimento.setAdapter(acompanhamentoAdapter);

    }

    //==================================================================================
    //Listenners
    //==================================================================================

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getInt returns 0 when "result" is absent, which differs from RESULT_OK (-1), so
                // such broadcasts are ignored.
                int resultCode = bundle.getInt("result");
                if (resultCode == RESULT_OK) {
                    // The parcelable is cast to AcompanhamentoSenha, so a sender must put exactly
                    // that type under "atendimento".
                    Parcelable atendimentoSenha = bundle.getParcelable("atendimento");
                    mUserActionsListener.atualizarSenhas((AcompanhamentoSenha) atendimentoSenha);
                }
            }
        }
    };



    //==================================================================================
    //Metodos da View
    //==================================================================================


    @Override
    public void animacaoFb(){
        // Closed panel: rotate fb_add left and reveal ll_senha at once; open panel: rotate back
        // and hide ll_senha, passing 200 to the hide animation.
        if(!controlExpandableFAb){
            controlExpandableFAb=true;

            Animacoes.rotleft(fb_add, 0);
            Animacoes.startAnimationShowFB(ll_senha, 0);
        }else {
            controlExpandableFAb=false;

            Animacoes.rotRight(fb_add, 0);
            Animacoes.startAnimationHideFB(ll_senha, 200);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back, so an open panel is collapsed instead of leaving the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showAcompanhamento(List<AcompanhamentoSenha> acompanhamentoSenhas) {
        acompanhamentoAdapter.replaceData(acompanhamentoSenhas);
        // Collapses the panel after new data arrives, for example after a ticket was added through
        // it.
        if(controlExpandableFAb)
            animacaoFb();
    }

    @Override
    public void showProgressDialog(String message, boolean show) {
        // Hiding only dismisses a visible dialog, so repeated hide calls do nothing.
        if(show){
            progressDialog.setMessage(message);
            progressDialog.show();
        }else if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void showPostoProximo(JsonElement jsonElement) {
        // A null element skips the question and calls clickAddSenha(null), the same as answering
        // no.
        if(jsonElement != null){
            final JsonObject postoProximo = jsonElement.getAsJsonObject();
            // toString returns the JSON text, so a string value keeps its quotes; codPosto has
            // them stripped before use, e.g. "12" becomes 12.
            final String codPosto = postoProximo.get("codigoPosto").toString();
            String nomePosto = postoProximo.get("nomePosto").toString();
            AlertDialog.Builder alert_posto = new AlertDialog.Builder(this);
            alert_posto.setMessage(getResources().getString(R.string.center_location_question, nomePosto));
            alert_posto.setPositiveButton(getResources().getString(R.string.yes_title), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Yes passes the center's code to the presenter; no passes null.
                    mUserActionsListener.clickAddSenha(codPosto.replace("\"", ""));
                    dialog.dismiss();
                }
            });
            alert_posto.setNegativeButton(getResources().getString(R.string.no_title), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mUserActionsListener.clickAddSenha(null);
                    dialog.dismiss();
                }
            });
            alert_posto.create();
            // Not cancelable, so the dialog closes only through yes or no and clickAddSenha is
            // called exactly once either way.
            alert_posto.setCancelable(false);
            // Avoids showing a dialog on an activity that is finishing or destroyed, which the
            // window manager rejects.
            if (!isFinishing() && !isDestroyed()) {
                alert_posto.show();
            }
        }else{
            mUserActionsListener.clickAddSenha(null);
        }
    }

    @Override
    public void showEmpty(boolean show) {
        // The empty state also toggles the panel, opening it when it was closed so the add button
        // is in reach.
        if(show){
            tv_empty.setVisibility(View.VISIBLE);
            tv_empty_description.setVisibility(View.VISIBLE);
            animacaoFb();
        }else {
            // INVISIBLE rather than GONE keeps the texts' layout space.
            tv_empty.setVisibility(View.INVISIBLE);
            tv_empty_description.setVisibility(View.INVISIBLE);
        }
    }

    //==================================================================================
    // Metodos de Ciclo de Vida
    //==================================================================================

    @Override
    protected void onResume() {
        super.onResume();
        FilaAtendimentoActivity.IS_TOP = true;
        // On API 33 and above the export flag is passed, and RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out; older versions have no such parameter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, new IntentFilter("br.gov.ba.c360.atendimento.reciver"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter("br.gov.ba.c360.atendimento.reciver"));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so ticket updates reach the presenter only
        // while the screen is in the foreground.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared in onStop rather than onPause, so a partly covered screen still counts as on
        // top.
        FilaAtendimentoActivity.IS_TOP = false;
    }


    //==================================================================================
    // Override GoogleApiClient
    //==================================================================================
    protected synchronized void buildGoogleApiClient() {
        // Adds the location API and routes connection results to this activity's callbacks.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void onConnected(Bundle bundle) {
        isGoogleApiClientConected = true;
    }

    /**
     * The cancel button gets a null listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok_title), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel_title), null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_LOCATION: {
                // An empty result array, as when the request is interrupted, counts as a denial
                // just like a refused first permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    obterLocalizacaoChecking();
                } else {
                    Log.i("Permission", "PERMISSION_GRANTED");

                }
                return;
            }
        }
    }

    /**
     * Same guards as obterLocalizacaoPostoProximo, but without permission it returns silently;
     * with GPS on it reads the last location through the GoogleApiClient into mLastLocation and
     * shows an error only when that is null, without starting a center search.
     */
    private void obterLocalizacaoChecking(){
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // With GPS off, a dialog offers to open the system location settings; nothing retries when
        // the user comes back.
        if (!Funcoes.verificarGPSAtivo(this)) {
            new DialogCustom(this).setTitle(getResources().getString(R.string.alert_warning_title))
                    .setMessage(getResources().getString(R.string.gps_disabled_info))
                    .setPositiveButton(getResources().getString(R.string.activate_title).toUpperCase(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }
                    ).setNegativeButton(getResources().getString(R.string.cancel_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show(this);
        } else {
            // Reads the cached fix through the GoogleApiClient connected in onStart.
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLastLocation == null) {
                new DialogCustom(this).setTitle(getResources().getString(R.string.alert_warning_title))
                        .setMessage(getResources().getString(R.string.request_location_error))
                        .setPositiveButton(getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show(this);
            }
        }
    }

    private void obterLocalizacaoPostoProximo(){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Without either location permission, asks for both and stops; the lookup does not
            // continue in this call.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 5);

            return;
        }
        if (!Funcoes.verificarGPSAtivo(this)) {
            new DialogCustom(this).setTitle(getResources().getString(R.string.alert_warning_title))
                    .setMessage(getResources().getString(R.string.gps_disabled_info))
                    .setPositiveButton(getResources().getString(R.string.activate_title).toUpperCase(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }
                    ).setNegativeButton(getResources().getString(R.string.cancel_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show(this);
        } else {
            // getLastLocation is asynchronous: its listeners run later, on success with a possibly
            // null location, or on failure.
            FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        mLastLocation = location;
                        if(location != null) {
                            // String.valueOf sends the coordinates as decimal text, e.g. -12.97
                            // and -38.5 become "-12.97" and "-38.5"; the presenter answers through
                            // showPostoProximo.
                            String latitude = String.valueOf(location.getLatitude());
                            String longitude = String.valueOf(mLastLocation.getLongitude());
                            mUserActionsListener.buscarPostoProximo(latitude, longitude);
                        }else{
                            new DialogCustom(FilaAtendimentoActivity.this).setTitle(getResources().getString(R.string.alert_warning_title))
                                    .setMessage(getResources().getString(R.string.request_location_error))
                                    .setPositiveButton(getResources().getString(R.string.ok_title), (dialog, which) -> dialog.dismiss()).show(FilaAtendimentoActivity.this);
                        }
                    })
                    .addOnFailureListener(e -> {
                        // A failed lookup shows the same error dialog as a null location, so the
                        // user sees one message for both.
                        new DialogCustom(FilaAtendimentoActivity.this).setTitle(getResources().getString(R.string.alert_warning_title))
                                .setMessage(getResources().getString(R.string.request_location_error))
                                .setPositiveButton(getResources().getString(R.string.ok_title), (dialog, which) -> dialog.dismiss()).show(FilaAtendimentoActivity.this);

                    });
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects straight away after a suspension.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i("LOG","onConnectionFailed");
    }


    @Override
    public void onBackPressed() {

        // Back first collapses an open panel; only a press with the panel closed leaves the
        // screen.
        if(controlExpandableFAb) {
            animacaoFb();
        }else {
            super.onBackPressed();
            // Called after super.onBackPressed, which starts finishing, so this exit animation
            // replaces the default transition.
            overridePendingTransition(R.anim.empty, R.anim.right_out);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connects every time the screen starts; onConnected then marks the client as connected.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }
}
