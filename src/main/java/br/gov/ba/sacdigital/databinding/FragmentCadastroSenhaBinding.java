/*
 * Binds the fragment_cadastro_senha layout, whose FrameLayout root holds a password field and a
 * repeat field, each wrapped in a TextInputLayout. inflate creates the tree and calls bind. bind
 * looks up the four ids in order, throwing on the first one missing, and only then builds the
 * instance with all fields set.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCadastroSenhaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText edSenha;

  /**
   * Typed as EditText while edSenha is a TextInputEditText, so only the EditText API is available
   * here, although a subclass instance in the layout still binds.
   */
  @NonNull
  public final EditText edSenhaRep;

  @NonNull
  public final TextInputLayout inputSenha;

  @NonNull
  public final TextInputLayout inputSenhaRep;

  private FragmentCadastroSenhaBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText edSenha, @NonNull EditText edSenhaRep,
      @NonNull TextInputLayout inputSenha, @NonNull TextInputLayout inputSenhaRep) {
    this.rootView = rootView;
    this.edSenha = edSenha;
    this.edSenhaRep = edSenhaRep;
    this.inputSenha = inputSenha;
    this.inputSenhaRep = inputSenhaRep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadastroSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadastroSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attachment goes through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cadastro_senha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadastroSenhaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_senha;
      TextInputEditText edSenha = ViewBindings.findChildViewById(rootView, id);
      if (edSenha == null) {
        break missingId;
      }

      id = R.id.ed_senha_rep;
      // The found view is cast to EditText here; any view that is not an EditText under this id
      // throws a ClassCastException.
      EditText edSenhaRep = ViewBindings.findChildViewById(rootView, id);
      if (edSenhaRep == null) {
        break missingId;
      }

      id = R.id.input_senha;
      TextInputLayout inputSenha = ViewBindings.findChildViewById(rootView, id);
      if (inputSenha == null) {
        break missingId;
      }

      id = R.id.input_senha_rep;
      TextInputLayout inputSenhaRep = ViewBindings.findChildViewById(rootView, id);
      if (inputSenhaRep == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type fails only after all four lookups
      // have passed.
      return new FragmentCadastroSenhaBinding((FrameLayout) rootView, edSenha, edSenhaRep,
          inputSenha, inputSenhaRep);
    }
    // id holds the first id whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
