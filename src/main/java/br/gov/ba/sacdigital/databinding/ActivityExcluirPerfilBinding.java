/*
 * Gives other code direct field access to the views of the activity_excluir_perfil layout. The
 * inflate methods inflate that layout and pass it to bind, or a caller can call bind directly.
 * bind requires all seven child ids and a LinearLayout root, and throws on the first id it cannot
 * find.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityExcluirPerfilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirmar;

  @NonNull
  public final CardView cardviewPerfil;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView stepLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvExcluir;

  /**
   * Only bind calls this constructor. Its parameter order has to match the argument order in
   * bind's constructor call.
   */
  private ActivityExcluirPerfilBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirmar,
      @NonNull CardView cardviewPerfil, @NonNull RelativeLayout llHeader,
      @NonNull TextView stepLabel, @NonNull Toolbar toolbar, @NonNull TextView tvDescricao,
      @NonNull TextView tvExcluir) {
    this.rootView = rootView;
    this.btConfirmar = btConfirmar;
    this.cardviewPerfil = cardviewPerfil;
    this.llHeader = llHeader;
    this.stepLabel = stepLabel;
    this.toolbar = toolbar;
    this.tvDescricao = tvDescricao;
    this.tvExcluir = tvExcluir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcluirPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcluirPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the inflated root rather than the parent.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_excluir_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order of name, so with both step_label and tv_excluir absent,
   * only step_label is reported. Any break jumps to the throw with id left at the failed lookup.
   */
  @NonNull
  public static ActivityExcluirPerfilBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.bt_confirmar;
      Button btConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmar == null) {
        break missingId;
      }

      id = R.id.cardview_perfil;
      CardView cardviewPerfil = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPerfil == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.step_label;
      TextView stepLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_descricao;
      TextView tvDescricao = ViewBindings.findChildViewById(rootView, id);
      if (tvDescricao == null) {
        break missingId;
      }

      id = R.id.tv_excluir;
      TextView tvExcluir = ViewBindings.findChildViewById(rootView, id);
      if (tvExcluir == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout. It runs only after
      // all seven lookups have succeeded.
      return new ActivityExcluirPerfilBinding((LinearLayout) rootView, btConfirmar, cardviewPerfil,
          llHeader, stepLabel, toolbar, tvDescricao, tvExcluir);
    }
    // The failed id is turned into its "package:id/entry" name, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
