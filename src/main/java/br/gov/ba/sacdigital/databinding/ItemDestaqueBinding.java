/*
 * Binds the item_destaque layout, a FrameLayout holding an ImageView and a TextView, to typed
 * final fields, with the root also exposed as itemDestaque. bind looks up the two children, takes
 * the root itself by cast, and throws with the name of the first missing child id.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemDestaqueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDestaque;

  /**
   * Same FrameLayout instance as rootView, as bind passes the root for both.
   */
  @NonNull
  public final FrameLayout itemDestaque;

  @NonNull
  public final TextView tvDestaque;

  private ItemDestaqueBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDestaque,
      @NonNull FrameLayout itemDestaque, @NonNull TextView tvDestaque) {
    this.rootView = rootView;
    this.imgDestaque = imgDestaque;
    this.itemDestaque = itemDestaque;
    this.tvDestaque = tvDestaque;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestaqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.item_destaque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestaqueBinding bind(@NonNull View rootView) {
    // On a missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.img_destaque;
      ImageView imgDestaque = ViewBindings.findChildViewById(rootView, id);
      if (imgDestaque == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the root's own view is taken by
      // cast, and no null check is needed.
      FrameLayout itemDestaque = (FrameLayout) rootView;

      id = R.id.tv_destaque;
      TextView tvDestaque = ViewBindings.findChildViewById(rootView, id);
      if (tvDestaque == null) {
        break missingId;
      }

      return new ItemDestaqueBinding((FrameLayout) rootView, imgDestaque, itemDestaque, tvDestaque);
    }
    // If img_destaque is absent, id still holds it and the message ends with its resource name;
    // tv_destaque is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
