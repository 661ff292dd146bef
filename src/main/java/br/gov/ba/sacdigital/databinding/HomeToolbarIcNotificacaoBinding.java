/*
 * Binds the home_toolbar_ic_notificacao layout, whose FrameLayout root holds an ImageView and a
 * TextView, to typed final fields. Both inflate overloads end in bind, which finds each child in a
 * fixed order and throws with the name of the first id it cannot find.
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

public final class HomeToolbarIcNotificacaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAbrirNotificacoes;

  /**
   * Refers to the same FrameLayout as rootView, since bind sets both from the root.
   */
  @NonNull
  public final FrameLayout homeIcNotification;

  @NonNull
  public final TextView tvQtdNot;

  private HomeToolbarIcNotificacaoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnAbrirNotificacoes, @NonNull FrameLayout homeIcNotification,
      @NonNull TextView tvQtdNot) {
    this.rootView = rootView;
    this.btnAbrirNotificacoes = btnAbrirNotificacoes;
    this.homeIcNotification = homeIcNotification;
    this.tvQtdNot = tvQtdNot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarIcNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarIcNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.home_toolbar_ic_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarIcNotificacaoBinding bind(@NonNull View rootView) {
    // On a missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_abrir_notificacoes;
      ImageView btnAbrirNotificacoes = ViewBindings.findChildViewById(rootView, id);
      if (btnAbrirNotificacoes == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // below the root and never returns the root itself. A root that is not a FrameLayout fails
      // here with ClassCastException.
      FrameLayout homeIcNotification = (FrameLayout) rootView;

      id = R.id.tv_qtd_not;
      TextView tvQtdNot = ViewBindings.findChildViewById(rootView, id);
      if (tvQtdNot == null) {
        break missingId;
      }

      return new HomeToolbarIcNotificacaoBinding((FrameLayout) rootView, btnAbrirNotificacoes,
          homeIcNotification, tvQtdNot);
    }
    // id names the lookup that broke out, btn_abrir_notificacoes or tv_qtd_not, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
