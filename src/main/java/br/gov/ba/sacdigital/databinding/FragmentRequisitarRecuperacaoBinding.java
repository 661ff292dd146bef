/*
 * Binds views of the fragment_requisitar_recuperacao layout to final fields on a LinearLayout
 * root: two buttons, a CPF text field with its TextInputLayout, and a radio group. inflate
 * produces the tree and bind validates it. The five ids are searched in a fixed order, and the
 * binding is built only if none is null, so holders of a binding can use every field without
 * checks. A failed search ends in an exception carrying the id's resource name.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRequisitarRecuperacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btContinuar;

  @NonNull
  public final TextInputEditText edCpf;

  @NonNull
  public final TextInputLayout inputCpf;

  /**
   * Last in the lookup order, so it is reported as missing only when the four views before it all
   * exist.
   */
  @NonNull
  public final RadioGroup optionsRadiogroup;

  /**
   * Private; bind is the only way to obtain a binding.
   */
  private FragmentRequisitarRecuperacaoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancelar, @NonNull Button btContinuar, @NonNull TextInputEditText edCpf,
      @NonNull TextInputLayout inputCpf, @NonNull RadioGroup optionsRadiogroup) {
    this.rootView = rootView;
    this.btCancelar = btCancelar;
    this.btContinuar = btContinuar;
    this.edCpf = edCpf;
    this.inputCpf = inputCpf;
    this.optionsRadiogroup = optionsRadiogroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequisitarRecuperacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequisitarRecuperacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. The explicit
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_requisitar_recuperacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitarRecuperacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.ed_cpf;
      TextInputEditText edCpf = ViewBindings.findChildViewById(rootView, id);
      if (edCpf == null) {
        break missingId;
      }

      id = R.id.input_cpf;
      TextInputLayout inputCpf = ViewBindings.findChildViewById(rootView, id);
      if (inputCpf == null) {
        break missingId;
      }

      id = R.id.options_radiogroup;
      RadioGroup optionsRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsRadiogroup == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast needs the root to be a LinearLayout.
      return new FragmentRequisitarRecuperacaoBinding((LinearLayout) rootView, btCancelar,
          btContinuar, edCpf, inputCpf, optionsRadiogroup);
    }
    // id still holds the failed lookup, for example R.id.ed_cpf, which becomes a name ending in
    // :id/ed_cpf in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
