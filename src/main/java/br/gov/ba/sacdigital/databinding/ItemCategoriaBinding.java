/*
 * Binds the item_categoria layout, a CardView with a counter TextView and a name TextView, an
 * ImageView, a header View and a RelativeLayout, to typed final fields. inflate passes the
 * inflated card to bind. bind finds each of the five children in turn and builds the binding only
 * if all are present; otherwise it throws with the name of the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemCategoriaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemCategoriaContador;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast, and bind accepts
   * any view type under that id.
   */
  @NonNull
  public final View itemCategoriaHeader;

  @NonNull
  public final ImageView itemCategoriaImage;

  @NonNull
  public final TextView itemCategoriaNome;

  @NonNull
  public final RelativeLayout llItem;

  private ItemCategoriaBinding(@NonNull CardView rootView,
      @NonNull TextView itemCategoriaContador, @NonNull View itemCategoriaHeader,
      @NonNull ImageView itemCategoriaImage, @NonNull TextView itemCategoriaNome,
      @NonNull RelativeLayout llItem) {
    this.rootView = rootView;
    this.itemCategoriaContador = itemCategoriaContador;
    this.itemCategoriaHeader = itemCategoriaHeader;
    this.itemCategoriaImage = itemCategoriaImage;
    this.itemCategoriaNome = itemCategoriaNome;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the card itself;
    // attaching, if asked, happens through addView next.
    View root = inflater.inflate(R.layout.item_categoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriaBinding bind(@NonNull View rootView) {
    // On a missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.item_categoria_contador;
      TextView itemCategoriaContador = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoriaContador == null) {
        break missingId;
      }

      id = R.id.item_categoria_header;
      View itemCategoriaHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoriaHeader == null) {
        break missingId;
      }

      id = R.id.item_categoria_image;
      ImageView itemCategoriaImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoriaImage == null) {
        break missingId;
      }

      id = R.id.item_categoria_nome;
      TextView itemCategoriaNome = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoriaNome == null) {
        break missingId;
      }

      // The generic lookup is assigned by type inference. If the view under ll_item is not a
      // RelativeLayout, the implicit cast throws ClassCastException here rather than the
      // NullPointerException below.
      id = R.id.ll_item;
      RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      return new ItemCategoriaBinding((CardView) rootView, itemCategoriaContador,
          itemCategoriaHeader, itemCategoriaImage, itemCategoriaNome, llItem);
    }
    // For example, a card without item_categoria_image breaks out with id set to it, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
