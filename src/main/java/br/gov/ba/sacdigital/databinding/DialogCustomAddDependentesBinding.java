/*
 * Gives typed access to the dialog_custom_add_dependentes layout: a ConstraintLayout root and
 * fifteen children. These are two buttons, three EditTexts, three TextInputLayouts, a ProgressBar,
 * a RadioGroup with two RadioButtons, a Spinner and two TextViews. Inflation always goes through
 * bind, which requires every one of the fifteen IDs. One absent view makes the whole bind fail, so
 * the holder is never partly filled.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogCustomAddDependentesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btSalvar;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edNascimento;

  @NonNull
  public final EditText edNome;

  /**
   * The TextInputLayout fields are looked up separately from the EditTexts; bind does not check
   * that any EditText sits inside a particular layout.
   */
  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputNascimento;

  @NonNull
  public final TextInputLayout inputNome;

  @NonNull
  public final ProgressBar progressParentesco;

  /**
   * radioGroup, radioN and radioS are each searched from the root, not from radioGroup, so bind
   * only proves they exist somewhere under the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioN;

  @NonNull
  public final RadioButton radioS;

  @NonNull
  public final Spinner spinnerParentesco;

  @NonNull
  public final TextView tvParentesco;

  @NonNull
  public final TextView tvTituloDependente;

  /**
   * Sixteen positional parameters, many of the same type. The three EditTexts, the three
   * TextInputLayouts and the two RadioButtons can be swapped in bind's call without a compile
   * error, so keep the order in step with the field list.
   */
  private DialogCustomAddDependentesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancelar, @NonNull Button btSalvar, @NonNull EditText edEmail,
      @NonNull EditText edNascimento, @NonNull EditText edNome,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputNascimento,
      @NonNull TextInputLayout inputNome, @NonNull ProgressBar progressParentesco,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioN, @NonNull RadioButton radioS,
      @NonNull Spinner spinnerParentesco, @NonNull TextView tvParentesco,
      @NonNull TextView tvTituloDependente) {
    this.rootView = rootView;
    this.btCancelar = btCancelar;
    this.btSalvar = btSalvar;
    this.edEmail = edEmail;
    this.edNascimento = edNascimento;
    this.edNome = edNome;
    this.inputEmail = inputEmail;
    this.inputNascimento = inputNascimento;
    this.inputNome = inputNome;
    this.progressParentesco = progressParentesco;
    this.radioGroup = radioGroup;
    this.radioN = radioN;
    this.radioS = radioS;
    this.spinnerParentesco = spinnerParentesco;
    this.tvParentesco = tvParentesco;
    this.tvTituloDependente = tvTituloDependente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAddDependentesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the caller places getRoot in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAddDependentesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToParent is applied with addView afterwards
    // so bind always gets the ConstraintLayout root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_add_dependentes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAddDependentesBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen checks in ID order; id always holds the one in progress. Example: with ed_nome
    // (fifth) and spinner_parentesco (thirteenth) both missing, the block breaks at ed_nome and
    // the message names only that ID.
    missingId: {
      id = R.id.bt_cancelar;
      Button btCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btCancelar == null) {
        break missingId;
      }

      id = R.id.bt_salvar;
      Button btSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btSalvar == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_nascimento;
      EditText edNascimento = ViewBindings.findChildViewById(rootView, id);
      if (edNascimento == null) {
        break missingId;
      }

      id = R.id.ed_nome;
      EditText edNome = ViewBindings.findChildViewById(rootView, id);
      if (edNome == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_nascimento;
      TextInputLayout inputNascimento = ViewBindings.findChildViewById(rootView, id);
      if (inputNascimento == null) {
        break missingId;
      }

      id = R.id.input_nome;
      TextInputLayout inputNome = ViewBindings.findChildViewById(rootView, id);
      if (inputNome == null) {
        break missingId;
      }

      id = R.id.progress_parentesco;
      ProgressBar progressParentesco = ViewBindings.findChildViewById(rootView, id);
      if (progressParentesco == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_n;
      RadioButton radioN = ViewBindings.findChildViewById(rootView, id);
      if (radioN == null) {
        break missingId;
      }

      id = R.id.radio_s;
      RadioButton radioS = ViewBindings.findChildViewById(rootView, id);
      if (radioS == null) {
        break missingId;
      }

      id = R.id.spinner_parentesco;
      Spinner spinnerParentesco = ViewBindings.findChildViewById(rootView, id);
      if (spinnerParentesco == null) {
        break missingId;
      }

      id = R.id.tv_parentesco;
      TextView tvParentesco = ViewBindings.findChildViewById(rootView, id);
      if (tvParentesco == null) {
        break missingId;
      }

      id = R.id.tv_titulo_dependente;
      TextView tvTituloDependente = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloDependente == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DialogCustomAddDependentesBinding((ConstraintLayout) rootView, btCancelar,
          btSalvar, edEmail, edNascimento, edNome, inputEmail, inputNascimento, inputNome,
          progressParentesco, radioGroup, radioN, radioS, spinnerParentesco, tvParentesco,
          tvTituloDependente);
    }
    // getResourceName maps the int ID back to its full resource name so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
