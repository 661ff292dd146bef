/*
 * Binds the activity_visualizar_foto_perfil layout to six typed fields: three image buttons, an
 * image view, a ProgressBar and a CardView. Both inflate methods funnel into bind. bind looks up
 * each child under the root in field order and builds the instance only when every one is present.
 * Otherwise it throws a NullPointerException carrying the name of the first missing id.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityVisualizarFotoPerfilBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnEditarFoto;

    @NonNull
    public final ImageButton btnExcluirFoto;

    @NonNull
    public final ImageButton btnVoltarFoto;

    @NonNull
    public final ImageView imgVisualizarPerfil;

    /**
     * Uses the same R.id.progress constant as ActivityWebViewBinding. Each binding searches only
     * its own root, so the two layouts do not interfere.
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * Held as a CardView; the separate ProgressBar is the progress field.
     */
    @NonNull
    public final CardView progressVisualizar;

    private ActivityVisualizarFotoPerfilBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnEditarFoto, @NonNull ImageButton btnExcluirFoto,
            @NonNull ImageButton btnVoltarFoto, @NonNull ImageView imgVisualizarPerfil,
            @NonNull ProgressBar progress, @NonNull CardView progressVisualizar) {
        this.rootView = rootView;
        this.btnEditarFoto = btnEditarFoto;
        this.btnExcluirFoto = btnExcluirFoto;
        this.btnVoltarFoto = btnVoltarFoto;
        this.imgVisualizarPerfil = imgVisualizarPerfil;
        this.progress = progress;
        this.progressVisualizar = progressVisualizar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisualizarFotoPerfilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisualizarFotoPerfilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns this layout's root, while a non-null
        // parent still supplies layout params. Attaching happens only when attachToParent is true,
        // and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_visualizar_foto_perfil, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisualizarFotoPerfilBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // id tracks the current lookup, so after a break it names the missing view. Views later in
        // the order are not checked once one is missing.
        missingId: {
            id = R.id.btn_editar_foto;
            ImageButton btnEditarFoto = ViewBindings.findChildViewById(rootView, id);
            if (btnEditarFoto == null) {
                break missingId;
            }

            id = R.id.btn_excluir_foto;
            ImageButton btnExcluirFoto = ViewBindings.findChildViewById(rootView, id);
            if (btnExcluirFoto == null) {
                break missingId;
            }

            id = R.id.btn_voltar_foto;
            ImageButton btnVoltarFoto = ViewBindings.findChildViewById(rootView, id);
            if (btnVoltarFoto == null) {
                break missingId;
            }

            id = R.id.img_visualizar_perfil;
            ImageView imgVisualizarPerfil = ViewBindings.findChildViewById(rootView, id);
            if (imgVisualizarPerfil == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_visualizar;
            // The generic lookup casts on assignment, so a view with id progress_visualizar that
            // is not a CardView throws ClassCastException rather than reaching the missing-view
            // error.
            CardView progressVisualizar = ViewBindings.findChildViewById(rootView, id);
            if (progressVisualizar == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root must be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new ActivityVisualizarFotoPerfilBinding((RelativeLayout) rootView, btnEditarFoto,
                    btnExcluirFoto, btnVoltarFoto, imgVisualizarPerfil, progress,
                    progressVisualizar);
        }
        // Converts the integer id to its resource name for the message, e.g. a name ending in
        // id/btn_excluir_foto when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
