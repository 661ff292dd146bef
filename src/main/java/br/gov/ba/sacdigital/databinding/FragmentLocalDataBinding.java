/*
 * Binds the fragment_local_data layout, keeping its FrameLayout root, a progress bar, a recycler
 * view and an empty-state text view. Inflating or binding an existing view both end in bind, which
 * checks the three children in order and throws a NullPointerException naming the first missing id
 * instead of returning a binding with null fields.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

/**
 * A view binding class for the layout resource fragment_local_data.xml.
 */
@SuppressWarnings("unused")
public final class FragmentLocalDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressPostosData;

  @NonNull
  public final RecyclerView recyclerLocal;

  @NonNull
  public final TextView tvEmpty;

  private FragmentLocalDataBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressPostosData, @NonNull RecyclerView recyclerLocal,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.progressPostosData = progressPostosData;
    this.recyclerLocal = recyclerLocal;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done below; it needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.fragment_local_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalDataBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.progress_postos_data;
      ProgressBar progressPostosData = ViewBindings.findChildViewById(rootView, id);
      if (progressPostosData == null) {
        break missingId;
      }

      id = R.id.recycler_local;
      // recycler_local is also the id looked up by FragmentLocalHoraBinding, so a root from either
      // layout passes this step.
      RecyclerView recyclerLocal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocal == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentLocalDataBinding((FrameLayout) rootView, progressPostosData, recyclerLocal,
          tvEmpty);
    }
    // The failing lookup's id remains in id; its resource name makes the message identify the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
