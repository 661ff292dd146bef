/*
 * Wraps the views of the activity_confirmacao layout in one holder that exposes them as final
 * fields: a MaterialCheckBox, a Button, two TextViews, fourteen TextInputEditText and fourteen
 * TextInputLayout views. Callers either use inflate, which builds the layout and passes its root
 * to bind, or call bind directly on a view that is already inflated. bind looks up every required
 * child by id in a fixed order and builds an instance only once all of them are found, so a holder
 * never carries a null field. The first id that cannot be found stops binding with a
 * NullPointerException that names that id.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances never change: every field is final and set once in the private constructor, so the
 * references stay fixed for the life of the object.
 */
public final class ActivityConfirmacaoBinding implements ViewBinding {

  /**
   * Private and reachable only through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox agreeInfoCheckbox;

  @NonNull
  public final Button btnConfirmar;

  /**
   * Each ed* field is the TextInputEditText that bind found under the matching R.id, for example
   * edCpf comes from R.id.ed_cpf.
   */
  @NonNull
  public final TextInputEditText edBairro;

  @NonNull
  public final TextInputEditText edCel;

  @NonNull
  public final TextInputEditText edCep;

  @NonNull
  public final TextInputEditText edComplemento;

  @NonNull
  public final TextInputEditText edCpf;

  @NonNull
  public final TextInputEditText edDataNascimento;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edGenero;

  @NonNull
  public final TextInputEditText edLogradouro;

  @NonNull
  public final TextInputEditText edMunicipio;

  @NonNull
  public final TextInputEditText edNome;

  @NonNull
  public final TextInputEditText edNomeSocial;

  @NonNull
  public final TextInputEditText edPossuiDeficiencia;

  @NonNull
  public final TextInputEditText edTipoDeficiencia;

  /**
   * The input* fields, possuiDeficiencia and tipoDeficiencia are TextInputLayout containers. Text
   * is read and written through the ed* fields, because a TextInputLayout has no setText.
   */
  @NonNull
  public final TextInputLayout inputBairro;

  @NonNull
  public final TextInputLayout inputCel;

  @NonNull
  public final TextInputLayout inputCep;

  @NonNull
  public final TextInputLayout inputComplemento;

  @NonNull
  public final TextInputLayout inputCpf;

  @NonNull
  public final TextInputLayout inputDataNascimento;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputGenero;

  @NonNull
  public final TextInputLayout inputLogradouro;

  @NonNull
  public final TextInputLayout inputMunicipio;

  @NonNull
  public final TextInputLayout inputNome;

  @NonNull
  public final TextInputLayout inputNomeSocial;

  @NonNull
  public final TextInputLayout possuiDeficiencia;

  /**
   * Both TextViews are required by bind, so a layout without either one fails binding like any
   * other missing view.
   */
  @NonNull
  public final TextView termoText;

  @NonNull
  public final TextView termosAcessibilidade;

  @NonNull
  public final TextInputLayout tipoDeficiencia;

  /**
   * Private so that only bind creates instances, and only after it has checked every view. Most
   * parameters share the type TextInputEditText or TextInputLayout, so if the argument order in
   * bind's call drifted from this list, views would be swapped without a compile error.
   */
  private ActivityConfirmacaoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox agreeInfoCheckbox, @NonNull Button btnConfirmar,
      @NonNull TextInputEditText edBairro, @NonNull TextInputEditText edCel,
      @NonNull TextInputEditText edCep, @NonNull TextInputEditText edComplemento,
      @NonNull TextInputEditText edCpf, @NonNull TextInputEditText edDataNascimento,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edGenero,
      @NonNull TextInputEditText edLogradouro, @NonNull TextInputEditText edMunicipio,
      @NonNull TextInputEditText edNome, @NonNull TextInputEditText edNomeSocial,
      @NonNull TextInputEditText edPossuiDeficiencia, @NonNull TextInputEditText edTipoDeficiencia,
      @NonNull TextInputLayout inputBairro, @NonNull TextInputLayout inputCel,
      @NonNull TextInputLayout inputCep, @NonNull TextInputLayout inputComplemento,
      @NonNull TextInputLayout inputCpf, @NonNull TextInputLayout inputDataNascimento,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputGenero,
      @NonNull TextInputLayout inputLogradouro, @NonNull TextInputLayout inputMunicipio,
      @NonNull TextInputLayout inputNome, @NonNull TextInputLayout inputNomeSocial,
      @NonNull TextInputLayout possuiDeficiencia, @NonNull TextView termoText,
      @NonNull TextView termosAcessibilidade, @NonNull TextInputLayout tipoDeficiencia) {
    this.rootView = rootView;
    this.agreeInfoCheckbox = agreeInfoCheckbox;
    this.btnConfirmar = btnConfirmar;
    this.edBairro = edBairro;
    this.edCel = edCel;
    this.edCep = edCep;
    this.edComplemento = edComplemento;
    this.edCpf = edCpf;
    this.edDataNascimento = edDataNascimento;
    this.edEmail = edEmail;
    this.edGenero = edGenero;
    this.edLogradouro = edLogradouro;
    this.edMunicipio = edMunicipio;
    this.edNome = edNome;
    this.edNomeSocial = edNomeSocial;
    this.edPossuiDeficiencia = edPossuiDeficiencia;
    this.edTipoDeficiencia = edTipoDeficiencia;
    this.inputBairro = inputBairro;
    this.inputCel = inputCel;
    this.inputCep = inputCep;
    this.inputComplemento = inputComplemento;
    this.inputCpf = inputCpf;
    this.inputDataNascimento = inputDataNascimento;
    this.inputEmail = inputEmail;
    this.inputGenero = inputGenero;
    this.inputLogradouro = inputLogradouro;
    this.inputMunicipio = inputMunicipio;
    this.inputNome = inputNome;
    this.inputNomeSocial = inputNomeSocial;
    this.possuiDeficiencia = possuiDeficiencia;
    this.termoText = termoText;
    this.termosAcessibilidade = termosAcessibilidade;
    this.tipoDeficiencia = tipoDeficiencia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Attach is
    // always false here, so inflate returns the layout root itself rather than the parent, which
    // is what bind and its RelativeLayout cast need.
    View root = inflater.inflate(R.layout.activity_confirmacao, parent, false);
    // Passing true requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmacaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break. When
    // every lookup succeeds the block returns, so the code after it runs only for a missing view.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported; if the checkbox and the button are both absent, the message names
      // agree_info_checkbox.
      id = R.id.agree_info_checkbox;
      MaterialCheckBox agreeInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeInfoCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_confirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.ed_bairro;
      TextInputEditText edBairro = ViewBindings.findChildViewById(rootView, id);
      if (edBairro == null) {
        break missingId;
      }

      id = R.id.ed_cel;
      TextInputEditText edCel = ViewBindings.findChildViewById(rootView, id);
      if (edCel == null) {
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

      id = R.id.ed_cpf;
      TextInputEditText edCpf = ViewBindings.findChildViewById(rootView, id);
      if (edCpf == null) {
        break missingId;
      }

      id = R.id.ed_data_nascimento;
      TextInputEditText edDataNascimento = ViewBindings.findChildViewById(rootView, id);
      if (edDataNascimento == null) {
        break missingId;
      }

      id = R.id.ed_email;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_genero;
      TextInputEditText edGenero = ViewBindings.findChildViewById(rootView, id);
      if (edGenero == null) {
        break missingId;
      }

      id = R.id.ed_logradouro;
      TextInputEditText edLogradouro = ViewBindings.findChildViewById(rootView, id);
      if (edLogradouro == null) {
        break missingId;
      }

      id = R.id.ed_municipio;
      TextInputEditText edMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (edMunicipio == null) {
        break missingId;
      }

      id = R.id.ed_nome;
      TextInputEditText edNome = ViewBindings.findChildViewById(rootView, id);
      if (edNome == null) {
        break missingId;
      }

      id = R.id.ed_nome_social;
      TextInputEditText edNomeSocial = ViewBindings.findChildViewById(rootView, id);
      if (edNomeSocial == null) {
        break missingId;
      }

      id = R.id.ed_possui_deficiencia;
      TextInputEditText edPossuiDeficiencia = ViewBindings.findChildViewById(rootView, id);
      if (edPossuiDeficiencia == null) {
        break missingId;
      }

      id = R.id.ed_tipo_deficiencia;
      TextInputEditText edTipoDeficiencia = ViewBindings.findChildViewById(rootView, id);
      if (edTipoDeficiencia == null) {
        break missingId;
      }

      id = R.id.input_bairro;
      TextInputLayout inputBairro = ViewBindings.findChildViewById(rootView, id);
      if (inputBairro == null) {
        break missingId;
      }

      id = R.id.input_cel;
      TextInputLayout inputCel = ViewBindings.findChildViewById(rootView, id);
      if (inputCel == null) {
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

      id = R.id.input_email;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_genero;
      TextInputLayout inputGenero = ViewBindings.findChildViewById(rootView, id);
      if (inputGenero == null) {
        break missingId;
      }

      id = R.id.input_logradouro;
      TextInputLayout inputLogradouro = ViewBindings.findChildViewById(rootView, id);
      if (inputLogradouro == null) {
        break missingId;
      }

      id = R.id.input_municipio;
      TextInputLayout inputMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (inputMunicipio == null) {
        break missingId;
      }

      id = R.id.input_nome;
      TextInputLayout inputNome = ViewBindings.findChildViewById(rootView, id);
      if (inputNome == null) {
        break missingId;
      }

      id = R.id.input_nome_social;
      TextInputLayout inputNomeSocial = ViewBindings.findChildViewById(rootView, id);
      if (inputNomeSocial == null) {
        break missingId;
      }

      id = R.id.possui_deficiencia;
      TextInputLayout possuiDeficiencia = ViewBindings.findChildViewById(rootView, id);
      if (possuiDeficiencia == null) {
        break missingId;
      }

      // This R.id constant is in camel case, unlike the others. Its name equals the id written in
      // the layout, so renaming the id there renames this constant too.
      id = R.id.termoText;
      TextView termoText = ViewBindings.findChildViewById(rootView, id);
      if (termoText == null) {
        break missingId;
      }

      id = R.id.termos_acessibilidade;
      TextView termosAcessibilidade = ViewBindings.findChildViewById(rootView, id);
      if (termosAcessibilidade == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all thirty-two required views were found.
      id = R.id.tipo_deficiencia;
      TextInputLayout tipoDeficiencia = ViewBindings.findChildViewById(rootView, id);
      if (tipoDeficiencia == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // is.
      return new ActivityConfirmacaoBinding((RelativeLayout) rootView, agreeInfoCheckbox,
          btnConfirmar, edBairro, edCel, edCep, edComplemento, edCpf, edDataNascimento, edEmail,
          edGenero, edLogradouro, edMunicipio, edNome, edNomeSocial, edPossuiDeficiencia,
          edTipoDeficiencia, inputBairro, inputCel, inputCep, inputComplemento, inputCpf,
          inputDataNascimento, inputEmail, inputGenero, inputLogradouro, inputMunicipio, inputNome,
          inputNomeSocial, possuiDeficiencia, termoText, termosAcessibilidade, tipoDeficiencia);
    }
    // Reached only through break, with id still holding the lookup that failed. getResourceName
    // turns it into the full package:type/entry name, so a missing button gives a message ending
    // in id/btn_confirmar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull result of bind always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
