/*
 * Holds typed references for the dialog_custom_agendamentos layout: a RelativeLayout root with a
 * ProgressBar, a RecyclerView and two TextViews. Inflation feeds bind, which resolves the four
 * children by ID. It builds the holder only if none is null and otherwise throws with the first
 * missing ID's name.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class DialogCustomAgendamentosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressDialog;

  /**
   * Only the RecyclerView reference is held; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerAgendamentos;

  @NonNull
  public final TextView tvAgendamentos;

  @NonNull
  public final TextView tvEmpty;

  private DialogCustomAgendamentosBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressDialog, @NonNull RecyclerView recyclerAgendamentos,
      @NonNull TextView tvAgendamentos, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.progressDialog = progressDialog;
    this.recyclerAgendamentos = recyclerAgendamentos;
    this.tvAgendamentos = tvAgendamentos;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAgendamentosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAgendamentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's RelativeLayout even
    // when parent is given; addView below does the attaching instead.
    View root = inflater.inflate(R.layout.dialog_custom_agendamentos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAgendamentosBinding bind(@NonNull View rootView) {
    int id;
    // Order is progress_dialog, recycler_agendamentos, tv_agendamentos, tv_empty; e.g. if both the
    // RecyclerView and tv_empty are absent, the message names recycler_agendamentos because it is
    // reached first.
    missingId: {
      id = R.id.progress_dialog;
      ProgressBar progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.recycler_agendamentos;
      RecyclerView recyclerAgendamentos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAgendamentos == null) {
        break missingId;
      }

      id = R.id.tv_agendamentos;
      TextView tvAgendamentos = ViewBindings.findChildViewById(rootView, id);
      if (tvAgendamentos == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast needs the inflated or supplied view to be a RelativeLayout.
      return new DialogCustomAgendamentosBinding((RelativeLayout) rootView, progressDialog,
          recyclerAgendamentos, tvAgendamentos, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
