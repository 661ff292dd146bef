/*
 * Binds the fragment_categoria layout: a progress bar, a RecyclerView, a SwipeRefreshLayout and an
 * empty-state text under a RelativeLayout root. The inflate overloads build the tree and pass it
 * to bind. bind searches the four ids in order and creates the binding only when every one is
 * found, so its fields are never null; otherwise it throws, naming the first missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class FragmentCategoriaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressCategoria;

  @NonNull
  public final RecyclerView recyclerListCategorias;

  /**
   * Kept next to recyclerListCategorias so callers can control the pull-to-refresh indicator
   * separately from the list contents.
   */
  @NonNull
  public final SwipeRefreshLayout swipeCategorias;

  @NonNull
  public final TextView tvEmpty;

  private FragmentCategoriaBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressCategoria, @NonNull RecyclerView recyclerListCategorias,
      @NonNull SwipeRefreshLayout swipeCategorias, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.progressCategoria = progressCategoria;
    this.recyclerListCategorias = recyclerListCategorias;
    this.swipeCategorias = swipeCategorias;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it for layout parameters but does not attach. Attaching is
    // left to the conditional addView, which throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_categoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both progress_categoria and tv_empty reports
      // progress_categoria.
      id = R.id.progress_categoria;
      ProgressBar progressCategoria = ViewBindings.findChildViewById(rootView, id);
      if (progressCategoria == null) {
        break missingId;
      }

      id = R.id.recycler_list_categorias;
      RecyclerView recyclerListCategorias = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListCategorias == null) {
        break missingId;
      }

      id = R.id.swipe_categorias;
      SwipeRefreshLayout swipeCategorias = ViewBindings.findChildViewById(rootView, id);
      if (swipeCategorias == null) {
        break missingId;
      }

      // The same id name is looked up by the scheduling-flow dialog binding, so an exception
      // message naming tv_empty alone does not identify the layout.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root must be a RelativeLayout for this cast to pass.
      return new FragmentCategoriaBinding((RelativeLayout) rootView, progressCategoria,
          recyclerListCategorias, swipeCategorias, tvEmpty);
    }
    // getResourceName expands the failing id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
