/*
 * Binds the fragment_alterar_senha layout: cancel and confirm buttons, plus a password field and a
 * confirmation field, each with its TextInputLayout wrapper, under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind finds the six views in a fixed order and constructs
 * the binding only when all are present, so callers can rely on non-null fields.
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

public final class FragmentAlterarSenhaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btConcluir;

  /**
   * Both the inner edit fields and their TextInputLayout wrappers are kept, so callers can read
   * text from one and set hints or errors on the other.
   */
  @NonNull
  public final TextInputEditText edConfirmedPassword;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextInputLayout inputConfirmedPassword;

  @NonNull
  public final TextInputLayout inputPassword;

  private FragmentAlterarSenhaBinding(@NonNull LinearLayout rootView, @NonNull Button btCancelar,
      @NonNull Button btConcluir, @NonNull TextInputEditText edConfirmedPassword,
      @NonNull TextInputEditText edPassword, @NonNull TextInputLayout inputConfirmedPassword,
      @NonNull TextInputLayout inputPassword) {
    this.rootView = rootView;
    this.btCancelar = btCancelar;
    this.btConcluir = btConcluir;
    this.edConfirmedPassword = edConfirmedPassword;
    this.edPassword = edPassword;
    this.inputConfirmedPassword = inputConfirmedPassword;
    this.inputPassword = inputPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlterarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlterarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without attaching. The addView
    // below attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_alterar_senha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlterarSenhaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The esqueci-senha dialog binding also uses bt_cancelar. The resource name alone in an
      // exception does not show which layout lacked it.
      id = R.id.bt_cancelar;
      Button btCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btCancelar == null) {
        break missingId;
      }

      id = R.id.bt_concluir;
      Button btConcluir = ViewBindings.findChildViewById(rootView, id);
      if (btConcluir == null) {
        break missingId;
      }

      id = R.id.ed_confirmed_password;
      // The result is cast to TextInputEditText on assignment, so a plain EditText under this id
      // throws a ClassCastException.
      TextInputEditText edConfirmedPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmedPassword == null) {
        break missingId;
      }

      id = R.id.ed_password;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.input_confirmed_password;
      TextInputLayout inputConfirmedPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmedPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The root must be a LinearLayout for this cast.
      return new FragmentAlterarSenhaBinding((LinearLayout) rootView, btCancelar, btConcluir,
          edConfirmedPassword, edPassword, inputConfirmedPassword, inputPassword);
    }
    // Reports only the earliest missing id in check order. If bt_concluir and input_password are
    // both absent, bt_concluir is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
