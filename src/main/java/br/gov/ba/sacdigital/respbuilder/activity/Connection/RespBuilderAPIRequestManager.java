/*
 * Sends one request for a screen and reports the outcome to a result listener, showing a
 * non-cancelable progress dialog while the call runs. A URL starting with "http" is fetched with a
 * GET through the shared Retrofit base API. A non-JSON 200 reply is saved to a file and opened in
 * a viewer through a FileProvider URI, while JSON and 202 replies go to the listener as text. Any
 * other URL is posted with the parameter map and the JSON reply is passed on. On the GET path,
 * HTTP and transport errors show an alert that closes the calling screen; on the POST path they go
 * to the listener, with code 0 for a transport failure.
 */
package br.gov.ba.sacdigital.respbuilder.activity.Connection;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.activity.RespBuilderBaseActivity;
import br.gov.ba.sacdigital.respbuilder.api.RetrofitConnection;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.util.Funcoes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RespBuilderAPIRequestManager {
    /**
     * Used for resources, storage, starting viewers and the dialog; the GET error alerts cast it
     * to RespBuilderBaseActivity, so there it must be that activity.
     */
    private Context context;
    private RespBuilderCore.RespBuilderRequestResultListener respBuilderRequestResultListener;
    private ProgressDialog progressDialog;

    public RespBuilderAPIRequestManager(Context context, RespBuilderCore.RespBuilderRequestResultListener respBuilderRequestResultListener){
        this.context = context;
        this.respBuilderRequestResultListener = respBuilderRequestResultListener;

        // One dialog is built here and reused by every call; being non-cancelable, it can't be
        // closed with back and goes away only when a callback dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    /**
     * url must not be null, since startsWith would throw; params is sent only on the POST path.
     */
    public void doRequest(String url, Map<String, String> params){
        if(url.startsWith("http")){
            String cryptedUrl = URLEncoder.encode(url);
            cryptedUrl = cryptedUrl.replaceAll("%3A",":");
            cryptedUrl = cryptedUrl.replaceAll("%2F","/");
            cryptedUrl = cryptedUrl.replaceAll("%3D","=");
            cryptedUrl = cryptedUrl.replaceAll("%3F","?");
            cryptedUrl = cryptedUrl.replaceAll("%26","&");

            // Created before the call so the download branch of the callback can fill in its data
            // and type.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            progressDialog.setMessage(context.getResources().getString(R.string.respbuilder_loading_alert_title));
            progressDialog.show();
            RetrofitConnection.getInstance(context, RetrofitConnection.NIVEL0).getBaseAPI().getGenericResponse(cryptedUrl).enqueue(new Callback<ResponseBody>() {
                // Only 200 and 202 are handled among successful codes; any other 2xx, such as 204,
                // reaches the listener not at all, and only the dialog is dismissed.
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if(response.isSuccessful()){
                        if(response.code() == 200){
                            // Any content type that isn't JSON is treated as a PDF, whatever it
                            // really holds.
                            if(!response.body().contentType().toString().contains("application/json")){
                                try{
                                    // Fixed name in the app's external files folder, so each
                                    // download overwrites the previous one.
                                    File file = new File(context.getExternalFilesDir(null),"downloadedFile.pdf");
                                    FileOutputStream fout = new FileOutputStream(file);
                                    // bytes() reads the whole body into memory before writing it.
                                    fout.write(response.body().bytes());
                                    fout.flush();
                                    fout.close();

                                    // The authority must match the FileProvider declared for the
                                    // app, or getUriForFile throws.
                                    Uri uri = FileProvider.getUriForFile(context, "br.gov.ba.sacdigital.respbuilder" + "" + ".util.RespBuilderProvider", file);

                                    intent.setDataAndType(uri, "application/pdf");

                                    // Lets the viewer app read the content URI, since the file is
                                    // private to this app.
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                    try {
                                        context.startActivity(intent);
                                    }catch (Exception e){
                                        try{
                                            Intent intentDownload = new Intent(Intent.ACTION_VIEW);
                                            intentDownload.setData(uri);
                                            context.startActivity(intentDownload);
                                        }catch (Exception ex){
                                            respBuilderRequestResultListener.OnRespBuilderRequestResult(0, response.body().toString(), "");
                                        }
                                    }
                                }catch (IOException e){
                                    // A failure writing the file is reported with the HTTP code,
                                    // 200, not 0.
                                    respBuilderRequestResultListener.OnRespBuilderRequestResult(response.code(), response.body().toString(), "");
                                }
                            }else{
                                // A JSON body is handed on as text (the next screen or a list).
                                try{
                                    // string() consumes the body, so it can be read only once.
                                    respBuilderRequestResultListener.OnRespBuilderRequestResult(response.code(), response.body().string(), "");
                                }catch (IOException e){
                                    respBuilderRequestResultListener.OnRespBuilderRequestResult(0, "", "");
                                }
                            }
                        }else if(response.code() == 202){
                            // Declared outside the try so the catch can still pass whatever text
                            // was read.
                            String bodyText = "";
                            try{
                                bodyText = response.body().string();
                                // Expects a JSON object with a "mensagem" field; a reply of
                                // {"mensagem":"Enviado"} yields (202, text, "Enviado"), while a
                                // non-object or a missing field throws and lands in the catch with
                                // an empty message.
                                JsonObject result = JsonParser.parseString(bodyText).getAsJsonObject();
                                String mensagem = result.get("mensagem").getAsString();
                                respBuilderRequestResultListener.OnRespBuilderRequestResult(response.code(), bodyText, mensagem);
                            }catch (Exception e){
                                respBuilderRequestResultListener.OnRespBuilderRequestResult(response.code(), bodyText, "");
                            }
                        }
                    }else{
                        // For a non-2xx reply the listener is not called; pressing the alert's
                        // button sets RESULT_OK on the calling screen and finishes it.
                        Funcoes.simplesDialog(context,
                                context.getResources().getString(R.string.respbuilder_warning_alert_title),
                                context.getResources().getString(R.string.respbuilder_load_service_error),
                                (dialog, which) -> {

                                    ((RespBuilderBaseActivity)context).setResult(Activity.RESULT_OK);
                                    ((RespBuilderBaseActivity)context).finish();
                                });
                    }

                    // Dismissal is guarded because the dialog's window may already be gone, for
                    // example after the screen finished, and dismiss can then throw.
                    try{
                        progressDialog.dismiss();
                    }catch (Exception e){}
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure, such as no network, gets the same alert that closes the
                    // screen.
                    Funcoes.simplesDialog(context,
                            context.getResources().getString(R.string.respbuilder_warning_alert_title),
                            context.getResources().getString(R.string.respbuilder_load_service_error),
                            (dialog, which) -> {

                                ((RespBuilderBaseActivity)context).setResult(Activity.RESULT_OK);
                                ((RespBuilderBaseActivity)context).finish();
                            });

                    try{
                        progressDialog.dismiss();
                    }catch (Exception e){}
                }
            });

        }else{
            progressDialog.setMessage(context.getResources().getString(R.string.respbuilder_loading_alert_title));
            progressDialog.show();

            // Reply bodies on this path arrive already parsed as a Gson JsonElement.
            RetrofitConnection.getInstance(context, RetrofitConnection.NIVEL0).getBaseAPI().postGeneric(url, params).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if(response.isSuccessful()) {
                        // With a null context nothing is reported, but the dialog is still
                        // dismissed below.
                        if (context != null) {
                            if (response.code() == 200) {
                                // toString on a JsonElement gives its JSON text.
                                respBuilderRequestResultListener.OnRespBuilderRequestResult(response.code(), response.body().toString(), "");
                            } else {
                                String mensagem = "";
                                // Each step is checked because a 2xx reply may have no body or a
                                // non-object one: 201 with {"mensagem":"ok"} gives (201, json,
                                // "ok"), and 204 with no body gives (204, "", "").
                                if(response.body() != null && response.body().isJsonObject() && response.body().getAsJsonObject().get("mensagem") != null){
                                    mensagem = response.body().getAsJsonObject().get("mensagem").getAsString();
                                }
                                respBuilderRequestResultListener.OnRespBuilderRequestResult(response.code(), response.body() != null ? response.body().toString() : "", mensagem);
                            }
                        }
                    }else{
                        // A non-2xx reply reports only its code, with empty body and message.
                        if(respBuilderRequestResultListener != null){
                            respBuilderRequestResultListener.OnRespBuilderRequestResult(response.code(), "", "");
                        }
                    }

                    try{
                        progressDialog.dismiss();
                    }catch (Exception e){
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t){
                    // The dialog is dismissed first, so it is gone before the listener gets code
                    // 0.
                    try{
                        progressDialog.dismiss();
                    }catch (Exception e) {
                        if(e.getMessage() != null){
                            Log.d("respbuilder_api", e.getMessage());
                        }
                    }

                    if(respBuilderRequestResultListener != null){
                        respBuilderRequestResultListener.OnRespBuilderRequestResult(0, "", "");
                    }
                }
            });
        }
    }
}
