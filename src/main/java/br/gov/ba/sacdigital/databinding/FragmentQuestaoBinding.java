/*
 * Binds the image, the answer list and two text views of the fragment_questao layout to final
 * fields on a FrameLayout root. Callers go through inflate, which builds the tree, or call bind on
 * an existing tree. bind checks the four ids one by one and stops at the first that is absent,
 * turning its id into a resource name for the exception.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class FragmentQuestaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgQuestao;

  @NonNull
  public final RecyclerView recyclerRespostas;

  @NonNull
  public final TextView tvCategoria;

  @NonNull
  public final TextView tvQuestao;

  /**
   * Only reached from bind, once all four views are known to exist.
   */
  private FragmentQuestaoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgQuestao,
      @NonNull RecyclerView recyclerRespostas, @NonNull TextView tvCategoria,
      @NonNull TextView tvQuestao) {
    this.rootView = rootView;
    this.imgQuestao = imgQuestao;
    this.recyclerRespostas = recyclerRespostas;
    this.tvCategoria = tvCategoria;
    this.tvQuestao = tvQuestao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is done by addView; when attachToParent is
    // true, a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_questao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_questao;
      ImageView imgQuestao = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestao == null) {
        break missingId;
      }

      id = R.id.recycler_respostas;
      RecyclerView recyclerRespostas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRespostas == null) {
        break missingId;
      }

      id = R.id.tv_categoria;
      TextView tvCategoria = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoria == null) {
        break missingId;
      }

      id = R.id.tv_questao;
      TextView tvQuestao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestao == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout's root is a FrameLayout.
      return new FragmentQuestaoBinding((FrameLayout) rootView, imgQuestao, recyclerRespostas,
          tvCategoria, tvQuestao);
    }
    // id holds whichever lookup failed; for example, a missing tv_categoria gives a message ending
    // in :id/tv_categoria.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
