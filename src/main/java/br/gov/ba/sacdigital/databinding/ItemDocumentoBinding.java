/*
 * Binds the item_documento layout, a LinearLayout row with delete and edit ImageButtons and two
 * TextViews, to typed final fields. Either inflate overload feeds the inflated row to bind. bind
 * finds the four children in order and builds the binding only if every one exists; otherwise it
 * throws with the missing id's resource name.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemDocumentoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibDeleteDocumento;

  @NonNull
  public final ImageButton ibEditDocumento;

  @NonNull
  public final TextView tvNumero;

  @NonNull
  public final TextView tvTipo;

  private ItemDocumentoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibDeleteDocumento, @NonNull ImageButton ibEditDocumento,
      @NonNull TextView tvNumero, @NonNull TextView tvTipo) {
    this.rootView = rootView;
    this.ibDeleteDocumento = ibDeleteDocumento;
    this.ibEditDocumento = ibEditDocumento;
    this.tvNumero = tvNumero;
    this.tvTipo = tvTipo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false: the row is created detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the row itself and bind can cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_documento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentoBinding bind(@NonNull View rootView) {
    // On a missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.ib_delete_documento;
      ImageButton ibDeleteDocumento = ViewBindings.findChildViewById(rootView, id);
      if (ibDeleteDocumento == null) {
        break missingId;
      }

      id = R.id.ib_edit_documento;
      ImageButton ibEditDocumento = ViewBindings.findChildViewById(rootView, id);
      if (ibEditDocumento == null) {
        break missingId;
      }

      id = R.id.tv_numero;
      TextView tvNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvNumero == null) {
        break missingId;
      }

      id = R.id.tv_tipo;
      TextView tvTipo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipo == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if item_documento's root is not a LinearLayout, even
      // after all four lookups succeed.
      return new ItemDocumentoBinding((LinearLayout) rootView, ibDeleteDocumento, ibEditDocumento,
          tvNumero, tvTipo);
    }
    // With tv_tipo missing and the rest present, id equals R.id.tv_tipo here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
