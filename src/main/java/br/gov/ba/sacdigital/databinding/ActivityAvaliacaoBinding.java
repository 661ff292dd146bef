/*
 * Binds the views of the activity_avaliacao layout to typed fields: a save button, a free-text
 * field, a rating bar, a content panel, a spinner, a toolbar and a service-name label. The inflate
 * overloads create the tree and pass its root to bind. bind checks the seven views in order and
 * builds the object only when none is missing; otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityAvaliacaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSalvar;

  @NonNull
  public final EditText detalhes;

  @NonNull
  public final RatingBar ratingAtendimento;

  @NonNull
  public final RelativeLayout rlConteudo;

  @NonNull
  public final Spinner spinnerMotivosAvaliacao;

  @NonNull
  public final Toolbar toolbarAvaliacao;

  @NonNull
  public final TextView tvNomeServico;

  /**
   * Private; bind is the only caller, so every field it sets has passed a null check.
   */
  private ActivityAvaliacaoBinding(@NonNull RelativeLayout rootView, @NonNull Button btSalvar,
      @NonNull EditText detalhes, @NonNull RatingBar ratingAtendimento,
      @NonNull RelativeLayout rlConteudo, @NonNull Spinner spinnerMotivosAvaliacao,
      @NonNull Toolbar toolbarAvaliacao, @NonNull TextView tvNomeServico) {
    this.rootView = rootView;
    this.btSalvar = btSalvar;
    this.detalhes = detalhes;
    this.ratingAtendimento = ratingAtendimento;
    this.rlConteudo = rlConteudo;
    this.spinnerMotivosAvaliacao = spinnerMotivosAvaliacao;
    this.toolbarAvaliacao = toolbarAvaliacao;
    this.tvNomeServico = tvNomeServico;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvaliacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout parameters from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvaliacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it shape the root's layout parameters without
    // adding the root yet.
    View root = inflater.inflate(R.layout.activity_avaliacao, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvaliacaoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID; if rating_atendimento is
    // missing, bt_salvar and detalhes have already been checked and the later four are skipped.
    missingId: {
      id = R.id.bt_salvar;
      Button btSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btSalvar == null) {
        break missingId;
      }

      id = R.id.detalhes;
      EditText detalhes = ViewBindings.findChildViewById(rootView, id);
      if (detalhes == null) {
        break missingId;
      }

      id = R.id.rating_atendimento;
      RatingBar ratingAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (ratingAtendimento == null) {
        break missingId;
      }

      id = R.id.rl_conteudo;
      RelativeLayout rlConteudo = ViewBindings.findChildViewById(rootView, id);
      if (rlConteudo == null) {
        break missingId;
      }

      id = R.id.spinner_motivos_avaliacao;
      Spinner spinnerMotivosAvaliacao = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMotivosAvaliacao == null) {
        break missingId;
      }

      id = R.id.toolbar_avaliacao;
      Toolbar toolbarAvaliacao = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvaliacao == null) {
        break missingId;
      }

      id = R.id.tv_nome_servico;
      TextView tvNomeServico = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeServico == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAvaliacaoBinding((RelativeLayout) rootView, btSalvar, detalhes,
          ratingAtendimento, rlConteudo, spinnerMotivosAvaliacao, toolbarAvaliacao, tvNomeServico);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
