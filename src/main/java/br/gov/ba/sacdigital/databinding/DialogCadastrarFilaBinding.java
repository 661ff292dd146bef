/*
 * Holds typed references to the dialog_cadastrar_fila layout: a FrameLayout root plus two buttons,
 * two edit fields and the LinearLayout rlInputs. The inflate overloads produce the view tree. bind
 * checks the five children by ID in turn, creating the holder only when all exist and otherwise
 * throwing with the first absent ID's name.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class DialogCadastrarFilaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btCadastrar;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final EditText edCodigo;

  @NonNull
  public final EditText edSenha;

  @NonNull
  public final LinearLayout rlInputs;

  /**
   * Arguments are positional: btCadastrar and btCancelar share a type, as do edCodigo and edSenha,
   * so swapping them in bind's call would still compile but bind the wrong views.
   */
  private DialogCadastrarFilaBinding(@NonNull FrameLayout rootView, @NonNull Button btCadastrar,
      @NonNull Button btCancelar, @NonNull EditText edCodigo, @NonNull EditText edSenha,
      @NonNull LinearLayout rlInputs) {
    this.rootView = rootView;
    this.btCadastrar = btCadastrar;
    this.btCancelar = btCancelar;
    this.edCodigo = edCodigo;
    this.edSenha = edSenha;
    this.rlInputs = rlInputs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCadastrarFilaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCadastrarFilaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, is what bind receives; attaching happens
    // by hand just below.
    View root = inflater.inflate(R.layout.dialog_cadastrar_fila, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCadastrarFilaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_cadastrar;
      Button btCadastrar = ViewBindings.findChildViewById(rootView, id);
      if (btCadastrar == null) {
        break missingId;
      }

      id = R.id.bt_cancelar;
      Button btCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btCancelar == null) {
        break missingId;
      }

      id = R.id.ed_codigo;
      EditText edCodigo = ViewBindings.findChildViewById(rootView, id);
      if (edCodigo == null) {
        break missingId;
      }

      id = R.id.ed_senha;
      EditText edSenha = ViewBindings.findChildViewById(rootView, id);
      if (edSenha == null) {
        break missingId;
      }

      id = R.id.rl_inputs;
      // rlInputs is typed LinearLayout; if the view under rl_inputs is some other type, the
      // assignment from the lookup throws ClassCastException.
      LinearLayout rlInputs = ViewBindings.findChildViewById(rootView, id);
      if (rlInputs == null) {
        break missingId;
      }

      return new DialogCadastrarFilaBinding((FrameLayout) rootView, btCadastrar, btCancelar,
          edCodigo, edSenha, rlInputs);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
