/*
 * Maps views of the fragment_recuperacao_telefone layout to final fields on a LinearLayout root:
 * the cancel and request buttons, and the phone field with its TextInputLayout. Either inflate
 * overload builds the tree and ends in bind. bind resolves the four ids in order and returns a
 * binding only when all are present, throwing with the first missing id's name otherwise.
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

public final class FragmentRecuperacaoTelefoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancelar;

  @NonNull
  public final Button btSolicitar;

  @NonNull
  public final TextInputEditText edConfirmedCel;

  @NonNull
  public final TextInputLayout inputCel;

  /**
   * Private; every instance is created by bind with four checked views.
   */
  private FragmentRecuperacaoTelefoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancelar, @NonNull Button btSolicitar,
      @NonNull TextInputEditText edConfirmedCel, @NonNull TextInputLayout inputCel) {
    this.rootView = rootView;
    this.btCancelar = btCancelar;
    this.btSolicitar = btSolicitar;
    this.edConfirmedCel = edConfirmedCel;
    this.inputCel = inputCel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecuperacaoTelefoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecuperacaoTelefoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and addView is called separately, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_recuperacao_telefone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecuperacaoTelefoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_cancelar;
      Button btCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btCancelar == null) {
        break missingId;
      }

      // Reached only after bt_cancelar is found; with both buttons missing, the exception names
      // bt_cancelar.
      id = R.id.bt_solicitar;
      Button btSolicitar = ViewBindings.findChildViewById(rootView, id);
      if (btSolicitar == null) {
        break missingId;
      }

      id = R.id.ed_confirmed_cel;
      TextInputEditText edConfirmedCel = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmedCel == null) {
        break missingId;
      }

      id = R.id.input_cel;
      TextInputLayout inputCel = ViewBindings.findChildViewById(rootView, id);
      if (inputCel == null) {
        break missingId;
      }

      // Casting to LinearLayout relies on the layout's root being that type.
      return new FragmentRecuperacaoTelefoneBinding((LinearLayout) rootView, btCancelar, btSolicitar,
          edConfirmedCel, inputCel);
    }
    // A missing input_cel gives a message ending in :id/input_cel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
