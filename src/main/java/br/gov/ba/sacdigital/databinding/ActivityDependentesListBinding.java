/*
 * Binds the activity_dependentes_list layout and exposes its FloatingActionButton, ProgressBar,
 * RecyclerView, SwipeRefreshLayout, Toolbar and tvEmpty TextView as final fields under a
 * RelativeLayout root. inflate builds the layout without attaching it, optionally adds the root to
 * a parent, and passes the root to bind. bind finds the six children in field order and creates
 * the holder only when every one of them is present. Otherwise it throws a NullPointerException
 * naming the first missing id. The class only finds views: adapters, listeners and visibility are
 * left to whoever holds the binding.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDependentesListBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ProgressBar progressDependentes;

  @NonNull
  public final RecyclerView recyclerDependentes;

  @NonNull
  public final SwipeRefreshLayout swipeDependentes;

  @NonNull
  public final Toolbar toolbarDependentes;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this. Every parameter has a different type, so a misordered argument list
   * would fail to compile.
   */
  private ActivityDependentesListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fbAdd, @NonNull ProgressBar progressDependentes,
      @NonNull RecyclerView recyclerDependentes, @NonNull SwipeRefreshLayout swipeDependentes,
      @NonNull Toolbar toolbarDependentes, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.fbAdd = fbAdd;
    this.progressDependentes = progressDependentes;
    this.recyclerDependentes = recyclerDependentes;
    this.swipeDependentes = swipeDependentes;
    this.toolbarDependentes = toolbarDependentes;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDependentesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDependentesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root and not the parent. A true attachToParent
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_dependentes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDependentesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set. If fb_add and tv_empty are both missing, only
    // fb_add is reported, because it is looked up first.
    missingId: {
      id = R.id.fb_add;
      FloatingActionButton fbAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbAdd == null) {
        break missingId;
      }

      id = R.id.progress_dependentes;
      ProgressBar progressDependentes = ViewBindings.findChildViewById(rootView, id);
      if (progressDependentes == null) {
        break missingId;
      }

      id = R.id.recycler_dependentes;
      RecyclerView recyclerDependentes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDependentes == null) {
        break missingId;
      }

      id = R.id.swipe_dependentes;
      SwipeRefreshLayout swipeDependentes = ViewBindings.findChildViewById(rootView, id);
      if (swipeDependentes == null) {
        break missingId;
      }

      id = R.id.toolbar_dependentes;
      Toolbar toolbarDependentes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDependentes == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ActivityDependentesListBinding((RelativeLayout) rootView, fbAdd,
          progressDependentes, recyclerDependentes, swipeDependentes, toolbarDependentes, tvEmpty);
    }
    // Reached only through break. The message uses the full resource name, for example one ending
    // in id/tv_empty, rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
