/*
 * Binds the fragment_dia_semana layout, whose FrameLayout root contains one required spinner. With
 * a single child, bind skips the labelled block used by the other bindings and throws directly
 * when spinner_dia_semana is absent.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

/**
 * A view binding class for the layout resource fragment_dia_semana.xml.
 */
@SuppressWarnings("unused")
public final class FragmentDiaSemanaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Spinner spinnerDiaSemana;

  private FragmentDiaSemanaBinding(@NonNull FrameLayout rootView,
      @NonNull Spinner spinnerDiaSemana) {
    this.rootView = rootView;
    this.spinnerDiaSemana = spinnerDiaSemana;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaSemanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaSemanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_dia_semana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaSemanaBinding bind(@NonNull View rootView) {
    int id = R.id.spinner_dia_semana;
    Spinner spinnerDiaSemana = ViewBindings.findChildViewById(rootView, id);
    // A null result means no descendant of the root has this id, so the binding cannot be built
    // and the id's resource name goes into the message.
    if (spinnerDiaSemana == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // The root cast comes after the check, so a missing spinner is reported before a wrong root
    // type.
    return new FragmentDiaSemanaBinding((FrameLayout) rootView, spinnerDiaSemana);
  }
}
