/*
 * Gives typed, direct access to the views of the dialog_custom_edit_documento layout: two buttons,
 * a text field, a content container, a text-input wrapper and a title, all inside a CardView root.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves each required
 * child in a fixed order and calls the private constructor only after all of them are found, so
 * every public field of an instance is non-null. A layout lacking any of the six searched ids
 * makes bind throw before any object is created.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogCustomEditDocumentoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btNegativeDoc;

  @NonNull
  public final Button btPositiveDoc;

  /**
   * Same object as the root: bind casts the root instead of searching for it, because the child
   * search starts at the root's children and cannot match the root itself.
   */
  @NonNull
  public final CardView cardDialog;

  @NonNull
  public final EditText edDocumento;

  @NonNull
  public final LinearLayout llContentDocumento;

  @NonNull
  public final TextInputLayout tvTipoDoc;

  @NonNull
  public final TextView tvTituloDocumento;

  /**
   * Private so that bind, after its null checks, is the only way to create an instance.
   */
  private DialogCustomEditDocumentoBinding(@NonNull CardView rootView, @NonNull Button btNegativeDoc,
      @NonNull Button btPositiveDoc, @NonNull CardView cardDialog, @NonNull EditText edDocumento,
      @NonNull LinearLayout llContentDocumento, @NonNull TextInputLayout tvTipoDoc,
      @NonNull TextView tvTituloDocumento) {
    this.rootView = rootView;
    this.btNegativeDoc = btNegativeDoc;
    this.btPositiveDoc = btPositiveDoc;
    this.cardDialog = cardDialog;
    this.edDocumento = edDocumento;
    this.llContentDocumento = llContentDocumento;
    this.tvTipoDoc = tvTipoDoc;
    this.tvTituloDocumento = tvTituloDocumento;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEditDocumentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEditDocumentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so it only supplies layout parameters and
    // the view is attached by the addView below. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom_edit_documento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEditDocumentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_negative_doc;
      Button btNegativeDoc = ViewBindings.findChildViewById(rootView, id);
      if (btNegativeDoc == null) {
        break missingId;
      }

      id = R.id.bt_positive_doc;
      Button btPositiveDoc = ViewBindings.findChildViewById(rootView, id);
      if (btPositiveDoc == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with a ClassCastException, even though the
      // two buttons were already found.
      CardView cardDialog = (CardView) rootView;

      id = R.id.ed_documento;
      EditText edDocumento = ViewBindings.findChildViewById(rootView, id);
      if (edDocumento == null) {
        break missingId;
      }

      id = R.id.ll_content_documento;
      LinearLayout llContentDocumento = ViewBindings.findChildViewById(rootView, id);
      if (llContentDocumento == null) {
        break missingId;
      }

      id = R.id.tv_tipo_doc;
      TextInputLayout tvTipoDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipoDoc == null) {
        break missingId;
      }

      id = R.id.tv_titulo_documento;
      TextView tvTituloDocumento = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloDocumento == null) {
        break missingId;
      }

      return new DialogCustomEditDocumentoBinding((CardView) rootView, btNegativeDoc, btPositiveDoc,
          cardDialog, edDocumento, llContentDocumento, tvTipoDoc, tvTituloDocumento);
    }
    // id still holds the last id tried, so only the first missing view in check order is named.
    // For example, if bt_positive_doc and tv_titulo_documento are both absent, only
    // bt_positive_doc is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
