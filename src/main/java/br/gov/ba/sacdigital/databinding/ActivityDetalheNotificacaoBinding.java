/*
 * Binds the five id-carrying views of the activity_detalhe_notificacao layout, whose root is a
 * RelativeLayout, to final fields. inflate builds the view tree from the resource and passes its
 * root to bind. bind looks up each id in turn and either builds the binding or throws naming the
 * first id that was not found.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityDetalheNotificacaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final Toolbar toolbarDetalheNot;

  @NonNull
  public final TextView tvConteudo;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitulo;

  private ActivityDetalheNotificacaoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLink, @NonNull Toolbar toolbarDetalheNot, @NonNull TextView tvConteudo,
      @NonNull TextView tvLink, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.llLink = llLink;
    this.toolbarDetalheNot = toolbarDetalheNot;
    this.tvConteudo = tvConteudo;
    this.tvLink = tvLink;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalheNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalheNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. Passing
    // true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_detalhe_notificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalheNotificacaoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Lookup order is llLink, toolbarDetalheNot, tvConteudo, tvLink, tvTitulo. If both tv_link and
    // tv_titulo are absent, the break at tv_link fires first and only that id is reported.
    missingId: {
      id = R.id.ll_link;
      LinearLayout llLink = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.toolbar_detalhe_not;
      Toolbar toolbarDetalheNot = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetalheNot == null) {
        break missingId;
      }

      id = R.id.tv_conteudo;
      TextView tvConteudo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConteudo == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all five lookups, so a root of another class throws
      // ClassCastException here.
      return new ActivityDetalheNotificacaoBinding((RelativeLayout) rootView, llLink,
          toolbarDetalheNot, tvConteudo, tvLink, tvTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return contract, and the message carries the resource name
    // that getResourceName produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
