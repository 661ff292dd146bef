/*
 * Binds the views of the activity_agendamento layout to typed fields: two navigation buttons, a
 * colour line, a fragment container, the button row, a data panel, a toolbar and five text views.
 * The inflate overloads build the tree and hand its root to bind, which checks the twelve views in
 * a fixed order and stops at the first one absent. The object is built only when every lookup
 * succeeds. The fields are final and set once, so a binding stays tied to the tree it was made
 * from.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityAgendamentoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAnt;

  @NonNull
  public final Button btProx;

  @NonNull
  public final View colorLine;

  @NonNull
  public final FrameLayout containerFrag;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout rlDados;

  @NonNull
  public final Toolbar toolbarAgendar;

  @NonNull
  public final TextView tvDataAgendamento;

  @NonNull
  public final TextView tvLocalAgendamento;

  @NonNull
  public final TextView tvNomeUsuario;

  @NonNull
  public final TextView tvServico;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, after each view has been checked to be non-null.
   */
  private ActivityAgendamentoBinding(@NonNull RelativeLayout rootView, @NonNull Button btAnt,
      @NonNull Button btProx, @NonNull View colorLine, @NonNull FrameLayout containerFrag,
      @NonNull LinearLayout llButtons, @NonNull RelativeLayout rlDados,
      @NonNull Toolbar toolbarAgendar, @NonNull TextView tvDataAgendamento,
      @NonNull TextView tvLocalAgendamento, @NonNull TextView tvNomeUsuario,
      @NonNull TextView tvServico, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btAnt = btAnt;
    this.btProx = btProx;
    this.colorLine = colorLine;
    this.containerFrag = containerFrag;
    this.llButtons = llButtons;
    this.rlDados = rlDados;
    this.toolbarAgendar = toolbarAgendar;
    this.tvDataAgendamento = tvDataAgendamento;
    this.tvLocalAgendamento = tvLocalAgendamento;
    this.tvNomeUsuario = tvNomeUsuario;
    this.tvServico = tvServico;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout parameters from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agendamento, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgendamentoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for failure: any null lookup breaks to the code after
    // it, with id holding the ID that failed.
    missingId: {
      id = R.id.bt_ant;
      Button btAnt = ViewBindings.findChildViewById(rootView, id);
      if (btAnt == null) {
        break missingId;
      }

      id = R.id.bt_prox;
      Button btProx = ViewBindings.findChildViewById(rootView, id);
      if (btProx == null) {
        break missingId;
      }

      id = R.id.color_line;
      // Declared as a plain View, so this check passes for any view type that carries color_line.
      View colorLine = ViewBindings.findChildViewById(rootView, id);
      if (colorLine == null) {
        break missingId;
      }

      id = R.id.container_frag;
      FrameLayout containerFrag = ViewBindings.findChildViewById(rootView, id);
      if (containerFrag == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.rl_dados;
      RelativeLayout rlDados = ViewBindings.findChildViewById(rootView, id);
      if (rlDados == null) {
        break missingId;
      }

      id = R.id.toolbar_agendar;
      Toolbar toolbarAgendar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAgendar == null) {
        break missingId;
      }

      id = R.id.tv_data_agendamento;
      TextView tvDataAgendamento = ViewBindings.findChildViewById(rootView, id);
      if (tvDataAgendamento == null) {
        break missingId;
      }

      id = R.id.tv_local_agendamento;
      TextView tvLocalAgendamento = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAgendamento == null) {
        break missingId;
      }

      id = R.id.tv_nome_usuario;
      TextView tvNomeUsuario = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeUsuario == null) {
        break missingId;
      }

      id = R.id.tv_servico;
      TextView tvServico = ViewBindings.findChildViewById(rootView, id);
      if (tvServico == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityAgendamentoBinding((RelativeLayout) rootView, btAnt, btProx, colorLine,
          containerFrag, llButtons, rlDados, toolbarAgendar, tvDataAgendamento, tvLocalAgendamento,
          tvNomeUsuario, tvServico, userName);
    }
    // Converts the numeric ID to its full resource name for the message, so a missing tv_servico,
    // for example, is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
