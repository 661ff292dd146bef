/*
 * Binds the fragment_data_turno layout, keeping its FrameLayout root, a spinner and a text view.
 * Inflation and binding of an existing view both go through bind, which needs both children
 * present and reports the first missing id, spinner_turno before tv_data, in a
 * NullPointerException.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

/**
 * A view binding class for the layout resource fragment_data_turno.xml.
 */
@SuppressWarnings("unused")
public final class FragmentDataTurnoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Spinner spinnerTurno;

  @NonNull
  public final TextView tvData;

  private FragmentDataTurnoBinding(@NonNull FrameLayout rootView, @NonNull Spinner spinnerTurno,
      @NonNull TextView tvData) {
    this.rootView = rootView;
    this.spinnerTurno = spinnerTurno;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataTurnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataTurnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only provides layout params, and attaching below
    // needs it non-null.
    View root = inflater.inflate(R.layout.fragment_data_turno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataTurnoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.spinner_turno;
      Spinner spinnerTurno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTurno == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the FrameLayout cast throws ClassCastException if
      // the root is another view type.
      return new FragmentDataTurnoBinding((FrameLayout) rootView, spinnerTurno, tvData);
    }
    // The id variable still holds the lookup that failed, so its resource name pinpoints which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
