/*
 * Binds the fragment_favoritos layout: a FrameLayout root with a button, a linear layout, a
 * progress bar, a recycler view, a swipe-refresh container and a text view. The inflate overloads
 * create the root and pass it to bind, and bind can also wrap a view inflated elsewhere. Six
 * lookups run in declaration order, and the first one that returns null stops the process with a
 * NullPointerException naming that id, so no partially filled binding is ever returned.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * All six child fields are public and final, letting callers read them directly without getters.
 */
public final class FragmentFavoritosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btLogar;

  @NonNull
  public final LinearLayout llLogar;

  @NonNull
  public final ProgressBar progressFavoritos;

  @NonNull
  public final RecyclerView recyclerviewFavoritos;

  @NonNull
  public final SwipeRefreshLayout swipeFavoritos;

  @NonNull
  public final TextView tvVazio;

  private FragmentFavoritosBinding(@NonNull FrameLayout rootView, @NonNull Button btLogar,
      @NonNull LinearLayout llLogar, @NonNull ProgressBar progressFavoritos,
      @NonNull RecyclerView recyclerviewFavoritos, @NonNull SwipeRefreshLayout swipeFavoritos,
      @NonNull TextView tvVazio) {
    this.rootView = rootView;
    this.btLogar = btLogar;
    this.llLogar = llLogar;
    this.progressFavoritos = progressFavoritos;
    this.recyclerviewFavoritos = recyclerviewFavoritos;
    this.swipeFavoritos = swipeFavoritos;
    this.tvVazio = tvVazio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps one code path for both cases; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritosBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.bt_logar;
      Button btLogar = ViewBindings.findChildViewById(rootView, id);
      if (btLogar == null) {
        break missingId;
      }

      id = R.id.ll_logar;
      LinearLayout llLogar = ViewBindings.findChildViewById(rootView, id);
      if (llLogar == null) {
        break missingId;
      }

      id = R.id.progress_favoritos;
      ProgressBar progressFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (progressFavoritos == null) {
        break missingId;
      }

      id = R.id.recyclerview_favoritos;
      RecyclerView recyclerviewFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFavoritos == null) {
        break missingId;
      }

      id = R.id.swipe_favoritos;
      SwipeRefreshLayout swipeFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (swipeFavoritos == null) {
        break missingId;
      }

      id = R.id.tv_vazio;
      TextView tvVazio = ViewBindings.findChildViewById(rootView, id);
      if (tvVazio == null) {
        break missingId;
      }

      // Runs only when all six lookups found a view; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new FragmentFavoritosBinding((FrameLayout) rootView, btLogar, llLogar,
          progressFavoritos, recyclerviewFavoritos, swipeFavoritos, tvVazio);
    }
    // id holds the failed lookup's id; getResourceName itself throws Resources.NotFoundException
    // if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
