/*
 * Holds the views of R.layout.layout_snack_bar_default: a LinearLayout root plus two CardViews, an
 * inner LinearLayout and a TextView, each found by id in bind. Callers get an instance through
 * inflate, which builds the tree and delegates to bind, or by calling bind on an existing root.
 * Construction happens only after all four lookups succeed, so no field of a returned instance is
 * null.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class LayoutSnackBarDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout customToastLayout;

  @NonNull
  public final CardView iconCardView;

  @NonNull
  public final TextView textViewMessage;

  private LayoutSnackBarDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout customToastLayout,
      @NonNull CardView iconCardView, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.customToastLayout = customToastLayout;
    this.iconCardView = iconCardView;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static LayoutSnackBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackBarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; when it is requested, the root is added below instead, so
    // bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_snack_bar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackBarDefaultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Looks up card_view, customToastLayout, iconCardView and textViewMessage in that order; the
    // first null lookup jumps past the return.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.customToastLayout;
      LinearLayout customToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (customToastLayout == null) {
        break missingId;
      }

      id = R.id.iconCardView;
      CardView iconCardView = ViewBindings.findChildViewById(rootView, id);
      if (iconCardView == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind was handed a view of
      // another type.
      return new LayoutSnackBarDefaultBinding((LinearLayout) rootView, cardView, customToastLayout,
          iconCardView, textViewMessage);
    }
    // Reached only by a break; the id of the failed lookup is turned into its resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
