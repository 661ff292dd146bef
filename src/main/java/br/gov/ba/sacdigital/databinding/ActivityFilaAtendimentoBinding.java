/*
 * Binds activity_fila_atendimento to typed references for two floating buttons, a linear block,
 * the list, the toolbar and two empty-state texts. inflate builds the tree detached, adds it to
 * the parent if asked, and hands the root to bind. bind resolves the seven children in declaration
 * order and stops at the first one that is absent. Only then does it wrap them with the root in
 * the holder. Every reference is final, so a holder reflects one inflated tree and must be rebuilt
 * for a new one.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityFilaAtendimentoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final FloatingActionButton fbAdicionarFila;

  @NonNull
  public final LinearLayout llSenha;

  @NonNull
  public final RecyclerView recyclerFilaAtendimento;

  @NonNull
  public final Toolbar toolbarFilaAtendimento;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyDescription;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded. None of the
   * fields can therefore be null.
   */
  private ActivityFilaAtendimentoBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fbAdd, @NonNull FloatingActionButton fbAdicionarFila,
      @NonNull LinearLayout llSenha, @NonNull RecyclerView recyclerFilaAtendimento,
      @NonNull Toolbar toolbarFilaAtendimento, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyDescription) {
    this.rootView = rootView;
    this.fbAdd = fbAdd;
    this.fbAdicionarFila = fbAdicionarFila;
    this.llSenha = llSenha;
    this.recyclerFilaAtendimento = recyclerFilaAtendimento;
    this.toolbarFilaAtendimento = toolbarFilaAtendimento;
    this.tvEmpty = tvEmpty;
    this.tvEmptyDescription = tvEmptyDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilaAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a root the caller must place itself, for
    // example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilaAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than the
    // parent. Attaching is done separately so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_fila_atendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilaAtendimentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id. For example, if both
    // tv_empty and tv_empty_description are missing, the five earlier lookups succeed, id becomes
    // R.id.tv_empty, and the break skips the last lookup. The exception then names only tv_empty.
    missingId: {
      id = R.id.fb_add;
      // findChildViewById searches the views below the root. If a view with this id has a
      // different type, the assignment throws ClassCastException instead of reaching the break.
      FloatingActionButton fbAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbAdd == null) {
        break missingId;
      }

      id = R.id.fb_adicionar_fila;
      FloatingActionButton fbAdicionarFila = ViewBindings.findChildViewById(rootView, id);
      if (fbAdicionarFila == null) {
        break missingId;
      }

      id = R.id.ll_senha;
      LinearLayout llSenha = ViewBindings.findChildViewById(rootView, id);
      if (llSenha == null) {
        break missingId;
      }

      id = R.id.recycler_fila_atendimento;
      RecyclerView recyclerFilaAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilaAtendimento == null) {
        break missingId;
      }

      id = R.id.toolbar_fila_atendimento;
      Toolbar toolbarFilaAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilaAtendimento == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_description;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven lookups. A root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view exception.
      return new ActivityFilaAtendimentoBinding((RelativeLayout) rootView, fbAdd, fbAdicionarFila,
          llSenha, recyclerFilaAtendimento, toolbarFilaAtendimento, tvEmpty, tvEmptyDescription);
    }
    // Reached only through a break, so id is the first missing view's id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
