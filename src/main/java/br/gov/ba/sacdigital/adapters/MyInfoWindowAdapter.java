/*
 * Fills the info window of a Google Maps marker with details of the service post stored as the
 * marker's tag. It reuses one inflated view for every marker. The map calls getInfoWindow first,
 * and because that returns null it puts getInfoContents inside its default frame. The window does
 * not redraw by itself, so when Glide finishes loading a photo, the ready callback reopens the
 * window shortly afterwards. oldMarker is kept across calls so that each reopen, which runs
 * getInfoContents and Glide again, does not loop on the same marker.
 */
package br.gov.ba.sacdigital.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;
    /**
     * Inflated once in the constructor and returned for every marker, so each call overwrites the
     * texts and image left by the previous marker.
     */
    private final View myContentsView;
    public static Boolean show;
    /**
     * The marker last reopened after its photo loaded. Comparing against it stops the reload that
     * a reopen triggers from reopening the same window again.
     */
    private Marker oldMarker;

    public MyInfoWindowAdapter(Context context) {
        this.context= context;
        myContentsView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_view_marker, null);
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // Returning null keeps the map's standard window frame and makes the map ask
        // getInfoContents for the inner view.
        return null;
    }

    @Override
    public View getInfoContents(final Marker marker) {

        // The tag must be a PostoAtendimentoSAC. Any other tag type fails this cast, and a marker
        // with no tag fails at the first getter below.
        final PostoAtendimentoSAC tag = (PostoAtendimentoSAC) marker.getTag();
        ImageView imgPosto = myContentsView.findViewById(R.id.img_posto);
        TextView tvTitulo = ((TextView)myContentsView.findViewById(R.id.tv_titulo));
        TextView tvDescricao = ((TextView)myContentsView.findViewById(R.id.tv_descricao));
        TextView tvFuncionamento = myContentsView.findViewById(R.id.tv_funcionamento);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        params.setMargins(6, 6, 6, 6);
        tvTitulo.setText(tag.getNome());
        tvDescricao.setText(tag.getEndereco());
        tvFuncionamento.setText(tag.getHorarioFuncionamento());

        // A null or empty URL takes the else branch, which removes the previous marker's photo
        // from the shared image view.
        if (tag.getUrlFoto() != null && !tag.getUrlFoto().equals("")) {
            try{
                Glide.with(context).load(tag.getUrlFoto()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its default failure handling
                        // for the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // reabre a janela do marcador para exibir a imagem carregada
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Trace: the first load sets oldMarker to A and reopens A. The
                                // second test is then false. The reload triggered by that reopen
                                // finds oldMarker already equal to A and does nothing. A later
                                // marker B differs from A, so it is reopened once.
                                if(oldMarker == null){
                                    oldMarker = marker;
                                    marker.showInfoWindow();
                                }
                                if(oldMarker != marker){
                                    oldMarker = marker;
                                    marker.showInfoWindow();
                                }
                            }
                        }, 100);

                        // False lets Glide still place the drawable into imgPosto; the reopen only
                        // refreshes the window.
                        return false;
                    }
                }).into(imgPosto);

            } catch (Exception e) {}
        } else {
            // Cancels any pending request on the shared view, so a late photo from another marker
            // cannot land here.
            Glide.with(context).clear(imgPosto);
            imgPosto.setImageDrawable(null);
        }

        return myContentsView;
    }
}
