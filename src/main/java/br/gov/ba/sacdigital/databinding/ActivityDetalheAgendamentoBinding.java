/*
 * Gives typed access to every view of the activity_detalhe_agendamento layout that carries one of
 * the ids looked up below. inflate turns the layout resource into a view tree, optionally attaches
 * it to a parent, and hands the root to bind. bind looks up each id under that root in a fixed
 * order, and only when all are found calls the private constructor, which stores the views in
 * final fields. The binding keeps no other state, so a caller inflates or binds once and then
 * reads the public fields and getRoot() for as long as that view tree lives.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Instances can only come from bind, because the constructor is private, so every public field
 * refers to a view that bind found non-null under the same root.
 */
public final class ActivityDetalheAgendamentoBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as CoordinatorLayout because bind casts the view it is given to
   * that class; getRoot() returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All public fields are final and set once by the constructor, but the views themselves stay
   * mutable, so callers change text, visibility or listeners through them.
   */
  @NonNull
  public final LinearLayout btComoChegar;

  @NonNull
  public final Button btDesmarcar;

  @NonNull
  public final Button btGerarDae;

  @NonNull
  public final Button btRemarcar;

  @NonNull
  public final LinearLayout detalheAgendamentoButtonContainer;

  @NonNull
  public final AppBarLayout detalheAppbar;

  @NonNull
  public final Toolbar detalheToolbar;

  @NonNull
  public final TextView etapasEmpty;

  /**
   * Held as a plain View because bind stores whatever view carries header_servico without a cast.
   * Any view class is accepted for this id, whereas a mismatched class for the other ids raises
   * ClassCastException in bind.
   */
  @NonNull
  public final View headerServico;

  @NonNull
  public final ImageButton imgBtDocMais;

  @NonNull
  public final ImageButton imgBtInfoMais;

  @NonNull
  public final ImageButton imgBtTaxasMultasMais;

  @NonNull
  public final ImageView imgServico;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final CardView informacoesAdicionais;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llButtons2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llDataStatus;

  @NonNull
  public final LinearLayout llDescricoes;

  @NonNull
  public final LinearLayout llDocsNece;

  @NonNull
  public final LinearLayout llInformacoes;

  @NonNull
  public final LinearLayout llPosto;

  @NonNull
  public final LinearLayout llTaxasMultas;

  @NonNull
  public final NestedScrollView nestedScrollDetalhe;

  @NonNull
  public final RelativeLayout progressAgendamento;

  /**
   * This class only locates the RecyclerView and never sets its adapter or layout manager, so the
   * caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rcEtapas;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final CardView servicoDetalhes;

  @NonNull
  public final CardView servicoSobre;

  @NonNull
  public final TextView taxasTitle;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvDocumentosCont;

  @NonNull
  public final TextView tvPostoNome;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvTxtInfoAdicionais;

  @NonNull
  public final TextView tvTxtInfoTaxasMultas;

  @NonNull
  public final TextView tvUsuarioAgendamento;

  /**
   * Takes the views in the same order that bind finds them and assigns each one to its field with
   * no checks. The null checks happen in bind, which is the only caller.
   */
  private ActivityDetalheAgendamentoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btComoChegar, @NonNull Button btDesmarcar, @NonNull Button btGerarDae,
      @NonNull Button btRemarcar, @NonNull LinearLayout detalheAgendamentoButtonContainer,
      @NonNull AppBarLayout detalheAppbar, @NonNull Toolbar detalheToolbar,
      @NonNull TextView etapasEmpty, @NonNull View headerServico, @NonNull ImageButton imgBtDocMais,
      @NonNull ImageButton imgBtInfoMais, @NonNull ImageButton imgBtTaxasMultasMais,
      @NonNull ImageView imgServico, @NonNull ImageView imgWarning,
      @NonNull CardView informacoesAdicionais, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llButtons2, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llDataStatus, @NonNull LinearLayout llDescricoes,
      @NonNull LinearLayout llDocsNece, @NonNull LinearLayout llInformacoes,
      @NonNull LinearLayout llPosto, @NonNull LinearLayout llTaxasMultas,
      @NonNull NestedScrollView nestedScrollDetalhe, @NonNull RelativeLayout progressAgendamento,
      @NonNull RecyclerView rcEtapas, @NonNull RelativeLayout rlItem,
      @NonNull CardView servicoDetalhes, @NonNull CardView servicoSobre,
      @NonNull TextView taxasTitle, @NonNull TextView tvDescricao,
      @NonNull TextView tvDocumentosCont, @NonNull TextView tvPostoNome, @NonNull TextView tvStatus,
      @NonNull TextView tvTitulo, @NonNull TextView tvTxtInfoAdicionais,
      @NonNull TextView tvTxtInfoTaxasMultas, @NonNull TextView tvUsuarioAgendamento) {
    this.rootView = rootView;
    this.btComoChegar = btComoChegar;
    this.btDesmarcar = btDesmarcar;
    this.btGerarDae = btGerarDae;
    this.btRemarcar = btRemarcar;
    this.detalheAgendamentoButtonContainer = detalheAgendamentoButtonContainer;
    this.detalheAppbar = detalheAppbar;
    this.detalheToolbar = detalheToolbar;
    this.etapasEmpty = etapasEmpty;
    this.headerServico = headerServico;
    this.imgBtDocMais = imgBtDocMais;
    this.imgBtInfoMais = imgBtInfoMais;
    this.imgBtTaxasMultasMais = imgBtTaxasMultasMais;
    this.imgServico = imgServico;
    this.imgWarning = imgWarning;
    this.informacoesAdicionais = informacoesAdicionais;
    this.llButtons = llButtons;
    this.llButtons2 = llButtons2;
    this.llContent = llContent;
    this.llDataStatus = llDataStatus;
    this.llDescricoes = llDescricoes;
    this.llDocsNece = llDocsNece;
    this.llInformacoes = llInformacoes;
    this.llPosto = llPosto;
    this.llTaxasMultas = llTaxasMultas;
    this.nestedScrollDetalhe = nestedScrollDetalhe;
    this.progressAgendamento = progressAgendamento;
    this.rcEtapas = rcEtapas;
    this.rlItem = rlItem;
    this.servicoDetalhes = servicoDetalhes;
    this.servicoSobre = servicoSobre;
    this.taxasTitle = taxasTitle;
    this.tvDescricao = tvDescricao;
    this.tvDocumentosCont = tvDocumentosCont;
    this.tvPostoNome = tvPostoNome;
    this.tvStatus = tvStatus;
    this.tvTitulo = tvTitulo;
    this.tvTxtInfoAdicionais = tvTxtInfoAdicionais;
    this.tvTxtInfoTaxasMultas = tvTxtInfoTaxasMultas;
    this.tvUsuarioAgendamento = tvUsuarioAgendamento;
  }

  /**
   * Overrides ViewBinding with the narrower CoordinatorLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a view that is given no parent: it is the same as inflate(inflater, null, false), so
   * the root gets no layout params derived from a parent and stays detached.
   */
  @NonNull
  public static ActivityDetalheAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it if asked, then binds it. Passing true for attachToParent
   * needs a non-null parent, because parent.addView is then called directly.
   */
  @NonNull
  public static ActivityDetalheAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. Attachment
    // is false here and done by hand below, so the call returns the layout's own root rather than
    // the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_detalhe_agendamento, parent, false);
    // Attachment happens before bind, so if bind then throws, the inflated root stays added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all 39 ids are found under rootView; otherwise it throws naming the
   * first missing one. Example: if bt_como_chegar exists but bt_desmarcar does not, the second
   * check breaks out with id = R.id.bt_desmarcar, and the message ends with that id's resource
   * name.
   */
  @NonNull
  public static ActivityDetalheAgendamentoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block lets every failed lookup share the single throw after it. Control can only
    // get past the block through a break, because the block's last statement returns.
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing, the error names
      // the earliest one in the sequence rather than every missing id.
      id = R.id.bt_como_chegar;
      // findChildViewById searches the views under rootView, not rootView itself. A view with the
      // right id but a different class makes this cast throw ClassCastException instead of taking
      // the missing-id path.
      LinearLayout btComoChegar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btComoChegar == null) {
        break missingId;
      }

      id = R.id.bt_desmarcar;
      Button btDesmarcar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btDesmarcar == null) {
        break missingId;
      }

      id = R.id.bt_gerar_dae;
      Button btGerarDae = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btGerarDae == null) {
        break missingId;
      }

      id = R.id.bt_remarcar;
      Button btRemarcar = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btRemarcar == null) {
        break missingId;
      }

      id = R.id.detalhe_agendamento_button_container;
      LinearLayout detalheAgendamentoButtonContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detalheAgendamentoButtonContainer == null) {
        break missingId;
      }

      id = R.id.detalhe_appbar;
      AppBarLayout detalheAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (detalheAppbar == null) {
        break missingId;
      }

      id = R.id.detalhe_toolbar;
      Toolbar detalheToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (detalheToolbar == null) {
        break missingId;
      }

      id = R.id.etapas_empty;
      TextView etapasEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etapasEmpty == null) {
        break missingId;
      }

      id = R.id.header_servico;
      View headerServico = ViewBindings.findChildViewById(rootView, id);
      if (headerServico == null) {
        break missingId;
      }

      id = R.id.img_bt_doc_mais;
      ImageButton imgBtDocMais = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBtDocMais == null) {
        break missingId;
      }

      id = R.id.img_bt_info_mais;
      ImageButton imgBtInfoMais = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBtInfoMais == null) {
        break missingId;
      }

      id = R.id.img_bt_taxas_multas_mais;
      ImageButton imgBtTaxasMultasMais = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBtTaxasMultasMais == null) {
        break missingId;
      }

      id = R.id.img_servico;
      ImageView imgServico = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgServico == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.informacoes_adicionais;
      CardView informacoesAdicionais = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (informacoesAdicionais == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_buttons_2;
      LinearLayout llButtons2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_data_status;
      RelativeLayout llDataStatus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDataStatus == null) {
        break missingId;
      }

      id = R.id.ll_descricoes;
      LinearLayout llDescricoes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDescricoes == null) {
        break missingId;
      }

      id = R.id.ll_docs_nece;
      LinearLayout llDocsNece = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDocsNece == null) {
        break missingId;
      }

      id = R.id.ll_informacoes;
      LinearLayout llInformacoes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInformacoes == null) {
        break missingId;
      }

      id = R.id.ll_posto;
      LinearLayout llPosto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPosto == null) {
        break missingId;
      }

      id = R.id.ll_taxas_multas;
      LinearLayout llTaxasMultas = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTaxasMultas == null) {
        break missingId;
      }

      id = R.id.nestedScroll_detalhe;
      NestedScrollView nestedScrollDetalhe =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollDetalhe == null) {
        break missingId;
      }

      id = R.id.progress_agendamento;
      RelativeLayout progressAgendamento =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressAgendamento == null) {
        break missingId;
      }

      id = R.id.rc_etapas;
      RecyclerView rcEtapas = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcEtapas == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.servico_detalhes;
      CardView servicoDetalhes = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (servicoDetalhes == null) {
        break missingId;
      }

      id = R.id.servico_sobre;
      CardView servicoSobre = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (servicoSobre == null) {
        break missingId;
      }

      id = R.id.taxas_title;
      TextView taxasTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taxasTitle == null) {
        break missingId;
      }

      id = R.id.tv_descricao;
      TextView tvDescricao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescricao == null) {
        break missingId;
      }

      id = R.id.tv_documentos_cont;
      TextView tvDocumentosCont = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentosCont == null) {
        break missingId;
      }

      id = R.id.tv_posto_nome;
      TextView tvPostoNome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostoNome == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_titulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.tv_txt_info_adicionais;
      TextView tvTxtInfoAdicionais = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTxtInfoAdicionais == null) {
        break missingId;
      }

      id = R.id.tv_txt_info_taxas_multas;
      TextView tvTxtInfoTaxasMultas = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTxtInfoTaxasMultas == null) {
        break missingId;
      }

      id = R.id.tv_usuario_agendamento;
      TextView tvUsuarioAgendamento = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsuarioAgendamento == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup succeeds, so a root of
      // another class still has all ids checked first and then fails here with ClassCastException.
      return new ActivityDetalheAgendamentoBinding((CoordinatorLayout) rootView, btComoChegar,
          btDesmarcar, btGerarDae, btRemarcar, detalheAgendamentoButtonContainer, detalheAppbar,
          detalheToolbar, etapasEmpty, headerServico, imgBtDocMais, imgBtInfoMais,
          imgBtTaxasMultasMais, imgServico, imgWarning, informacoesAdicionais, llButtons, llButtons2,
          llContent, llDataStatus, llDescricoes, llDocsNece, llInformacoes, llPosto, llTaxasMultas,
          nestedScrollDetalhe, progressAgendamento, rcEtapas, rlItem, servicoDetalhes, servicoSobre,
          taxasTitle, tvDescricao, tvDocumentosCont, tvPostoNome, tvStatus, tvTitulo,
          tvTxtInfoAdicionais, tvTxtInfoTaxasMultas, tvUsuarioAgendamento);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
