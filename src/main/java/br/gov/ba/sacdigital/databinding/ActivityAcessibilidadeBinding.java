/*
 * Binds the views of the activity_acessibilidade layout to typed fields. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up the app bar, the start button
 * and the toolbar beneath that root and builds the object only if all three are found; otherwise
 * it throws a NullPointerException naming the missing ID.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAcessibilidadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button botaoIniciarAtendimento;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAcessibilidadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button botaoIniciarAtendimento,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.botaoIniciarAtendimento = botaoIniciarAtendimento;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcessibilidadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcessibilidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout parameters for the root; attaching,
    // if requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_acessibilidade, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcessibilidadeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out leaves id naming the first missing
    // view; with the app bar found but no button, the message names botao_iniciar_atendimento.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.botao_iniciar_atendimento;
      Button botaoIniciarAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (botaoIniciarAtendimento == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAcessibilidadeBinding((ConstraintLayout) rootView, appBar,
          botaoIniciarAtendimento, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
