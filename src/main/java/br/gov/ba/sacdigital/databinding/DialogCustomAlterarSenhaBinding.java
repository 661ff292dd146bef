/*
 * Exposes the dialog_custom_alterar_senha layout as a holder with a LinearLayout root, two
 * buttons, three EditTexts and a TextInputLayout. The inflate overloads create the tree, and bind
 * confirms all six children by ID in a fixed order before building the holder. A missing child
 * aborts with a NullPointerException that names its ID.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogCustomAlterarSenhaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btEditar;

  @NonNull
  public final EditText edSenhaAtual;

  /**
   * Looked up under its own ID, separate from edSenhaAtual; bind does not check that the EditText
   * is inside this container.
   */
  @NonNull
  public final TextInputLayout edSenhaAtualContainer;

  @NonNull
  public final EditText edSenhaNova;

  @NonNull
  public final EditText edSenhaNovaConfirmar;

  /**
   * edSenhaAtual, edSenhaNova and edSenhaNovaConfirmar are all EditText, so their order here and
   * in bind's call must match, or fields point at the wrong inputs without any compile error.
   */
  private DialogCustomAlterarSenhaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancelar, @NonNull Button btEditar, @NonNull EditText edSenhaAtual,
      @NonNull TextInputLayout edSenhaAtualContainer, @NonNull EditText edSenhaNova,
      @NonNull EditText edSenhaNovaConfirmar) {
    this.rootView = rootView;
    this.btCancelar = btCancelar;
    this.btEditar = btEditar;
    this.edSenhaAtual = edSenhaAtual;
    this.edSenhaAtualContainer = edSenhaAtualContainer;
    this.edSenhaNova = edSenhaNova;
    this.edSenhaNovaConfirmar = edSenhaNovaConfirmar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAlterarSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAlterarSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null; it is used for layout params only, and attaching is done below via
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_alterar_senha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAlterarSenhaBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bt_cancelar, bt_editar, ed_senha_atual, ed_senha_atual_container, ed_senha_nova,
    // ed_senha_nova_confirmar; e.g. with only ed_senha_nova absent, the first four pass and the
    // exception names ed_senha_nova.
    missingId: {
      id = R.id.bt_cancelar;
      Button btCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btCancelar == null) {
        break missingId;
      }

      id = R.id.bt_editar;
      Button btEditar = ViewBindings.findChildViewById(rootView, id);
      if (btEditar == null) {
        break missingId;
      }

      id = R.id.ed_senha_atual;
      EditText edSenhaAtual = ViewBindings.findChildViewById(rootView, id);
      if (edSenhaAtual == null) {
        break missingId;
      }

      id = R.id.ed_senha_atual_container;
      TextInputLayout edSenhaAtualContainer = ViewBindings.findChildViewById(rootView, id);
      if (edSenhaAtualContainer == null) {
        break missingId;
      }

      id = R.id.ed_senha_nova;
      EditText edSenhaNova = ViewBindings.findChildViewById(rootView, id);
      if (edSenhaNova == null) {
        break missingId;
      }

      id = R.id.ed_senha_nova_confirmar;
      EditText edSenhaNovaConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (edSenhaNovaConfirmar == null) {
        break missingId;
      }

      return new DialogCustomAlterarSenhaBinding((LinearLayout) rootView, btCancelar, btEditar,
          edSenhaAtual, edSenhaAtualContainer, edSenhaNova, edSenhaNovaConfirmar);
    }
    // id still holds the failed lookup here, since every assignment precedes its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
