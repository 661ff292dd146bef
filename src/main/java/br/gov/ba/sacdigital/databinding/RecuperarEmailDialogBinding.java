/*
 * Binds R.layout.recuperar_email_dialog: a LinearLayout root with two Buttons, a Material
 * TextInputEditText and a TextInputLayout. Callers go through inflate, which builds the tree and
 * forwards it to bind, or call bind on a root they already hold. bind resolves the four ids in a
 * fixed order and throws on the first missing one, so a returned binding always holds all four
 * views.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RecuperarEmailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btSolicitar;

  @NonNull
  public final TextInputEditText edCpf;

  @NonNull
  public final TextInputLayout inputCpf;

  private RecuperarEmailDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancelar,
      @NonNull Button btSolicitar, @NonNull TextInputEditText edCpf,
      @NonNull TextInputLayout inputCpf) {
    this.rootView = rootView;
    this.btCancelar = btCancelar;
    this.btSolicitar = btSolicitar;
    this.edCpf = edCpf;
    this.inputCpf = inputCpf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecuperarEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but never attached by the inflater; when attaching is
   * requested, it is done with addView so bind still gets the root.
   */
  @NonNull
  public static RecuperarEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recuperar_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecuperarEmailDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookup order is bt_cancelar, bt_solicitar, ed_cpf, input_cpf; each null result breaks out
    // with id set to that lookup.
    missingId: {
      id = R.id.bt_cancelar;
      Button btCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btCancelar == null) {
        break missingId;
      }

      id = R.id.bt_solicitar;
      Button btSolicitar = ViewBindings.findChildViewById(rootView, id);
      if (btSolicitar == null) {
        break missingId;
      }

      // ed_cpf and input_cpf are each found separately from the root, and both must be present.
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

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new RecuperarEmailDialogBinding((LinearLayout) rootView, btCancelar, btSolicitar,
          edCpf, inputCpf);
    }
    // With ed_cpf absent, for example, the first two lookups pass, id is R.id.ed_cpf, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
