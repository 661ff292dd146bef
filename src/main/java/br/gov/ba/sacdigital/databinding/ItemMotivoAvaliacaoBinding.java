/*
 * Binds one inflated item layout whose root is a LinearLayout with one required text child. The
 * inflate overloads inflate the layout resource and pass it to bind, which looks up that child,
 * builds the instance through the private constructor, and throws with the ID when the child is
 * not there.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemMotivoAvaliacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMotivo;

  /**
   * Called only from bind after txtMotivo was found, so it is never null.
   */
  private ItemMotivoAvaliacaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMotivo) {
    this.rootView = rootView;
    this.txtMotivo = txtMotivo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotivoAvaliacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build layout parameters; it is added to only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemMotivoAvaliacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_motivo_avaliacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotivoAvaliacaoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.txt_motivo;
      TextView txtMotivo = ViewBindings.findChildViewById(rootView, id);
      if (txtMotivo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMotivoAvaliacaoBinding((LinearLayout) rootView, txtMotivo);
    }
    // Only one lookup can fail, so this message always names txt_motivo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
