/*
 * Binds the fragment_hora layout, exposing its FrameLayout root, a progress bar, a recycler view
 * and an empty-state text view. bind resolves the three children in order and throws a
 * NullPointerException with the first missing id's resource name, so every field is non-null once
 * built.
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
 * A view binding class for the layout resource fragment_hora.xml.
 */
@SuppressWarnings("unused")
public final class FragmentHoraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressHora;

  @NonNull
  public final RecyclerView recyclerHoras;

  @NonNull
  public final TextView tvEmpty;

  private FragmentHoraBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressHora,
      @NonNull RecyclerView recyclerHoras, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.progressHora = progressHora;
    this.recyclerHoras = recyclerHoras;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoraBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; layout_* attributes on the root get no LayoutParams because no
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoraBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.progress_hora;
      ProgressBar progressHora = ViewBindings.findChildViewById(rootView, id);
      if (progressHora == null) {
        break missingId;
      }

      id = R.id.recycler_horas;
      RecyclerView recyclerHoras = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHoras == null) {
        break missingId;
      }

      // tv_empty is searched only under this root, so views with the same id in other layouts do
      // not interfere.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentHoraBinding((FrameLayout) rootView, progressHora, recyclerHoras, tvEmpty);
    }
    // Reports the id that stopped the block; for example a missing recycler_horas is named even if
    // tv_empty is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
