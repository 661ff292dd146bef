/*
 * Wraps an inflated fragment_concluindo layout, whose root must be a FrameLayout, and holds direct
 * references to its linear layout and two text views. Callers either inflate the layout through
 * one of the two inflate methods or bind a view they already have; both paths end in bind, which
 * looks up each child by id and fails fast with the missing id's resource name, so a binding never
 * exists with a null field.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

/**
 * A view binding class for the layout resource fragment_concluindo.xml.
 */
@SuppressWarnings("unused")
public final class FragmentConcluindoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; kept private so callers reach it only through the ViewBinding
   * interface.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llConcluido;

  @NonNull
  public final TextView verificarDadosAgendamento;

  @NonNull
  public final TextView verificarDadosPreagendamento;

  private FragmentConcluindoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llConcluido, @NonNull TextView verificarDadosAgendamento,
      @NonNull TextView verificarDadosPreagendamento) {
    this.rootView = rootView;
    this.llConcluido = llConcluido;
    this.verificarDadosAgendamento = verificarDadosAgendamento;
    this.verificarDadosPreagendamento = verificarDadosPreagendamento;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConcluindoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConcluindoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the step below, so with attachToParent true the parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_concluindo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConcluindoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.ll_concluido;
      LinearLayout llConcluido = ViewBindings.findChildViewById(rootView, id);
      if (llConcluido == null) {
        break missingId;
      }

      id = R.id.verificar_dados_agendamento;
      TextView verificarDadosAgendamento = ViewBindings.findChildViewById(rootView, id);
      if (verificarDadosAgendamento == null) {
        break missingId;
      }

      id = R.id.verificar_dados_preagendamento;
      TextView verificarDadosPreagendamento = ViewBindings.findChildViewById(rootView, id);
      if (verificarDadosPreagendamento == null) {
        break missingId;
      }

      // The cast happens only after every child is found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentConcluindoBinding((FrameLayout) rootView, llConcluido,
          verificarDadosAgendamento, verificarDadosPreagendamento);
    }
    // Lookups run in a fixed order, so when several children are absent only the first is named,
    // with ll_concluido checked before the two text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
