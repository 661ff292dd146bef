/*
 * Holds typed, non-null references to the views of the activity_mapa layout, whose top view is a
 * RelativeLayout. Callers get an instance only through inflate or bind: inflate builds the view
 * tree and hands its top view to bind, which finds each of the twelve child views by id and passes
 * them, with the root, to the private constructor. If any id is absent, bind stops at the first
 * one and throws a NullPointerException naming it, so a binding never holds a null field.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityMapaBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind casts it to RelativeLayout, so a layout
   * with another top-level type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardToolbarMap;

  @NonNull
  public final EditText edSearchPostos;

  @NonNull
  public final LinearLayout llBotoes;

  /**
   * Typed as ImageButton, unlike llBotoes above; bind assigns the looked-up view to this type, so
   * another widget class under ll_botoes2 fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton llBotoes2;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ProgressBar progressMap;

  @NonNull
  public final RecyclerView rcOpcoes;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Toolbar toolbarMap;

  @NonNull
  public final TextView tvHintBuscar;

  @NonNull
  public final TextView tvSearchPostos;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityMapaBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardToolbarMap,
      @NonNull EditText edSearchPostos, @NonNull LinearLayout llBotoes,
      @NonNull ImageButton llBotoes2, @NonNull FrameLayout map, @NonNull ProgressBar progressMap,
      @NonNull RecyclerView rcOpcoes, @NonNull RelativeLayout rlToolbar,
      @NonNull ImageView searchIcon, @NonNull Toolbar toolbarMap, @NonNull TextView tvHintBuscar,
      @NonNull TextView tvSearchPostos) {
    this.rootView = rootView;
    this.cardToolbarMap = cardToolbarMap;
    this.edSearchPostos = edSearchPostos;
    this.llBotoes = llBotoes;
    this.llBotoes2 = llBotoes2;
    this.map = map;
    this.progressMap = progressMap;
    this.rcOpcoes = rcOpcoes;
    this.rlToolbar = rlToolbar;
    this.searchIcon = searchIcon;
    this.toolbarMap = toolbarMap;
    this.tvHintBuscar = tvHintBuscar;
    this.tvSearchPostos = tvSearchPostos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root's layout parameters for that parent
    // but still returns the layout's own top view, which bind casts. Attaching is done afterwards
    // by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mapa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapaBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view not found.
    // Only the first gap is reported: with both map and toolbar_map absent, the message names map.
    missingId: {
      id = R.id.card_toolbar_map;
      CardView cardToolbarMap = ViewBindings.findChildViewById(rootView, id);
      if (cardToolbarMap == null) {
        break missingId;
      }

      id = R.id.ed_search_Postos;
      EditText edSearchPostos = ViewBindings.findChildViewById(rootView, id);
      if (edSearchPostos == null) {
        break missingId;
      }

      id = R.id.ll_botoes;
      LinearLayout llBotoes = ViewBindings.findChildViewById(rootView, id);
      if (llBotoes == null) {
        break missingId;
      }

      id = R.id.ll_botoes2;
      ImageButton llBotoes2 = ViewBindings.findChildViewById(rootView, id);
      if (llBotoes2 == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progress_map;
      ProgressBar progressMap = ViewBindings.findChildViewById(rootView, id);
      if (progressMap == null) {
        break missingId;
      }

      id = R.id.rc_opcoes;
      RecyclerView rcOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (rcOpcoes == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_map;
      Toolbar toolbarMap = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMap == null) {
        break missingId;
      }

      id = R.id.tv_hint_buscar;
      TextView tvHintBuscar = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBuscar == null) {
        break missingId;
      }

      id = R.id.tv_search_Postos;
      TextView tvSearchPostos = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPostos == null) {
        break missingId;
      }

      return new ActivityMapaBinding((RelativeLayout) rootView, cardToolbarMap, edSearchPostos,
          llBotoes, llBotoes2, map, progressMap, rcOpcoes, rlToolbar, searchIcon, toolbarMap,
          tvHintBuscar, tvSearchPostos);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing map view
    // gives a message ending in id/map rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
