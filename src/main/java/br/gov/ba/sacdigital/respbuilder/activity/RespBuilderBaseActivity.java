/*
 * Base screen for generated forms. It reads a RespBuilderConfig from the "RP_CONFIG" extra, and
 * when a subclass calls setContentView it either renders the config's JSON or downloads it from
 * the config's request URL. Rendering goes through RespBuilderCore.generateView, and the result
 * reaches the subclass through onGeneratedView, while configureInitialState sets up its header. A
 * 200 result from the core stores the new JSON in RespBuilderApplication and opens another screen
 * of the same class with request 930. When that child returns RESULT_OK this screen does too, so a
 * chain of screens can close together. Subclasses must call super.onCreate before setContentView,
 * because setContentView relies on the config and the progress dialog created there.
 */
package br.gov.ba.sacdigital.respbuilder.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.RespBuilderApplication;
import br.gov.ba.sacdigital.respbuilder.api.RetrofitConnection;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.customListener.ISelectFileListener;
import br.gov.ba.sacdigital.respbuilder.model.RespBuilderConfig;
import br.gov.ba.sacdigital.respbuilder.model.Secao;
import br.gov.ba.sacdigital.respbuilder.util.Funcoes;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RespBuilderBaseActivity extends AppCompatActivity implements
        RespBuilderCore.RespBuilderRequestResultListener,
        ISelectFileListener
{
    private RespBuilderConfig           respBuilderConfig;
    private RespBuilderCore             respBuilderCore;
    private ISelectFileResult           selectFileResult;
    /**
     * Sections parsed from the shared JSON, set only when the config arrived without its own JSON.
     * Null means this screen was not opened as a child, and checkAndFinishScreens then just
     * finishes.
     */
    private java.util.List<Secao>       currentLayoutValues;
    private ProgressDialog              progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created here, before any subclass setContentView, because retrieveRespBuilderInfo and
        // generateView show it from there.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        respBuilderCore = new RespBuilderCore(this);
        if(getIntent() != null)
        {
            Bundle b = getIntent().getExtras();
            if(b != null)
            {
                respBuilderConfig = b.getParcelable("RP_CONFIG");
            }
        }

        if(respBuilderConfig != null)
        {
            // A child screen opened on a 200 result gets a config holding only cover, title and
            // color, so its sections come from the shared holder. If the holder is null too, the
            // JSON stays null, currentLayoutValues stays null, and setContentView downloads from
            // the request URL.
            if(respBuilderConfig.getRetrievedJson() == null || respBuilderConfig.getRetrievedJson().isEmpty())
            {
                respBuilderConfig.setRetrievedJson(RespBuilderApplication.getInstance().getRespBuildRetrievedData());
                currentLayoutValues = new Gson().fromJson(RespBuilderApplication.getInstance().getRespBuildRetrievedData(),new TypeToken<java.util.List<Secao>>(){}.getType());
            }
        }

        respBuilderCore.setRespBuilderRequestResultListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 930 is the child screen opened on a 200 result. Its RESULT_OK closes this screen
        // with RESULT_OK too, passing the result on to the screen before it.
        if(resultCode == RESULT_OK){
            if(requestCode == 930){
                this.setResult(RESULT_OK);
                finish();
            }
        }
        // After a share, the temporary file at RespBuilderCore.mPath is deleted whatever result
        // came back.
        if (requestCode == RespBuilderCore.RESULT_SHARED){
            if (RespBuilderCore.mPath != null && !RespBuilderCore.mPath.equals("")){
                File f = new File(RespBuilderCore.mPath);
                if (f.exists())
                    f.delete();
            }
        }
        else if ((requestCode == RespBuilderCore.RESULT_GETPHOTO || requestCode == RespBuilderCore.RESULT_GETVIDEO || requestCode == RespBuilderCore.RESULT_GETFILE || requestCode == RespBuilderCore.RESULT_GET_GALLERY_IMAGE) && resultCode == RESULT_OK)
        {
            // Photo, video, file and gallery results reach the form only when a listener has been
            // registered through setSelectFileListener.
            if(selectFileResult != null)
            {
                selectFileResult.onSelectFileResult(data,requestCode);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 399 asks for location. If either fine or coarse location is granted, one
        // network-provider location update is requested. The listener ignores every callback, so
        // no location is read here.
        if(requestCode == 399)
        {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            {
                LocationManager mLocationManager = (LocationManager) respBuilderCore.getContext().getSystemService(Context.LOCATION_SERVICE);
                mLocationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, new LocationListener()
                {
                    @Override
                    public void onLocationChanged(Location location)
                    {
                    }

                    @Override
                    public void onStatusChanged(String s, int i, Bundle bundle)
                    {
                    }

                    @Override
                    public void onProviderEnabled(String s)
                    {
                    }

                    @Override
                    public void onProviderDisabled(String s)
                    {
                    }
                }, null);
            }
        }
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        if(respBuilderConfig != null)
        {
            if(respBuilderConfig.getRetrievedJson() == null || respBuilderConfig.getRetrievedJson().isEmpty())
            {
                retrieveRespBuilderInfo();
            }
            else
            {
                generateView(respBuilderConfig.getRetrievedJson());
            }
            configureInitialState(respBuilderConfig.getTitle(),respBuilderConfig.getCover(),respBuilderConfig.getCor());
        }
        else
        {
            configureInitialState("","","");
        }
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        if(respBuilderConfig != null)
        {
            if(respBuilderConfig.getRetrievedJson() == null || respBuilderConfig.getRetrievedJson().isEmpty())
            {
                retrieveRespBuilderInfo();
            }
            else
            {
                generateView(respBuilderConfig.getRetrievedJson());
            }
            configureInitialState(respBuilderConfig.getTitle(),respBuilderConfig.getCover(),respBuilderConfig.getCor());
        }
        else
        {
            configureInitialState("","","");
        }
    }

    @Override
    public void OnRespBuilderRequestResult(int responseCode, String responseJSON, String responseMessage)
    {
        switch (responseCode)
        {
            case 200:
                Intent standardResp = new Intent(this,this.getClass());
                RespBuilderConfig config = new RespBuilderConfig();
                config.setCover(respBuilderConfig.getCover());
                config.setTitle(respBuilderConfig.getTitle());
                config.setCor(respBuilderConfig.getCor());
                standardResp.putExtra("RP_CONFIG",config);
                RespBuilderApplication.getInstance().setRespBuildRetrievedData(responseJSON);


                List<Secao>createdSections=new Gson().fromJson(responseJSON, new TypeToken<java.util.List<Secao>>(){}.getType());
                if(createdSections != null && createdSections.size() >0)
                    startActivityForResult(standardResp,930);
                break;
            case 201:
                Funcoes.simplesDialog(this, getResources().getString(R.string.respbuilder_warning_alert_title), responseMessage, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                break;
            default:
                if(responseMessage.equals(""))
                    Funcoes.simplesDialog(this, getResources().getString(R.string.respbuilder_warning_alert_title), getResources().getString(R.string.respbuilder_load_service_error));
                else
                    Funcoes.simplesDialog(this, getResources().getString(R.string.respbuilder_warning_alert_title), responseMessage);
                break;
        }
    }

    /**
     * Downloads the form with the config's access level. A response without a body, as Retrofit
     * gives for unsuccessful statuses, and a failed call both just dismiss the dialog and leave
     * the screen empty.
     */
    private void retrieveRespBuilderInfo()
    {
        if(respBuilderConfig == null)
            finish();
        else
        {
            progressDialog.setMessage("Carregando");
            progressDialog.show();
            RetrofitConnection.getInstance(this,respBuilderConfig.getAccessLevel())
                    .getBaseAPI().getGeneric(respBuilderConfig.getRequestURL()).enqueue(new Callback<JsonElement>()
            {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response)
                {
                    progressDialog.dismiss();
                    if(response.body() != null)
                        generateView(response.body().toString());
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t)
                {
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * The Handler binds to the calling thread's looper. The 100 ms delay hands control back to
     * that looper, so the progress dialog can draw before generateView keeps the thread busy.
     */
    private void generateView(String retrievedJson)
    {
        try
        {
            progressDialog.setMessage("Carregando");
            progressDialog.show();
            final String jsonRetrieved = retrievedJson;
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run() {
                    try {
                        final View res = respBuilderCore.generateView(jsonRetrieved);
                        runOnUiThread(() -> {
                            onGeneratedView(res);
                            getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
                            // Posting the dismissal to the new view waits until that view has been
                            // attached, so the dialog stays up until the form is in place.
                            res.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                }
                            });
                        });
                    }
                    catch (Exception e) {
                        // A failure while building shows an error dialog whose button leaves the
                        // screen through onBackPressed.
                        runOnUiThread(()->{
                            progressDialog.dismiss();
                            Funcoes.simplesDialog(RespBuilderBaseActivity.this, getResources().getString(R.string.respbuilder_warning_alert_title), getResources().getString(R.string.respbuilder_open_screen_error), (dialog, which) -> onBackPressed());
                        });
                    }
                }
            },100);
        }
        catch (final Exception e)
        {
            // Catches only failures in showing the dialog or scheduling the build, because
            // failures in the build itself are handled inside the runnable.
            Funcoes.simplesDialog(this, getResources().getString(R.string.respbuilder_warning_alert_title), getResources().getString(R.string.respbuilder_open_screen_error), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void setSelectFileListener(ISelectFileResult listener)
    {
        this.selectFileResult=listener;
    }

    @Override
    public void onBackPressed()
    {
        checkAndFinishScreens();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                checkAndFinishScreens();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }

    }

    /**
     * Decides what result a child screen leaves with, going by its first section's
     * getManterHistorico. A true value finishes without a result, so the parent screen stays open.
     * A false value returns RESULT_OK, which makes the parent's 930 branch finish it as well. A
     * screen with no currentLayoutValues simply finishes.
     */
    private void checkAndFinishScreens()
    {
        if(currentLayoutValues == null)
        {
            finish();
        }
        else
        {
            boolean keepOnMemory = currentLayoutValues.get(0).getManterHistorico();
            if(keepOnMemory)
                finish();
            else
            {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Receives the view built from the JSON, which the subclass attaches to its layout.
     */
    public abstract void onGeneratedView(View view);
    /**
     * Receives the config's title, cover and color, or three empty strings when no config was
     * given.
     */
    public abstract void configureInitialState(String title,String icon,String secondaryColor);
    public interface ISelectFileResult
    {
        void onSelectFileResult(Intent data,int requestCode);
    }

}
