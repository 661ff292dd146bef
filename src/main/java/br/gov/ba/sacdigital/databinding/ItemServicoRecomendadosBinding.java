/*
 * Wraps the view tree of R.layout.item_servico_recomendados and exposes eleven of its views as
 * final fields, so callers reach them without repeated lookups. Either inflate overload builds the
 * tree and passes it to bind, or a caller hands an already inflated root straight to bind. bind
 * checks each required id in a fixed order and fails on the first one absent. Only after every
 * lookup succeeds does it call the private constructor, so every field of a returned instance
 * refers to a non-null view.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemServicoRecomendadosBinding implements ViewBinding {
  /**
   * The layout root, typed as CardView because bind casts the given view to that type; it stays
   * private and is reached through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkboxFavoritar;

  @NonNull
  public final FrameLayout fmFavoritar;

  @NonNull
  public final ImageView imgServico;

  @NonNull
  public final ImageView imgTipoMobile;

  @NonNull
  public final ImageView imgTipoPresencial;

  @NonNull
  public final ImageView imgTipoWeb;

  @NonNull
  public final ProgressBar progressFavoritar;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final View viewLeft;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemServicoRecomendadosBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkboxFavoritar, @NonNull FrameLayout fmFavoritar,
      @NonNull ImageView imgServico, @NonNull ImageView imgTipoMobile,
      @NonNull ImageView imgTipoPresencial, @NonNull ImageView imgTipoWeb,
      @NonNull ProgressBar progressFavoritar, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvDescricao, @NonNull TextView tvTitulo, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.checkboxFavoritar = checkboxFavoritar;
    this.fmFavoritar = fmFavoritar;
    this.imgServico = imgServico;
    this.imgTipoMobile = imgTipoMobile;
    this.imgTipoPresencial = imgTipoPresencial;
    this.imgTipoWeb = imgTipoWeb;
    this.progressFavoritar = progressFavoritar;
    this.rlItem = rlItem;
    this.tvDescricao = tvDescricao;
    this.tvTitulo = tvTitulo;
    this.viewLeft = viewLeft;
  }

  /**
   * Returns the CardView given to bind; when attachToParent was false, this is the view the caller
   * must add to a hierarchy itself.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ItemServicoRecomendadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ItemServicoRecomendadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_servico_recomendados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown, and any null result breaks out, so the first missing id in
   * that order is the one reported. For example, if both img_tipo_web and tv_titulo are absent,
   * the message names img_tipo_web because it is checked earlier.
   */
  @NonNull
  public static ItemServicoRecomendadosBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox_favoritar;
      CheckBox checkboxFavoritar = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFavoritar == null) {
        break missingId;
      }

      id = R.id.fm_favoritar;
      FrameLayout fmFavoritar = ViewBindings.findChildViewById(rootView, id);
      if (fmFavoritar == null) {
        break missingId;
      }

      id = R.id.img_servico;
      ImageView imgServico = ViewBindings.findChildViewById(rootView, id);
      if (imgServico == null) {
        break missingId;
      }

      id = R.id.img_tipo_mobile;
      ImageView imgTipoMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoMobile == null) {
        break missingId;
      }

      id = R.id.img_tipo_presencial;
      ImageView imgTipoPresencial = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoPresencial == null) {
        break missingId;
      }

      id = R.id.img_tipo_web;
      ImageView imgTipoWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoWeb == null) {
        break missingId;
      }

      id = R.id.progress_favoritar;
      ProgressBar progressFavoritar = ViewBindings.findChildViewById(rootView, id);
      if (progressFavoritar == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_descricao;
      TextView tvDescricao = ViewBindings.findChildViewById(rootView, id);
      if (tvDescricao == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast needs rootView to be a CardView,
      // otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ItemServicoRecomendadosBinding((CardView) rootView, checkboxFavoritar, fmFavoritar,
          imgServico, imgTipoMobile, imgTipoPresencial, imgTipoWeb, progressFavoritar, rlItem,
          tvDescricao, tvTitulo, viewLeft);
    }
    // Reached only through a break, with id holding the id that just failed; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
