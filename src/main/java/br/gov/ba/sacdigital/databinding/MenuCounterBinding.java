/*
 * Binds R.layout.menu_counter, whose FrameLayout root doubles as the llCounter field and contains
 * a TextView found by the tv_counter id. inflate builds the tree and calls bind, which returns the
 * binding or throws, naming tv_counter.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class MenuCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, not to a separate child.
   */
  @NonNull
  public final FrameLayout llCounter;

  @NonNull
  public final TextView tvCounter;

  private MenuCounterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llCounter,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.llCounter = llCounter;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static MenuCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before the tv_counter check.
      FrameLayout llCounter = (FrameLayout) rootView;

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      return new MenuCounterBinding((FrameLayout) rootView, llCounter, tvCounter);
    }
    // id can only hold tv_counter at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
