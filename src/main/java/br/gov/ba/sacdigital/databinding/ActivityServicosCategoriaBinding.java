/*
 * Binds the activity_servicos_categoria layout to typed references for a progress bar, a
 * RecyclerView, a SwipeRefreshLayout, a toolbar and an empty-state TextView, under a
 * RelativeLayout root. inflate builds the tree from that layout and calls bind on its root. bind
 * looks up the five ids in order and constructs the binding, or throws naming the first id that is
 * missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityServicosCategoriaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressServicos;

  @NonNull
  public final RecyclerView recyclerServicos;

  @NonNull
  public final SwipeRefreshLayout swipeServicos;

  @NonNull
  public final Toolbar toolbarServicos;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this, after confirming that every view is non-null.
   */
  private ActivityServicosCategoriaBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressServicos, @NonNull RecyclerView recyclerServicos,
      @NonNull SwipeRefreshLayout swipeServicos, @NonNull Toolbar toolbarServicos,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.progressServicos = progressServicos;
    this.recyclerServicos = recyclerServicos;
    this.swipeServicos = swipeServicos;
    this.toolbarServicos = toolbarServicos;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicosCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicosCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not the parent, is returned for binding.
    View root = inflater.inflate(R.layout.activity_servicos_categoria, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicosCategoriaBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw, skipping the rest. Example: if tv_empty is absent,
    // the four earlier lookups succeed, then the break leaves id at R.id.tv_empty.
    missingId: {
      id = R.id.progress_servicos;
      ProgressBar progressServicos = ViewBindings.findChildViewById(rootView, id);
      if (progressServicos == null) {
        break missingId;
      }

      id = R.id.recycler_servicos;
      RecyclerView recyclerServicos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServicos == null) {
        break missingId;
      }

      id = R.id.swipe_servicos;
      // Looked up like the other views; the SwipeRefreshLayout type is inferred from the
      // declaration.
      SwipeRefreshLayout swipeServicos = ViewBindings.findChildViewById(rootView, id);
      if (swipeServicos == null) {
        break missingId;
      }

      id = R.id.toolbar_servicos;
      Toolbar toolbarServicos = ViewBindings.findChildViewById(rootView, id);
      if (toolbarServicos == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityServicosCategoriaBinding((RelativeLayout) rootView, progressServicos,
          recyclerServicos, swipeServicos, toolbarServicos, tvEmpty);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
