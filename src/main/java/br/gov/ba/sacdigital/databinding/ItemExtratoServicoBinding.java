/*
 * Binds one inflated card item with a CardView root and offers ten of its child views as fields,
 * so list code can fill them without calling findViewById. Inflation goes through the inflate
 * overloads, which read the layout resource and then call bind. bind searches for each required
 * child and builds the instance through the private constructor only if all are found; the first
 * missing ID causes a NullPointerException that names it. Callers read the public fields and
 * attach the card through getRoot.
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

public final class ItemExtratoServicoBinding implements ViewBinding {
  /**
   * The CardView holding every bound child; callers reach it through getRoot.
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
   * Called only from bind once every lookup has succeeded, so each stored view is non-null.
   */
  private ItemExtratoServicoBinding(@NonNull CardView rootView, @NonNull ImageView imgCalendario,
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
   * Returns the concrete CardView type, so callers avoid a cast when setting card properties.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ItemExtratoServicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to create matching layout parameters; attaching
   * happens only if attachToParent is true, which then requires a non-null parent for addView.
   */
  @NonNull
  public static ItemExtratoServicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extrato_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so when a null result breaks out of the labeled block id names
   * the view that failed. With tv_data present but tv_descricao absent, the message names
   * tv_descricao, and tv_status, tv_titulo and view_left are never looked up.
   */
  @NonNull
  public static ItemExtratoServicoBinding bind(@NonNull View rootView) {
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

      // rootView must be a CardView, or this cast throws ClassCastException after all lookups
      // succeed.
      return new ItemExtratoServicoBinding((CardView) rootView, imgCalendario, imgServico,
          itemTextoServico, llDataStatus, rlItem, tvData, tvDescricao, tvStatus, tvTitulo, viewLeft);
    }
    // Reached only by a break; the numeric ID becomes a package:type/name string so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
