/*
 * Binds the fragment_extrato_servico layout: a FrameLayout root with two progress bars, a recycler
 * view, a swipe-refresh container and an empty-state text view. Both inflate overloads funnel into
 * bind, which looks the five children up one after another and builds the binding only when each
 * one exists. A missing child ends the lookups early and throws a NullPointerException carrying
 * the resource name of that child's id, so the public fields are never null once an instance
 * exists.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

/**
 * Immutable holder; every field is set once in the private constructor and only bind creates
 * instances.
 */
public final class FragmentExtratoServicoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressAndamento;

  @NonNull
  public final RecyclerView recyclerExtratoListServicos;

  @NonNull
  public final ProgressBar recyclerLoading;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  private FragmentExtratoServicoBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressAndamento,
      @NonNull RecyclerView recyclerExtratoListServicos, @NonNull ProgressBar recyclerLoading,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.progressAndamento = progressAndamento;
    this.recyclerExtratoListServicos = recyclerExtratoListServicos;
    this.recyclerLoading = recyclerLoading;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtratoServicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtratoServicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only informs layout params, and the separate
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extrato_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtratoServicoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.progress_andamento;
      ProgressBar progressAndamento = ViewBindings.findChildViewById(rootView, id);
      if (progressAndamento == null) {
        break missingId;
      }

      id = R.id.recycler_extrato_list_servicos;
      RecyclerView recyclerExtratoListServicos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExtratoListServicos == null) {
        break missingId;
      }

      id = R.id.recycler_loading;
      ProgressBar recyclerLoading = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoading == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The swipe container is looked up from the same root as the recycler view, so the lookup
      // succeeds whether or not one is nested inside the other.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentExtratoServicoBinding((FrameLayout) rootView, progressAndamento,
          recyclerExtratoListServicos, recyclerLoading, swipeRefresh, tvEmpty);
    }
    // Lookup order fixes which id is reported: with both recycler_loading and tv_empty missing,
    // the message names recycler_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
