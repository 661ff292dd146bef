/*
 * Holds typed references to the progress bar, list and empty-state text of the fragment_postos
 * layout, under a RelativeLayout root. Both inflate overloads build the tree and hand it to bind.
 * bind looks up each required id in turn and either returns a binding with all three views or
 * throws naming the first id it did not find.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class FragmentPostosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressPostos;

  @NonNull
  public final RecyclerView recyclerListPostos;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentPostosBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressPostos, @NonNull RecyclerView recyclerListPostos,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.progressPostos = progressPostos;
    this.recyclerListPostos = recyclerListPostos;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take its layout params. attachToRoot stays false, so
    // the view is added below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_postos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_postos;
      ProgressBar progressPostos = ViewBindings.findChildViewById(rootView, id);
      if (progressPostos == null) {
        break missingId;
      }

      id = R.id.recycler_list_postos;
      RecyclerView recyclerListPostos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListPostos == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentPostosBinding((RelativeLayout) rootView, progressPostos,
          recyclerListPostos, tvEmpty);
    }
    // With tv_empty missing, id still holds R.id.tv_empty, and the message names it with a
    // resource name ending in :id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
