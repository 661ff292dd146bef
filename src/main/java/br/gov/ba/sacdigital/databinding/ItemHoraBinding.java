/*
 * Binds one inflated item layout whose root is a LinearLayout with a single required text child.
 * The inflate overloads inflate the layout resource and pass it to bind, which does the lookup and
 * builds the instance through the private constructor.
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

public final class ItemHoraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout llHora;

  @NonNull
  public final TextView tvHora;

  private ItemHoraBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHora,
      @NonNull TextView tvHora) {
    this.rootView = rootView;
    this.llHora = llHora;
    this.tvHora = tvHora;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout parameters during inflation; attachToParent true requires a non-null
   * parent for addView.
   */
  @NonNull
  public static ItemHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoraBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Uses the root itself with no lookup, so this view can never be the missing one; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llHora = (LinearLayout) rootView;
      id = R.id.tv_hora;
      TextView tvHora = ViewBindings.findChildViewById(rootView, id);
      if (tvHora == null) {
        break missingId;
      }

      return new ItemHoraBinding((LinearLayout) rootView, llHora, tvHora);
    }
    // Reached only when tv_hora is absent, so the message always names tv_hora.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
