/*
 * Binds the dialog_custom_fluxo_agendamento layout under a LinearLayout root. The layout holds a
 * terms checkbox inside its own RelativeLayout, a label, two LinearLayout sections, a progress
 * bar, a RecyclerView list inside a RelativeLayout, and an empty-state text. inflate creates the
 * tree and delegates to bind. bind looks up nine ids in the fixed order below and stops at the
 * first that is not found, so an instance exists only when all nine views are present.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class DialogCustomFluxoAgendamentoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both the checkbox and its enclosing rlCheckTermos are exposed, so callers can toggle the box
   * or show and hide the whole row separately.
   */
  @NonNull
  public final CheckBox checkboxTermos;

  @NonNull
  public final TextView labelMeusAgendamneto;

  @NonNull
  public final LinearLayout llDiaSemana;

  @NonNull
  public final LinearLayout llPosto;

  @NonNull
  public final ProgressBar progressAgendamentos;

  @NonNull
  public final RecyclerView recyclerListAgendamentos;

  @NonNull
  public final RelativeLayout rlCheckTermos;

  @NonNull
  public final RelativeLayout rlListaAgendamentos;

  @NonNull
  public final TextView tvEmpty;

  private DialogCustomFluxoAgendamentoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxTermos, @NonNull TextView labelMeusAgendamneto,
      @NonNull LinearLayout llDiaSemana, @NonNull LinearLayout llPosto,
      @NonNull ProgressBar progressAgendamentos, @NonNull RecyclerView recyclerListAgendamentos,
      @NonNull RelativeLayout rlCheckTermos, @NonNull RelativeLayout rlListaAgendamentos,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.checkboxTermos = checkboxTermos;
    this.labelMeusAgendamneto = labelMeusAgendamneto;
    this.llDiaSemana = llDiaSemana;
    this.llPosto = llPosto;
    this.progressAgendamentos = progressAgendamentos;
    this.recyclerListAgendamentos = recyclerListAgendamentos;
    this.rlCheckTermos = rlCheckTermos;
    this.rlListaAgendamentos = rlListaAgendamentos;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomFluxoAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomFluxoAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: with true, the view is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_fluxo_agendamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomFluxoAgendamentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order and each failing check leaves the block at once. The lookups
      // after a missing view are never tried, so the error reports only the earliest gap.
      id = R.id.checkbox_termos;
      CheckBox checkboxTermos = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermos == null) {
        break missingId;
      }

      id = R.id.label_meusAgendamneto;
      TextView labelMeusAgendamneto = ViewBindings.findChildViewById(rootView, id);
      if (labelMeusAgendamneto == null) {
        break missingId;
      }

      id = R.id.ll_dia_semana;
      LinearLayout llDiaSemana = ViewBindings.findChildViewById(rootView, id);
      if (llDiaSemana == null) {
        break missingId;
      }

      id = R.id.ll_posto;
      LinearLayout llPosto = ViewBindings.findChildViewById(rootView, id);
      if (llPosto == null) {
        break missingId;
      }

      // progressAgendamentos, recyclerListAgendamentos and tvEmpty are separate views, so callers
      // can switch between loading, list and empty states independently.
      id = R.id.progress_agendamentos;
      ProgressBar progressAgendamentos = ViewBindings.findChildViewById(rootView, id);
      if (progressAgendamentos == null) {
        break missingId;
      }

      // The blocked-user dialog binding also looks up recycler_list_agendamentos. Each search is
      // confined to the root passed in, so the two bindings never pick up each other's list.
      id = R.id.recycler_list_agendamentos;
      RecyclerView recyclerListAgendamentos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListAgendamentos == null) {
        break missingId;
      }

      id = R.id.rl_check_termos;
      RelativeLayout rlCheckTermos = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckTermos == null) {
        break missingId;
      }

      id = R.id.rl_lista_agendamentos;
      RelativeLayout rlListaAgendamentos = ViewBindings.findChildViewById(rootView, id);
      if (rlListaAgendamentos == null) {
        break missingId;
      }

      // The category fragment binding reuses the tv_empty id, so the resource name in an exception
      // does not by itself tell which layout failed.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires the root to be a
      // LinearLayout.
      return new DialogCustomFluxoAgendamentoBinding((LinearLayout) rootView, checkboxTermos,
          labelMeusAgendamneto, llDiaSemana, llPosto, progressAgendamentos, recyclerListAgendamentos,
          rlCheckTermos, rlListaAgendamentos, tvEmpty);
    }
    // id still holds the value of the failing check. For example, a missing ll_posto stops the
    // search before progress_agendamentos and is the only id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
