/*
 * Binds the CPF and birth-date text fields of the fragment_validacao_receita layout, and their
 * TextInputLayout wrappers, to final fields on a FrameLayout root. inflate builds the tree and
 * delegates to bind. bind looks up the four ids in order and returns a binding only once all are
 * found; otherwise it throws with the name of the first missing id.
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

public final class FragmentValidacaoReceitaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText edCpf;

  /**
   * Declared as a plain EditText, unlike edCpf, so only EditText methods are available on it
   * without a cast.
   */
  @NonNull
  public final EditText edDataNascimento;

  @NonNull
  public final TextInputLayout inputCpf;

  @NonNull
  public final TextInputLayout inputDataNascimento;

  /**
   * Private; bind supplies four views it has already checked.
   */
  private FragmentValidacaoReceitaBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText edCpf, @NonNull EditText edDataNascimento,
      @NonNull TextInputLayout inputCpf, @NonNull TextInputLayout inputDataNascimento) {
    this.rootView = rootView;
    this.edCpf = edCpf;
    this.edDataNascimento = edDataNascimento;
    this.inputCpf = inputCpf;
    this.inputDataNascimento = inputDataNascimento;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidacaoReceitaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidacaoReceitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so addView below does the attaching; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_validacao_receita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidacaoReceitaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_cpf;
      TextInputEditText edCpf = ViewBindings.findChildViewById(rootView, id);
      if (edCpf == null) {
        break missingId;
      }

      // Reached only after ed_cpf is found, so a layout missing both fields reports ed_cpf.
      id = R.id.ed_data_nascimento;
      EditText edDataNascimento = ViewBindings.findChildViewById(rootView, id);
      if (edDataNascimento == null) {
        break missingId;
      }

      id = R.id.input_cpf;
      TextInputLayout inputCpf = ViewBindings.findChildViewById(rootView, id);
      if (inputCpf == null) {
        break missingId;
      }

      id = R.id.input_data_nascimento;
      TextInputLayout inputDataNascimento = ViewBindings.findChildViewById(rootView, id);
      if (inputDataNascimento == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentValidacaoReceitaBinding((FrameLayout) rootView, edCpf, edDataNascimento,
          inputCpf, inputDataNascimento);
    }
    // A missing input_data_nascimento gives a name ending in :id/input_data_nascimento after the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
