/*
 * Gives typed access to the fragment_preencher_codigo layout, rooted in a LinearLayout: its two
 * buttons, the code text field with its TextInputLayout wrapper, and the title text. inflate
 * builds the tree, and bind resolves all five ids in a fixed order. Only when every view is found
 * does bind construct the binding; otherwise it throws an exception naming the first id that
 * failed. The single-argument inflate takes the same path with no parent.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPreencherCodigoBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type depends on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btContinuar;

  @NonNull
  public final TextInputEditText edCode;

  @NonNull
  public final TextInputLayout inputCode;

  @NonNull
  public final TextView legendTitle;

  /**
   * Private constructor; bind is its only caller and passes views it has already checked for null.
   */
  private FragmentPreencherCodigoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancelar, @NonNull Button btContinuar, @NonNull TextInputEditText edCode,
      @NonNull TextInputLayout inputCode, @NonNull TextView legendTitle) {
    this.rootView = rootView;
    this.btCancelar = btCancelar;
    this.btContinuar = btContinuar;
    this.edCode = edCode;
    this.inputCode = inputCode;
    this.legendTitle = legendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreencherCodigoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreencherCodigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView then runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preencher_codigo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreencherCodigoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both bt_cancelar and ed_code are absent, the exception
      // names bt_cancelar.
      id = R.id.bt_cancelar;
      Button btCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btCancelar == null) {
        break missingId;
      }

      id = R.id.bt_continuar;
      Button btContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btContinuar == null) {
        break missingId;
      }

      id = R.id.ed_code;
      TextInputEditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.input_code;
      TextInputLayout inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.legend_title;
      TextView legendTitle = ViewBindings.findChildViewById(rootView, id);
      if (legendTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another ViewGroup fails here with
      // ClassCastException.
      return new FragmentPreencherCodigoBinding((LinearLayout) rootView, btCancelar, btContinuar,
          edCode, inputCode, legendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
