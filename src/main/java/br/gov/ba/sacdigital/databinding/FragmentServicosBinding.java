/*
 * Gives typed fields, on a FrameLayout root, for the progress bar, list, swipe-to-refresh
 * container and empty-state text of the fragment_servicos layout. inflate builds the tree and
 * passes it to bind. bind resolves the four ids one at a time and either returns a binding with
 * all four views or throws naming the first id it could not find.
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

public final class FragmentServicosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressRecomentados;

  @NonNull
  public final RecyclerView recyclerviewServicos;

  /**
   * Held alongside recyclerviewServicos; each is looked up by its own id, so the layout must
   * declare both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshServicos;

  @NonNull
  public final TextView tvVazio;

  /**
   * Private; only bind constructs it, after every lookup has returned a view.
   */
  private FragmentServicosBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressRecomentados, @NonNull RecyclerView recyclerviewServicos,
      @NonNull SwipeRefreshLayout swipeRefreshServicos, @NonNull TextView tvVazio) {
    this.rootView = rootView;
    this.progressRecomentados = progressRecomentados;
    this.recyclerviewServicos = recyclerviewServicos;
    this.swipeRefreshServicos = swipeRefreshServicos;
    this.tvVazio = tvVazio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it. Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_servicos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in field order, so a layout missing both progress_recomentados and tv_vazio
      // reports progress_recomentados.
      id = R.id.progress_recomentados;
      ProgressBar progressRecomentados = ViewBindings.findChildViewById(rootView, id);
      if (progressRecomentados == null) {
        break missingId;
      }

      id = R.id.recyclerview_servicos;
      RecyclerView recyclerviewServicos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewServicos == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_servicos;
      SwipeRefreshLayout swipeRefreshServicos = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshServicos == null) {
        break missingId;
      }

      id = R.id.tv_vazio;
      TextView tvVazio = ViewBindings.findChildViewById(rootView, id);
      if (tvVazio == null) {
        break missingId;
      }

      return new FragmentServicosBinding((FrameLayout) rootView, progressRecomentados,
          recyclerviewServicos, swipeRefreshServicos, tvVazio);
    }
    // getResourceName turns the failed id into a name such as one ending in :id/tv_vazio for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
