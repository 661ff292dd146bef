/*
 * Binds the dialog_custom_usuario_bloqueado layout: a back button, an image button, a warning
 * image, a LinearLayout section, a RecyclerView and a message text under a LinearLayout root. The
 * inflate overloads produce the tree and route it through bind. bind searches for six ids in
 * sequence and builds the binding only if every one resolves; otherwise it throws, naming the
 * first id that failed.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class DialogCustomUsuarioBloqueadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btVoltar;

  @NonNull
  public final ImageButton imgBtBloqueadoMais;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final LinearLayout llTxtBloqueadoX;

  /**
   * The id name is shared with the scheduling-flow dialog binding, but each lookup is limited to
   * this binding's own root.
   */
  @NonNull
  public final RecyclerView recyclerListAgendamentos;

  @NonNull
  public final TextView textoUsuarioBloqueado;

  private DialogCustomUsuarioBloqueadoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btVoltar, @NonNull ImageButton imgBtBloqueadoMais,
      @NonNull ImageView imgWarning, @NonNull LinearLayout llTxtBloqueadoX,
      @NonNull RecyclerView recyclerListAgendamentos, @NonNull TextView textoUsuarioBloqueado) {
    this.rootView = rootView;
    this.btVoltar = btVoltar;
    this.imgBtBloqueadoMais = imgBtBloqueadoMais;
    this.imgWarning = imgWarning;
    this.llTxtBloqueadoX = llTxtBloqueadoX;
    this.recyclerListAgendamentos = recyclerListAgendamentos;
    this.textoUsuarioBloqueado = textoUsuarioBloqueado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomUsuarioBloqueadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomUsuarioBloqueadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, sets layout parameters only. The view joins it solely through the
    // addView below, which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_usuario_bloqueado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomUsuarioBloqueadoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With duplicate ids inside the layout, the child search returns the first match in the
      // root's child order.
      id = R.id.bt_voltar;
      Button btVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btVoltar == null) {
        break missingId;
      }

      id = R.id.img_bt_bloqueado_mais;
      // The found view is cast to ImageButton when assigned. An ImageView without the button
      // subtype under this id throws a ClassCastException.
      ImageButton imgBtBloqueadoMais = ViewBindings.findChildViewById(rootView, id);
      if (imgBtBloqueadoMais == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.ll_txt_bloqueado_x;
      LinearLayout llTxtBloqueadoX = ViewBindings.findChildViewById(rootView, id);
      if (llTxtBloqueadoX == null) {
        break missingId;
      }

      id = R.id.recycler_list_agendamentos;
      RecyclerView recyclerListAgendamentos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListAgendamentos == null) {
        break missingId;
      }

      id = R.id.texto_usuario_bloqueado;
      TextView textoUsuarioBloqueado = ViewBindings.findChildViewById(rootView, id);
      if (textoUsuarioBloqueado == null) {
        break missingId;
      }

      // Every local is non-null at this point. Only the cast of the root to LinearLayout can still
      // fail.
      return new DialogCustomUsuarioBloqueadoBinding((LinearLayout) rootView, btVoltar,
          imgBtBloqueadoMais, imgWarning, llTxtBloqueadoX, recyclerListAgendamentos,
          textoUsuarioBloqueado);
    }
    // The message names the id of the check that broke the block. For example, if img_warning is
    // missing, ll_txt_bloqueado_x and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
