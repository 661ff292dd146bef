/*
 * Binds one inflated card item with a CardView root and exposes thirteen of its child views as
 * fields: a checkbox with its container and progress bar, a main image, four small type images
 * inside a container, two ConstraintLayouts, two text fields and a plain View. The inflate
 * overloads create the tree from the layout resource and delegate to bind. bind finds each
 * required child by ID and builds the instance through the private constructor only when all
 * thirteen are present. Otherwise it throws a NullPointerException naming the first ID it could
 * not find, so a layout that lacks any of these views cannot be bound at all.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemFavoritoBinding implements ViewBinding {
  /**
   * The card enclosing every bound view; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is set once in the constructor and is non-null, because bind refuses
   * to build an instance when any lookup fails.
   */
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
  public final ImageView imgTipoVideo;

  @NonNull
  public final ImageView imgTipoWeb;

  @NonNull
  public final ProgressBar progressFavoritar;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final ConstraintLayout tiposContainer;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final View viewLeft;

  /**
   * Private, so an instance only comes from bind after all thirteen views were found.
   */
  private ItemFavoritoBinding(@NonNull CardView rootView, @NonNull CheckBox checkboxFavoritar,
      @NonNull FrameLayout fmFavoritar, @NonNull ImageView imgServico,
      @NonNull ImageView imgTipoMobile, @NonNull ImageView imgTipoPresencial,
      @NonNull ImageView imgTipoVideo, @NonNull ImageView imgTipoWeb,
      @NonNull ProgressBar progressFavoritar, @NonNull ConstraintLayout rlItem,
      @NonNull ConstraintLayout tiposContainer, @NonNull TextView tvDescricao,
      @NonNull TextView tvTitulo, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.checkboxFavoritar = checkboxFavoritar;
    this.fmFavoritar = fmFavoritar;
    this.imgServico = imgServico;
    this.imgTipoMobile = imgTipoMobile;
    this.imgTipoPresencial = imgTipoPresencial;
    this.imgTipoVideo = imgTipoVideo;
    this.imgTipoWeb = imgTipoWeb;
    this.progressFavoritar = progressFavoritar;
    this.rlItem = rlItem;
    this.tiposContainer = tiposContainer;
    this.tvDescricao = tvDescricao;
    this.tvTitulo = tvTitulo;
    this.viewLeft = viewLeft;
  }

  /**
   * Narrows the return type to CardView so callers get card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the card receives no layout parameters from any
   * container.
   */
  @NonNull
  public static ItemFavoritoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout parameters during inflation; the view is added to it separately,
   * and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemFavoritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and leaves the labeled block at the first null, with id
   * still holding that view's ID. For example, if checkbox_favoritar, fm_favoritar and img_servico
   * are found but img_tipo_mobile is not, the exception names img_tipo_mobile and the nine later
   * lookups are skipped.
   */
  @NonNull
  public static ItemFavoritoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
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

      id = R.id.img_tipo_video;
      ImageView imgTipoVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoVideo == null) {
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
      ConstraintLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tipos_container;
      ConstraintLayout tiposContainer = ViewBindings.findChildViewById(rootView, id);
      if (tiposContainer == null) {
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

      // This cast needs rootView to be a CardView; another root type makes it throw
      // ClassCastException.
      return new ItemFavoritoBinding((CardView) rootView, checkboxFavoritar, fmFavoritar, imgServico,
          imgTipoMobile, imgTipoPresencial, imgTipoVideo, imgTipoWeb, progressFavoritar, rlItem,
          tiposContainer, tvDescricao, tvTitulo, viewLeft);
    }
    // Only a break leads here; getResourceName turns the numeric ID into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
