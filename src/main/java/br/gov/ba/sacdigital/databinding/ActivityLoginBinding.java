/*
 * Binds activity_login to typed references for the user and password fields with their input
 * wrappers and labels, two login buttons, help and info texts, a sign-out block with its label,
 * four more action buttons and a web view. inflate inflates the layout without attaching,
 * optionally adds it to the parent, and passes it to bind. bind resolves eighteen children in a
 * fixed order, aborts with the first missing id, and uses the ConstraintLayout root itself as
 * rlLogin. Each holder is tied to one inflated tree, and its final fields are never reassigned.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btLoginGovBr;

  /**
   * The edit fields and their TextInputLayout wrappers are looked up separately by their own ids.
   * All four must exist for bind to succeed.
   */
  @NonNull
  public final EditText edSenha;

  @NonNull
  public final EditText edUsuario;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final TextInputLayout inputSenha;

  @NonNull
  public final TextInputLayout inputUsuario;

  @NonNull
  public final TextView labelForEdSenha;

  @NonNull
  public final TextView labelForEdUsuario;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llSair;

  @NonNull
  public final TextView llSairLabel;

  /**
   * The root itself, cast in bind, so this field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout rlLogin;

  /**
   * Typed as Button, so the view with tv_alterar_email must be a Button or subclass, or the lookup
   * throws ClassCastException. The same holds for the three fields that follow.
   */
  @NonNull
  public final Button tvAlterarEmail;

  @NonNull
  public final Button tvCadastre;

  @NonNull
  public final Button tvEsqueci;

  @NonNull
  public final Button tvEsqueciEmail;

  @NonNull
  public final WebView webviewgovbr;

  /**
   * Private, so only bind creates instances, and only after all eighteen lookups and the root cast
   * have succeeded.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogin,
      @NonNull Button btLoginGovBr, @NonNull EditText edSenha, @NonNull EditText edUsuario,
      @NonNull TextView helpText, @NonNull TextView infoTxt, @NonNull TextInputLayout inputSenha,
      @NonNull TextInputLayout inputUsuario, @NonNull TextView labelForEdSenha,
      @NonNull TextView labelForEdUsuario, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llSair, @NonNull TextView llSairLabel,
      @NonNull ConstraintLayout rlLogin, @NonNull Button tvAlterarEmail,
      @NonNull Button tvCadastre, @NonNull Button tvEsqueci, @NonNull Button tvEsqueciEmail,
      @NonNull WebView webviewgovbr) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btLoginGovBr = btLoginGovBr;
    this.edSenha = edSenha;
    this.edUsuario = edUsuario;
    this.helpText = helpText;
    this.infoTxt = infoTxt;
    this.inputSenha = inputSenha;
    this.inputUsuario = inputUsuario;
    this.labelForEdSenha = labelForEdSenha;
    this.labelForEdUsuario = labelForEdUsuario;
    this.llLogin = llLogin;
    this.llSair = llSair;
    this.llSairLabel = llSairLabel;
    this.rlLogin = rlLogin;
    this.tvAlterarEmail = tvAlterarEmail;
    this.tvCadastre = tvCadastre;
    this.tvEsqueci = tvEsqueci;
    this.tvEsqueciEmail = tvEsqueciEmail;
    this.webviewgovbr = webviewgovbr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The returned root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root, which bind expects.
    // Attaching happens separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves id set to the view being sought. With ed_senha and help_text both
    // missing, the two button lookups succeed, id stops at R.id.ed_senha, and help_text is never
    // checked.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_login_gov_br;
      Button btLoginGovBr = ViewBindings.findChildViewById(rootView, id);
      if (btLoginGovBr == null) {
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

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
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

      id = R.id.label_for_ed_senha;
      TextView labelForEdSenha = ViewBindings.findChildViewById(rootView, id);
      if (labelForEdSenha == null) {
        break missingId;
      }

      id = R.id.label_for_ed_usuario;
      TextView labelForEdUsuario = ViewBindings.findChildViewById(rootView, id);
      if (labelForEdUsuario == null) {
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

      id = R.id.ll_sair_label;
      TextView llSairLabel = ViewBindings.findChildViewById(rootView, id);
      if (llSairLabel == null) {
        break missingId;
      }

      // Taken from the root by cast, because rl_login is the root and is not searched below it.
      // This cast runs before the last five lookups, so a root of another type throws
      // ClassCastException before those are checked.
      ConstraintLayout rlLogin = (ConstraintLayout) rootView;

      id = R.id.tv_alterar_email;
      Button tvAlterarEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterarEmail == null) {
        break missingId;
      }

      id = R.id.tv_cadastre;
      Button tvCadastre = ViewBindings.findChildViewById(rootView, id);
      if (tvCadastre == null) {
        break missingId;
      }

      id = R.id.tv_esqueci;
      Button tvEsqueci = ViewBindings.findChildViewById(rootView, id);
      if (tvEsqueci == null) {
        break missingId;
      }

      id = R.id.tv_esqueci_email;
      Button tvEsqueciEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEsqueciEmail == null) {
        break missingId;
      }

      id = R.id.webviewgovbr;
      // Final lookup. Passing it means every one of the eighteen children was found with its
      // declared type.
      WebView webviewgovbr = ViewBindings.findChildViewById(rootView, id);
      if (webviewgovbr == null) {
        break missingId;
      }

      // The same root is passed as rootView and again as rlLogin.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, btLoginGovBr, edSenha,
          edUsuario, helpText, infoTxt, inputSenha, inputUsuario, labelForEdSenha,
          labelForEdUsuario, llLogin, llSair, llSairLabel, rlLogin, tvAlterarEmail, tvCadastre,
          tvEsqueci, tvEsqueciEmail, webviewgovbr);
    }
    // For example, if webviewgovbr is the only missing view, id holds R.id.webviewgovbr. The
    // message then ends in the package name followed by ":id/webviewgovbr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
