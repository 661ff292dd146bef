/*
 * Binds one inflated item layout whose root is a LinearLayout and exposes seven of its child views
 * as fields, so callers do no repeated ID lookups. Both inflate overloads build the view tree from
 * the layout resource and hand it to bind, the one place where lookups happen and instances are
 * built through the private constructor. An instance exists only after every required child was
 * found, so none of its view fields is null.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemEtapaServicoBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etapaData;

  @NonNull
  public final WebView etapaDescricao;

  @NonNull
  public final TextView etapaNome;

  @NonNull
  public final ImageView imgEtapa;

  @NonNull
  public final View linhaEtapaFinal;

  @NonNull
  public final View linhaEtapaInicial;

  @NonNull
  public final LinearLayout llDadosEtapa;

  /**
   * Only bind calls this, and only after each lookup returned a view, so no argument is null here.
   */
  private ItemEtapaServicoBinding(@NonNull LinearLayout rootView, @NonNull TextView etapaData,
      @NonNull WebView etapaDescricao, @NonNull TextView etapaNome, @NonNull ImageView imgEtapa,
      @NonNull View linhaEtapaFinal, @NonNull View linhaEtapaInicial,
      @NonNull LinearLayout llDadosEtapa) {
    this.rootView = rootView;
    this.etapaData = etapaData;
    this.etapaDescricao = etapaDescricao;
    this.etapaNome = etapaNome;
    this.imgEtapa = imgEtapa;
    this.linhaEtapaFinal = linhaEtapaFinal;
    this.linhaEtapaInicial = linhaEtapaInicial;
    this.llDadosEtapa = llDadosEtapa;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemEtapaServicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent lets the inflater build layout parameters suited to that container while
   * attaching is done separately; parent must be non-null when attachToParent is true, because
   * addView is then called on it.
   */
  @NonNull
  public static ItemEtapaServicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_etapa_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID in a fixed order; at the first null the labeled block is left with
   * id still holding the failed ID. If etapa_data and etapa_descricao are found but etapa_nome is
   * not, the message names etapa_nome and the later views are never searched. rootView must be a
   * LinearLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemEtapaServicoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.etapa_data;
      TextView etapaData = ViewBindings.findChildViewById(rootView, id);
      if (etapaData == null) {
        break missingId;
      }

      id = R.id.etapa_descricao;
      WebView etapaDescricao = ViewBindings.findChildViewById(rootView, id);
      if (etapaDescricao == null) {
        break missingId;
      }

      id = R.id.etapa_nome;
      TextView etapaNome = ViewBindings.findChildViewById(rootView, id);
      if (etapaNome == null) {
        break missingId;
      }

      id = R.id.img_etapa;
      ImageView imgEtapa = ViewBindings.findChildViewById(rootView, id);
      if (imgEtapa == null) {
        break missingId;
      }

      id = R.id.linha_etapa_final;
      View linhaEtapaFinal = ViewBindings.findChildViewById(rootView, id);
      if (linhaEtapaFinal == null) {
        break missingId;
      }

      id = R.id.linha_etapa_inicial;
      View linhaEtapaInicial = ViewBindings.findChildViewById(rootView, id);
      if (linhaEtapaInicial == null) {
        break missingId;
      }

      id = R.id.ll_dados_etapa;
      LinearLayout llDadosEtapa = ViewBindings.findChildViewById(rootView, id);
      if (llDadosEtapa == null) {
        break missingId;
      }

      return new ItemEtapaServicoBinding((LinearLayout) rootView, etapaData, etapaDescricao,
          etapaNome, imgEtapa, linhaEtapaFinal, linhaEtapaInicial, llDadosEtapa);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
