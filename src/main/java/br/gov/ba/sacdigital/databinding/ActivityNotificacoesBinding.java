/*
 * Binds the activity_notificacoes layout: a RelativeLayout root with a RecyclerView, a Toolbar and
 * a TextView, all required. inflate builds the tree and passes its top view to bind. bind finds
 * the three children by id and hands them to the private constructor, or throws a
 * NullPointerException naming the first absent one.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityNotificacoesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerNotificacoes;

  @NonNull
  public final Toolbar toolbarNot;

  @NonNull
  public final TextView tvEmpty;

  private ActivityNotificacoesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerNotificacoes, @NonNull Toolbar toolbarNot,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerNotificacoes = recyclerNotificacoes;
    this.toolbarNot = toolbarNot;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificacoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the layout's own top view for
    // bind's cast. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_notificacoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificacoesBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run recycler_notificacoes, toolbar_not, tv_empty. id is set before each search, so
    // the break carries the first missing one into the message below.
    missingId: {
      id = R.id.recycler_notificacoes;
      RecyclerView recyclerNotificacoes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotificacoes == null) {
        break missingId;
      }

      id = R.id.toolbar_not;
      Toolbar toolbarNot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNot == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // If the layout's top view is not a RelativeLayout, this cast throws a ClassCastException,
      // even though all three children were found.
      return new ActivityNotificacoesBinding((RelativeLayout) rootView, recyclerNotificacoes,
          toolbarNot, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
