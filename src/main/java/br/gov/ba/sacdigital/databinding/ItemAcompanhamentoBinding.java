/*
 * Binds the item_acompanhamento layout, a CardView holding a LinearLayout and twelve TextViews, to
 * typed final fields so code filling in the card can set each text directly. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up all thirteen children one after
 * another and only then calls the private constructor. A missing child stops the lookups at that
 * point and raises an exception naming it, so a binding either has every field set or is never
 * created.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ItemAcompanhamentoBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; every other field is a view found somewhere below it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llSituacao;

  @NonNull
  public final TextView tvAntSituacao;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvHorario;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPosto;

  @NonNull
  public final TextView tvSala;

  @NonNull
  public final TextView tvSenha;

  @NonNull
  public final TextView tvServico;

  @NonNull
  public final TextView tvSituacao;

  @NonNull
  public final TextView tvTxtData;

  @NonNull
  public final TextView tvTxtHorario;

  @NonNull
  public final TextView tvTxtSala;

  /**
   * Private, so instances come only from bind after all lookups succeeded.
   */
  private ItemAcompanhamentoBinding(@NonNull CardView rootView, @NonNull LinearLayout llSituacao,
      @NonNull TextView tvAntSituacao, @NonNull TextView tvData, @NonNull TextView tvHorario,
      @NonNull TextView tvInfo, @NonNull TextView tvPosto, @NonNull TextView tvSala,
      @NonNull TextView tvSenha, @NonNull TextView tvServico, @NonNull TextView tvSituacao,
      @NonNull TextView tvTxtData, @NonNull TextView tvTxtHorario, @NonNull TextView tvTxtSala) {
    this.rootView = rootView;
    this.llSituacao = llSituacao;
    this.tvAntSituacao = tvAntSituacao;
    this.tvData = tvData;
    this.tvHorario = tvHorario;
    this.tvInfo = tvInfo;
    this.tvPosto = tvPosto;
    this.tvSala = tvSala;
    this.tvSenha = tvSenha;
    this.tvServico = tvServico;
    this.tvSituacao = tvSituacao;
    this.tvTxtData = tvTxtData;
    this.tvTxtHorario = tvTxtHorario;
    this.tvTxtSala = tvTxtSala;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcompanhamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout params from a container and is not attached; the
    // three-argument overload takes a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcompanhamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because attaching through the inflater would return parent
    // instead of the card, and bind would then cast the wrong view. The addView below attaches
    // when asked.
    View root = inflater.inflate(R.layout.item_acompanhamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcompanhamentoBinding bind(@NonNull View rootView) {
    // On a missing child, leave the block with its id to report it.
    int id;
    // Lookups run in alphabetical order of id name. With both tv_data and tv_sala absent, the
    // break happens at tv_data and only that one is reported.
    missingId: {
      id = R.id.ll_situacao;
      LinearLayout llSituacao = ViewBindings.findChildViewById(rootView, id);
      if (llSituacao == null) {
        break missingId;
      }

      id = R.id.tv_ant_situacao;
      TextView tvAntSituacao = ViewBindings.findChildViewById(rootView, id);
      if (tvAntSituacao == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_horario;
      TextView tvHorario = ViewBindings.findChildViewById(rootView, id);
      if (tvHorario == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_posto;
      TextView tvPosto = ViewBindings.findChildViewById(rootView, id);
      if (tvPosto == null) {
        break missingId;
      }

      id = R.id.tv_sala;
      TextView tvSala = ViewBindings.findChildViewById(rootView, id);
      if (tvSala == null) {
        break missingId;
      }

      id = R.id.tv_senha;
      TextView tvSenha = ViewBindings.findChildViewById(rootView, id);
      if (tvSenha == null) {
        break missingId;
      }

      id = R.id.tv_servico;
      TextView tvServico = ViewBindings.findChildViewById(rootView, id);
      if (tvServico == null) {
        break missingId;
      }

      id = R.id.tv_situacao;
      TextView tvSituacao = ViewBindings.findChildViewById(rootView, id);
      if (tvSituacao == null) {
        break missingId;
      }

      id = R.id.tv_txt_data;
      TextView tvTxtData = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtData == null) {
        break missingId;
      }

      id = R.id.tv_txt_horario;
      TextView tvTxtHorario = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtHorario == null) {
        break missingId;
      }

      id = R.id.tv_txt_sala;
      TextView tvTxtSala = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtSala == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CardView; any other root type throws
      // ClassCastException here even when all children were found.
      return new ItemAcompanhamentoBinding((CardView) rootView, llSituacao, tvAntSituacao, tvData,
          tvHorario, tvInfo, tvPosto, tvSala, tvSenha, tvServico, tvSituacao, tvTxtData,
          tvTxtHorario, tvTxtSala);
    }
    // Reached only through a break, so id holds the resource id of the one lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
