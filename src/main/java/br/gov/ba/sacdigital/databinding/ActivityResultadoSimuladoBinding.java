/*
 * Binds the activity_resultado_simulado layout, rooted in a RelativeLayout, to typed references
 * for a RecyclerView, a toolbar and eight TextViews. inflate creates the view tree from that
 * layout and passes its root to bind. bind finds each of the ten ids in turn and hands them to the
 * private constructor. A missing id stops binding with an exception, so a constructed instance
 * always has every field set.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityResultadoSimuladoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerDesenpenho;

  @NonNull
  public final Toolbar toolbarResultado;

  @NonNull
  public final TextView tvDuracao;

  @NonNull
  public final TextView tvHorarioFim;

  @NonNull
  public final TextView tvHorarioInicio;

  @NonNull
  public final TextView tvObservacao;

  @NonNull
  public final TextView tvPorcentagemAcertos;

  @NonNull
  public final TextView tvQtdAcertos;

  @NonNull
  public final TextView tvQtdQuestoes;

  @NonNull
  public final TextView tvResultado;

  /**
   * Private; it only stores the views handed over by bind, in the same order as the parameters.
   */
  private ActivityResultadoSimuladoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerDesenpenho, @NonNull Toolbar toolbarResultado,
      @NonNull TextView tvDuracao, @NonNull TextView tvHorarioFim,
      @NonNull TextView tvHorarioInicio, @NonNull TextView tvObservacao,
      @NonNull TextView tvPorcentagemAcertos, @NonNull TextView tvQtdAcertos,
      @NonNull TextView tvQtdQuestoes, @NonNull TextView tvResultado) {
    this.rootView = rootView;
    this.recyclerDesenpenho = recyclerDesenpenho;
    this.toolbarResultado = toolbarResultado;
    this.tvDuracao = tvDuracao;
    this.tvHorarioFim = tvHorarioFim;
    this.tvHorarioInicio = tvHorarioInicio;
    this.tvObservacao = tvObservacao;
    this.tvPorcentagemAcertos = tvPorcentagemAcertos;
    this.tvQtdAcertos = tvQtdAcertos;
    this.tvQtdQuestoes = tvQtdQuestoes;
    this.tvResultado = tvResultado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultadoSimuladoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultadoSimuladoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. The parent only contributes layout
    // params here, and the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_resultado_simulado, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultadoSimuladoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // Labeled block: any null lookup breaks to the throw below, and only the path where all ten
    // lookups succeed reaches the return. Example: if only tv_resultado is missing, the nine
    // earlier lookups succeed and id ends as R.id.tv_resultado. If tv_duracao is missing, the
    // seven lookups after it are skipped.
    missingId: {
      id = R.id.recycler_desenpenho;
      // Returns null when no view under rootView has this id; the RecyclerView type is inferred
      // from the declaration.
      RecyclerView recyclerDesenpenho = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDesenpenho == null) {
        break missingId;
      }

      id = R.id.toolbar_resultado;
      Toolbar toolbarResultado = ViewBindings.findChildViewById(rootView, id);
      if (toolbarResultado == null) {
        break missingId;
      }

      id = R.id.tv_duracao;
      TextView tvDuracao = ViewBindings.findChildViewById(rootView, id);
      if (tvDuracao == null) {
        break missingId;
      }

      id = R.id.tv_horario_fim;
      TextView tvHorarioFim = ViewBindings.findChildViewById(rootView, id);
      if (tvHorarioFim == null) {
        break missingId;
      }

      id = R.id.tv_horario_inicio;
      TextView tvHorarioInicio = ViewBindings.findChildViewById(rootView, id);
      if (tvHorarioInicio == null) {
        break missingId;
      }

      id = R.id.tv_observacao;
      TextView tvObservacao = ViewBindings.findChildViewById(rootView, id);
      if (tvObservacao == null) {
        break missingId;
      }

      id = R.id.tv_porcentagem_acertos;
      TextView tvPorcentagemAcertos = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcentagemAcertos == null) {
        break missingId;
      }

      id = R.id.tv_qtd_acertos;
      TextView tvQtdAcertos = ViewBindings.findChildViewById(rootView, id);
      if (tvQtdAcertos == null) {
        break missingId;
      }

      id = R.id.tv_qtd_questoes;
      TextView tvQtdQuestoes = ViewBindings.findChildViewById(rootView, id);
      if (tvQtdQuestoes == null) {
        break missingId;
      }

      id = R.id.tv_resultado;
      TextView tvResultado = ViewBindings.findChildViewById(rootView, id);
      if (tvResultado == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityResultadoSimuladoBinding((RelativeLayout) rootView, recyclerDesenpenho,
          toolbarResultado, tvDuracao, tvHorarioFim, tvHorarioInicio, tvObservacao,
          tvPorcentagemAcertos, tvQtdAcertos, tvQtdQuestoes, tvResultado);
    }
    // Resolves the failing id to its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, with the view name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
