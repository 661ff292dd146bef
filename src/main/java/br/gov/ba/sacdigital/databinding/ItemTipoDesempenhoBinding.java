/*
 * Binds R.layout.item_tipo_desempenho, whose LinearLayout root holds three TextViews that bind
 * finds and stores as final fields. The inflate overloads create the tree and pass it to bind,
 * which either returns a complete instance or throws, naming the first missing id.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemTipoDesempenhoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNome;

  @NonNull
  public final TextView tvPorcentagem;

  @NonNull
  public final TextView tvStatus;

  private ItemTipoDesempenhoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNome,
      @NonNull TextView tvPorcentagem, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvNome = tvNome;
    this.tvPorcentagem = tvPorcentagem;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemTipoDesempenhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView; with false, parent only
   * shapes the root's layout params.
   */
  @NonNull
  public static ItemTipoDesempenhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tipo_desempenho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipoDesempenhoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Checks tv_nome, tv_porcentagem and tv_status in that order and leaves the block at the first
    // null.
    missingId: {
      id = R.id.tv_nome;
      TextView tvNome = ViewBindings.findChildViewById(rootView, id);
      if (tvNome == null) {
        break missingId;
      }

      id = R.id.tv_porcentagem;
      TextView tvPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcentagem == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout.
      return new ItemTipoDesempenhoBinding((LinearLayout) rootView, tvNome, tvPorcentagem,
          tvStatus);
    }
    // id still holds the id whose lookup returned null, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
