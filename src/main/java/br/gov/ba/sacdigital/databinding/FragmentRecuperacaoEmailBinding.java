/*
 * Exposes the seven views of the fragment_recuperacao_email layout as final fields on a
 * LinearLayout root: cancel and continue buttons, three text views, and a credential field with
 * its TextInputLayout. inflate creates the view tree and delegates to bind. bind walks the seven
 * ids in a fixed order and leaves at the first that resolves to null, throwing with that id's
 * resource name; otherwise it builds the binding in one constructor call. Nothing is cached, so
 * each bind call repeats all the lookups.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRecuperacaoEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btContinuar;

  @NonNull
  public final TextView complementoTitle;

  @NonNull
  public final TextView credentialLegend;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputEditText edConfirmCredential;

  @NonNull
  public final TextInputLayout inputCredential;

  /**
   * Takes every view already resolved; it is private, so a binding with a missing view cannot be
   * made.
   */
  private FragmentRecuperacaoEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancelar, @NonNull Button btContinuar, @NonNull TextView complementoTitle,
      @NonNull TextView credentialLegend, @NonNull TextView description,
      @NonNull TextInputEditText edConfirmCredential, @NonNull TextInputLayout inputCredential) {
    this.rootView = rootView;
    this.btCancelar = btCancelar;
    this.btContinuar = btContinuar;
    this.complementoTitle = complementoTitle;
    this.credentialLegend = credentialLegend;
    this.description = description;
    this.edConfirmCredential = edConfirmCredential;
    this.inputCredential = inputCredential;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecuperacaoEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecuperacaoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params while attachToRoot is false. The root joins the
    // parent only through the addView step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_recuperacao_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecuperacaoEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order here decides the error: if description and input_credential are both missing, only
      // description is reported.
      id = R.id.bt_cancelar;
      Button btCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btCancelar == null) {
        break missingId;
      }

      id = R.id.bt_continuar;
      Button btContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btContinuar == null) {
        break missingId;
      }

      id = R.id.complemento_title;
      TextView complementoTitle = ViewBindings.findChildViewById(rootView, id);
      if (complementoTitle == null) {
        break missingId;
      }

      id = R.id.credential_legend;
      TextView credentialLegend = ViewBindings.findChildViewById(rootView, id);
      if (credentialLegend == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The text field and its TextInputLayout are looked up separately, so both ids must be
      // present in the layout.
      id = R.id.ed_confirm_credential;
      TextInputEditText edConfirmCredential = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmCredential == null) {
        break missingId;
      }

      id = R.id.input_credential;
      TextInputLayout inputCredential = ViewBindings.findChildViewById(rootView, id);
      if (inputCredential == null) {
        break missingId;
      }

      return new FragmentRecuperacaoEmailBinding((LinearLayout) rootView, btCancelar, btContinuar,
          complementoTitle, credentialLegend, description, edConfirmCredential, inputCredential);
    }
    // For a missing ed_confirm_credential, the message ends in :id/ed_confirm_credential;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
