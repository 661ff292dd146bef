/*
 * Binds a list of service stages to timeline rows, each showing a date, a name and an HTML
 * description rendered in a WebView. Links tapped inside a description are intercepted. An http(s)
 * link is fetched through the app's Retrofit API while a non-cancelable progress dialog blocks the
 * screen. A non-JSON reply is then saved and opened as a PDF, and a 202 reply shows the server's
 * message. Any other link opens the service detail screen with the Servico given to setServico.
 * Night mode is read once in the constructor and drives both the WebView background and the
 * injected styles.
 */
package br.gov.ba.sacdigital.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.Models.EtapasServico;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.respbuilder.util.Funcoes;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EtapasServicoAdapter extends RecyclerView.Adapter<EtapasServicoAdapter.MyViewHolder> {

    public List<EtapasServico> mlista;
    private LayoutInflater mLayoutInflater;
    /**
     * Computed once from the context's configuration when the adapter is built, so a later theme
     * switch is only picked up by a new adapter.
     */
    private boolean isNightModeOn = false;
    private final Context context;
    /**
     * One dialog is shared by all rows, and since it cannot be cancelled, both network callbacks
     * dismiss it on every path.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until setServico is called; whatever it holds when a link is tapped is what the detail
     * screen receives.
     */
    private Servico servico;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView etapa_data;
        public TextView etapa_nome;
        public WebView etapa_descricao;
        public ImageView etapa_img;
        public View linha_etapa_inicial;
        public View linha_etapa_final;


        public MyViewHolder(View view) {
            super(view);
            etapa_data = (TextView)view.findViewById(R.id.etapa_data);
            etapa_nome = (TextView)view.findViewById(R.id.etapa_nome);
            etapa_descricao = (WebView)view.findViewById(R.id.etapa_descricao);
            etapa_img = (ImageView)view.findViewById(R.id.img_etapa);
            linha_etapa_inicial = view.findViewById(R.id.linha_etapa_inicial);
            linha_etapa_final = view.findViewById(R.id.linha_etapa_final);
        }
    }

    public EtapasServicoAdapter(Context context, List<EtapasServico> lista) {
        mlista = lista;
        this.context = context;
        mLayoutInflater = (LayoutInflater)context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        // True only when the night bits of uiMode equal UI_MODE_NIGHT_YES; UI_MODE_NIGHT_NO or an
        // undefined night mode gives false.
        isNightModeOn = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    @Override
    public EtapasServicoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.item_etapa_servico, parent, false);
        EtapasServicoAdapter.MyViewHolder mViewHolder = new EtapasServicoAdapter.MyViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        EtapasServico item = mlista.get(position);

        holder.etapa_data.setText(item.getDataEtapa());
        holder.etapa_nome.setText(item.getNomeEtapa());

        // JavaScript must be on for the night-mode script that onPageFinished loads to run.
        holder.etapa_descricao.getSettings().setJavaScriptEnabled(true);

        if (isNightModeOn) {
            // A transparent WebView lets the row's own background show through instead of the
            // WebView's default white.
            holder.etapa_descricao.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.etapa_descricao.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if(isNightModeOn) {
                    // After the description loads, restyles the page body with a transparent
                    // background and light text, on top of the CSS already injected at load time.
                    view.loadUrl("javascript:(function(){document.body.style.background = 'rgb(0, 0, 0, 0)'; document.body.style.color = 'rgb(255, 255, 255, 0.8);';})();");
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Intenção com a ação ACTION_VIEW para abrir o PDF baixado

                final Intent browserIntent = new Intent(Intent.ACTION_VIEW);

                // Any URL starting with "http", including "https", goes through the API;
                // everything else opens the detail screen.
                if(url.startsWith("http")) {
                    progressDialog.setMessage("Carregando");
                    progressDialog.show();

                    // The full URL is passed to getGenericResponse, and the callback runs later,
                    // so the dialog shown above stays up until one of the two callbacks dismisses
                    // it.
                    RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().getGenericResponse(url).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                // Only 200 and 202 are handled; another 2xx code such as 204 shows
                                // nothing and just dismisses the dialog.
                                if (response.code() == 200) {
                                    // Any body not declared as JSON is treated as the document to
                                    // open, whatever its actual type.
                                    if (!response.body().contentType().toString().contains("application/json")) {
                                        try {
                                            // The file name is fixed, so each download overwrites
                                            // the previous one, and bytes() reads the whole body
                                            // into memory before writing.
                                            File pdfFile = new File(context.getExternalFilesDir(null), "downloadedFile.pdf");
                                            FileOutputStream fos = new FileOutputStream(pdfFile);
                                            fos.write(response.body().bytes());
                                            fos.flush();
                                            fos.close();

                                            // FileProvider only resolves this authority if a
                                            // provider with the same authority is declared in the
                                            // manifest; the content URI is what lets another app
                                            // read the private file.
                                            Uri uri = FileProvider.getUriForFile(context, "br.gov.ba.sacdigital.respbuilder" + ".util.RespBuilderProvider", pdfFile);

                                            //Define um tipo de dados que contém a URI
                                            browserIntent.setDataAndType(uri, "application/pdf");
                                            // Without this read grant the viewer app could not
                                            // open the content URI.
                                            browserIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                                            try {
                                                context.startActivity(browserIntent);
                                            } catch (Exception e) {
                                                try {
                                                    // The fallback is a plain view intent with no MIME
                                                    // type and no grant flag, so the system may offer
                                                    // any handler for the URI.
                                                    Intent target = new Intent(Intent.ACTION_VIEW);
                                                    target.setData(uri);

                                                    context.startActivity(target);
                                                } catch (Exception fe) {
                                                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                                            context.getResources().getString(R.string.generic_request_error));
                                                }
                                            }
                                        }
                                        catch (IOException e) {
                                            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                                    context.getResources().getString(R.string.generic_request_error));
                                        }
                                    } else {
                                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                                context.getResources().getString(R.string.generic_request_error));
                                    }
                                } else if(response.code() == 202) {
                                    try {
                                        // A 202 body is expected to be a JSON object with a string
                                        // "mensagem", shown as is; a missing key or non-JSON body
                                        // lands in the catch below and shows the generic error.
                                        String resp = response.body().string();
                                        JsonObject jsonObject = JsonParser.parseString(resp).getAsJsonObject();
                                        String mensagem = jsonObject.get("mensagem").getAsString();

                                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                                mensagem);

                                    } catch (Exception e) {
                                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                                context.getResources().getString(R.string.generic_request_error));
                                    }
                                }
                            } else {
                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                        context.getResources().getString(R.string.generic_request_error));
                            }

                            try {
                                // Runs after every response branch; any exception from dismiss is
                                // ignored.
                                progressDialog.dismiss();
                            } catch (Exception ignored) {}
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            // Unlike response errors, a transport failure closes the screen once
                            // the dialog is answered, which requires the context to be an
                            // AppCompatActivity.
                            Funcoes.simplesDialog(context,
                                    context.getResources().getString(R.string.respbuilder_warning_alert_title),
                                    context.getResources().getString(R.string.respbuilder_load_service_error),
                                    (dialog, which) -> {
                                        ((AppCompatActivity) context).finish();
                                    });

                            try {
                                progressDialog.dismiss();
                            } catch (Exception ignored) {}
                        }
                    });
                }
                else {
                    // Inicie a atividade
                    Intent intent = new Intent(context, DetalheServicoActivity.class);
                    intent.putExtra("SERVICO_CLICK", servico);
                    // Removes every "sacdigital:/" occurrence, so "sacdigital:/1" becomes "1", and
                    // passes the rest as the "permiteDAE" extra.
                    intent.putExtra("permiteDAE", url.replace("sacdigital:/", ""));
                    context.startActivity(intent);
                }

                // Returning true stops the WebView from navigating by itself for every link,
                // including the ones handled above.
                return true;
            }
        });

        // This is a process-wide static setting, so in a debuggable build it turns on remote
        // debugging for every WebView in the app.
        if ( (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) ) ){
            WebView.setWebContentsDebuggingEnabled (true);
        }

        if(isNightModeOn) {
            // The description HTML is wrapped in a page whose CSS gives every element translucent
            // white text at night, or a light gray background by day.
            holder.etapa_descricao.loadDataWithBaseURL(null, "<html><head><style>*{color: rgba(255, 255, 255, 0.8)}</style></head><body>" + item.getDescricaoEtapa() + "</body></html>", "text/html", "UTF-8", null);
        } else {
            holder.etapa_descricao.loadDataWithBaseURL(null,"<html><head><style>*{background-color: rgba(245,245,245,1)}</style></head><body>" + item.getDescricaoEtapa() + "</body></html>", "text/html", "UTF-8",null);
        }

        // First and last rows are found by comparing names, not positions, so any row named like
        // the first item hides its upper connector line; a one-item list hides both lines.
        if(mlista.get(0).getNomeEtapa().equals(item.getNomeEtapa())) {
            holder.linha_etapa_inicial.setVisibility(View.INVISIBLE);

            if(mlista.size() == 1) {
                holder.linha_etapa_final.setVisibility(View.INVISIBLE);
            }
        } else if(mlista.get(mlista.size()-1).getNomeEtapa().equals(item.getNomeEtapa())) {
            holder.linha_etapa_final.setVisibility(View.INVISIBLE);
        }

        // Only a stage flagged by isUltimaEtapa gets the etapa_atual drawable.
        if(item.isUltimaEtapa()) {
            holder.etapa_img.setImageDrawable(context.getResources().getDrawable(R.drawable.etapa_atual));
        }
    }

    /**
     * If this is never called, a non-http link opens the detail screen with a null SERVICO_CLICK
     * extra.
     */
    public void setServico(Servico servico) {
        this.servico = servico;
    }

    /**
     * Swaps the list and notifies only the affected ranges; newData must be non-null when a list
     * is already held, since its size is read. Example: 5 old and 3 new items give a change on 0–2
     * and a removal of 2 at 3, while 3 old and 5 new give a change on 0–2 and an insert of 2 at 3.
     */
    public void replaceData(List<EtapasServico> newData) {
        List<EtapasServico> list = this.mlista;

        if (list == null) {
            mlista = newData;
            notifyDataSetChanged();
        } else {

            int listSize = this.mlista.size();
            int newSize = newData.size();

            // The field is replaced before notifying, so getItemCount already reports the new size
            // when RecyclerView reacts.
            mlista = newData;

            if (listSize == newSize && newSize != 0) {
                // mesmo tamanho mas não está zerado
                notifyItemRangeChanged(0, listSize);
            } else {
                if (listSize > newSize) {
                    // há menos elementos na lista nova
                    if (newSize == 0) {
                        // está zerada (limpa a lista)
                        notifyItemRangeRemoved(0, listSize);
                    } else {
                        // simplesmente remove os elementos excedentes
                        notifyItemRangeChanged(0, newSize);
                        notifyItemRangeRemoved(newSize, listSize - newSize);
                    }
                } else {
                    // há mais elementos na lista nova
                    notifyItemRangeChanged(0, listSize);
                    // When both lists are empty this branch runs with zero counts and notifies
                    // nothing.
                    notifyItemRangeInserted(listSize, newSize - listSize);
                }
            }
        }
    }

    @Override
    public int getItemCount() { return mlista.size(); }

}
