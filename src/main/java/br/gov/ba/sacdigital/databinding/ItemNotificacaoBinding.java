/*
 * Binds one inflated card item whose root is a CardView and exposes four of its child views: an
 * image, a layout and two text fields. The inflate overloads turn the layout resource into a view
 * tree and call bind, which finds every required child and builds the instance through the private
 * constructor. If any child is missing, bind throws a NullPointerException naming the first ID it
 * could not find.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemNotificacaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgNot;

  @NonNull
  public final LinearLayout llNot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Private, so only bind creates instances, and it does so only once all four views were found.
   */
  private ItemNotificacaoBinding(@NonNull CardView rootView, @NonNull ImageView imgNot,
      @NonNull LinearLayout llNot, @NonNull TextView tvDesc, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.imgNot = imgNot;
    this.llNot = llNot;
    this.tvDesc = tvDesc;
    this.tvTitulo = tvTitulo;
  }

  /**
   * Narrows the return type to CardView so callers can reach card methods directly.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation and is added to only when attachToParent
   * is true; a null parent with true fails at addView.
   */
  @NonNull
  public static ItemNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null. If img_not and ll_not are found but
   * tv_desc is not, id still holds R.id.tv_desc, the message names it, and tv_titulo is never
   * searched.
   */
  @NonNull
  public static ItemNotificacaoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_not;
      ImageView imgNot = ViewBindings.findChildViewById(rootView, id);
      if (imgNot == null) {
        break missingId;
      }

      id = R.id.ll_not;
      LinearLayout llNot = ViewBindings.findChildViewById(rootView, id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root throws
      // ClassCastException.
      return new ItemNotificacaoBinding((CardView) rootView, imgNot, llNot, tvDesc, tvTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
