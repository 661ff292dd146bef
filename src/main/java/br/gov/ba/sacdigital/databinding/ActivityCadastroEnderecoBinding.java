/*
 * Maps the views of the activity_cadastro_endereco layout onto typed fields. The inflate methods
 * build the tree from R.layout.activity_cadastro_endereco and hand its root to bind. bind looks up
 * 12 child views by ID and creates the instance through the private constructor only when all of
 * them are present. Callers then read the six TextInputEditText and six TextInputLayout fields
 * directly, and getRoot returns the FrameLayout root.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One instance wraps one inflated tree; because the fields are final, inflating the layout again
 * means obtaining a new binding.
 */
public final class ActivityCadastroEnderecoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText edBairro;

  @NonNull
  public final TextInputEditText edCep;

  @NonNull
  public final TextInputEditText edComplemento;

  @NonNull
  public final TextInputEditText edLogradouro;

  @NonNull
  public final TextInputEditText edNumero;

  /**
   * Found through R.id.edit_municipio and R.id.in_municipio, unlike the ed_ and input_ prefixes
   * used by the other fields.
   */
  @NonNull
  public final TextInputEditText editMunicipio;

  @NonNull
  public final TextInputLayout inMunicipio;

  @NonNull
  public final TextInputLayout inputBairro;

  @NonNull
  public final TextInputLayout inputCep;

  @NonNull
  public final TextInputLayout inputComplemento;

  @NonNull
  public final TextInputLayout inputLogradouro;

  @NonNull
  public final TextInputLayout inputNumero;

  /**
   * Only bind calls this, once all 12 views were found, so no argument is null.
   */
  private ActivityCadastroEnderecoBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText edBairro, @NonNull TextInputEditText edCep,
      @NonNull TextInputEditText edComplemento, @NonNull TextInputEditText edLogradouro,
      @NonNull TextInputEditText edNumero, @NonNull TextInputEditText editMunicipio,
      @NonNull TextInputLayout inMunicipio, @NonNull TextInputLayout inputBairro,
      @NonNull TextInputLayout inputCep, @NonNull TextInputLayout inputComplemento,
      @NonNull TextInputLayout inputLogradouro, @NonNull TextInputLayout inputNumero) {
    this.rootView = rootView;
    this.edBairro = edBairro;
    this.edCep = edCep;
    this.edComplemento = edComplemento;
    this.edLogradouro = edLogradouro;
    this.edNumero = edNumero;
    this.editMunicipio = editMunicipio;
    this.inMunicipio = inMunicipio;
    this.inputBairro = inputBairro;
    this.inputCep = inputCep;
    this.inputComplemento = inputComplemento;
    this.inputLogradouro = inputLogradouro;
    this.inputNumero = inputNumero;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCadastroEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, which leaves placing getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadastroEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed here; attaching happens below, so bind always receives the inflated
    // FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_cadastro_endereco, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCadastroEnderecoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A break leaves id on the ID that failed. If ed_bairro, ed_cep and ed_complemento exist but
    // ed_logradouro does not, the exception names ed_logradouro and the remaining eight lookups
    // are skipped.
    missingId: {
      id = R.id.ed_bairro;
      TextInputEditText edBairro = ViewBindings.findChildViewById(rootView, id);
      if (edBairro == null) {
        break missingId;
      }

      id = R.id.ed_cep;
      TextInputEditText edCep = ViewBindings.findChildViewById(rootView, id);
      if (edCep == null) {
        break missingId;
      }

      id = R.id.ed_complemento;
      TextInputEditText edComplemento = ViewBindings.findChildViewById(rootView, id);
      if (edComplemento == null) {
        break missingId;
      }

      id = R.id.ed_logradouro;
      TextInputEditText edLogradouro = ViewBindings.findChildViewById(rootView, id);
      if (edLogradouro == null) {
        break missingId;
      }

      id = R.id.ed_numero;
      TextInputEditText edNumero = ViewBindings.findChildViewById(rootView, id);
      if (edNumero == null) {
        break missingId;
      }

      id = R.id.edit_municipio;
      TextInputEditText editMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (editMunicipio == null) {
        break missingId;
      }

      id = R.id.in_municipio;
      TextInputLayout inMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (inMunicipio == null) {
        break missingId;
      }

      id = R.id.input_bairro;
      TextInputLayout inputBairro = ViewBindings.findChildViewById(rootView, id);
      if (inputBairro == null) {
        break missingId;
      }

      id = R.id.input_cep;
      TextInputLayout inputCep = ViewBindings.findChildViewById(rootView, id);
      if (inputCep == null) {
        break missingId;
      }

      id = R.id.input_complemento;
      TextInputLayout inputComplemento = ViewBindings.findChildViewById(rootView, id);
      if (inputComplemento == null) {
        break missingId;
      }

      id = R.id.input_logradouro;
      TextInputLayout inputLogradouro = ViewBindings.findChildViewById(rootView, id);
      if (inputLogradouro == null) {
        break missingId;
      }

      id = R.id.input_numero;
      TextInputLayout inputNumero = ViewBindings.findChildViewById(rootView, id);
      if (inputNumero == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityCadastroEnderecoBinding((FrameLayout) rootView, edBairro, edCep,
          edComplemento, edLogradouro, edNumero, editMunicipio, inMunicipio, inputBairro, inputCep,
          inputComplemento, inputLogradouro, inputNumero);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
