/*
 * Binds one inflated card item whose root is a CardView and exposes ten of its child views,
 * covering images, text fields, nested layouts and a plain View, as fields. The inflate overloads
 * create the view tree from the layout resource and pass it straight to bind. bind checks each
 * required child in turn and builds the object through the private constructor only when all are
 * present; otherwise it throws with the first missing ID. Callers then read the fields directly
 * and use getRoot to place the card.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemExtratoServico2Binding implements ViewBinding {
  /**
   * The card that all other fields sit inside; returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCalendario;

  @NonNull
  public final ImageView imgServico;

  @NonNull
  public final LinearLayout itemTextoServico;

  @NonNull
  public final RelativeLayout llDataStatus;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final View viewLeft;

  /**
   * Private, so bind is the only way to get an instance, which guarantees that every field refers
   * to a view that was found.
   */
  private ItemExtratoServico2Binding(@NonNull CardView rootView, @NonNull ImageView imgCalendario,
      @NonNull ImageView imgServico, @NonNull LinearLayout itemTextoServico,
      @NonNull RelativeLayout llDataStatus, @NonNull RelativeLayout rlItem, @NonNull TextView tvData,
      @NonNull TextView tvDescricao, @NonNull TextView tvStatus, @NonNull TextView tvTitulo,
      @NonNull View viewLeft) {
    this.rootView = rootView;
    this.imgCalendario = imgCalendario;
    this.imgServico = imgServico;
    this.itemTextoServico = itemTextoServico;
    this.llDataStatus = llDataStatus;
    this.rlItem = rlItem;
    this.tvData = tvData;
    this.tvDescricao = tvDescricao;
    this.tvStatus = tvStatus;
    this.tvTitulo = tvTitulo;
    this.viewLeft = viewLeft;
  }

  /**
   * Returns CardView instead of View, so card-specific settings are reachable without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root gets no container
   * layout parameters.
   */
  @NonNull
  public static ItemExtratoServico2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout parameters during inflation; it is added to
   * separately, and only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ItemExtratoServico2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extrato_servico_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the IDs in a fixed order and leaves the labeled block at the first lookup that returns
   * null. For example, when img_calendario and img_servico exist but item_texto_servico does not,
   * id still equals R.id.item_texto_servico and the error names it without searching the remaining
   * seven views.
   */
  @NonNull
  public static ItemExtratoServico2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_calendario;
      ImageView imgCalendario = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendario == null) {
        break missingId;
      }

      id = R.id.img_servico;
      ImageView imgServico = ViewBindings.findChildViewById(rootView, id);
      if (imgServico == null) {
        break missingId;
      }

      id = R.id.item_texto_servico;
      LinearLayout itemTextoServico = ViewBindings.findChildViewById(rootView, id);
      if (itemTextoServico == null) {
        break missingId;
      }

      id = R.id.ll_data_status;
      RelativeLayout llDataStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDataStatus == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_descricao;
      TextView tvDescricao = ViewBindings.findChildViewById(rootView, id);
      if (tvDescricao == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // The cast needs the layout root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new ItemExtratoServico2Binding((CardView) rootView, imgCalendario, imgServico,
          itemTextoServico, llDataStatus, rlItem, tvData, tvDescricao, tvStatus, tvTitulo, viewLeft);
    }
    // Only a break arrives here; the resource name gives a readable ID in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
