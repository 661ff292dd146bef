/*
 * Maps the views of the activity_cadastro layout onto typed fields. Both inflate methods build the
 * tree from R.layout.activity_cadastro and pass its root to bind. bind finds 19 child views by ID,
 * stops at the first one it cannot find, and otherwise creates the instance through the private
 * constructor. Callers then reach the text inputs, spinners, LinearLayout and TextView through the
 * public final fields, and the FrameLayout root through getRoot. bind can also be called on a tree
 * inflated elsewhere, as long as its root is a FrameLayout.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances only come out of bind, so a caller either gets every field filled or an exception,
 * never a partly bound object.
 */
public final class ActivityCadastroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so a binding stays tied to the
   * tree it was built from; views from a new inflation need a new binding.
   */
  @NonNull
  public final TextInputEditText edCel;

  @NonNull
  public final TextInputEditText edConfirmEmail;

  @NonNull
  public final TextInputEditText edCpf;

  @NonNull
  public final TextInputEditText edDataNascimento;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edNome;

  @NonNull
  public final TextInputEditText edNomeSocial;

  @NonNull
  public final TextInputLayout inputCel;

  @NonNull
  public final TextInputLayout inputConfirmEmail;

  @NonNull
  public final TextInputLayout inputCpf;

  @NonNull
  public final TextInputLayout inputDataNascimento;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputNome;

  @NonNull
  public final TextInputLayout inputNomeSocial;

  @NonNull
  public final LinearLayout linearDeficiencias;

  @NonNull
  public final TextView possuiDeficienciaLabel;

  @NonNull
  public final Spinner spinGenero;

  @NonNull
  public final Spinner spinPossuiDeficiencia;

  @NonNull
  public final Spinner spinTipoDeficiencias;

  private ActivityCadastroBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText edCel,
      @NonNull TextInputEditText edConfirmEmail, @NonNull TextInputEditText edCpf,
      @NonNull TextInputEditText edDataNascimento, @NonNull TextInputEditText edEmail,
      @NonNull TextInputEditText edNome, @NonNull TextInputEditText edNomeSocial,
      @NonNull TextInputLayout inputCel, @NonNull TextInputLayout inputConfirmEmail,
      @NonNull TextInputLayout inputCpf, @NonNull TextInputLayout inputDataNascimento,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputNome,
      @NonNull TextInputLayout inputNomeSocial, @NonNull LinearLayout linearDeficiencias,
      @NonNull TextView possuiDeficienciaLabel, @NonNull Spinner spinGenero,
      @NonNull Spinner spinPossuiDeficiencia, @NonNull Spinner spinTipoDeficiencias) {
    this.rootView = rootView;
    this.edCel = edCel;
    this.edConfirmEmail = edConfirmEmail;
    this.edCpf = edCpf;
    this.edDataNascimento = edDataNascimento;
    this.edEmail = edEmail;
    this.edNome = edNome;
    this.edNomeSocial = edNomeSocial;
    this.inputCel = inputCel;
    this.inputConfirmEmail = inputConfirmEmail;
    this.inputCpf = inputCpf;
    this.inputDataNascimento = inputDataNascimento;
    this.inputEmail = inputEmail;
    this.inputNome = inputNome;
    this.inputNomeSocial = inputNomeSocial;
    this.linearDeficiencias = linearDeficiencias;
    this.possuiDeficienciaLabel = possuiDeficienciaLabel;
    this.spinGenero = spinGenero;
    this.spinPossuiDeficiencia = spinPossuiDeficiencia;
    this.spinTipoDeficiencias = spinTipoDeficiencias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed into bind; when inflate was not asked to
    // attach, this is the view the caller must place itself.
    return rootView;
  }

  @NonNull
  public static ActivityCadastroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadastroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // parameters. Attaching by hand below keeps root as the inflated FrameLayout; with
    // attachToRoot true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_cadastro, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException,
      // before any view lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCadastroBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id on the
    // ID that failed. For example, if ed_cel and ed_confirm_email are found but ed_cpf is not,
    // control reaches the throw with id equal to R.id.ed_cpf, and later views such as spin_genero
    // are never searched.
    missingId: {
      id = R.id.ed_cel;
      TextInputEditText edCel = ViewBindings.findChildViewById(rootView, id);
      if (edCel == null) {
        break missingId;
      }

      id = R.id.ed_confirm_email;
      TextInputEditText edConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmEmail == null) {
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

      id = R.id.input_cel;
      TextInputLayout inputCel = ViewBindings.findChildViewById(rootView, id);
      if (inputCel == null) {
        break missingId;
      }

      id = R.id.input_confirm_email;
      TextInputLayout inputConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmEmail == null) {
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

      id = R.id.linear_deficiencias;
      LinearLayout linearDeficiencias = ViewBindings.findChildViewById(rootView, id);
      if (linearDeficiencias == null) {
        break missingId;
      }

      id = R.id.possui_deficiencia_label;
      TextView possuiDeficienciaLabel = ViewBindings.findChildViewById(rootView, id);
      if (possuiDeficienciaLabel == null) {
        break missingId;
      }

      id = R.id.spin_genero;
      Spinner spinGenero = ViewBindings.findChildViewById(rootView, id);
      if (spinGenero == null) {
        break missingId;
      }

      id = R.id.spin_possui_deficiencia;
      Spinner spinPossuiDeficiencia = ViewBindings.findChildViewById(rootView, id);
      if (spinPossuiDeficiencia == null) {
        break missingId;
      }

      id = R.id.spin_tipo_deficiencias;
      Spinner spinTipoDeficiencias = ViewBindings.findChildViewById(rootView, id);
      if (spinTipoDeficiencias == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type raises
      // ClassCastException here even after every child lookup succeeded.
      return new ActivityCadastroBinding((FrameLayout) rootView, edCel, edConfirmEmail, edCpf,
          edDataNascimento, edEmail, edNome, edNomeSocial, inputCel, inputConfirmEmail, inputCpf,
          inputDataNascimento, inputEmail, inputNome, inputNomeSocial, linearDeficiencias,
          possuiDeficienciaLabel, spinGenero, spinPossuiDeficiencia, spinTipoDeficiencias);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something readable like id/ed_cpf.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with a missing @NonNull
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
