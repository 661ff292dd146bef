/*
 * Binds the dialog_custom_acao layout, whose root is a CardView, to two buttons, a checkbox, two
 * LinearLayouts and a TextView, plus cardDialog. bind walks the lookups in order and stops at the
 * first null, turning that ID into the exception message. cardDialog is not looked up: it is the
 * root view itself, so it and getRoot always return the same object.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class DialogCustomAcaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btNegative;

  @NonNull
  public final Button btPositive;

  /**
   * Same object as rootView; set from the cast in bind rather than by an ID search.
   */
  @NonNull
  public final CardView cardDialog;

  @NonNull
  public final CheckBox checkboxSalvar;

  @NonNull
  public final LinearLayout llCheckboxSalvar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitulo;

  private DialogCustomAcaoBinding(@NonNull CardView rootView, @NonNull Button btNegative,
      @NonNull Button btPositive, @NonNull CardView cardDialog, @NonNull CheckBox checkboxSalvar,
      @NonNull LinearLayout llCheckboxSalvar, @NonNull LinearLayout llContent,
      @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.cardDialog = cardDialog;
    this.checkboxSalvar = checkboxSalvar;
    this.llCheckboxSalvar = llCheckboxSalvar;
    this.llContent = llContent;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAcaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAcaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params while the
    // returned view stays the CardView that bind casts.
    View root = inflater.inflate(R.layout.dialog_custom_acao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAcaoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bt_negative, bt_positive, checkbox_salvar, ll_checkbox_salvar, ll_content,
    // tv_titulo; the first null ends the block with id on that view.
    missingId: {
      id = R.id.bt_negative;
      Button btNegative = ViewBindings.findChildViewById(rootView, id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.bt_positive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      // This cast runs before the checkbox and layout lookups, so a non-CardView root with both
      // buttons present fails here with ClassCastException. If bt_negative is also missing, the
      // NullPointerException for it comes first.
      CardView cardDialog = (CardView) rootView;

      id = R.id.checkbox_salvar;
      CheckBox checkboxSalvar = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSalvar == null) {
        break missingId;
      }

      id = R.id.ll_checkbox_salvar;
      LinearLayout llCheckboxSalvar = ViewBindings.findChildViewById(rootView, id);
      if (llCheckboxSalvar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      return new DialogCustomAcaoBinding((CardView) rootView, btNegative, btPositive, cardDialog,
          checkboxSalvar, llCheckboxSalvar, llContent, tvTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
