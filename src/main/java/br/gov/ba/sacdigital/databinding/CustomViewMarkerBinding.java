/*
 * Wraps the custom_view_marker layout in a typed holder for its RelativeLayout root and five child
 * views. Either inflate overload builds the view tree and passes it to bind. bind finds each child
 * by ID in a fixed order, then either constructs the holder or throws, naming the first ID it
 * could not find. All fields are final, so one holder always refers to one view tree.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class CustomViewMarkerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardMarker;

  @NonNull
  public final ImageView imgPosto;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvFuncionamento;

  @NonNull
  public final TextView tvTitulo;

  private CustomViewMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardMarker, @NonNull ImageView imgPosto,
      @NonNull TextView tvDescricao, @NonNull TextView tvFuncionamento,
      @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.cardMarker = cardMarker;
    this.imgPosto = imgPosto;
    this.tvDescricao = tvDescricao;
    this.tvFuncionamento = tvFuncionamento;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and takes its layout params from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the returned view is the layout root and
    // not the parent; the parent still supplies layout params. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_view_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view; e.g. without
    // img_posto the block exits there and tv_descricao is never looked up.
    missingId: {
      id = R.id.card_marker;
      RelativeLayout cardMarker = ViewBindings.findChildViewById(rootView, id);
      if (cardMarker == null) {
        break missingId;
      }

      id = R.id.img_posto;
      ImageView imgPosto = ViewBindings.findChildViewById(rootView, id);
      if (imgPosto == null) {
        break missingId;
      }

      id = R.id.tv_descricao;
      TextView tvDescricao = ViewBindings.findChildViewById(rootView, id);
      if (tvDescricao == null) {
        break missingId;
      }

      id = R.id.tv_funcionamento;
      TextView tvFuncionamento = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncionamento == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new CustomViewMarkerBinding((RelativeLayout) rootView, cardMarker, imgPosto,
          tvDescricao, tvFuncionamento, tvTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
