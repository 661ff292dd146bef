/*
 * Binds the activity_perfil layout, whose top view is a CoordinatorLayout, to twenty-three
 * required child views: images, buttons, an AppBarLayout and Toolbar, a NestedScrollView, a
 * RecyclerView, progress views and nine TextViews. inflate builds the tree and passes its top view
 * to bind. bind checks each id in turn and either throws a NullPointerException naming the first
 * absent one or passes every view to the private constructor. Fields are final and public, so
 * callers read views straight from the binding, and an instance never holds a null view.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPerfilBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the RelativeLayout roots of the other bindings here.
   * getRoot returns this narrower type, so callers can use CoordinatorLayout methods without a
   * cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView avatarPerfil;

  @NonNull
  public final ImageView bgHeader;

  @NonNull
  public final Button btEditar;

  @NonNull
  public final Button btEditarSenha;

  @NonNull
  public final Button btExcluir;

  /**
   * btPref is an ImageButton while the other three bt fields are plain Buttons. bind assigns by
   * these declared types, so changing the widget class in the layout breaks the assignment with a
   * ClassCastException.
   */
  @NonNull
  public final ImageButton btPref;

  @NonNull
  public final CardView cardviewPerfil;

  @NonNull
  public final NestedScrollView nestedScrollPerfil;

  @NonNull
  public final AppBarLayout perfilAppbar;

  @NonNull
  public final Toolbar perfilToolbar;

  /**
   * progress and progressPerfil are separate ProgressBars, each found by its own id. Both must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressPerfil;

  /**
   * Typed as CardView, not ProgressBar, and bound under progress_perfil_img. Code that treats it
   * as a progress indicator must use CardView or View methods.
   */
  @NonNull
  public final CardView progressPerfilImg;

  @NonNull
  public final RecyclerView recyclerDocumentos;

  @NonNull
  public final TextView tvCelular;

  @NonNull
  public final TextView tvCep;

  @NonNull
  public final TextView tvDtNasicmento;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEndereco;

  @NonNull
  public final TextView tvGenero;

  @NonNull
  public final TextView tvNome;

  @NonNull
  public final TextView tvPossuiDeficiencia;

  @NonNull
  public final TextView tvTipoDeficiencia;

  /**
   * bind is the only caller. It passes the root and twenty-three children in field order, so each
   * argument lands in the matching field.
   */
  private ActivityPerfilBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView avatarPerfil, @NonNull ImageView bgHeader, @NonNull Button btEditar,
      @NonNull Button btEditarSenha, @NonNull Button btExcluir, @NonNull ImageButton btPref,
      @NonNull CardView cardviewPerfil, @NonNull NestedScrollView nestedScrollPerfil,
      @NonNull AppBarLayout perfilAppbar, @NonNull Toolbar perfilToolbar, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressPerfil, @NonNull CardView progressPerfilImg,
      @NonNull RecyclerView recyclerDocumentos, @NonNull TextView tvCelular, @NonNull TextView tvCep,
      @NonNull TextView tvDtNasicmento, @NonNull TextView tvEmail, @NonNull TextView tvEndereco,
      @NonNull TextView tvGenero, @NonNull TextView tvNome, @NonNull TextView tvPossuiDeficiencia,
      @NonNull TextView tvTipoDeficiencia) {
    this.rootView = rootView;
    this.avatarPerfil = avatarPerfil;
    this.bgHeader = bgHeader;
    this.btEditar = btEditar;
    this.btEditarSenha = btEditarSenha;
    this.btExcluir = btExcluir;
    this.btPref = btPref;
    this.cardviewPerfil = cardviewPerfil;
    this.nestedScrollPerfil = nestedScrollPerfil;
    this.perfilAppbar = perfilAppbar;
    this.perfilToolbar = perfilToolbar;
    this.progress = progress;
    this.progressPerfil = progressPerfil;
    this.progressPerfilImg = progressPerfilImg;
    this.recyclerDocumentos = recyclerDocumentos;
    this.tvCelular = tvCelular;
    this.tvCep = tvCep;
    this.tvDtNasicmento = tvDtNasicmento;
    this.tvEmail = tvEmail;
    this.tvEndereco = tvEndereco;
    this.tvGenero = tvGenero;
    this.tvNome = tvNome;
    this.tvPossuiDeficiencia = tvPossuiDeficiencia;
    this.tvTipoDeficiencia = tvTipoDeficiencia;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-derived layout parameters and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout parameters, and the inflater returns the layout's top view
    // rather than parent, which bind needs. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfilBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups follow field order, and id is assigned before each search, so breaking out carries
    // the id of the first absent view. With bt_excluir and tv_nome both missing, the checks stop
    // at bt_excluir and the message names only it.
    missingId: {
      id = R.id.avatar_perfil;
      ImageView avatarPerfil = ViewBindings.findChildViewById(rootView, id);
      if (avatarPerfil == null) {
        break missingId;
      }

      id = R.id.bg_header;
      ImageView bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.bt_editar;
      Button btEditar = ViewBindings.findChildViewById(rootView, id);
      if (btEditar == null) {
        break missingId;
      }

      id = R.id.bt_editar_senha;
      Button btEditarSenha = ViewBindings.findChildViewById(rootView, id);
      if (btEditarSenha == null) {
        break missingId;
      }

      id = R.id.bt_excluir;
      Button btExcluir = ViewBindings.findChildViewById(rootView, id);
      if (btExcluir == null) {
        break missingId;
      }

      id = R.id.bt_pref;
      ImageButton btPref = ViewBindings.findChildViewById(rootView, id);
      if (btPref == null) {
        break missingId;
      }

      id = R.id.cardview_perfil;
      CardView cardviewPerfil = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPerfil == null) {
        break missingId;
      }

      id = R.id.nestedScroll_perfil;
      NestedScrollView nestedScrollPerfil = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollPerfil == null) {
        break missingId;
      }

      id = R.id.perfil_appbar;
      AppBarLayout perfilAppbar = ViewBindings.findChildViewById(rootView, id);
      if (perfilAppbar == null) {
        break missingId;
      }

      id = R.id.perfil_toolbar;
      Toolbar perfilToolbar = ViewBindings.findChildViewById(rootView, id);
      if (perfilToolbar == null) {
        break missingId;
      }

      // The plain id progress is distinct from progress_perfil below, and each resolves to its own
      // view.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_perfil;
      ProgressBar progressPerfil = ViewBindings.findChildViewById(rootView, id);
      if (progressPerfil == null) {
        break missingId;
      }

      // This id must resolve to a CardView; the typed assignment enforces that.
      id = R.id.progress_perfil_img;
      CardView progressPerfilImg = ViewBindings.findChildViewById(rootView, id);
      if (progressPerfilImg == null) {
        break missingId;
      }

      id = R.id.recycler_documentos;
      RecyclerView recyclerDocumentos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDocumentos == null) {
        break missingId;
      }

      id = R.id.tv_celular;
      TextView tvCelular = ViewBindings.findChildViewById(rootView, id);
      if (tvCelular == null) {
        break missingId;
      }

      id = R.id.tv_cep;
      TextView tvCep = ViewBindings.findChildViewById(rootView, id);
      if (tvCep == null) {
        break missingId;
      }

      id = R.id.tv_dt_nasicmento;
      TextView tvDtNasicmento = ViewBindings.findChildViewById(rootView, id);
      if (tvDtNasicmento == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_endereco;
      TextView tvEndereco = ViewBindings.findChildViewById(rootView, id);
      if (tvEndereco == null) {
        break missingId;
      }

      id = R.id.tv_genero;
      TextView tvGenero = ViewBindings.findChildViewById(rootView, id);
      if (tvGenero == null) {
        break missingId;
      }

      id = R.id.tv_nome;
      TextView tvNome = ViewBindings.findChildViewById(rootView, id);
      if (tvNome == null) {
        break missingId;
      }

      id = R.id.tv_possui_deficiencia;
      TextView tvPossuiDeficiencia = ViewBindings.findChildViewById(rootView, id);
      if (tvPossuiDeficiencia == null) {
        break missingId;
      }

      id = R.id.tv_tipo_deficiencia;
      TextView tvTipoDeficiencia = ViewBindings.findChildViewById(rootView, id);
      if (tvTipoDeficiencia == null) {
        break missingId;
      }

      // If the layout's top-level type is not CoordinatorLayout, this cast fails with a
      // ClassCastException after every child was found.
      return new ActivityPerfilBinding((CoordinatorLayout) rootView, avatarPerfil, bgHeader,
          btEditar, btEditarSenha, btExcluir, btPref, cardviewPerfil, nestedScrollPerfil,
          perfilAppbar, perfilToolbar, progress, progressPerfil, progressPerfilImg,
          recyclerDocumentos, tvCelular, tvCep, tvDtNasicmento, tvEmail, tvEndereco, tvGenero,
          tvNome, tvPossuiDeficiencia, tvTipoDeficiencia);
    }
    // getResourceName yields the package:type/entry name, so a missing tv_cep shows as a name
    // ending in id/tv_cep. The id always comes from R here, so the name lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
