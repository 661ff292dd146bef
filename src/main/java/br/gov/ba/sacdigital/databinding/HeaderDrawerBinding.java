/*
 * Binds the header_drawer layout, a RelativeLayout holding two ImageViews, a LinearLayout and two
 * TextViews, to typed final fields so callers reach those views without their own id lookups. Both
 * inflate overloads end in bind, which checks each child id in a fixed order and builds the object
 * only when every one is found. A caller holding a view inflated elsewhere can call bind directly.
 * The fields are set once in the private constructor, so a binding stays tied to the view tree it
 * was made from.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class HeaderDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBgHeader;

  @NonNull
  public final ImageView imgPerfil;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNome;

  private HeaderDrawerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBgHeader,
      @NonNull ImageView imgPerfil, @NonNull LinearLayout llName, @NonNull TextView tvEmail,
      @NonNull TextView tvNome) {
    this.rootView = rootView;
    this.imgBgHeader = imgBgHeader;
    this.imgPerfil = imgPerfil;
    this.llName = llName;
    this.tvEmail = tvEmail;
    this.tvNome = tvNome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. When
    // attachToParent is true, the addView below attaches the root, and the returned view is the
    // inflated root in both cases.
    View root = inflater.inflate(R.layout.header_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDrawerBinding bind(@NonNull View rootView) {
    // On a missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.img_bg_header;
      ImageView imgBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgBgHeader == null) {
        break missingId;
      }

      id = R.id.img_perfil;
      ImageView imgPerfil = ViewBindings.findChildViewById(rootView, id);
      if (imgPerfil == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_nome;
      TextView tvNome = ViewBindings.findChildViewById(rootView, id);
      if (tvNome == null) {
        break missingId;
      }

      return new HeaderDrawerBinding((RelativeLayout) rootView, imgBgHeader, imgPerfil, llName,
          tvEmail, tvNome);
    }
    // id still holds the lookup that failed. For a missing img_perfil, getResourceName gives a
    // name of the form package:id/img_perfil, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
