/*
 * Binds the dialog_custom_esqueci_senha layout to typed fields: a cancel button, a request button
 * and an e-mail field under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind checks the three ids in order and constructs the object only if all are present, so the
 * public fields are never null.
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

public final class DialogCustomEsqueciSenhaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btSolicitar;

  @NonNull
  public final EditText edEmail;

  private DialogCustomEsqueciSenhaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancelar, @NonNull Button btSolicitar, @NonNull EditText edEmail) {
    this.rootView = rootView;
    this.btCancelar = btCancelar;
    this.btSolicitar = btSolicitar;
    this.edEmail = edEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEsqueciSenhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEsqueciSenhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView, so it is
    // skipped entirely when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_custom_esqueci_senha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEsqueciSenhaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_cancelar;
      // The lookup is generic and the result is cast to Button at this assignment, so a view of
      // another type under this id throws a ClassCastException rather than being treated as
      // missing.
      Button btCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btCancelar == null) {
        break missingId;
      }

      id = R.id.bt_solicitar;
      Button btSolicitar = ViewBindings.findChildViewById(rootView, id);
      if (btSolicitar == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast only after all three
      // lookups have succeeded.
      return new DialogCustomEsqueciSenhaBinding((LinearLayout) rootView, btCancelar, btSolicitar,
          edEmail);
    }
    // getResourceName turns the id of the first missing view into its package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
