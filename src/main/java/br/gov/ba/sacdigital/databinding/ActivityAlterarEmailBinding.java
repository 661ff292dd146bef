/*
 * Binds the views of the activity_alterar_email layout to typed fields: a login button, four text
 * inputs, two TextInputLayout wrappers, two LinearLayout containers and two RelativeLayout panels.
 * bind looks up each view by ID beneath the root in a fixed order and builds the object once all
 * are found. If any is absent, it throws a NullPointerException naming the first absent ID. One
 * field is filled from the root instead of by a lookup, so it can never take the failure path.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAlterarEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText edSenha;

  @NonNull
  public final EditText edUsuario;

  @NonNull
  public final EditText edtEmailAlteracao;

  @NonNull
  public final EditText edtEmailConfirmacao;

  @NonNull
  public final TextInputLayout inputSenha;

  @NonNull
  public final TextInputLayout inputUsuario;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llSair;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlTexto;

  /**
   * Private, so instances come only from bind, with views already checked to be non-null.
   */
  private ActivityAlterarEmailBinding(@NonNull RelativeLayout rootView, @NonNull Button btLogin,
      @NonNull EditText edSenha, @NonNull EditText edUsuario, @NonNull EditText edtEmailAlteracao,
      @NonNull EditText edtEmailConfirmacao, @NonNull TextInputLayout inputSenha,
      @NonNull TextInputLayout inputUsuario, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llSair, @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlTexto) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.edSenha = edSenha;
    this.edUsuario = edUsuario;
    this.edtEmailAlteracao = edtEmailAlteracao;
    this.edtEmailConfirmacao = edtEmailConfirmacao;
    this.inputSenha = inputSenha;
    this.inputUsuario = inputUsuario;
    this.llLogin = llLogin;
    this.llSair = llSair;
    this.rlLogin = rlLogin;
    this.rlTexto = rlTexto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterarEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout parameters from its layout_ attributes at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterarEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alterar_email, parent, false);
    // The root is inflated detached and attached afterwards; a true attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterarEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first view not
    // found; if ed_senha is absent, the message names it and the later IDs are not checked.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.ed_senha;
      EditText edSenha = ViewBindings.findChildViewById(rootView, id);
      if (edSenha == null) {
        break missingId;
      }

      id = R.id.ed_usuario;
      EditText edUsuario = ViewBindings.findChildViewById(rootView, id);
      if (edUsuario == null) {
        break missingId;
      }

      id = R.id.edt_email_alteracao;
      EditText edtEmailAlteracao = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAlteracao == null) {
        break missingId;
      }

      id = R.id.edt_email_confirmacao;
      EditText edtEmailConfirmacao = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailConfirmacao == null) {
        break missingId;
      }

      id = R.id.input_senha;
      TextInputLayout inputSenha = ViewBindings.findChildViewById(rootView, id);
      if (inputSenha == null) {
        break missingId;
      }

      id = R.id.input_usuario;
      TextInputLayout inputUsuario = ViewBindings.findChildViewById(rootView, id);
      if (inputUsuario == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_sair;
      LinearLayout llSair = ViewBindings.findChildViewById(rootView, id);
      if (llSair == null) {
        break missingId;
      }

      // rl_login is the root view itself
      RelativeLayout rlLogin = (RelativeLayout) rootView;

      // rl_login has no lookup and cannot fail, so the next check is rl_texto, the last of ten
      // lookups; ViewBindings.findChildViewById searches the root's descendants and would not
      // return the root itself.
      id = R.id.rl_texto;
      RelativeLayout rlTexto = ViewBindings.findChildViewById(rootView, id);
      if (rlTexto == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlLogin; the cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAlterarEmailBinding((RelativeLayout) rootView, btLogin, edSenha, edUsuario,
          edtEmailAlteracao, edtEmailConfirmacao, inputSenha, inputUsuario, llLogin, llSair, rlLogin,
          rlTexto);
    }
    // getResourceName gives the full package:type/name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
