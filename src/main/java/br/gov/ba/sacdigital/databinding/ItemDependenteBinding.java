/*
 * Binds the item_dependente layout, a RelativeLayout with edit and delete ImageButtons, an
 * ImageView, a LinearLayout and four TextViews, to typed final fields. inflate passes the inflated
 * root to bind. bind looks up the eight children in a fixed order and creates the binding only
 * when none is missing; a missing one raises an exception naming it. Callers that already hold an
 * inflated item_dependente view can call bind directly.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemDependenteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same R.id.ib_delete_documento constant as ItemDocumentoBinding, one view in each
   * layout.
   */
  @NonNull
  public final ImageButton ibDeleteDocumento;

  @NonNull
  public final ImageButton ibEditDocumento;

  @NonNull
  public final ImageView imgPerson;

  @NonNull
  public final LinearLayout llDados;

  @NonNull
  public final TextView tvDeficiente;

  /**
   * Uses the same tv_email id as HeaderDrawerBinding. That causes no clash here because bind
   * searches only below this root and takes the first match there.
   */
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNascimento;

  @NonNull
  public final TextView tvNome;

  private ItemDependenteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibDeleteDocumento, @NonNull ImageButton ibEditDocumento,
      @NonNull ImageView imgPerson, @NonNull LinearLayout llDados,
      @NonNull TextView tvDeficiente, @NonNull TextView tvEmail, @NonNull TextView tvNascimento,
      @NonNull TextView tvNome) {
    this.rootView = rootView;
    this.ibDeleteDocumento = ibDeleteDocumento;
    this.ibEditDocumento = ibEditDocumento;
    this.imgPerson = imgPerson;
    this.llDados = llDados;
    this.tvDeficiente = tvDeficiente;
    this.tvEmail = tvEmail;
    this.tvNascimento = tvNascimento;
    this.tvNome = tvNome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDependenteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it is not shown until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDependenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching through the inflater keeps root pointing at the item rather than at parent,
    // which bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.item_dependente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDependenteBinding bind(@NonNull View rootView) {
    // On a missing child, leave the block with its id to report it.
    int id;
    // Each step sets id before its lookup, so the value left in id at a break always matches the
    // child that was null.
    missingId: {
      id = R.id.ib_delete_documento;
      ImageButton ibDeleteDocumento = ViewBindings.findChildViewById(rootView, id);
      if (ibDeleteDocumento == null) {
        break missingId;
      }

      id = R.id.ib_edit_documento;
      ImageButton ibEditDocumento = ViewBindings.findChildViewById(rootView, id);
      if (ibEditDocumento == null) {
        break missingId;
      }

      id = R.id.img_person;
      ImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.ll_dados;
      LinearLayout llDados = ViewBindings.findChildViewById(rootView, id);
      if (llDados == null) {
        break missingId;
      }

      id = R.id.tv_deficiente;
      TextView tvDeficiente = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiente == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_nascimento;
      TextView tvNascimento = ViewBindings.findChildViewById(rootView, id);
      if (tvNascimento == null) {
        break missingId;
      }

      id = R.id.tv_nome;
      TextView tvNome = ViewBindings.findChildViewById(rootView, id);
      if (tvNome == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null; the root is cast to RelativeLayout
      // to match getRoot.
      return new ItemDependenteBinding((RelativeLayout) rootView, ibDeleteDocumento,
          ibEditDocumento, imgPerson, llDados, tvDeficiente, tvEmail, tvNascimento, tvNome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
